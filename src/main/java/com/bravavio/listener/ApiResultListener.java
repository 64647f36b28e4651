/*
 * Presenter callback for web requests: one method receives the ApiResponse, its ApiRequest and the
 * response string, the other an error message with its request.
 */
package com.bravavio.listener;

import com.bravavio.mvp.BasePresenter;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;

public interface ApiResultListener extends BasePresenter {
	public void onResponse(ApiResponse aResponse, ApiRequest aRequest, String response);
	
	public void onRequestError(String errorMessage, ApiRequest aRequest);
}
