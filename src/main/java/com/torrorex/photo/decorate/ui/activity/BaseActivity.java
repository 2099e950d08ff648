/*
 * Gives the decorate screens a context field that points at the activity itself, set before the
 * support fragment activity's own onCreate runs.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the decorate screens: context is the activity itself.
 */
public class BaseActivity extends FragmentActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }
}
