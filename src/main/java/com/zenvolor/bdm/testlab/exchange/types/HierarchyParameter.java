/*
 * Identifies a hierarchy entry by a list of id path elements, a list of name path elements, or
 * both. The id path is written as "value" and the name path as "name", and both keys are always
 * emitted. Only the id path makes the parameter defined, so one built with fromNamePath alone
 * reports itself as undefined.
 */
package com.zenvolor.bdm.testlab.exchange.types;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenvolor.bdm.testlab.exchange.DefaultParameter;
import com.zenvolor.bdm.testlab.exchange.ParameterType;

import java.util.Arrays;
import java.util.List;

@JsonTypeName("hierarchy") 
public class HierarchyParameter extends DefaultParameter {
	
	@JsonInclude(Include.ALWAYS) private List<String> value;
	@JsonInclude(Include.ALWAYS) private List<String> name;

	public HierarchyParameter() {
		super(ParameterType.HIERARCHY); 
	}

	public List<String> getIdPath() {
		return value;
	}

	public void setIdPath(List<String> value) {
		this.value = value;
	}

	public List<String> getNamePath() {
		return name;
	}

	public void setNamePath(List<String> name) {
		this.name = name;
	}

	@Override
	public boolean isDefined() {
		return this.getIdPath() != null;
	}

	public static HierarchyParameter fromIdPath(String... idPathElements) {
		// Arrays.asList gives a fixed-size list backed by the argument array, so the stored path
		// cannot grow or shrink.
		return fromIdPath(Arrays.asList(idPathElements));
	}

	public static HierarchyParameter fromIdPath(List<String> idPathElements) {
		HierarchyParameter param = new HierarchyParameter();
		param.setIdPath(idPathElements);
		return param;
	}

	public static HierarchyParameter fromNamePath(String... namePathElements) {
		return fromNamePath(Arrays.asList(namePathElements));
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up in the parameter.
	 */
	public static HierarchyParameter fromNamePath(List<String> namePathElements) {
		HierarchyParameter param = new HierarchyParameter();
		param.setNamePath(namePathElements);
		return param;
	}

}
