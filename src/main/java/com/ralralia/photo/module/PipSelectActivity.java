package com.ralralia.photo.module;

import android.app.Activity;

/**
 * The photo picker that most tools start from; its "ComponentName" extra names the screen it opens next.
 */
public class PipSelectActivity extends Activity {
}
