/*
 * Boolean-valued parameter written with the type name "boolean". The value key is always emitted,
 * even when null, and the parameter counts as defined only while a value is set.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("boolean") 
public class BooleanParameter extends DefaultParameter {
	
	@JsonInclude(Include.ALWAYS) private Boolean value;
	
	public BooleanParameter() {
		super(ParameterType.BOOLEAN); 
	}
	
	public BooleanParameter(Boolean value) {
		this();
		this.setValue(value);
	}

	public Boolean getValue() {
		return value;
	}

	public void setValue(Boolean value) {
		this.value = value;
	}
	
	/**
	 * Each call returns a fresh mutable instance, so a caller may change it without affecting
	 * others.
	 */
	public static BooleanParameter TRUE() {
		return new BooleanParameter(true);
	}

	public static BooleanParameter FALSE() {
		return new BooleanParameter(false);
	}

	@Override
	public boolean isDefined() {
		return this.getValue() != null;
	}
	
}
