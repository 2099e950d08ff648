/*
 * Launched without a screen, it lists the finished files in the wallpaper folder and picks the one
 * after the last used index. It stores the new index in private preferences. It then decodes and
 * sets that file on a worker thread and reports the result with a toast.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.manager.AssetLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * What the one-key-change shortcut opens: it sets the next of the downloaded wallpapers (in
 * name order, going round) as the wallpaper and closes at once, without a screen.
 */
public class OneKeyChangeActivity extends Activity {

    private static final String PREFS = "wallpaper_one_key";
    private static final String KEY_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context app = getApplicationContext();
        // Initialised before getDirectory is asked for the folder.
        AssetLoader.init(app);
        File[] files = AssetLoader.getDirectory().listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && !file.getName().endsWith(".tmp");
            }
        });
        if (files == null || files.length == 0) {
            ToastUtil.show(app, R.string.wallpaper_none_downloaded_wall);
            finish();
            return;
        }
        // Sorting by path makes the order the same on every launch, since listFiles gives no fixed
        // order.
        Arrays.sort(files);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Starts at -1, so the first launch gives 0. With 3 files a stored 2 wraps to 0, and a
        // stored 5 left from a larger folder gives 6 % 3 = 0, always in range.
        int index = (prefs.getInt(KEY_INDEX, -1) + 1) % files.length;
        // Saved before the set runs, so a failed set still moves the next launch on.
        prefs.edit().putInt(KEY_INDEX, index).apply();
        final File file = files[index];
        final Handler main = new Handler(Looper.getMainLooper());
        // The activity finishes right away; the thread holds only the application context and the
        // main handler, so it can outlive the activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    try {
                        WallpaperManager.getInstance(app).setBitmap(bitmap);
                        done = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                final int text = done ? R.string.wallpaper_set_done_wall : R.string.wallpaper_set_failed_wall;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(app, text);
                    }
                });
            }
        }, "one-key-wallpaper").start();
        finish();
    }
}
