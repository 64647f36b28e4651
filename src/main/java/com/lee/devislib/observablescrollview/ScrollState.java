package com.lee.devislib.observablescrollview;

/**
 * Direction of the last scroll when the finger lifts.
 */
public enum ScrollState {
	STOP, UP, DOWN
}
