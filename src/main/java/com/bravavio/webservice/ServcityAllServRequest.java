/*
 * Request adding one int uptime field, defaulting to 0, to the common request fields.
 */
package com.bravavio.webservice;

public class ServcityAllServRequest extends ApiRequest {
	
	private int uptime = 0;//0：表示全量更新 其他-上次数据更新时间戳
	
	public int getUptime() {
		return uptime;
	}

	public void setUptime(int uptime) {
		this.uptime = uptime;
	}

}
