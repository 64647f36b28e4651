package com.bravavio.webservice;

/**
 * 说说评论 发送 数据返回
 *
 */
public class CommentAddResponse extends ApiResponse {

}
