package com.torrorex.photo.privacylib.activity;

import android.app.Activity;

/** The vault's recycle bin. */
public class RecycleActivity extends Activity {
}
