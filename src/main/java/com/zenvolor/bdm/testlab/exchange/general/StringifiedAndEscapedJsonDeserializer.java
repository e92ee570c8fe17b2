/*
 * Reads a property whose JSON arrives either as a string holding XML-escaped JSON or as ordinary
 * JSON. Jackson calls createContextual for each property, and the returned instance keeps that
 * property so deserialize knows the target type.
 */
package com.zenvolor.bdm.testlab.exchange.general;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zenvolor.bdm.testlab.util.Utils;

import java.io.IOException;

public class StringifiedAndEscapedJsonDeserializer extends StdDeserializer<Object> implements ContextualDeserializer {

	private static final long serialVersionUID = 1L;

	protected final BeanProperty property;
	
	/**
	 * Property-less instance that serves only as a starting point; it must pass through
	 * createContextual before deserialize, because deserialize reads property.
	 */
	protected StringifiedAndEscapedJsonDeserializer() {
		super(Object.class);
		this.property = null;
	}
	
	protected StringifiedAndEscapedJsonDeserializer(BeanProperty property) {
		super(property.getType());
		this.property = property;
	}
	
	@Override
	public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) throws JsonMappingException {
		return new StringifiedAndEscapedJsonDeserializer(property);
	}

	@Override
	public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		switch (jp.getCurrentToken()) {
		case VALUE_STRING:
			// A string token is XML-unescaped, then parsed again as JSON of the property's type.
			return Utils.getDefaultMapper().readValue(Utils.unescapeXml(jp.getText()), property.getType());
		default:
			// Any other token goes to Jackson's own deserializer for the property's type.
			return ctxt.findContextualValueDeserializer(property.getType(), property).deserialize(jp, ctxt);
		}
	}

}
