/*
 * Wraps one MediaPlayer that is created lazily by play and thrown away by stop or by a new source,
 * so each source gets a freshly prepared player.
 */
package com.torrorex.musicalbum.ui.play;

import android.media.MediaPlayer;

import java.io.IOException;

/** The album's music: a looping MediaPlayer over one file. */
public class PlayProxy {
    private MediaPlayer player;
    private String source;

    /** The music to play next; a playing one stops. */
    public void setSource(String path) {
        stop();
        source = path;
    }

    public String getSource() {
        return source;
    }

    public void play() {
        if (source == null) {
            return;
        }
        try {
            // A player kept from an earlier pause starts again where it stopped. Only a missing
            // player is built, set to loop and prepared synchronously on the calling thread.
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(source);
                player.setLooping(true);
                player.prepare();
            }
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed setup the half-built player is dropped, so the next play call tries
            // again from scratch.
            release();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        // Releasing rather than stopping means the next play starts the music from its beginning.
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
