/*
 * Reply whose data field holds a list of Comment, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.Comment;
import java.util.List;

public class PhotoDataCommentListResponse extends ApiResponse {

	private List<Comment> data;

	public List<Comment> getData() {
		return data;
	}
}
