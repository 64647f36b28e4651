/*
 * Request for fetching residential areas and loading more; it adds no fields.
 */
package com.bravavio.webservice;

public class SearchCommunityRequest extends ApiRequest {

	/**
	 * 获取小区和加载更多
	 */
	private static final long serialVersionUID = 1L;

}
