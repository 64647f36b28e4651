/*
 * Request for adding a comment; it declares no parameters beyond ApiRequest.
 */
package com.bravavio.webservice;

public class PhotoDataCommentAddRequest extends ApiRequest {

	/**
	 * 添加评论
	 */
	private static final long serialVersionUID = 1L;
}
