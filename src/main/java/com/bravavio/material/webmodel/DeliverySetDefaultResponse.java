package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiResponse;

/**
 * 设置默认地址管理
 */
public class DeliverySetDefaultResponse extends ApiResponse {
}
