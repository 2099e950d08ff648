/*
 * Callback that receives a boolean state each time that state changes.
 */
package com.torrorex.wallpaperclient.listener;

public interface StateListener {
    void onStateChanged(boolean state);
}
