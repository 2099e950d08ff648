package com.ralralia.photo.module;

import android.app.Activity;

/**
 * Picks one photo for the face score. The menu opens it (id 18).
 */
public class SelectPictureActivity2 extends Activity {
}
