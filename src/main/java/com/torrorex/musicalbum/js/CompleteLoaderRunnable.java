/*
 * Starts playback on the UI thread once page loading completes, unless there is no proxy or it is
 * already playing.
 */
package com.torrorex.musicalbum.js;

class CompleteLoaderRunnable implements Runnable {
	final JSHook hook;

	CompleteLoaderRunnable(JSHook hook) {
		this.hook = hook;
	}

	@Override
	public void run() {
		if(null!=hook.playProxy&&!hook.playProxy.isPlaying()){
			hook.playProxy.play();
		}
	}
}
