package com.bravavio.webservice;

/**
 * 支付成功后返回数据
 *
 */
public class OrderSuccessResponse extends ApiResponse {
	
}
