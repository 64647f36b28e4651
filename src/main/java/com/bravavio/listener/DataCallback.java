package com.bravavio.listener;

/**
 * Outcome of a service request: success with the request tag, or failure with a message and tag.
 */
public interface DataCallback {
	public void onRequestSuccess(String requestTag);

	public void onRequestFailure(String message, String requestTag);
}
