/*
 * Base for all parameter values exchanged in a test suite; each concrete subtype reports through
 * isDefined whether it carries a value. The type checks below compare the type given at
 * construction, while Jackson picks the concrete subtype when reading and writing JSON.
 */
package com.zenvolor.bdm.testlab.exchange;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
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

/**
 * Jackson writes and reads a "type" property holding each subtype's logical name, and only the ten
 * listed subtypes can be resolved from it when reading.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(TextParameter.class), @JsonSubTypes.Type(DateTimeParameter.class), @JsonSubTypes.Type(BooleanParameter.class),
    @JsonSubTypes.Type(EnumerationParameter.class), @JsonSubTypes.Type(DateParameter.class), @JsonSubTypes.Type(HierarchyParameter.class),
    @JsonSubTypes.Type(NumberParameter.class), @JsonSubTypes.Type(TimeParameter.class),
    @JsonSubTypes.Type(ListParameter.class), @JsonSubTypes.Type(ComplexParameter.class) })
public abstract class DefaultParameter extends AbstractExchangeObject {

  // not serialized itself; the "type" property is written from the subtype name
  @JsonIgnore
  private ParameterType type;

  // Leaves type null; as there is no setter, every isX check below then returns false.
  protected DefaultParameter() {
  }
  
  protected DefaultParameter(ParameterType type) {
    this.type = type;
  }
  
  /**
   * Returns the type of the parameter.
   *
   * @return the type given at construction, or null if none was given
   */
  public ParameterType getType() {
    return type;
  }

  // Each subtype decides what counts as a value; the annotation keeps this derived flag out of the
  // JSON.
  @JsonIgnore
  public abstract boolean isDefined();

  @JsonIgnore
  public boolean isUndefined() {
    // Strict negation of isDefined, so the two never agree.
    return !isDefined();
  }

  @JsonIgnore
  public boolean isList() {
    // Comparing from the constant side means a null type yields false instead of a
    // NullPointerException; every check in this class follows the same pattern.
    return ParameterType.LIST.equals(type);
  }

  @JsonIgnore
  public boolean isComplex() {
    return ParameterType.COMPLEX.equals(type);
  }

  @JsonIgnore
  public boolean isBoolean() {
    return ParameterType.BOOLEAN.equals(type);
  }

  @JsonIgnore
  public boolean isNumber() {
    return ParameterType.NUMBER.equals(type);
  }

  @JsonIgnore
  public boolean isText() {
    return ParameterType.TEXT.equals(type);
  }

  @JsonIgnore
  public boolean isEnumeration() {
    return ParameterType.ENUMERATION.equals(type);
  }

  @JsonIgnore
  public boolean isHierarchy() {
    return ParameterType.HIERARCHY.equals(type);
  }

  @JsonIgnore
  public boolean isDate() {
    return ParameterType.DATE.equals(type);
  }

  @JsonIgnore
  public boolean isDateTime() {
    return ParameterType.DATETIME.equals(type);
  }

  @JsonIgnore
  public boolean isTime() {
    return ParameterType.TIME.equals(type);
  }
  
}
