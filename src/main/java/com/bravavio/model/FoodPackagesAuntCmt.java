/*
 * Represents a comment on a package. It holds string id, oid and receiver_id, an int sender_id, a
 * long ctime, the text, both parties' nicknames and avatars, and a list of ImageWh attachments.
 * Receiver fields start empty, while sender_avatar and sender_nickname start null, so the sender
 * side needs null checks that the receiver side does not. imageids also starts null.
 */
package com.bravavio.model;

import java.util.List;

public class FoodPackagesAuntCmt extends AppBean{

	
	private String  id="0";
	private String  oid="0";
	private String  content="";
	/**
	 * ctime is a long that starts at 0, unlike the string ctime in Comment. This class does not
	 * fix its unit.
	 */
	private long  ctime=0;
	/**
	 * The sender id is an int and the receiver id a string. That is the reverse of Comment, where
	 * the receiver id is numeric and the sender uid is text.
	 */
	private int  sender_id=0;

	private String  receiver_id="0";
	
	private List<ImageWh> imageids;
	private String  sender_avatar;
	
	private String  receiver_avatar="";
	private String  sender_nickname;
	private String  receiver_nickname="";
	
	public String getContent() {
		return content;
	}
	public long getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public List<ImageWh> getImageids() {
		return imageids;
	}
	public String getOid() {
		return oid;
	}
	public String getReceiver_avatar() {
		return receiver_avatar;
	}
	public String getReceiver_id() {
		return receiver_id;
	}
	public String getReceiver_nickname() {
		return receiver_nickname;
	}
	public String getSender_avatar() {
		return sender_avatar;
	}
	public int getSender_id() {
		return sender_id;
	}
	public String getSender_nickname() {
		return sender_nickname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCtime(long ctime) {
		this.ctime = ctime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageids(List<ImageWh> imageids) {
		this.imageids = imageids;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}
	public void setReceiver_avatar(String receiver_avatar) {
		this.receiver_avatar = receiver_avatar;
	}
	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}
	public void setReceiver_nickname(String receiver_nickname) {
		this.receiver_nickname = receiver_nickname;
	}
	public void setSender_avatar(String sender_avatar) {
		this.sender_avatar = sender_avatar;
	}
	public void setSender_id(int sender_id) {
		this.sender_id = sender_id;
	}
	public void setSender_nickname(String sender_nickname) {
		this.sender_nickname = sender_nickname;
	}
	

}
