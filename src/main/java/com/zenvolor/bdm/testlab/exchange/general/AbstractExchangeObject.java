/*
 * Gives exchange objects a JSON round trip through the ObjectMapper returned by
 * Utils.getDefaultMapper. The static fromJson, fromBytes and fromMap variants build a typed
 * instance from a tree, text, bytes or a map. The instance methods write the object back out as a
 * tree, text, bytes or a map. The text from toString is the hub: toJsonOld, toMap, clone, equals
 * and hashCode all go through it. So any field Jackson writes counts toward equality and copying,
 * and any field it skips does not.
 */
package com.zenvolor.bdm.testlab.exchange.general;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvolor.bdm.testlab.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractExchangeObject implements ExchangableJsonObject, Cloneable {

	public static <X extends ExchangableJsonObject> X fromJson(Class<X> clazz, JsonNode json) throws JsonProcessingException {
		return getMapper().treeToValue(json, clazz);
	}
	
	public static <X extends ExchangableJsonObject> X fromJson(Class<X> clazz, String json) throws JsonProcessingException, IOException {
		return getMapper().readValue(json, clazz);
	}
	
	/**
	 * Goes through the org.json object's text form, so it costs a full write and a re-parse.
	 */
	public static <X extends ExchangableJsonObject> X fromJson(Class<X> clazz, JSONObject json) throws JsonProcessingException, IOException {
		return getMapper().readValue(json.toString(), clazz);
	}
	
	public static <X extends ExchangableJsonObject> X fromJsonString(Class<X> clazz, String jsonString) throws JsonProcessingException, IOException {
		return getMapper().readValue(jsonString, clazz);
	}

	public static <X extends ExchangableJsonObject> X fromBytes(Class<X> clazz, byte[] bytes) throws JsonProcessingException, IOException {
		return getMapper().readValue(bytes, clazz);
	}
	
	/**
	 * convertValue maps the entries straight onto the class without producing text; a type
	 * mismatch surfaces as IllegalArgumentException.
	 */
	public static <X extends ExchangableJsonObject> X fromMap(Class<X> clazz, Map<String, ? extends Object> objectMap) throws IllegalArgumentException {
		return getMapper().convertValue(objectMap, clazz);
	}
	
	private static ObjectMapper getMapper() {
		return Utils.getDefaultMapper();
	}
	
	@Override
	public ObjectNode toJson() {
		return getMapper().valueToTree(this);
	}

	@Override
	public JSONObject toJsonOld() throws JSONException {
		try {
			// Reuses the Jackson text; a RuntimeException from toString, which wraps a
			// serialization failure, is rewrapped so callers see only JSONException.
			return new JSONObject(this.toString());
		} catch (RuntimeException e) {
			throw new JSONException(e);
		}
	}

	@Override
	public String toString() throws RuntimeException {
		try {
			return getMapper().writeValueAsString(this);
		} catch (JsonProcessingException e) {
			throw new RuntimeException(e);
		}
	}

	public String toString(Class<?> viewClass) throws RuntimeException {
		try {
			// Writes only the properties the given Jackson view admits.
			return getMapper().writerWithView(viewClass).writeValueAsString(this);
		} catch (JsonProcessingException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public byte[] toBytes() throws JsonProcessingException {
		return getMapper().writeValueAsBytes(this);
	}

	public Map<String, Object> toMap() throws JsonParseException, JsonMappingException, IOException, RuntimeException {
		// Round-trips through the text, so nested objects come back as plain maps, lists, strings,
		// numbers and booleans rather than as typed instances.
		return getMapper().readValue(this.toString(), new TypeReference<HashMap<String, Object>>() {
		});
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			// Deep copy by writing to text and reading it back as the runtime class; fields
			// Jackson does not write are lost in the copy, and any failure becomes an unchecked
			// RuntimeException rather than CloneNotSupportedException.
			return AbstractExchangeObject.fromJson(this.getClass(), this.toString());
		} catch (Exception e) {
			throw new RuntimeException("Could not clone by converting to String and parsing it", e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Accepts obj when its class is this object's class or a subclass of it, then compares the
		// serialized text, so two objects whose fields serialize identically are equal.
		if (obj == null || !getClass().isAssignableFrom(obj.getClass())) {
			return false;
		} else {
			return this.toString().equals(obj.toString());
		}
	}

	@Override
	public int hashCode() {
		// Equal objects have the same serialized text, so they get the same hash.
		return this.toString().hashCode();
	}

}
