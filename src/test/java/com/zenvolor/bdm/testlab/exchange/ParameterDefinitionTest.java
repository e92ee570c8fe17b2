/*
 * Checks that a definition id joins model and requirement with a slash and splits back at the
 * first slash only.
 */
package com.zenvolor.bdm.testlab.exchange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ParameterDefinitionTest {

  @Test
  void idIsSplitAtTheFirstSlash() {
    ParameterDefinition definition = new ParameterDefinition("m1", "r1/x");
    assertEquals("m1/r1/x", definition.getId());
    assertEquals("m1", definition.modelId());
    assertEquals("r1/x", definition.requirementId());
  }

}
