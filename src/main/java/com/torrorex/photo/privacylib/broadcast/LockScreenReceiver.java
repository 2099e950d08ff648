/*
 * On ACTION_SCREEN_OFF, asks ActivityInjector's instance to lock; the owner registers and
 * unregisters it at runtime with the pair of methods.
 */
package com.torrorex.photo.privacylib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torrorex.photo.privacylib.ActivityInjector;

/**
 * Locks the vault when the screen goes off.
 */
public class LockScreenReceiver extends BroadcastReceiver {

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            ActivityInjector.getInstance().lock();
        }
    }
}
