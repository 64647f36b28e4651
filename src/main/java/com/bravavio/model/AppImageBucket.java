/*
 * Groups a list of image items under a bucket name, with count starting at zero.
 */
package com.bravavio.model;

import java.util.List;

/**
 * 代表一个相册
 */
public class AppImageBucket extends AppBean {
	public int     count       = 0;
	public String  bucketName;
	public List<AppImageItem> imageList;
}
