package com.torrorex.wallpaperclient.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base of the wallpaper client's pages, which the photo picker's album and photo pages share: it
 * keeps the context and a helper on the hosting activity, and applies the page's theme each time
 * the page shows.
 */
public class BaseFragment extends Fragment {

    protected Context context;

    protected ActivityHelper activityHelper;

    /**
     * Holds the hosting activity without keeping it alive.
     */
    public static class ActivityHelper {
        private final WeakReference<Activity> activityRef;

        public ActivityHelper(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
    }

    protected void applyTheme() {
    }
}
