package com.torrorex.photo.privacylib.activity;

import android.app.Activity;

/** Placeholder for the vault's lost-photo recovery page, which Help opens. */
public class RetrieveActivity extends Activity {
}
