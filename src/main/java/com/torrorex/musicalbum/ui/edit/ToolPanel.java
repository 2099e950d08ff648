/*
 * Forwards a string loaded by AssetLoader to the owner's callback, unless the activity is
 * finishing or the owner has no callback.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;

class ToolPanel implements AssetLoader.StringCallback{

    final Activity activity;
    final EditPanel owner;

    ToolPanel(EditPanel owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onResult(String content) {
        if (!this.activity.isFinishing() && this.owner.callback != null)
            this.owner.callback.onResult(content);
    }
}
