/*
 * Holds one test case: an ordered list of input parameters and a single expected parameter. The
 * addNew helpers each build a typed parameter, append it to the inputs and return it so the caller
 * can fill it further. The getters hand out read-only views, so changes go only through this
 * class's methods.
 */
package com.zenvolor.bdm.testlab.exchange;

import com.zenvolor.bdm.testlab.exchange.general.AbstractExchangeObject;
import com.zenvolor.bdm.testlab.exchange.types.BooleanParameter;
import com.zenvolor.bdm.testlab.exchange.types.ComplexParameter;
import com.zenvolor.bdm.testlab.exchange.types.DateParameter;
import com.zenvolor.bdm.testlab.exchange.types.DateTimeParameter;
import com.zenvolor.bdm.testlab.exchange.types.EnumerationParameter;
import com.zenvolor.bdm.testlab.exchange.types.HierarchyParameter;
import com.zenvolor.bdm.testlab.exchange.types.ListParameter;
import com.zenvolor.bdm.testlab.exchange.types.NumberParameter;
import com.zenvolor.bdm.testlab.exchange.types.TextParameter;
import com.zenvolor.bdm.testlab.exchange.types.TimeParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestCase extends AbstractExchangeObject {

  /**
   * Inputs are kept in insertion order, and setInputParameter addresses them by that position.
   */
  private List<DefaultParameter> inputValues = new ArrayList<DefaultParameter>();
  /**
   * Kept as a list, but setExpectedParameter leaves exactly one entry.
   */
  private List<DefaultParameter> expectedValues = new ArrayList<DefaultParameter>();

  public List<DefaultParameter> getInputParameters() {
    // A null list is replaced by an empty one, so callers always get a list.
    if (this.inputValues == null) {
      this.inputValues = new ArrayList<DefaultParameter>();
    }
    // The view is live: later additions show up in a list already handed out, but callers cannot
    // change it.
    return Collections.unmodifiableList(this.inputValues);
  }

  public void addInputParameter(DefaultParameter val) {
    this.inputValues.add(val);
  }

  public void setInputParameter(int index, DefaultParameter val) throws IndexOutOfBoundsException {
    // Replaces an existing entry only; the index must lie from 0 to size minus one, otherwise
    // List.set throws IndexOutOfBoundsException.
    this.inputValues.set(index, val);
  }

  /**
   * Returns the expected value of this test case or null if there is none defined.
   */
  public DefaultParameter getExpectedParameter() {
    if (this.expectedValues == null) {
      this.expectedValues = new ArrayList<DefaultParameter>();
    }

    if(expectedValues.isEmpty()) {
      return null;
    }

    // Only the first entry counts; any further entries stay visible through
    // getAllExpectedParametersInternal.
    return expectedValues.get(0);
  }

 /**
  * Returns all stored expected values as an unmodifiable list. Through
  * {@link #setExpectedParameter(DefaultParameter)} it holds at most one element.
  */
  public List<DefaultParameter> getAllExpectedParametersInternal() {
    return Collections.unmodifiableList(expectedValues);
  }
  
  public void setExpectedParameter(DefaultParameter val) {
    // Clearing first keeps at most one expected value; passing null stores a single null entry,
    // and getExpectedParameter then returns null.
    this.expectedValues.clear();
    this.expectedValues.add(val);
  }

  public BooleanParameter addNewBoolean(Boolean value) {
    final BooleanParameter param = new BooleanParameter(value);
    addInputParameter(param);
    return param;
  }

  public NumberParameter addNewNumber(double value) {
    final NumberParameter param = new NumberParameter(value);
    addInputParameter(param);
    return param;
  }

  public TextParameter addNewText(String value) {
    final TextParameter param = new TextParameter(value);
    addInputParameter(param);
    return param;
  }

  public DateParameter addNewDate(String value) {
    final DateParameter param = new DateParameter(value);
    addInputParameter(param);
    return param;
  }

  public DateTimeParameter addNewDateTime(String value) {
    final DateTimeParameter param = new DateTimeParameter(value);
    addInputParameter(param);
    return param;
  }

  public TimeParameter addNewTime(String value) {
    final TimeParameter param = new TimeParameter(value);
    addInputParameter(param);
    return param;
  }
  
  public EnumerationParameter addNewEnumByName(String enumItemName) {
    final EnumerationParameter param = new EnumerationParameter();
    // The parameter is appended before its item name is set; since the list holds the same object,
    // the name is still seen there.
    addInputParameter(param);
    param.setItemName(enumItemName);
    return param;
  }
  
  public EnumerationParameter addNewEnumById(String enumItemId) {
    final EnumerationParameter param = new EnumerationParameter();
    addInputParameter(param);
    param.setItemId(enumItemId);
   return param;
  }

  public HierarchyParameter addNewHierarchyByIdPath(List<String> idPathElements) {
    // The list and varargs overloads differ only in how the path is passed; both build through the
    // HierarchyParameter factory and append the result.
    final HierarchyParameter param = HierarchyParameter.fromIdPath(idPathElements);
    addInputParameter(param);
    return param;
  }
  
  public HierarchyParameter addNewHierarchyByIdPath(String ... idPathElements) {
    final HierarchyParameter param = HierarchyParameter.fromIdPath(idPathElements);
    addInputParameter(param);
    return param;
  }

  public HierarchyParameter addNewHierarchyByNamePath(List<String> namePathElements) {
    final HierarchyParameter param = HierarchyParameter.fromNamePath(namePathElements);
    addInputParameter(param);
    return param;
  }
  
  public HierarchyParameter addNewHierarchyByNamePath(String ... namePathElements) {
    final HierarchyParameter param = HierarchyParameter.fromNamePath(namePathElements);
    addInputParameter(param);
    return param;
  }

  public ListParameter addNewList() {
    // Returned empty, for the caller to fill after it is already part of the inputs.
    final ListParameter param = new ListParameter();
    addInputParameter(param);
    return param;
  }

  public ComplexParameter addNewComplex() {
    final ComplexParameter param = new ComplexParameter();
    addInputParameter(param);
    return param;
  }

}
