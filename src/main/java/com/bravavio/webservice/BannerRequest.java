package com.bravavio.webservice;

/**
 * 阿姨列表 广告列表 数据请求
 *
 */
public class BannerRequest extends ApiRequest {

}
