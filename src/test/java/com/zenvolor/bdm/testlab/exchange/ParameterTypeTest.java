/*
 * Checks ParameterType.fromString. The JSON value matches in any case, so "STRING" gives TEXT. The
 * constant name matches only exactly, so "text" fails, and null gives null.
 */
package com.zenvolor.bdm.testlab.exchange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ParameterTypeTest {

  @Test
  void fromStringMatchesJsonValueInAnyCaseOrTheExactName() {
    assertEquals(ParameterType.DATETIME, ParameterType.fromString("DateTime"));
    assertEquals(ParameterType.TEXT, ParameterType.fromString("STRING"));
    assertEquals(ParameterType.TEXT, ParameterType.fromString("TEXT"));
    assertNull(ParameterType.fromString("text"));
    assertNull(ParameterType.fromString(null));
  }

}
