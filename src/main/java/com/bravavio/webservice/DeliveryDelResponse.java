package com.bravavio.webservice;

/**
 * 删除收货人信息Response
 * 
 *
 */
public class DeliveryDelResponse extends ApiResponse{

}
