/*
 * Parameter holding an ordered list of other parameters, serialized under "value" and always
 * emitted. It reports itself as a list and is defined while the list reference is not null.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonTypeName("list") 
public class ListParameter extends DefaultParameter {
	
	@JsonInclude(Include.ALWAYS) private List<DefaultParameter> value = new ArrayList<DefaultParameter>();
	
	public ListParameter() {
		super(ParameterType.LIST); 
	}
	
	public ListParameter(List<DefaultParameter> elements) {
		this();
		// Both constructors copy into a new ArrayList, so addElement works even when the source
		// list was fixed-size.
		this.value = new ArrayList<>(elements);
	}
		
	public ListParameter(DefaultParameter... elements) {
		this();
		this.value = new ArrayList<>(Arrays.asList(elements));
	}
	
	public void setElements(List<DefaultParameter> value) {
		// Keeps the given list itself; passing null makes isDefined false and makes addElement
		// throw NullPointerException.
		this.value = value;
	}

	public List<DefaultParameter> getElements() {
		return value;
	}
	
	public void addElement(DefaultParameter element) {
		this.value.add(element);
	}
	
	@Override
	public boolean isList() {
		return true;
	}
	
	@Override
	public boolean isDefined() {
		return this.getElements() != null;
	}
	
}
