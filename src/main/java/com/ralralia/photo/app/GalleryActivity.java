package com.ralralia.photo.app;

import android.app.Activity;

/**
 * My album: the gallery of the device's photos. The menu opens it (id 23).
 */
public class GalleryActivity extends Activity {
}
