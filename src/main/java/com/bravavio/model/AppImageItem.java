/*
 * Holds an image's id, file path and thumbnail path, plus a selection flag that starts false.
 */
package com.bravavio.model;

/**
 * 代表一个文件
 * 
 */
public class AppImageItem extends AppBean {

	private static final long serialVersionUID = 1L;
	public String            imageId;
    public String            imagePath;
    public String            thumbnailPath;
    public boolean           isSelected = false;
    
}
