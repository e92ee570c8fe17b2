/*
 * Tests rules that each parameter kind follows: when it counts as defined and which type check it
 * answers. It also covers how time values gain or lose one leading T, and how a complex parameter
 * finds a slot by id.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

class ParameterRulesTest {

  @Test
  void definedDependsOnTheType() {
    assertTrue(new BooleanParameter(false).isDefined());
    assertTrue(new BooleanParameter().isUndefined());
    // An empty string still counts as defined; only a null value is undefined.
    assertTrue(new TextParameter("").isDefined());
    assertTrue(new TextParameter().isUndefined());
    assertTrue(EnumerationParameter.fromId("gold").isDefined());
    // Created from a name only, an enumeration is undefined, while one created from an id is
    // defined; hierarchies follow the same rule.
    assertTrue(EnumerationParameter.fromName("Gold").isUndefined());
    assertTrue(HierarchyParameter.fromIdPath("eu").isDefined());
    assertTrue(HierarchyParameter.fromNamePath("Europe").isUndefined());
    ListParameter list = new ListParameter();
    // A new list is defined even with no elements; only a null element list makes it undefined.
    assertTrue(list.isDefined());
    list.setElements(null);
    assertTrue(list.isUndefined());
  }

  @Test
  void eachParameterAnswersOnlyItsOwnTypeCheck() {
    List<DefaultParameter> parameters = List.of(new DateParameter(), new DateTimeParameter(), new TimeParameter(),
        new BooleanParameter(), new NumberParameter(), new TextParameter(), new EnumerationParameter(),
        new HierarchyParameter(), new ListParameter(), new ComplexParameter());
    List<Predicate<DefaultParameter>> checks = List.of(DefaultParameter::isDate, DefaultParameter::isDateTime,
        DefaultParameter::isTime, DefaultParameter::isBoolean, DefaultParameter::isNumber, DefaultParameter::isText,
        DefaultParameter::isEnumeration, DefaultParameter::isHierarchy, DefaultParameter::isList, DefaultParameter::isComplex);
    for (int i = 0; i < parameters.size(); i++) {
      // The list order follows ParameterType.values(), so the i-th parameter must have the i-th
      // type and pass only the i-th check. Reordering the enum or either list breaks the test.
      assertEquals(ParameterType.values()[i], parameters.get(i).getType());
      for (int j = 0; j < checks.size(); j++) {
        assertEquals(i == j, checks.get(j).test(parameters.get(i)), "parameter " + i + ", check " + j);
      }
    }
  }

  @Test
  void leadingTIsAddedAndRemovedOnce() {
    TimeParameter time = new TimeParameter("10:30");
    time.ensurePresenceOfLeadingT();
    time.ensurePresenceOfLeadingT();
    assertEquals("T10:30", time.getValue());
    // Only one T is removed, so "TT10:30" becomes "T10:30".
    time.setValue("TT10:30");
    time.ensureAbsenceOfLeadingT();
    assertEquals("T10:30", time.getValue());
  }

  @Test
  void slotValueByIdIsTheFirstMatch() {
    ComplexParameter complex = new ComplexParameter();
    complex.addNewSlot("owner", new TextParameter("first"));
    complex.addNewSlot("owner", new TextParameter("second"));
    // When two slots share an id the first wins, and an unknown id gives null.
    assertEquals("first", ((TextParameter) complex.getSlotValueById("owner")).getValue());
    assertNull(complex.getSlotValueById("buyer"));
  }

}
