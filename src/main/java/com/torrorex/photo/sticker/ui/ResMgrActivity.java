package com.torrorex.photo.sticker.ui;

import android.app.Activity;

/**
 * The resource manager, opened with "res_page_type". The menu opens it (id 9).
 */
public class ResMgrActivity extends Activity {
}
