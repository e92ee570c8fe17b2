/*
 * Contract for objects that render themselves as a Jackson tree, an org.json object, JSON text and
 * bytes; AbstractExchangeObject implements all four.
 */
package com.zenvolor.bdm.testlab.exchange.general;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.json.JSONException;
import org.json.JSONObject;

public interface ExchangableJsonObject {
	public ObjectNode toJson();
	public JSONObject toJsonOld() throws JSONException;
	public String toString() throws RuntimeException;
	public byte[] toBytes() throws JsonProcessingException;
}
