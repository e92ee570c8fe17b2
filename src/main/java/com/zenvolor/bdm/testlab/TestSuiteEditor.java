/*
 * Loads a test suite from a UTF-8 file, lets callers read, add and remove its test cases, and
 * writes the suite back as UTF-8 text. Every edit goes through the one TestSuite held in the
 * field, so write reflects all changes made since construction.
 */
package com.zenvolor.bdm.testlab;

import com.zenvolor.bdm.testlab.exchange.TestCase;
import com.zenvolor.bdm.testlab.exchange.TestSuite;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.NullArgumentException;

public class TestSuiteEditor {

  private TestSuite suite;
  
  public TestSuiteEditor(File resourceSource) throws IOException {
    String fileContent = FileUtils.readFileToString(resourceSource,StandardCharsets.UTF_8);
    suite = TestSuite.fromString(fileContent);
  }
  
  public void write(File resourceTarget) throws NullArgumentException, IOException {
    String fileContent = suite.toString();
    // Any existing content of the target file is replaced, in the same UTF-8 encoding the
    // constructor reads.
    FileUtils.writeStringToFile(resourceTarget, fileContent, StandardCharsets.UTF_8);
  }
  
  public int countTestCases() {
    return suite.getTestCases().size();
  } 
  
  public TestCase getTestCaseAt(int index) {
    // An index at or past the number of test cases yields null instead of an exception.
    if (index >= countTestCases()) {
      return null;
    }
    
    return suite.getTestCases().get(index);
  }
  
  public void removeTestCase(TestCase testCase) {
    suite.removeTestCase(testCase);
  }
  
  public void removeTestCaseAt(int index) {
    final TestCase testCase = getTestCaseAt(index);
    if (testCase == null) {
      return;
    }
    // Removal goes by object, so if an earlier test case is equal to this one, that earlier one is
    // removed instead.
    removeTestCase(testCase);
  }
  
  public void addTestCase(TestCase newTestCase) {
    suite.addTestCase(newTestCase);
  }
  
  public TestSuite getTestSuite() {
    return suite;
  }
  
}
