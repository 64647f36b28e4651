/*
 * Response type that adds no fields beyond the ApiResponse base.
 */
package com.bravavio.webservice;

public class SmsVoiceCodeResponse extends ApiResponse{

}
