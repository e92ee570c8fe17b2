/*
 * Tests TestCase serialization and its single expected value. One case holding every input kind is
 * written, read back and compared parameter by parameter. Setting the expected side twice keeps
 * only the last value.
 */
package com.zenvolor.bdm.testlab.exchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvolor.bdm.testlab.exchange.general.AbstractExchangeObject;
import com.zenvolor.bdm.testlab.exchange.types.BooleanParameter;
import com.zenvolor.bdm.testlab.exchange.types.ComplexParameter;
import com.zenvolor.bdm.testlab.exchange.types.ListParameter;
import com.zenvolor.bdm.testlab.exchange.types.NumberParameter;
import com.zenvolor.bdm.testlab.exchange.types.TextParameter;

import java.util.List;

import org.junit.jupiter.api.Test;

class TestCaseTest {

  @Test
  void everyKindIsWrittenWithItsTypeAndReadsBackAsTheSameClassAndValue() throws Exception {
    TestCase testCase = new TestCase();
    testCase.addNewBoolean(false);
    testCase.addNewNumber(1.5);
    testCase.addNewText("text");
    testCase.addNewDate("2020-01-01");
    testCase.addNewDateTime("2020-01-01T10:30");
    testCase.addNewTime("T10:30");
    testCase.addNewEnumById("gold");
    testCase.addNewEnumByName("Gold");
    testCase.addNewHierarchyByIdPath("eu", "de");
    testCase.addNewHierarchyByNamePath(List.of("Europe", "Germany"));
    testCase.addNewList().addElement(new NumberParameter(2.0));
    testCase.addNewComplex().addNewSlot("owner", new TextParameter("Ann"));
    testCase.setExpectedParameter(new BooleanParameter(true));

    // Kept as the raw JSON array so that each element's type tag can be compared with the
    // parameter's JSON value.
    JsonNode written = testCase.toJson().get("inputValues");
    TestCase read = AbstractExchangeObject.fromJson(TestCase.class, testCase.toString());
    // Twelve inputs were added above, one per addNew call, and the loop below relies on that
    // count.
    assertEquals(12, read.getInputParameters().size());
    for (int i = 0; i < 12; i++) {
      DefaultParameter parameter = testCase.getInputParameters().get(i);
      assertEquals(parameter.getType().getJsonValue(), written.get(i).get("type").asText());
      // Checking for the same class, not just equal fields, shows that the type tag chose the
      // subclass when reading.
      assertSame(parameter.getClass(), read.getInputParameters().get(i).getClass());
      assertEquals(parameter, read.getInputParameters().get(i));
    }
    // Nested values must keep their class too: index 10 is the list and index 11 the complex
    // parameter.
    assertSame(NumberParameter.class, ((ListParameter) read.getInputParameters().get(10)).getElements().get(0).getClass());
    assertSame(TextParameter.class, ((ComplexParameter) read.getInputParameters().get(11)).getSlotValueById("owner").getClass());
    assertEquals(testCase.getExpectedParameter(), read.getExpectedParameter());
  }

  @Test
  void expectedSideHoldsOneValue() {
    TestCase testCase = new TestCase();
    assertNull(testCase.getExpectedParameter());
    testCase.setExpectedParameter(new TextParameter("first"));
    testCase.setExpectedParameter(new TextParameter("second"));
    // A second set replaces the first instead of adding to it, so the internal list stays at one
    // entry.
    assertEquals(1, testCase.getAllExpectedParametersInternal().size());
    assertEquals("second", ((TextParameter) testCase.getExpectedParameter()).getValue());
  }

}
