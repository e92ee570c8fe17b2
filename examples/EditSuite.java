import com.zenvolor.bdm.testlab.TestSuiteEditor;
import com.zenvolor.bdm.testlab.exchange.TestCase;
import com.zenvolor.bdm.testlab.exchange.types.EnumerationParameter;

import java.io.File;

/**
 * Opens a suite file, lists its test cases, adds one and writes the suite to a second file.
 * Usage: java -cp "target/classes:target/dependency/*" examples/EditSuite.java in.json out.json
 */
public class EditSuite {

  public static void main(String[] args) throws Exception {
    TestSuiteEditor editor = new TestSuiteEditor(new File(args[0]));
    System.out.println(editor.countTestCases() + " test cases");
    for (int i = 0; i < editor.countTestCases(); i++) {
      TestCase testCase = editor.getTestCaseAt(i);
      System.out.println("#" + i + " inputs " + testCase.getInputParameters()
          + " expected " + testCase.getExpectedParameter());
    }

    TestCase newTestCase = new TestCase();
    newTestCase.addNewNumber(30);
    newTestCase.addNewBoolean(true);
    newTestCase.setExpectedParameter(EnumerationParameter.fromId("member"));
    editor.addTestCase(newTestCase);

    editor.write(new File(args[1]));
    System.out.println("wrote " + editor.countTestCases() + " test cases to " + args[1]);
  }

}
