/*
 * Tests the Utils helpers: XML unescaping of five named entities, lenient JSON parsing, null
 * checks that name the position, id generation and case-aware enum lookup.
 */
package com.zenvolor.bdm.testlab.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvolor.bdm.testlab.exchange.ParameterType;

import org.apache.commons.lang.NullArgumentException;
import org.junit.jupiter.api.Test;

class UtilsTest {

  @Test
  void unescapeXmlReplacesOnlyTheFiveEntities() {
    assertEquals("\"&<>'", Utils.unescapeXml("&quot;&amp;&lt;&gt;&apos;"));
    // Other named and numeric entities, unknown names and a cut-off entity are left as they are.
    assertEquals("&nbsp; &#38;", Utils.unescapeXml("&nbsp; &#38;"));
    assertEquals("a &abcde; b", Utils.unescapeXml("a &abcde; b"));
    assertEquals("x&am", Utils.unescapeXml("x&am"));
    assertNull(Utils.unescapeXml(null));
  }

  @Test
  void invalidJsonGivesAnEmptyObject() {
    assertEquals(1, Utils.getJsonObjectFromString(" {\"a\": 1} ").getInt("a"));
    // Text that does not parse gives an empty object instead of an exception.
    assertTrue(Utils.getJsonObjectFromString("not json").isEmpty());
  }

  @Test
  void checkNonNullNamesThePositionOfTheNull() {
    assertDoesNotThrow(() -> Utils.checkNonNull("a", 1));
    NullArgumentException e = assertThrows(NullArgumentException.class, () -> Utils.checkNonNull("a", null, "c"));
    // Positions count from 1, so the null in second place is reported as "Parameter 2".
    assertTrue(e.getMessage().contains("Parameter 2"), e.getMessage());
  }

  @Test
  void generateIdDropsWhitespaceAndLowersCase() {
    assertEquals("myname", Utils.generateId(" My\tName "));
  }

  @Test
  void fromStringMatchesToStringInAnyCaseOrTheExactName() {
    assertEquals(ParameterType.TEXT, Utils.fromString(ParameterType.class, "String"));
    assertEquals(ParameterType.TEXT, Utils.fromString(ParameterType.class, "TEXT"));
    // Matching uses toString in any case, here "String" for TEXT, or the exact constant name.
    // "text" matches neither, and a null class gives null.
    assertNull(Utils.fromString(ParameterType.class, "text"));
    assertNull(Utils.fromString(null, "TEXT"));
  }

}
