/*
 * Reply whose data field holds a list of Community, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.Community;
import java.util.List;

public class SearchCommunityResponse extends ApiResponse {

	private List<Community> data;

	public List<Community> getData() {
		return data;
	}
}
