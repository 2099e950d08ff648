/*
 * Single-method callback; implementers receive only the channel index, nothing more.
 */
package com.torrorex.photo.editor.module.edit.listener;

/**
 * The colour channel picked for levels: 0 all (RGB), 1 blue, 2 green, 3 red.
 */
public interface ChannelChangeListener {
    void onChannelChanged(int channel);
}
