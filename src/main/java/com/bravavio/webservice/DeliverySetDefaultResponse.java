package com.bravavio.webservice;

/**
 * 设置默认收货人 数据返回
 *
 */
public class DeliverySetDefaultResponse extends ApiResponse {
	
}
