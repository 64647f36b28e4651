/*
 * Reply whose data field holds a list of Image, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.Image;
import java.util.List;

public class PhotoGridResponse extends ApiResponse {

	private List<Image> data;

	public List<Image> getData() {
		return data;
	}
}
