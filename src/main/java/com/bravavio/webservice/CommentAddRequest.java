package com.bravavio.webservice;

/**
 * 说说点评 点订发送
 *
 */
public class CommentAddRequest extends ApiRequest {

}
