package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiResponse;

/**
 * 删除地址管理
 */
public class DeliveryDelResponse extends ApiResponse {
}
