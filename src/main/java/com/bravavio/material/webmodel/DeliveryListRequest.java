/*
 * Adds no fields, so a request of this type sends only what ApiRequest defines.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class DeliveryListRequest extends ApiRequest {
}
