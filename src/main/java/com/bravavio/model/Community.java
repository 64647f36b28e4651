/*
 * Bean of a community record with id, title, address and ctime, all strings that start empty; the
 * no-argument constructor just calls super().
 */
package com.bravavio.model;

public class Community extends AppBean {

	private static final long serialVersionUID = 1L;
	
	private String id = "";
	private String title = "";
	private String address = "";
	/**
	 * ctime is kept as raw text; no date parsing happens here.
	 */
	private String ctime = "";

	public Community() {
		super();
	}

	public String getAddress() {
		return address;
	}

	public String getCtime() {
		return ctime;
	}
	
	public String getId() {
		return id;
	}

    public String getTitle() {
		return title;
	}

    public void setAddress(String address) {
		this.address = address;
	}

    public void setCtime(String ctime) {
		this.ctime = ctime;
	}
    
    public void setId(String id) {
		this.id = id;
	}
    
    public void setTitle(String title) {
		this.title = title;
	}
}
