/*
 * Response whose data field carries the ImageUpload result of a file upload.
 */
package com.bravavio.webservice;

import com.bravavio.model.ImageUpload;

public class FileUploadResponse extends ApiResponse {
	 private ImageUpload data;

	public ImageUpload getData() {
		return data;
	}

	public void setData(ImageUpload data) {
		this.data = data;
	}
	
}
