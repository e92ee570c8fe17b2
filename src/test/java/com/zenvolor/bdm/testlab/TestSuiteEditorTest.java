/*
 * Round-trips a suite through a file with TestSuiteEditor. A suite built in code is written,
 * opened, edited by index and by object, then written back and reopened, with counts and equality
 * checked at each step.
 */
package com.zenvolor.bdm.testlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zenvolor.bdm.testlab.exchange.TestCase;
import com.zenvolor.bdm.testlab.exchange.TestSuite;
import com.zenvolor.bdm.testlab.exchange.types.NumberParameter;
import com.zenvolor.bdm.testlab.util.FileUtil;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestSuiteEditorTest {

  @Test
  void opensEditsAndWritesBackASuiteFile(@TempDir Path dir) throws Exception {
    TestSuite suite = new TestSuite();
    suite.addInputParameterDefinition("pricing", "age");
    suite.setOutputParameterDefinition("pricing", "discount");
    suite.addNewTestCase().addNewNumber(17);
    suite.addNewTestCase().addNewNumber(65);
    File file = dir.resolve("suite.json").toFile();
    FileUtil.writeToFile(file, suite.toString());

    TestSuiteEditor editor = new TestSuiteEditor(file);
    assertEquals(suite, editor.getTestSuite());
    assertEquals(2, editor.countTestCases());
    assertEquals(17.0, ((NumberParameter) editor.getTestCaseAt(0).getInputParameters().get(0)).getValue());
    // Index 2 is past the two cases, and the editor is expected to return null rather than throw.
    assertNull(editor.getTestCaseAt(2));

    TestCase added = new TestCase();
    added.addNewText("new");
    editor.addTestCase(added);
    // Removing at 3, one past the last of three cases, is expected to change nothing.
    editor.removeTestCaseAt(3);
    assertEquals(3, editor.countTestCases());
    editor.removeTestCaseAt(0);
    editor.removeTestCase(added);
    assertEquals(1, editor.countTestCases());
    // After index 0 and the added case are dropped, only the suite's second case, age 65, remains.
    assertEquals(suite.getTestCases().get(1), editor.getTestCaseAt(0));

    editor.write(file);
    assertEquals(editor.getTestSuite(), new TestSuiteEditor(file).getTestSuite());
  }

}
