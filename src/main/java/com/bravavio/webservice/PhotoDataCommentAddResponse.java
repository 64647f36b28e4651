package com.bravavio.webservice;

/**
 * 图片评论 返回数据 返回
 *
 */
public class PhotoDataCommentAddResponse extends ApiResponse {

}
