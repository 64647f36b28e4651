/*
 * Declares no members of its own, so it carries only what ApiResponse defines.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiResponse;

public class DeliveryAddResponse extends ApiResponse {
}
