/*
 * Parameter built from an ordered list of slots, each pairing a relation id with a nested
 * parameter. Slots are added through addNewSlot and read back through a read-only view.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonTypeName("complex") 
public class ComplexParameter extends DefaultParameter {
	
	private List<ComplexSlotParameter> slots = new ArrayList<ComplexSlotParameter>();
	
	public ComplexParameter() {
		super(ParameterType.COMPLEX);
	}
	
	public ComplexParameter(List<ComplexSlotParameter> slots) {
		this();
		// Copies the given list, so later changes to the caller's list do not alter the slots.
		this.slots = new ArrayList<ComplexSlotParameter>(slots);
	}

	public List<ComplexSlotParameter> getSlots() {
		return Collections.unmodifiableList(slots);
	}
	
	public DefaultParameter getSlotValueById(String id) {
		// Linear scan in insertion order; when ids repeat, the first matching slot wins, and null
		// is returned when none match.
		for(ComplexSlotParameter complexSlotParameter: slots) {
			if(complexSlotParameter.getId().equals(id))
				return complexSlotParameter.getValue();
		}
		return null;
	}

	public ComplexSlotParameter addNewSlot(String relationId, DefaultParameter parameter) {
		ComplexSlotParameter result = new ComplexSlotParameter(relationId, parameter);
		this.slots.add(result);
		return result;
	}

	@Override
	public boolean isDefined() {
		return this.getSlots() != null;
	}
	
}
