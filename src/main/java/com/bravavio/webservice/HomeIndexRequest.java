package com.bravavio.webservice;

/**
 * 阿姨列表 数据请求
 *
 */
public class HomeIndexRequest extends ApiRequest {
	
}
