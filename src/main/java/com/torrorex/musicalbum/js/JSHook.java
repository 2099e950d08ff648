/*
 * Bridges a WebView page and the hosting activity. Methods marked @JavascriptInterface are called
 * from page script, and the others are called from Java. Each method hands its work to a runnable
 * or thread that reads this hook's playProxy and currentPage.
 */
package com.torrorex.musicalbum.js;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.torrorex.musicalbum.ui.play.PlayProxy;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class JSHook {

	private Activity activity;
	/**
	 * Package-private so the posted runnables can read it; it may be null, which
	 * CompleteLoaderRunnable checks.
	 */
	PlayProxy playProxy;
	/** The page the player page last reported through setPage. */
	volatile String currentPage;

	public JSHook(Activity activity, PlayProxy proxy) {
		this.activity = activity;
		this.playProxy = proxy;
	}

	@JavascriptInterface
    public void setPage(String url) {
       // Returns at once; the URL is handled on a new SetPageThread rather than on the calling
       // bridge thread.
       new SetPageThread(this, url).start();
    }

    @JavascriptInterface
	public void completeLoader() {
		// Bridge calls arrive off the UI thread, so the playback check is posted to it.
		activity.runOnUiThread(new CompleteLoaderRunnable(this));
	}

	public void playMusicPhoto(WebView view,JSONObject jsonObject) {
        // A null view or JSON object makes the call a no-op.
        if(view!=null&&jsonObject!=null){
            activity.runOnUiThread(new ShowMusicPhotoRunnable(this,jsonObject,view));
        }
	}

	public void refreshAlbum(WebView view) {

	}

    public void nextPage(WebView view) {
        activity.runOnUiThread(new NextPageRunnable(this, view));
    }

    public void setImgPage(WebView view, int pos) {
        activity.runOnUiThread(new SetImgPageRunnable(this,pos,view));
    }
}
