package com.bravavio.webservice;

/**
 * 增加收货人信息Response
 * 
 *
 */
public class DeliveryAddResponse extends ApiResponse{

}
