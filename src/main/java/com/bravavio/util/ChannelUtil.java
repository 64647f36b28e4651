/*
 * Maps a distribution channel name to a numeric channel id using an exact, case-sensitive string
 * match. Names not listed give 100, and a null name throws NullPointerException from the string
 * switch.
 */
package com.bravavio.util;

public class ChannelUtil {
	public static int getChannelId(String channelName) {
		switch (channelName) {
		case "_360":
			return 1;
		case "tengxun":
			return 2;
		case "baidu":
			return 3;
		case "wandoujia":
			return 4;
		case "xiaomi":
			return 5;
		case "anzhuo":
			return 6;
		case "_91":
			return 7;
		case "taobao":
			return 8;
		case "lenovo":
			return 9;
		case "oppo":
			return 10;
		case "ucpp":
			return 11;
		case "amazon":
			return 12;
		case "google":
			return 13;
		case "jifeng":
			return 14;
		case "yingyonghui":
			return 15;
		case "mumayi":
			return 16;
		case "wangyi":
			return 17;
		case "Nduo":
			return 18;
		case "meizu":
			return 20;
		case "MM":
			return 21;
		case "WO":
			return 22;
		case "huawei":
			return 23;
		case "youyi":
			return 24;
		case "sougou":
			return 25;
		case "ilinchu":
			return 100;
		// Unknown names share the id of "ilinchu".
		default:
			return 100;
		}
	}
}
