/*
 * Represents a comment between a sender and a receiver. It holds numeric ids for the comment, the
 * receiver and oid, a sender uid, nicknames and avatars for both sides, the text, a creation time
 * string and attached images. Every field except the image list starts non-null, as a zero or an
 * empty string, so only getImageids needs a null check before use.
 */
package com.bravavio.model;

import java.util.ArrayList;

public class Comment extends AppBean {

	private static final long serialVersionUID = 1L;
	
	private int id=0;
	private int receiver_id=0;
	private int oid=0;
	/**
	 * The sender is identified by a string uid and the receiver by an int id, so matching the two
	 * sides means converting one of them.
	 */
	private String sender_uid="";
	private String sender_nickname="";
	private String sender_avatar="";		
	private String receiver_nickname="";
	private String content="";
	private String receiver_avatar="";
	/**
	 * ctime is kept as text here, while FoodPackagesAuntCmt keeps ctime as a long, so moving a
	 * time between the two beans needs a conversion.
	 */
	private String ctime="";	
	
	/**
	 * Declared as ArrayList rather than List, so setImageids accepts only that concrete type and
	 * other List implementations must be wrapped first.
	 */
	private ArrayList<Image> imageids;

	public String getContent() {
		return content;
	}

	public String getCtime() {
		return ctime;
	}

	public int getId() {
		return id;
	}

	public ArrayList<Image> getImageids() {
		return imageids;
	}

	public int getOid() {
		return oid;
	}

	public String getReceiver_avatar() {
		return receiver_avatar;
	}

	public int getReceiver_id() {
		return receiver_id;
	}

	public String getReceiver_nickname() {
		return receiver_nickname;
	}

	public String getSender_avatar() {
		return sender_avatar;
	}

	public String getSender_nickname() {
		return sender_nickname;
	}

	public String getSender_uid() {
		return sender_uid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageids(ArrayList<Image> imageids) {
		this.imageids = imageids;
	}

	public void setOid(int oid) {
		this.oid = oid;
	}

	public void setReceiver_avatar(String receiver_avatar) {
		this.receiver_avatar = receiver_avatar;
	}

	public void setReceiver_id(int receiver_id) {
		this.receiver_id = receiver_id;
	}

	public void setReceiver_nickname(String receiver_nickname) {
		this.receiver_nickname = receiver_nickname;
	}

	public void setSender_avatar(String sender_avatar) {
		this.sender_avatar = sender_avatar;
	}

	public void setSender_nickname(String sender_nickname) {
		this.sender_nickname = sender_nickname;
	}

	public void setSender_uid(String sender_uid) {
		this.sender_uid = sender_uid;
	}

	

	
}
