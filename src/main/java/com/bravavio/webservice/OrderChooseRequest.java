package com.bravavio.webservice;

/**
 * 点订 选择数据请求
 *
 */
public class OrderChooseRequest extends ApiRequest {

}
