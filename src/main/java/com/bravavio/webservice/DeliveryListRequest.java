package com.bravavio.webservice;

/**
 * 收货人列表数据请求
 * 
 *
 */
public class DeliveryListRequest extends ApiRequest{
	
}
