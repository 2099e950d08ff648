package com.ralralia.photo.module;

import android.app.Activity;

/**
 * The collage picker: 1 to 9 photos, then Decorate or Collage. The menu opens it (id 4).
 */
public class SelectCollageActivity extends Activity {
}
