/*
 * Declares only a serialVersionUID, adding no request parameters beyond ApiRequest.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

/**
 * @ClassName HomeIndexRequest
 * @Description 主页请求参数
 */
public class HomeIndexRequest extends ApiRequest {

	private static final long serialVersionUID = 1L;
}
