/*
 * Single-method callback that hands one string value to its receiver.
 */
package com.bravavio.listener;

public interface StringListener {
	public void onValue(String aString);
}
