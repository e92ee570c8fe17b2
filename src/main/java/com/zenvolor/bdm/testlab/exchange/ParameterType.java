/*
 * Maps each parameter kind to the string used for it in JSON, and back.
 */
package com.zenvolor.bdm.testlab.exchange;

public enum ParameterType {

  DATE("date"), DATETIME("datetime"), TIME("time"), BOOLEAN("boolean"), NUMBER("number"), TEXT("string"), ENUMERATION(
      "enumeration"), HIERARCHY("hierarchy"), LIST("list"), COMPLEX("complex");

  ParameterType(String value) {
    this.jsonValue = value;
  }

  private String jsonValue;

  /**
   * Matches the JSON value ignoring case, or the constant name exactly: "STRING" and "TEXT" both
   * give TEXT, "text" gives null, and null input also gives null.
   */
  public static ParameterType fromString(String val) {
    if (val == null) {
      return null;
    }

    for (ParameterType parameterType : ParameterType.class.getEnumConstants()) {
      if (parameterType.toString().equalsIgnoreCase(val) || parameterType.name().equals(val)) {
        return parameterType;
      }
    }

    return null;
  }

  public String getJsonValue() {
    return jsonValue;
  }

  @Override
  public String toString() {
    return jsonValue;
  }

}
