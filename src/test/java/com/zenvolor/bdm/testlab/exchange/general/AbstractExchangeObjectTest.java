/*
 * Tests the shared conversions of exchange objects on a TestCase: JSON tree, old JSON object,
 * bytes and map, each reading back equal. It also checks that clone gives an equal, independent
 * copy with a matching hash.
 */
package com.zenvolor.bdm.testlab.exchange.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvolor.bdm.testlab.exchange.TestCase;
import com.zenvolor.bdm.testlab.exchange.types.NumberParameter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AbstractExchangeObjectTest {

  @Test
  void conversionsGiveEqualObjects() throws Exception {
    TestCase testCase = new TestCase();
    testCase.addNewText("a");
    testCase.setExpectedParameter(new NumberParameter(1.0));

    assertEquals("a", testCase.toJson().get("inputValues").get(0).get("value").asText());
    assertEquals("string", testCase.toJsonOld().getJSONArray("inputValues").getJSONObject(0).getString("type"));
    assertEquals(testCase, AbstractExchangeObject.fromBytes(TestCase.class, testCase.toBytes()));
    Map<String, Object> map = testCase.toMap();
    // The map form keeps the input values as a List rather than as text.
    assertTrue(map.get("inputValues") instanceof List);
    assertEquals(testCase, AbstractExchangeObject.fromMap(TestCase.class, map));
  }

  @Test
  void cloneIsAnEqualSeparateCopy() throws Exception {
    TestCase testCase = new TestCase();
    testCase.addNewText("a");
    TestCase copy = (TestCase) testCase.clone();
    assertEquals(testCase, copy);
    assertNotSame(testCase, copy);
    // A set of size one means the copy has the same hash code as well as being equal.
    assertEquals(1, new HashSet<>(List.of(testCase, copy)).size());

    copy.addNewBoolean(true);
    // Adding to the copy leaves the original's inputs at one, so the clone shares no input list.
    assertEquals(1, testCase.getInputParameters().size());
    assertNotEquals(testCase, copy);
    assertFalse(testCase.equals(null));
  }

}
