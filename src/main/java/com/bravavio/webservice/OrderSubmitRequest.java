package com.bravavio.webservice;

/**
 * 支付时，提交数据
 *
 */
public class OrderSubmitRequest extends ApiRequest {

}
