/*
 * Tests FileUtil. Writing creates missing parent folders and either overwrites or appends. Reading
 * gives null or throws for a missing file, and a stream longer than one buffer is read whole.
 */
package com.zenvolor.bdm.testlab.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilTest {

  @Test
  void writesIntoNewFoldersAndAppends(@TempDir Path dir) throws Exception {
    File file = dir.resolve("a/b/out.txt").toFile();
    String separator = System.lineSeparator();
    FileUtil.writeToFile(file, "one\n");
    FileUtil.writeToFile(file, "two", true);
    // Each write ends with the platform line separator, and the "\n" in "one\n" comes back as that
    // separator too, so the file holds two lines.
    assertEquals("one" + separator + "two" + separator, FileUtil.readWholeFile(file));
    FileUtil.writeToFile(file, "three");
    assertEquals("three" + separator, FileUtil.readWholeFile(file));
  }

  @Test
  void missingFileGivesNullOrThrows(@TempDir Path dir) {
    File missing = dir.resolve("missing.txt").toFile();
    assertNull(FileUtil.readWholeFile(null));
    assertNull(FileUtil.readWholeFile(missing));
    assertThrows(FileNotFoundException.class, () -> FileUtil.readWholeFileThrowing(missing));
  }

  @Test
  void streamIsReadPastOneBuffer() throws Exception {
    // The test takes 3000 bytes to exceed one read buffer; the cast wraps i every 256 values.
    byte[] data = new byte[3000];
    for (int i = 0; i < data.length; i++) {
      data[i] = (byte) i;
    }
    assertArrayEquals(data, FileUtil.streamToByteArray(new ByteArrayInputStream(data)));
  }

}
