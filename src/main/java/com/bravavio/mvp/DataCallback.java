package com.bravavio.mvp;

import com.bravavio.listener.StringResultListener;

/**
 * Outcome of a service request: success with the request tag, or failure with a message and tag.
 * A presenter reports through the two StringResultListener methods; each passes the call down its
 * chain of names below, so a screen overrides the one success name and the one failure name it
 * uses and receives every outcome there. A message of "relogin" means the session has expired.
 */
public interface DataCallback extends StringResultListener {
	@Override
	public default void onResult(String requestTag) {
		onSuccess(requestTag);
	}

	public default void onSuccess(String requestTag) {
		onRequestSuccess(requestTag);
	}

	public default void onRequestSuccess(String requestTag) {
		onRequestSucceeded(requestTag);
	}

	public default void onRequestSucceeded(String requestTag) {
		onDataLoaded(requestTag);
	}

	public default void onDataLoaded(String requestTag) {
		onRequestResult(requestTag);
	}

	public default void onRequestResult(String requestTag) {
	}

	@Override
	public default void onResultWithValue(String message, String requestTag) {
		onError(message, requestTag);
	}

	public default void onError(String message, String requestTag) {
		onRequestError(message, requestTag);
	}

	public default void onRequestError(String message, String requestTag) {
		onRequestFailed(message, requestTag);
	}

	public default void onRequestFailed(String message, String requestTag) {
		onRequestFailure(message, requestTag);
	}

	public default void onRequestFailure(String message, String requestTag) {
		onFailure(message, requestTag);
	}

	public default void onFailure(String message, String requestTag) {
		showError(message, requestTag);
	}

	public default void showError(String message, String requestTag) {
	}
}
