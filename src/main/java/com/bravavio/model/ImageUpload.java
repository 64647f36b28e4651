package com.bravavio.model;

/**
 * Reply of file/upload: one md5 per uploaded part, read through AppUtils.toMap.
 */
public class ImageUpload extends AppBean {

	private String image1 = "";
	private String image2 = "";
	private String image3 = "";
}
