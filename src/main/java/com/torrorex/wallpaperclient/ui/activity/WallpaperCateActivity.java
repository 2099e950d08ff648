package com.torrorex.wallpaperclient.ui.activity;

import android.app.Activity;

/**
 * The wallpaper categories. The menu opens it (id 10).
 */
public class WallpaperCateActivity extends Activity {
}
