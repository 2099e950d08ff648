/*
 * Reads the active connection from ConnectivityManager to tell Wi-Fi, other networks and none
 * apart, and appends size parameters to image addresses.
 */
package com.torrorex.wallpaperclient.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public class NetworkUtil {

    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;

    /** True when the active connection is Wi-Fi and connected. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as not being on Wi-Fi.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True when some connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != TYPE_NONE;
    }

    /** -1 no connection, 1 Wi-Fi, 0 any other connection (mobile data and the like). */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is known but not yet connected counts as none, and so does a missing
        // service.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet included, returns TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    /**
     * The address of a picture scaled to width x height: the size goes along as the query
     * parameters w and h, which the server may use to send a smaller picture.
     */
    public static String buildUrl(Context context, String url, int width, int height) {
        // Picks the separator by whether a query is already present: "pic.jpg" at 200 by 200 gives
        // "pic.jpg?w=200&h=200", while "pic.jpg?v=2" gives "pic.jpg?v=2&w=200&h=200"; url must not
        // be null.
        return url + (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
    }
}
