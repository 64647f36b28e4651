package com.bravavio.webservice;

/**
 * 修改收货人数据请求
 *
 */
public class DeliveryEditRequest extends ApiRequest{
}
