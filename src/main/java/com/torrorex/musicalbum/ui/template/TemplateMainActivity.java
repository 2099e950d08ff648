package com.torrorex.musicalbum.ui.template;

import android.app.Activity;

/**
 * The music album's template list. The menu opens it (id 16).
 */
public class TemplateMainActivity extends Activity {
}
