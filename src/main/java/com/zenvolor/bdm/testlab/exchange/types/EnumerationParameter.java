/*
 * Enumeration choice given by item id, by item name, or both. The id is serialized as "value" and
 * the name as "name", and both keys are always emitted. Only the id decides isDefined, so a
 * parameter made with fromName reports itself as undefined.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

@JsonTypeName("enumeration") 
public class EnumerationParameter extends DefaultParameter {
	
	@JsonInclude(Include.ALWAYS) private String value;
	@JsonInclude(Include.ALWAYS) private String name;
	
	public EnumerationParameter() {
		super(ParameterType.ENUMERATION); 
	}

	public String getItemId() {
		return value;
	}

	public void setItemId(String enumItemId) {
		this.value = enumItemId;
	}

	public String getItemName() {
		return name;
	}

	public void setItemName(String enumItemName) {
		this.name = enumItemName;
	}

	/**
	 * Sets only the id and leaves the name null.
	 */
	public static EnumerationParameter fromId(String enumItemId) {
		EnumerationParameter result = new EnumerationParameter();
		result.setItemId(enumItemId);
		return result;
	}

	/**
	 * Sets only the name; isDefined stays false until an id is also set.
	 */
	public static EnumerationParameter fromName(String enumItemName) {
		EnumerationParameter result = new EnumerationParameter();
		result.setItemName(enumItemName);
		return result;
	}

	@Override
	public boolean isDefined() {
		return this.getItemId() != null;
	}
	
}
