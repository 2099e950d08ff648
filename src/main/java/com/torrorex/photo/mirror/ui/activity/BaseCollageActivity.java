/*
 * Base activity for the collage screens: it makes the window full screen with no title bar and
 * keeps isForeground in step with resume and pause. On each resume and pause it passes the
 * concrete subclass's simple name to PhotoActions.
 */
package com.torrorex.photo.mirror.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ralralia.photo.util.PhotoActions;

public class BaseCollageActivity extends Activity {
    protected Context context;
    protected boolean isForeground = true;

    protected boolean stateFlag;

    public static final String FINISH_ANIM_ID = "r_finish_anim_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        context = this;
        // requestWindowFeature must come before any content is set; the subclass shown calls
        // setContentView only after super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


    }
    @Override
    protected void onResume() {
        super.onResume();
        PhotoActions.logFunction(BaseCollageActivity.this, getClass().getSimpleName());
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PhotoActions.logPageAction(BaseCollageActivity.this, getClass().getSimpleName());
        isForeground = false;
    }
    public static boolean isLgDevice(){
        // This is a case-sensitive substring test: a model of "LG-H870" matches, but "lg" does
        // not.
        return Build.MODEL.contains("LG");
    }
}
