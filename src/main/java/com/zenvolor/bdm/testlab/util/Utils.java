package com.zenvolor.bdm.testlab.util;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.NullArgumentException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that provides useful methods
 * 
 */
public class Utils {

	private static final Map<String, Integer> XML_ENTITIES_REVERSE;

	private static final int MAX_ESCAPE_LENGTH;

	private static final ObjectMapper MAPPER;

	static {
		MAPPER = new ObjectMapper();
		MAPPER.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
		MAPPER.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
		MAPPER.configure(MapperFeature.DEFAULT_VIEW_INCLUSION, true);
		MAPPER.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		MAPPER.configure(DeserializationFeature.READ_ENUMS_USING_TO_STRING, true);
		MAPPER.configure(SerializationFeature.WRITE_ENUMS_USING_TO_STRING, true);
		MAPPER.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
		MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		// Only fields are used for (de)serialization. Getters, setters and creators are ignored,
		// so renaming an accessor does not change the JSON.
		MAPPER.setVisibilityChecker(
				MAPPER.getSerializationConfig().getDefaultVisibilityChecker().withFieldVisibility(JsonAutoDetect.Visibility.ANY)
						.withGetterVisibility(JsonAutoDetect.Visibility.NONE).withSetterVisibility(JsonAutoDetect.Visibility.NONE)
						.withCreatorVisibility(JsonAutoDetect.Visibility.NONE));

		Map<Integer, String> xmlEntities = new HashMap<>();
		// Keys are the character codes. Only the reverse map, from name to code, is kept.
		xmlEntities.put(Integer.valueOf( '"' ), "quot");
		xmlEntities.put(Integer.valueOf( '&' ), "amp");
		xmlEntities.put(Integer.valueOf( '<' ), "lt");
		xmlEntities.put(Integer.valueOf( '>' ), "gt");
		xmlEntities.put(Integer.valueOf( '\'' ), "apos");

		XML_ENTITIES_REVERSE = new HashMap<String, Integer>();
		int maxEscapeLength = 0;
		// MAX_ESCAPE_LENGTH becomes the longest entity name, 4 for "quot" and "apos". It bounds
		// how far unescapeXml looks ahead after '&'.
		for (Map.Entry<Integer, String> xmlEntry : xmlEntities.entrySet()) {
			String value = xmlEntry.getValue();
			if (value.length() > maxEscapeLength) {
				maxEscapeLength = value.length();
			}
			XML_ENTITIES_REVERSE.put(value, xmlEntry.getKey());
		}
		MAX_ESCAPE_LENGTH = maxEscapeLength;
	}

	/**
	 * Every caller shares this one mutable instance, so reconfiguring it affects all users.
	 */
	public static ObjectMapper getDefaultMapper() {
		return MAPPER;
	}

	/**
	 * Equals method (handles also null)
	 * 
	 * @param object1
	 *            First object
	 * @param object2
	 *            Second object
	 * @return True if equal, otherwise false
	 */
	public static boolean equals(final Object object1, final Object object2) {
		// Also covers both arguments being null.
		if (object1 == object2) {
			return true;
		}

		if ((object1 == null) || (object2 == null)) {
			return false;
		}

		return object1.equals(object2);
	}

	/**
	 * Test if a string is not empty
	 * 
	 * @param testString
	 *            String
	 * @return True if not null and not empty, otherwise false
	 */
	public static boolean isNotEmpty(final String testString) {
		if (testString == null) {
			return false;
		}
		if (testString.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * Generates an id from a string by removing all whitespace and converting it to lower case
	 * 
	 * @param name
	 *            Name Field, from which the id should be generated
	 * @return Generated Id, assuming the Name Field as its source
	 */
	public static String generateId(final String name) {
		// Throws on null. "\\s" removes only ASCII whitespace, and lower-casing uses the default
		// locale, e.g. "My Name" gives "myname".
		return name.replaceAll("\\s", "").toLowerCase();
	}

	public static <X extends Enum<X>> X fromString(final Class<X> enumType, String enumString) {
		if (enumType == null) {
			return null;
		}
		if (enumString == null) {
			return null;
		}
		// The first constant in declaration order wins. toString() is compared ignoring case,
		// name() exactly, and no match gives null.
		for (X enumConst : enumType.getEnumConstants()) {
			if (enumConst.toString().equalsIgnoreCase(enumString)) {
				return enumConst;
			}

			if (enumConst.name().equals(enumString)) {
				return enumConst;
			}
		}
		return null;
	}

	/**
	 * Unescape XML. This method translates the known XML entities &amp;quot;, &amp;amp;, &amp;lt;, &amp;gt; and &amp;apos; into their
	 * relevant characters. Unknown entities (e.g. &amp;unknown;), including numeric character entities, are kept without modification.
	 * This method never breaks. Therefore, no exception will be thrown.
	 * 
	 * 
	 * @param string
	 *            String to be unescaped
	 * @return unescaped String
	 */
	public static String unescapeXml(String string) {
		if (string == null) { // null returns null to distinguish from the empty
								// string
			return null;
		}
		StringBuilder result = new StringBuilder(); // Variable for constructing
													// the new unescaped string
		int len = string.length();
		StringBuilder possibleEscape = null; // Stringbuilder to check if the an
												// escaping sequence is found
		for (int i = 0; i < len; i++) {
			char currentChar = string.charAt(i);
			if (possibleEscape == null) { // no possible escaping sequence detected at the moment
				if (currentChar == '&') { // potential escaping sequence detected
					possibleEscape = new StringBuilder(); // Initialize buffer
				} else {
					result.append(currentChar); // No potential escaping sequence, just add the current character
				}
			} else {
				if (currentChar == ';') { // Extract and unescape the escaping sequence
					// Only the five names in XML_ENTITIES_REVERSE are replaced, so "&amp;" gives
					// "&" and "&#38;" stays as written.
					Integer unescapedChar = XML_ENTITIES_REVERSE.get(possibleEscape.toString());
					if (unescapedChar != null) { // Replace the entity string
													// with its key
						result.append((char) unescapedChar.intValue());
					} else {
						// No valid character, print entity without modification
						result.append('&');
						result.append(possibleEscape);
						result.append(currentChar);
					}
					possibleEscape = null;
				} else if (currentChar == '&') { // A new sequence starts, print the unfinished one without modification
					result.append('&');
					result.append(possibleEscape);
					possibleEscape = new StringBuilder();
				} else { // Entity string not ended yet
					// The buffer holds at most MAX_ESCAPE_LENGTH (4) characters. In "&abcde;",
					// "abcd" is collected, then 'e' flushes "&abcde" unchanged and the ';' is
					// later copied as a plain character.
					if (possibleEscape.length() < MAX_ESCAPE_LENGTH) { // MAX_ESCAPE_LENGTH not reached yet,
																		// collect further escape chars
						possibleEscape.append(currentChar);
					} else { // No valid character, print entity without modification
						result.append('&');
						result.append(possibleEscape);
						result.append(currentChar);
						possibleEscape = null;
					}
				}
			}
		}
		// Input ending inside a sequence, e.g. "x&am", is returned as "x&am" rather than dropped.
		if (possibleEscape != null) { // Print a started, but unfinished character entitiy
			result.append('&');
			result.append(possibleEscape);
		}
		return result.toString();
	}

	/**
	 * Transforms a {@link String} to a {@link JSONObject}
	 * 
	 * @param value
	 *            that will be transformed
	 * @return the {@link JSONObject}, never {@code null}
	 */
	public static JSONObject getJsonObjectFromString(String value) {
		// A null value throws here. Text that is not a JSON object, such as an array, yields an
		// empty object.
		try {
			return new JSONObject(value.trim());
		} catch (JSONException e) {
			// Invalid JSON, return an empty object
			return new JSONObject();
		}
	}

	/**
	 * Check parameters for null. If one is null, a {@link NullArgumentException} will be thrown which will indicate the null-parameter
	 * 
	 * @param parameters
	 *            Can be null
	 * @throws NullArgumentException
	 *             if one of the parameter is {@code null}
	 */
	public static void checkNonNull(Object... parameters) throws NullArgumentException {
		// A bare null argument arrives as a null array and passes without error.
		if (parameters == null || parameters.length == 0) {
			return;
		}
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i] == null) {
				// The position is 1-based, so a null third argument reports "Parameter 3".
				throw new NullArgumentException("Parameter " + (i + 1));
			}
		}
	}

}
