/*
 * Typed getters and setters over app preferences, each pairing a fixed key with a type and a
 * default and delegating to PreferenceUtils. Most entries live in the default store, while the
 * hash-code, EXIF-date and ignore entries use their own named stores keyed by a string the caller
 * supplies. Every getter casts the Object that PreferenceUtils returns, and PreferenceUtils picks
 * the typed read from the class of the default. Each key must therefore always be written with the
 * same type its getter reads. Several flags are one-way markers that are only ever written as
 * true.
 */
package com.torrorex.photo.editor.util;

import android.text.TextUtils;

public final class AppSettings {
	
	/**
	 * Key for the boolean that setHasUpdateShortcut writes into the default store.
	 */
	private static final String HAS_UPDATE_SHORTCUT_KEY = "has_update_shortcut";

	/**
	 * Per-item value in the separate "hashcode" store, keyed by str; 0 comes back when str has
	 * never been set, so callers cannot tell an unset entry from a stored 0.
	 */
	public static long getHashcode(String str) {
		return (Long) PreferenceUtils.getValue("hashcode", str, 0L);
	}

	public static void setHashcode(String str, long val) {
		PreferenceUtils.putValue("hashcode", str, val);
	}

	/**
	 * Per-item string in the separate "exifdate" store keyed by str, empty when nothing has been
	 * stored for that key.
	 */
	public static String getExifDate(String str) {
		return (String) PreferenceUtils.getValue("exifdate", str, "");
	}

	public static void setExifDate(String str, String val) {
		PreferenceUtils.putValue("exifdate", str, val);
	}

	/**
	 * The 0L default makes PreferenceUtils read with getLong, so setSlimDatetime must pass a long;
	 * an Integer written to this key would be stored with putInt, and SharedPreferences would then
	 * throw ClassCastException on this read.
	 */
	public static long getSlimDatetime() {
		return (Long) PreferenceUtils.getDefault("slim_datetime", 0L);
	}

	public static void setSlimDatetime(long datetime) {
		PreferenceUtils.putDefault("slim_datetime", datetime);
	}

	public static long getSimilarDatetime() {
		return (Long) PreferenceUtils.getDefault("similar_datetime", 0L);
	}

	public static void setSimilarDatetime(long datetime) {
		PreferenceUtils.putDefault("similar_datetime", datetime);
	}

	/**
	 * Returns an empty string until setUpdateDate stores a value, so callers can test for "never
	 * set" with an emptiness check.
	 */
	public static String getUpdateDate() {
		return (String) PreferenceUtils.getDefault("update_date", "");
	}

	public static void setUpdateDate(String str) {
		PreferenceUtils.putDefault("update_date", str);
	}

	/**
	 * Defaults to true, unlike most flags here, so this returns true until setSimilarHelp(false)
	 * is stored.
	 */
	public static boolean isSimilarHelp() {
		return (Boolean) PreferenceUtils.getDefault("similar_help", true);
	}

	public static void setSimilarHelp(boolean isFirst) {
		PreferenceUtils.putDefault("similar_help", isFirst);
	}

	public static boolean isGuide2() {
		return (Boolean) PreferenceUtils.getDefault("guide_2", false);
	}

	/**
	 * Writes only true; no method in this class sets "guide_2" back to false, so once this is
	 * called isGuide2 stays true until the key is removed or the default store cleared through
	 * PreferenceUtils.
	 */
	public static void setGuide2Shown() {
		PreferenceUtils.putDefault("guide_2", true);
	}

	public static boolean isHelp() {
		return (Boolean) PreferenceUtils.getDefault("help", false);
	}

	/**
	 * One-way marker like setGuide2Shown: "help" only ever becomes true here.
	 */
	public static void setHelpShown() {
		PreferenceUtils.putDefault("help", true);
	}

	/**
	 * "first" is a separate key from "isfrist" below; both default to true, so each stays true
	 * until its own setter stores false.
	 */
	public static void setFirst(boolean val) {
		PreferenceUtils.putDefault("first", val);
	}

	public static boolean isFirst() {
		return (Boolean) PreferenceUtils.getDefault("first", true);
	}
	
	public static void setHasUpdateShortcut(boolean val){
		PreferenceUtils.putDefault(HAS_UPDATE_SHORTCUT_KEY, val);
	}
	
	public static void setShortCut(boolean val){
		PreferenceUtils.putDefault("ShortCut", val);
	}

	public static boolean isShortCut() {
		return (Boolean) PreferenceUtils.getDefault("ShortCut", false);
	}

	/**
	 * Stored as a long so it matches the 0L default that getFeed passes, which makes the read use
	 * getLong.
	 */
	public static void setFeed(long val) {
		PreferenceUtils.putDefault("feed", val);
	}

	public static long getFeed() {
		return (Long) PreferenceUtils.getDefault("feed", 0L);
	}

	public static void setColor(int val) {
		PreferenceUtils.putDefault("color", val);
	}

	public static int getColor() {
		// Returns -1 when no color has been stored; setColor writes an int, so the int read
		// matches.
		return (Integer) PreferenceUtils.getDefault("color", -1);
	}

	/**
	 * Prepends val to the ';'-joined list under "share" and keeps at most three older entries
	 * after it, so the list holds at most four. The guard tests val as a substring of the whole
	 * stored string, so a value already contained anywhere in it is neither added nor moved.
	 * Example: with "a;b;c;d" stored, addShare("e") writes "e;a;b;c"; with nothing stored getShare
	 * returns null and just "e" is written.
	 */
	public static void addShare(String val) {
		String str = (String) PreferenceUtils.getDefault("share", "");
		if (!str.contains(val)) {
			StringBuilder sb = new StringBuilder(val);
			String[] strs = getShare();
			if (strs != null) {
				// Caps the copied entries at three, dropping whatever sits beyond them at the end
				// of the old list.
				int count = strs.length >= 3 ? 3 : strs.length;
				// The separator is added only when older entries exist, so a first entry is stored
				// without a trailing ';'.
				sb.append(";");
				for (int i = 0; i < count; i++) {
					sb.append(strs[i]);
					if (i != count - 1) {
						sb.append(";");
					}
				}
			}
			PreferenceUtils.putDefault("share", sb.toString());
		}

	}

	public static String[] getShare() {
		String share = (String) PreferenceUtils.getDefault("share", "");
		// Returns null rather than an empty array when nothing is stored; String.split also drops
		// trailing empty pieces.
		return TextUtils.isEmpty(share) ? null : share.split(";");
	}

	public static void setFb(int val) {
		PreferenceUtils.putDefault("fb", val);
	}

	public static int getFb() {
		return (Integer) PreferenceUtils.getDefault("fb", 0);
	}

	public static void setReadReductionPlanXml(boolean val) {
		PreferenceUtils.putDefault("readReductionPlan_xml", val);
	}

	/**
	 * Reads "readReductionPlan_2", a different key from the "readReductionPlan_xml" that
	 * setReadReductionPlanXml writes.
	 */
	public static boolean isReadReductionPlan2() {
		return (Boolean) PreferenceUtils.getDefault("readReductionPlan_2",
				false);
	}

	public static void setHide(boolean val) {
		PreferenceUtils.putDefault("hide", val);
	}

	public static boolean isHide() {
		return (Boolean) PreferenceUtils.getDefault("hide", false);
	}

	public static void setCatalog(boolean val) {
		PreferenceUtils.putDefault("isCatalog", val);
	}

	public static boolean isCatalog() {
		// Defaults to true when never set.
		return (Boolean) PreferenceUtils.getDefault("isCatalog", true);
	}

	public static void setHideCue(boolean val) {
		PreferenceUtils.putDefault("isHideCue", val);
	}

	public static boolean isHideCue() {
		return (Boolean) PreferenceUtils.getDefault("isHideCue", false);
	}

	public static void setIsFirstRun(boolean val) {
		PreferenceUtils.putDefault("isfrist", val);
	}

	public static boolean isFirstRun() {
		// Reads the "isfrist" key, which defaults to true and is independent of the "first" key
		// read by isFirst.
		return (Boolean) PreferenceUtils.getDefault("isfrist", true);
	}

	public static String getCodeVersion() {
		return (String) PreferenceUtils.getDefault("code_version", "");
	}

	public static void setCodeVersion(String val) {
		PreferenceUtils.putDefault("code_version", val);
	}

	/**
	 * One-way marker: "PhotoHashcode" is only ever written as true.
	 */
	public static void setPhotoHashcode() {
		PreferenceUtils.putDefault("PhotoHashcode", true);
	}

	public static boolean isPhotoHashcode() {
		return (Boolean) PreferenceUtils.getDefault("PhotoHashcode", false);
	}

	public static void setSdCanWrite(int val) {
		PreferenceUtils.putDefault("SdCanWrite", val);
	}

	public static String getResetDate() {
		return (String) PreferenceUtils.getDefault("reset_date", "");
	}

	public static void setResetDate(String str) {
		PreferenceUtils.putDefault("reset_date", str);
	}

	public static int getResetNum() {
		return (Integer) PreferenceUtils.getDefault("reset_num", 0);
	}

	public static void setResetNum(int num) {
		PreferenceUtils.putDefault("reset_num", num);
	}

	public static String getVersionShowDialog() {
		return (String) PreferenceUtils.getDefault("VersionShowDialog", "");
	}

	public static void setModelNight(boolean isModelNight) {
		PreferenceUtils.putDefault("model_night", isModelNight);
	}

	public static boolean isModelNight() {
		return (Boolean) PreferenceUtils.getDefault("model_night", false);
	}

	public static String getDaily() {
		return (String) PreferenceUtils.getDefault("daily", "");
	}

	public static void setDaily(String str) {
		PreferenceUtils.putDefault("daily", str);
	}

	/**
	 * This getter and those for num_fake_pwd, question and answer return the string stored by the
	 * matching setter as given, or an empty string when none is stored.
	 */
	public static String getNumPwd() {
		return (String) PreferenceUtils.getDefault("num_pwd", "");
	}

	public static void setNumPwd(String str) {
		PreferenceUtils.putDefault("num_pwd", str);
	}

	public static String getNumFakePwd() {
		return (String) PreferenceUtils.getDefault("num_fake_pwd", "");
	}

	public static void setNumFakePwd(String str) {
		PreferenceUtils.putDefault("num_fake_pwd", str);
	}

	public static String getQuestion() {
		return (String) PreferenceUtils.getDefault("question", "");
	}

	public static void setQuestion(String str) {
		PreferenceUtils.putDefault("question", str);
	}

	public static String getAnswer() {
		return (String) PreferenceUtils.getDefault("answer", "");
	}

	public static void setAnswer(String str) {
		PreferenceUtils.putDefault("answer", str);
	}

	public static String getIntsd() {
		return (String) PreferenceUtils.getDefault("intsd", "");
	}

	public static void setIntsd(String str) {
		PreferenceUtils.putDefault("intsd", str);
	}

	public static String getExtsd() {
		return (String) PreferenceUtils.getDefault("extsd", "");
	}

	public static void setExtsd(String str) {
		PreferenceUtils.putDefault("extsd", str);
	}

	public static String getExtUri() {
		return (String) PreferenceUtils.getDefault("extUri", "");
	}

	public static void setExtUri(String str) {
		PreferenceUtils.putDefault("extUri", str);
	}

	/**
	 * Looks key up in its own "ignore" store, false until setIgnored marks it; setIgnored only
	 * writes true, so clearing a mark needs PreferenceUtils.removeKey or clearPrefs on that store.
	 */
	public static boolean isIgnored(String key) {
		return (Boolean) PreferenceUtils.getValue("ignore", key, false);
	}

	public static void setIgnored(String key) {
		PreferenceUtils.putValue("ignore", key, true);
	}

	public static void setFxbrush(int mode) {
		PreferenceUtils.putDefault("fxbrush", mode);
	}

	public static int getFxbrush() {
		return (Integer) PreferenceUtils.getDefault("fxbrush", 0);
	}

	public static boolean isBigHelp() {
		return (Boolean) PreferenceUtils.getDefault("bighelp", false);
	}

	/**
	 * One-way marker: "bighelp" is only ever written as true.
	 */
	public static void setBigHelpShown() {
		PreferenceUtils.putDefault("bighelp", true);
	}

	public static boolean isSwipeTip() {
		return (Boolean) PreferenceUtils.getDefault("SwipeTip", false);
	}

	/**
	 * One-way marker: "SwipeTip" is only ever written as true.
	 */
	public static void setSwipeTipShown() {
		PreferenceUtils.putDefault("SwipeTip", true);
	}

	public static boolean isDepthSlim() {
		return (Boolean) PreferenceUtils.getDefault("DepthSlim", false);
	}

	public static void setDepthSlim(boolean isDepthSlim) {
		PreferenceUtils.putDefault("DepthSlim", isDepthSlim);
	}

	/** 深度相似 */
	public static boolean isDepthSimilar() {
		return (Boolean) PreferenceUtils.getDefault("DepthSimilar", false);
	}

	public static void setDepthSimilar(boolean isDepthSimilar) {
		PreferenceUtils.putDefault("DepthSimilar", isDepthSimilar);
	}

	public static String getTempSlimPath() {
		return (String) PreferenceUtils.getDefault("TempSlimPath", "");
	}

	public static void setTempSlimPath(String path) {
		PreferenceUtils.putDefault("TempSlimPath", path);
	}

	public static String getUserNum() {
		return (String) PreferenceUtils.getDefault("userNum", "");
	}

	public static void setUserNum(String userNum) {
		PreferenceUtils.putDefault("userNum", userNum);
	}

	public static long getStatisticsTime() {
		return (Long) PreferenceUtils.getDefault("statisticsTime", 0L);
	}

	public static void setStatisticsTime(long statisticsTime) {
		PreferenceUtils.putDefault("statisticsTime", statisticsTime);
	}

	/**
	 * Boxed Long getter and setter, but the value is still written with putLong and read with
	 * getLong, giving 0 when absent.
	 */
	public static Long getResStickerUpdateDate() {
		return (Long) PreferenceUtils.getDefault("res_sticker_update_date", 0L);
	}

	public static void setResStickerUpdateDate(Long resStickerUpdateDate) {
		PreferenceUtils.putDefault("res_sticker_update_date",resStickerUpdateDate);
	}

	public static Boolean getResStickerUpdateFlag() {
		// Defaults to true when never written, unlike the other resource entries.
		return (Boolean) PreferenceUtils.getDefault("res_sticker_update_flag", true);
	}

	public static void setResStickerUpdateFlag(Boolean resStickerUpdateFlag) {
		PreferenceUtils.putDefault("res_sticker_update_flag",resStickerUpdateFlag);
	}

	public static Long getResFrameUpdateDate() {
		return (Long) PreferenceUtils.getDefault("res_frame_update_date", 0L);
	}

	public static void setResFrameUpdateDate(Long resFrameUpdateDate) {
		PreferenceUtils.putDefault("res_frame_update_date",resFrameUpdateDate);
	}
}
