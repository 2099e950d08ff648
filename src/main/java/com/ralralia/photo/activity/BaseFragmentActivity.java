/*
 * Template base for fragment activities. onCreate stores the context and builds an
 * ActivityTaskHelper with an ActivityMessageHandler. It then calls initViews followed by initData,
 * which every subclass must implement. Each resume and pause is reported to PhotoActions under the
 * class's simple name.
 */
package com.ralralia.photo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.ralralia.photo.task.ActivityTaskHelper;
import com.ralralia.photo.util.PhotoActions;

public abstract class BaseFragmentActivity extends FragmentActivity {

    protected Context context;

    protected ActivityTaskHelper taskHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // Built before initViews and initData so that both hooks can already use taskHelper.
        taskHelper = new ActivityTaskHelper(this, new ActivityMessageHandler(this));

        // Views are set up before data, so the data step can fill views that already exist.
        initViews();

        initData();
    }

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Empty default that subclasses may override to handle messages.
     */
    protected void handleCustomMessage(Message msg) {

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

    @Override
    protected void onStop() {
        super.onStop();
    }

}
