/*
 * Time value held as a string, with helpers that add or strip a single leading "T" on the stored
 * value.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("time") 
public class TimeParameter extends AbstractStringValueParameter {

	public static final String TIME_PREFIX = "T";

	public TimeParameter() {
		super(ParameterType.TIME);
	}

	public TimeParameter(String timeValue) {
		super(ParameterType.TIME, timeValue);
	}

	@Override
	public String getValue() {
		return super.getValue();
	}

	@Override
	public void setValue(String value) {
		super.setValue(value);
	}

	public void ensurePresenceOfLeadingT() {
		// Adds the prefix only when it is missing, so repeated calls turn "10:30" into "T10:30",
		// never "TT10:30"; a null value is left alone.
		if(this.getValue() != null && !this.getValue().startsWith(TIME_PREFIX)) {
			this.setValue(TIME_PREFIX + this.getValue());
		}
	}

	public void ensureAbsenceOfLeadingT() {
		if(this.getValue() != null && this.getValue().startsWith(TIME_PREFIX)) {
			// replaceFirst removes only the leading T, so "T10:30" becomes "10:30" and "TT1"
			// becomes "T1".
			this.setValue(this.getValue().replaceFirst(TIME_PREFIX, ""));
		}
	}

}
