/*
 * A numeric parameter typed NUMBER and written with the type name "number". It holds a boxed
 * Double so that null can mean undefined.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("number") 
public class NumberParameter extends DefaultParameter {

	/**
	 * The value is written even when null, because ALWAYS overrides any default inclusion rule.
	 */
	@JsonInclude(Include.ALWAYS) private Double value;

	public NumberParameter() {
		super(ParameterType.NUMBER); 
	}

	public NumberParameter(Double value) {
		this();
		this.setValue(value);
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@Override
	public boolean isDefined() {
		return this.getValue() != null;
	}

}
