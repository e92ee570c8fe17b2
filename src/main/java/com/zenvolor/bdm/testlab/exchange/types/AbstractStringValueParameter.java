/*
 * Holds a parameter value as a string for the subclasses, which only pass their ParameterType; a
 * null value marks the parameter undefined.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

public abstract class AbstractStringValueParameter extends DefaultParameter {

	/**
	 * ALWAYS keeps the value key in written JSON even when the value is null.
	 */
	@JsonInclude(Include.ALWAYS) private String value;

	protected AbstractStringValueParameter(ParameterType type) {
		super(type);
	}

	protected AbstractStringValueParameter(ParameterType type, String value) {
		this(type);
		this.setValue(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean isDefined() {
		return this.getValue() != null;
	}

}
