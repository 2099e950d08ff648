/*
 * Base for plain activities. It records the activity as mContext in onCreate and reports each
 * resume and pause to PhotoActions under the class's simple name. It owns a Handler that passes
 * every message to handCustomMessage, which subclasses override.
 */
package com.ralralia.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralralia.photo.util.PhotoActions;

import java.lang.ref.WeakReference;

public class BaseActivity extends Activity {
    /**
     * Created at field initialisation, so the Handler is bound to the Looper of the thread that
     * constructs the activity.
     */
    protected Handler mHandler = new ActivityHandler(this);
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so mContext is already set when subclass code runs after
        // its own super.onCreate call.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty by default; subclasses override it to react to messages posted to mHandler.
     */
    protected void handCustomMessage(Message message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        PhotoActions.logFunction(this, this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        PhotoActions.logPageAction(this, this.getClass().getSimpleName());
    }

    private class ActivityHandler extends Handler {
        private final WeakReference<BaseActivity> activityRef;

        private ActivityHandler(BaseActivity activity) {
            activityRef = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Passes every message to the enclosing activity's handCustomMessage.
            handCustomMessage(msg);
        }
    }

}
