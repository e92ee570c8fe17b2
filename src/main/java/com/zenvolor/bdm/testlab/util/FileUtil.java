/*
 * Reads streams, files and readers into byte arrays or strings, and writes bytes or strings to
 * files. String reads decode as UTF-8 and all pass through the Reader overload, which rebuilds the
 * text line by line. String writes encode as UTF-8 and hand off to the byte-array writer.
 * readWholeFile wraps the throwing variant and returns null for a null file or on an IOException.
 */
package com.zenvolor.bdm.testlab.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.apache.commons.lang.NullArgumentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);

    /**
     * Chunk size in bytes for each read in streamToByteArray.
     */
    private static final int BUFFER = 1024;

    public static final String DEFAULT_ENCODING = "UTF-8";

    public static byte[] streamToByteArray(final InputStream stream)
            throws IOException, NullArgumentException {
        Utils.checkNonNull(stream);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER];
        int bytesRead = 0;

        // read may return fewer than BUFFER bytes, so only bytesRead bytes are copied; -1 marks
        // end of stream. The input stream is left open for the caller to close.
        while ((bytesRead = stream.read(buffer, 0, BUFFER)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
        out.close();
        return out.toByteArray();
    }

    public static String readWholeFile(final File file) {
        if (file == null) {
            return null;
        }
        try {
            return readWholeFileThrowing(file);
        } catch (IOException ex) {
            // The exception is logged rather than rethrown, so callers see only the null result.
            LOGGER.info("Exception caught in 'readWholeFile', returning null",
                    ex);
            return null;
        }
    }

    public static String readWholeFileThrowing(final File file)
            throws IOException, NullArgumentException {
        Utils.checkNonNull(file);
        // This FileInputStream is closed when the Reader overload closes its BufferedReader.
        return readWholeFileThrowing(new FileInputStream(file));
    }

    public static String readWholeFileThrowing(final InputStream inStream)
            throws IOException, NullArgumentException {
        Utils.checkNonNull(inStream);
        return readWholeFileThrowing(new InputStreamReader(inStream,
                DEFAULT_ENCODING));
    }

    public static String readWholeFileThrowing(final Reader reader)
            throws IOException, NullArgumentException {
        Utils.checkNonNull(reader);
        StringBuffer contents = new StringBuffer();

        BufferedReader input = new BufferedReader(reader);
        try {
            String line = null;
            // Each line, the last one included, gets the platform separator appended. So "a\r\nb"
            // becomes "a", separator, "b", separator; the original separators are lost, and empty
            // input gives "".
            while ((line = input.readLine()) != null) {
                contents.append(line);
                contents.append(System.getProperty("line.separator"));
            }
        } finally {
            input.close();
        }
        return contents.toString();
    }

    public static void writeToFile(final File file, final byte[] content)
            throws IOException, NullArgumentException {
        writeToFile(file, content, false);
    }

    public static void writeToFile(final File file, final byte[] content,
            final boolean append) throws IOException, NullArgumentException {
        Utils.checkNonNull(file);
        FileOutputStream out = null;

        try {
            // Parent directories are created only when the file is missing. The results of mkdirs
            // and createNewFile are ignored, so a failure shows up when the FileOutputStream
            // opens.
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
            // With append false, any existing content is truncated.
            out = new FileOutputStream(file, append);
            out.write(content);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    public static void writeToFile(final File file, final String content)
            throws IOException, NullArgumentException {
        writeToFile(file, content, false);
    }

    public static void writeToFile(final File file, final String content,
            final boolean append) throws UnsupportedEncodingException,
            IOException, NullArgumentException {
        // Content is null-checked here because the byte-array overload checks only the file.
        Utils.checkNonNull(file, content);
        writeToFile(file, content.getBytes(DEFAULT_ENCODING), append);
    }

}
