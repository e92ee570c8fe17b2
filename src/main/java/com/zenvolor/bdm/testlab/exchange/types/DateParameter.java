/*
 * A string-valued parameter typed DATE and written with the JSON type name "date"; its value is
 * not parsed or checked here.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("date") 
public class DateParameter extends AbstractStringValueParameter {

	public DateParameter() {
		super(ParameterType.DATE);
	}

	public DateParameter(String value) {
		super(ParameterType.DATE, value);
	}

}
