package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

/**
 * 添加地址管理
 */
public class DeliveryAddRequest extends ApiRequest {
}
