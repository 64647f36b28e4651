/*
 * Splits the two ordering periods of an OrderChoose into half-hour delivery slots and checks times
 * of day against cut-offs. buildTimeSlots turns one period into a list of slot maps, and
 * getTimeSlots joins the lunch and dinner lists into one. getSlotRange and getSlotLabels rebuild
 * that joined list on each call and index into it. Every time check takes its timestamps as
 * decimal strings in seconds or milliseconds.
 */
package com.bravavio.util;

import android.util.Log;

import com.bravavio.model.OrderChoose;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TimeSlotUtil {

	public static ArrayList<HashMap> getTimeSlots(OrderChoose orderChoose) {
		// Lunch slots come first and dinner slots after them, so an index into the result counts
		// across both periods.
		ArrayList<HashMap> timeSlots = buildTimeSlots(orderChoose.getStarttime_1(), orderChoose.getEndtime_1(), true);
		ArrayList<HashMap> timeSlots2 = buildTimeSlots(orderChoose.getStarttime_2(), orderChoose.getEndtime_2(), false);

		for (HashMap map : timeSlots2) {
			timeSlots.add(map);
		}

		return timeSlots;
	}

	public static ArrayList<HashMap> buildTimeSlots(String startTimeStr, String endTimeStr, boolean isLunch) {

		ArrayList<HashMap> timeSlots = new ArrayList<HashMap>();

		// A 10-digit value is taken as seconds and padded to milliseconds, e.g. "1234567890"
		// becomes "1234567890000". Other lengths are parsed unchanged, and a non-numeric string
		// throws NumberFormatException.
		if (startTimeStr.length() == 10) {
			startTimeStr += "000";
		}

		if (endTimeStr.length() == 10) {
			endTimeStr += "000";
		}

		long startTime = Long.parseLong(startTimeStr);
		long endTime = Long.parseLong(endTimeStr);

		Log.e("CaculateDateTimeUtil", "明天开始时间 " + DateFormatUtil.formatDate("yyyy-MM-dd HH:mm", new Date(startTime)));
		Log.e("CaculateDateTimeUtil", "明天截止时间 " + DateFormatUtil.formatDate("yyyy-MM-dd HH:mm", new Date(endTime)));
		int i = 0;
		// half-hour slots between the start and end time
		while ((startTime + i * 30 * 60 * 1000L) >= startTime && (startTime + (i + 1) * 30 * 60 * 1000L) <= endTime) {

			long timeA = startTime + i * 30 * 60 * 1000L;
			long timeB = startTime + (i + 1) * 30 * 60 * 1000L;

			String firstTimeStr = DateFormatUtil.formatDate("HH:mm", new Date(timeA));
			String secondTimeStr = DateFormatUtil.formatDate("HH:mm", new Date(timeB));
			String theSlot = firstTimeStr + "--" + secondTimeStr;

			HashMap hashMap = new HashMap();
			hashMap.put("timeToTime", theSlot);
			// The first 10 digits of a 13-digit millisecond value are its seconds, so both keys
			// hold second-based timestamps as strings.
			hashMap.put("startTimeInt", String.valueOf(timeA).substring(0, 10));
			hashMap.put("endTimeInt", String.valueOf(timeB).substring(0, 10));
			// isLunch is stored as a Boolean, and the other three values are Strings.
			hashMap.put("isLunch", isLunch);

			timeSlots.add(i, hashMap);
			i++;
		}
		return timeSlots;
	}

	/**
	 * Takes the time of day in the default time zone as an HHmm number: 13:45 gives 1345 and true,
	 * 14:00 gives 1400 and true, and 14:01 gives 1401 and false.
	 */
	public static boolean isBeforeCutoff(String timestamp) {
		if (timestamp.length() == 10) {
			timestamp += "000";
		}
		int result;
		long a = Long.parseLong(timestamp);
		String currentDateTimeStr = DateFormatUtil.formatDate("HH:mm", new Date(a));
		if (currentDateTimeStr.contains(":")) {
			result = Integer.parseInt(currentDateTimeStr.replace(":", ""));
		} else {
			result = Integer.parseInt(currentDateTimeStr);
		}
		return (result <= 1400);
	}

	/**
	 * Compares start, end and now as HHmmss integers; for example, 10:30:00 becomes 103000.
	 * Returns false when now is later than end or earlier than start; when end is not after start,
	 * the window runs past midnight and false is returned only when now is later than end and
	 * earlier than start.
	 */
	public static boolean isWithinWindow(String st, String end) {

		if (st.length() == 10) {
			st += "000";
		}

		if (end.length() == 10) {
			end += "000";
		}

		long a = Long.parseLong(st);
		long b = Long.parseLong(end);
		long c = System.currentTimeMillis();
		// Only the time of day counts: the date parts of st and end are dropped, and now comes
		// from the system clock.
		String starttimeStr = DateFormatUtil.formatDate("HH:mm:ss", new Date(a)).replace(":", "");
		String endtimeStr = DateFormatUtil.formatDate("HH:mm:ss", new Date(b)).replace(":", "");
		String currentDateTimeStr = DateFormatUtil.formatDate("HH:mm:ss", new Date(c)).replace(":", "");
		long g; // 开始时间
		long h; // 截止时间
		long i; // 当前时间
		long f = Long.parseLong(starttimeStr);
		g = f;

		if (endtimeStr.equals("00000")) {
			h = 0;
		} else {
			h = Long.parseLong(endtimeStr);
		}
		i = Long.parseLong(currentDateTimeStr);

		int st222 = (int) g;
		int ed = (int) h;
		int curt = (int) i;
		Log.e("st", st222 + "");
		Log.e("end", ed + "");
		Log.e("curt", curt + "");

		// With start 220000 and end 020000 the window crosses midnight: now 010000 is not later
		// than end, so true; now 120000 is later than end and before start, so false. When start
		// equals end, no time of day returns false.
		if (f < ed ? (curt > ed || i < f) : (curt > ed && i < f)) {
			return false; // cannot order
		}
		return true; // be able to order
	}

	public static String[] getSlotRange(OrderChoose orderChoose, boolean isLunch, int theSelectSlot) {
		ArrayList<HashMap> hashMaps = getTimeSlots(orderChoose);
		String[] slotTime = new String[2];
		// theSelectSlot indexes the joined lunch-then-dinner list; an index out of range throws
		// IndexOutOfBoundsException.
		HashMap hashMap = hashMaps.get(theSelectSlot);
		String startTimeStr = (String) hashMap.get("startTimeInt");
		String endTimeStr = (String) hashMap.get("endTimeInt");
		// get start time and end time
		slotTime[0] = startTimeStr;
		slotTime[1] = endTimeStr;
		return slotTime;
	}

	/**
	 * Labels keep the slot order, so label i matches slot i in getSlotRange.
	 */
	public static ArrayList<String> getSlotLabels(OrderChoose orderChoose) {
		ArrayList<HashMap> hashMaps = getTimeSlots(orderChoose);
		int sum = hashMaps.size();
		ArrayList<String> labels = new ArrayList<>();
		for (int i = 0; i < sum; i++) {
			labels.add(i, (String) hashMaps.get(i).get("timeToTime"));
		}
		return labels;
	}
}
