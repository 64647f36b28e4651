/*
 * The two states a thread's decode entry can hold.
 */
package com.lee.devislib.activity;

enum BitmapManagerState {
	CANCEL, ALLOW
}
