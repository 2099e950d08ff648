/*
 * Base activity for the cleaner screens. It creates a shared handler, runs subclass setup as
 * initView then initData, and then applies the status bar style. It owns at most one background
 * task in actor. stopActor cancels that task, and onStop calls it unless StorageUtils reports
 * keep-alive. Resume and pause report the concrete class name to PhotoActions.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.util.StatusBarUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.ralralia.photo.util.PhotoActions;

import java.lang.reflect.Field;

public abstract class CleanerBaseActivity extends FragmentActivity {
    protected Context context;
    protected TaskBase actor;
    protected ActivityHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Built before initView and initData so subclass setup code can already use it. onDestroy
        // clears it of pending work.
        handler = new ActivityHandler(this, new AttrIndex(this));
        initView();
        initData();
        StatusBarUtils.applyStatusBar(context);
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Empty by default. CleanerBigDetailActivity overrides it to react to the message codes its
     * tasks send.
     */
    protected void onMessage(Message msg) {

    }

    /**
     * Cancels the current task and forgets it, so a later start builds a fresh one. With actor
     * already null it does nothing, so repeated calls are harmless.
     */
    protected void stopActor() {
        Log.e("yychai", "stopActor");
        if (actor != null) {
            actor.cancel();
            actor = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PhotoActions.logFunction(this, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        PhotoActions.logPageAction(this, getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!StorageUtils.isKeepAlive(this)) {
            stopActor();
        }

    }

    /**
     * Adds the status bar height to the view's top margin.
     * @param root
     */
    protected void applyStatusBarOffset(View root) {
        // Runs only from KitKat on, and only for RelativeLayout, LinearLayout or DrawerLayout
        // params; other params are left alone. Each call adds the height again: a margin of 0 with
        // a 24 px status bar becomes 24, then 48 on a second call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && root != null&&null!=root.getLayoutParams()) {
            if (root.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) root.getLayoutParams()).topMargin += getStatusBarHeight();
                root.requestLayout();
            } else if (root.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) root.getLayoutParams()).topMargin += getStatusBarHeight();
                root.requestLayout();
            } else if (root.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
                ((DrawerLayout.LayoutParams) root.getLayoutParams()).topMargin += getStatusBarHeight();
                root.requestLayout();
            }
        }
    }

    // 获取状态栏的高度
    private int getStatusBarHeight() {
        int height = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection and converts it to
            // pixels. Any failure is printed and 0 is returned, so margins stay unchanged.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending callback and message first keeps queued task results and delayed
        // runnables from reaching a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
