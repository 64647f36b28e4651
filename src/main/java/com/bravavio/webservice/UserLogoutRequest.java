/*
 * Request that adds no fields or methods to ApiRequest.
 */
package com.bravavio.webservice;

public class UserLogoutRequest extends ApiRequest {
}
