/*
 * Callback for either a plain string result or a key and value pair.
 */
package com.bravavio.listener;

public interface StringResultListener {
	public void onResult(String aString);
	
	public void onResultWithValue(String key, String value);
}
