/*
 * Tests reading and writing of TestSuite. A suite built in code survives every conversion, and
 * text that is not a JSON object reads as an empty suite. Lists given as XML-escaped strings read
 * like plain JSON.
 */
package com.zenvolor.bdm.testlab.exchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zenvolor.bdm.testlab.exchange.types.TextParameter;

import org.junit.jupiter.api.Test;

class TestSuiteTest {

  @Test
  void suiteBuiltInCodeReadsBackEqual() throws Exception {
    TestSuite suite = new TestSuite();
    suite.addInputParameterDefinition("pricing", "age");
    suite.addInputParameterDefinition("pricing", "member");
    suite.setOutputParameterDefinition("pricing", "old");
    // The output definition holds one value: this second call replaces "pricing/old", as the
    // asserts after the setup show.
    suite.setOutputParameterDefinition("pricing", "discount");
    TestCase testCase = suite.addNewTestCase();
    testCase.addNewNumber(17);
    testCase.setExpectedParameter(new TextParameter("none"));

    assertEquals(2, suite.getInputParameterDefinitions().size());
    assertEquals(1, suite.toJson().get("outputParameterDefinitions").size());
    assertEquals("pricing/discount", suite.getOutputParameterDefinition().getId());
    assertEquals(suite, TestSuite.fromString(suite.toString()));
    // Both writers, toJsonOld and toJson, must produce input that fromJson reads into an equal
    // suite.
    assertEquals(suite, TestSuite.fromJson(suite.toJsonOld()));
    assertEquals(suite, TestSuite.fromJson(suite.toJson()));
  }

  @Test
  void textThatIsNotAnObjectGivesAnEmptySuite() throws Exception {
    // An array is valid JSON but not an object, and it still gives no error.
    TestSuite suite = TestSuite.fromString("[1, 2]");
    assertEquals(new TestSuite(), suite);
    assertNull(suite.getOutputParameterDefinition());
  }

  @Test
  void listsAsEscapedStringsReadLikeThePlainForm() throws Exception {
    // Each list is a string whose quotes are written as &quot;, and one value holds &amp;, which
    // must come out as a single ampersand.
    String escaped = """
        {"inputParameterDefinitions": "[{&quot;id&quot;: &quot;pricing/age&quot;}]",
         "testCases": "[{&quot;inputValues&quot;: [{&quot;type&quot;: &quot;string&quot;, &quot;value&quot;: &quot;a &amp; b&quot;}]}]"}
        """;
    String plain = """
        {"inputParameterDefinitions": [{"id": "pricing/age"}],
         "testCases": [{"inputValues": [{"type": "string", "value": "a & b"}]}]}
        """;
    TestSuite suite = TestSuite.fromString(escaped);
    assertEquals(TestSuite.fromString(plain), suite);
    assertEquals("a & b", ((TextParameter) suite.getTestCases().get(0).getInputParameters().get(0)).getValue());
  }

}
