/*
 * Adds no fields, so it sends only what ApiRequest defines.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class FoodTypeListRequest extends ApiRequest {
}
