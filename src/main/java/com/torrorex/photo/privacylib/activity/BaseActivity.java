package com.torrorex.photo.privacylib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the vault's screens: keeps the screen as context.
 */
public class BaseActivity extends Activity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }
}
