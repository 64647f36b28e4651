/*
 * Reply with no fields of its own, only the inherited code and msg.
 */
package com.bravavio.webservice;

public class UserLogoutResponse extends ApiResponse {
}
