/*
 * Single-method callback for objects that can reload their content on request.
 */
package com.torrorex.wallpaperclient.listener;

public interface Reloadable {
    void reload();
}
