package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

/**
 * 修改地址管理
 */
public class DeliveryEditRequest extends ApiRequest {
}
