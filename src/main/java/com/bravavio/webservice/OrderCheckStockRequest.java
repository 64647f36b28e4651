package com.bravavio.webservice;

/**
 * 查看库存 数据请求
 *
 */
public class OrderCheckStockRequest extends ApiRequest {

}
