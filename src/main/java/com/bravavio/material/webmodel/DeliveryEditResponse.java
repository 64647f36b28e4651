package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiResponse;

/**
 * 修改地址管理
 */
public class DeliveryEditResponse extends ApiResponse {
}
