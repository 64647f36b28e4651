package com.bravavio.webservice;

/**
 * 修改收货人信息Response
 * 
 *
 */
public class DeliveryEditResponse extends ApiResponse{
	
}
