package com.bravavio.webservice;

/**
 * 增加收货人信息 数据请求
 *
 */
public class DeliveryAddRequest extends ApiRequest{
}
