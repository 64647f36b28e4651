/*
 * Response type that adds no fields beyond those inherited from ApiResponse.
 */
package com.bravavio.webservice;

public class FeedbackResponse extends ApiResponse{
}
