package com.zenvolor.bdm.testlab.exchange.types;

import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.general.AbstractExchangeObject;

/**
 * One slot of a ComplexParameter: the id of the relation and the typed parameter it holds.
 */
public class ComplexSlotParameter extends AbstractExchangeObject {

	private String id;
	private DefaultParameter value;

	// Used when reading.
	private ComplexSlotParameter() {
	}

	public ComplexSlotParameter(String relationId, DefaultParameter parameter) {
		this();
		this.id = relationId;
		this.value = parameter;
	}

	public String getId() {
		return id;
	}

	public DefaultParameter getValue() {
		return value;
	}

}
