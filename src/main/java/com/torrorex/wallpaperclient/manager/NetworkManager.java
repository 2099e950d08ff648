/*
 * One broadcast receiver passes connectivity changes on to the registered listeners. watch
 * registers it once with the application context. Each broadcast reads the current type through
 * NetworkUtil, and every listener added through addListener receives it until removeListener.
 */
package com.torrorex.wallpaperclient.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the wallpaper screens when the network changes: the type as NetworkUtil.getNetworkType
 * gives it (-1 none, 0 mobile, 1 Wi-Fi). The screens' bases call watch(context) so the system's
 * connectivity broadcasts reach it.
 */
public class NetworkManager {

    public interface NetworkListener {
        void onNetworkChanged(int networkType);
    }

    private static NetworkManager instance;

    private final List<NetworkListener> listeners = new ArrayList<>();

    /**
     * The application context the receiver is registered with; comparing against it keeps repeated
     * watch calls from registering twice.
     */
    private Context watched;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = NetworkUtil.getNetworkType(context);
            // Iterates a copy, so a listener may add or remove listeners from inside its callback
            // without breaking the loop.
            for (NetworkListener listener : new ArrayList<>(listeners)) {
                listener.onNetworkChanged(type);
            }
        }
    };

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkManager() {
    }

    /** Listens to the connectivity broadcasts of the context's application, once. */
    public void watch(Context context) {
        // Every activity and fragment yields the same application context, so only the first watch
        // call registers.
        Context app = context.getApplicationContext();
        if (watched != app) {
            watched = app;
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void addListener(NetworkListener listener) {
        // Null and duplicates are ignored, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }
}
