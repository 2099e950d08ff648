/*
 * Reads device details from Android system services and combines the IMEI, Android ID and Wi-Fi
 * MAC address into one hashed device ID. It also has a helper that opens an SMS composer.
 * getDeviceId calls getImei, isValidImei and getMacAddress, turns each rejected or missing source
 * into an empty string, and passes the joined result to HashUtil.hash. Every method is static, and
 * the class keeps no state beyond its fixed reject values.
 */
package com.torrorex.musicalbum.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfo {
    // 无效的IMEI
    private static List<String> INVALID_IMEIS = new ArrayList<>();

    static {
        // Exact-match rejects for isValidImei, consulted only after the length check has passed.
        INVALID_IMEIS.add("358673013795895");
        INVALID_IMEIS.add("004999010640000");
        INVALID_IMEIS.add("00000000000000");
        INVALID_IMEIS.add("000000000000000");
    }

    /**
     * 取得包括Model和OsVersion的手机详细信息
     */
    public static String getModelAndVersion() {
        return getModel() + " " + getOsVersion();
    }

    /**
     * 取得手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 取得系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断IMEI是否有效
     */
    public static boolean isValidImei(String imei) {
        // Null, empty and values shorter than ten characters are rejected before the list lookup,
        // so a nine-character value never reaches it.
        if (TextUtils.isEmpty(imei) || imei.length() < 10) {
            return false;
        }

        if (INVALID_IMEIS.contains(imei)) {
            return false;
        }

        return true;
    }

    /**
     * 取得IMEI号
     */
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives an empty string when the telephony service is unavailable, which isValidImei then
        // rejects.
        return tm == null ? "" : tm.getDeviceId();
    }

    /**
     * 生成设备ID
     */
    public static String getDeviceId(Context context) {

        String imei = getImei(context);
        String src1 = isValidImei(imei) && !TextUtils.isEmpty(imei) ? imei : "";

        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The Android ID is lowercased only for the comparison; the value that goes into the hash
        // keeps its original case.
        String src2 = TextUtils.isEmpty(aid) || INVALID_ANDROID_ID.equals(aid.toLowerCase()) ? "" : aid;

        String mac = getMacAddress(context);
        String src3 = TextUtils.isEmpty(mac) ? "" : mac;

        // The sources are joined IMEI, Android ID, MAC with no separator, so an invalid IMEI,
        // Android ID "ab12" and no MAC pass "ab12" to the hash; a change in any source or in this
        // order changes the device ID.
        return HashUtil.hash(src1 + src2 + src3);
    }

    /**
     * 黑名单内的android id
     */
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    /**
     * 取得MAC地址
     */
    public static String getMacAddress(Context context) {
        String rs = null;
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Any failure here, including a missing Wi-Fi service, is caught below and reported as
            // null, as are a missing connection info and an empty address.
            WifiInfo info = wifi.getConnectionInfo();
            if (info == null) {
                rs = null;
            } else {
                rs = info.getMacAddress();
                if (TextUtils.isEmpty(rs)) {
                    rs = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            rs = null;
        }
        return rs;
    }

    public static void sendSms(Context context, String phoneNumber, String text) {
        Uri uri = null;
        // With an empty number the intent gets a null data URI, and the body goes into the
        // "sms_body" extra only when it is non-empty.
        if (!TextUtils.isEmpty(phoneNumber)) {
            uri = Uri.parse("smsto:" + phoneNumber);
        }

        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        if (!TextUtils.isEmpty(text)) {
            it.putExtra("sms_body", text);
        }
        context.startActivity(it);
    }
}
