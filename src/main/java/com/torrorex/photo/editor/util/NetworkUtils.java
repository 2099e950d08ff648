/*
 * Reports connectivity by checking Wi-Fi first and mobile data second through ConnectivityManager.
 * No other network kind is checked, so a device online only through another kind counts as
 * disconnected.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	/**
	 * Return codes of getNetworkType.
	 */
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 0;
	public static int TYPE_NONE = -1;

	public static boolean isNetworkConnected(Context context) {
		boolean isConnected = false;
		// A null NetworkInfo, returned when that network kind is absent, counts as not connected.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo == null || !wifiInfo.isConnected()) {
			NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileInfo == null || !mobileInfo.isConnected()) {
				isConnected = false;
			} else {
				isConnected = true;
			}
		} else {
			isConnected = true;
		}
		return isConnected;
	}
	
	/**
	 * Wi-Fi wins when both are connected and gives TYPE_WIFI (1); mobile alone gives TYPE_MOBILE
	 * (0); neither gives TYPE_NONE (-1).
	 */
	public static int getNetworkType(Context context) {
		int type = -1;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo == null || !wifiInfo.isConnected()) {
			NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileInfo == null || !mobileInfo.isConnected()) {
				type = TYPE_NONE;
			} else {
				type = TYPE_MOBILE;
			}
		} else {
			type = TYPE_WIFI;
		}
		return type;
	}
}
