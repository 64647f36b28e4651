package com.lee.devislib.json;

import org.json.JSONObject;

/**
 * Reads fields without throwing: a missing field gives -1 or "".
 */
public class JsonHelper {
	public int getInt(JSONObject object, String name) {
		return object.optInt(name, -1);
	}

	public String getString(JSONObject object, String name) {
		return object.isNull(name) ? "" : object.optString(name, "");
	}
}
