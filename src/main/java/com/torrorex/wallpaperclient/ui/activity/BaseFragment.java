/*
 * Pages built on it get the context in onAttach, register connectivity watching, and run
 * applyTheme and then applyFont on every onResume. Subclasses override onApplyTheme, applyFont and
 * handleLoaderMessage. Loader results posted to handler arrive on the main thread and are passed
 * on only while the fragment is added.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.torrorex.wallpaperclient.manager.NetworkManager;

import java.lang.ref.WeakReference;

/**
 * Base of the wallpaper client's pages, which the photo picker's album and photo pages share: it
 * keeps the context (context, also as mContext) and a helper on the hosting activity, gives a
 * handler on the main thread whose messages (the loaders' results) reach handleLoaderMessage, and
 * applies the page's theme and font each time the page shows.
 */
public class BaseFragment extends Fragment {

    protected Context context;

    protected Context mContext;

    protected ActivityHelper activityHelper;

    /**
     * Built along with the fragment, so it exists before onAttach and can be handed to loaders as
     * soon as the view is created.
     */
    protected Handler handler = new PageHandler(this);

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
        // Both fields hold the same context, and both are null until the fragment is attached.
        this.context = context;
        this.mContext = context;
        NetworkManager.getInstance().watch(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme comes before font on each resume, so a change made on another screen shows when
        // the page returns.
        applyTheme();
        applyFont();
    }

    /**
     * Colours the page for the current theme; by default through onApplyTheme.
     */
    protected void applyTheme() {
        onApplyTheme();
    }

    protected void onApplyTheme() {
    }

    protected void applyFont() {
    }

    /**
     * A result sent to handler, on the main thread, while the page is attached.
     */
    protected void handleLoaderMessage(Message msg) {
    }

    private static class PageHandler extends Handler {
        private final WeakReference<BaseFragment> ownerRef;

        PageHandler(BaseFragment owner) {
            super(Looper.getMainLooper());
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment owner = ownerRef.get();
            // isAdded is false once the fragment leaves its activity, so late results are dropped
            // rather than touching a detached page.
            if (owner != null && owner.isAdded()) {
                owner.handleLoaderMessage(msg);
            }
        }
    }
}
