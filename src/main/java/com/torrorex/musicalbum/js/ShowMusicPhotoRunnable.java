/*
 * Passes a JSON object to the page's show_music_photo script function by loading a javascript:
 * URL, which the hook posts to the UI thread.
 */
package com.torrorex.musicalbum.js;

import android.webkit.WebView;

import org.json.JSONObject;

class ShowMusicPhotoRunnable implements Runnable {
	final JSHook hook;

	final JSONObject object;

    final WebView view;

	ShowMusicPhotoRunnable(JSHook hook,JSONObject jsonObject ,WebView view) {
		this.hook = hook;
        this.object = jsonObject;
        this.view = view;
	}

	@Override
	public void run() {
		// JSONObject.toString yields an object literal, so it is valid as the call argument.
		String url = "javascript:show_music_photo(" + object.toString() + ")";
        if(null!=view)
		    view.loadUrl(url);
	}
}
