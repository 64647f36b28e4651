package com.bravavio.webservice;

/**
 * 订单支付 数据请求
 *
 */
public class OrderPaymentRequest extends ApiRequest {

}
