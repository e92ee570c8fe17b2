/*
 * A string-valued parameter typed DATETIME and written with the JSON type name "datetime"; its
 * value is not parsed or checked here.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("datetime") 
public class DateTimeParameter extends AbstractStringValueParameter {

	public DateTimeParameter() {
		super(ParameterType.DATETIME);
	}

	public DateTimeParameter(String value) {
		super(ParameterType.DATETIME, value);
	}

}
