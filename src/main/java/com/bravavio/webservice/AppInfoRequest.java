package com.bravavio.webservice;

/**
 * app基础数据请求
 *
 */
public class AppInfoRequest extends ApiRequest {

}
