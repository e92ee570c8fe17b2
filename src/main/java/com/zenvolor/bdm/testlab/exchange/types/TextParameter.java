/*
 * Plain text parameter serialized with the type name "string"; its value is passed to
 * AbstractStringValueParameter.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("string") 
public final class TextParameter extends AbstractStringValueParameter {
	
	public TextParameter() {
		super(ParameterType.TEXT);
	}
	
	public TextParameter(String value) {
		super(ParameterType.TEXT, value);
	}
	
}
