/*
 * Slim guide for one photo. It shows the original with its file size and starts a CompressTask as
 * its views are built. When the task reports back through an activity-bound handler, it shows the
 * compressed preview and its size on the after side. Any close goes through dismiss, which cancels
 * the task and then runs the callback.
 */
package com.torrorex.photo.cleaner.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.CompressTask;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The slim guide: one photo before and after, its sizes, with the after side made by CompressTask
 * (message 5 gives the preview, 4 means the photo is slim already).
 */
public class HelpDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final PhotoItem item;
    private final ConfirmDialog.ActionCallback callback;
    private CompressTask task;
    private ImageView afterImage;
    private TextView afterText;
    private View loading;

    public HelpDialog(Activity activity, PhotoItem item, ConfirmDialog.ActionCallback callback) {
        super(activity);
        this.activity = activity;
        this.item = item;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.Layout.cleaner_dialog_help);
        ImageView beforeImage = (ImageView) findViewById(AppResources.ViewId.iv_help_before);
        afterImage = (ImageView) findViewById(AppResources.ViewId.iv_help_after);
        afterText = (TextView) findViewById(AppResources.ViewId.tv_help_after);
        loading = findViewById(AppResources.ViewId.iv_help_loading);
        ((TextView) findViewById(AppResources.ViewId.tv_help_before)).setText(
                Formatter.formatFileSize(getContext(), item.size));
        // The size line above shows item.size, in bytes, through formatFileSize; item and its path
        // must be non-null here. The original loads uncached, scaled down for the screen.
        ImageLoaderHelper.getLoader(getContext()).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), beforeImage,
                ImageLoaderHelper.previewOptions());
        findViewById(AppResources.ViewId.tv_good).setOnClickListener(this);

        // Bound to the activity, not the dialog: replies are dropped once the activity is
        // destroyed, and otherwise reach onCompressed on the main thread.
        ActivityHandler handler = new ActivityHandler(activity, new android.os.Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                onCompressed(msg);
                return true;
            }
        });
        task = new CompressTask(handler, activity, item);
        // Started as the views are built; its reply is ignored if the dialog has closed meanwhile.
        task.start();
    }

    private void onCompressed(Message msg) {
        // The task may answer after the dialog closed; its reply is then dropped.
        if (!isShowing()) {
            return;
        }
        loading.setVisibility(View.GONE);
        // Only message 5 carries a result; 4 or any other code leaves result null and shows the
        // fail text.
        CompressTask.CompressResult result = msg.what == 5 ? (CompressTask.CompressResult) msg.obj : null;
        if (result == null || result.size <= 0) {
            afterText.setText(AppResources.Text.slim_help_fail);
            return;
        }
        afterText.setText(Formatter.formatFileSize(getContext(), result.size));
        ImageLoaderHelper.getLoader(getContext()).displayImage(ImageDownloader.Scheme.FILE.wrap(result.path), afterImage,
                ImageLoaderHelper.previewOptions());
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Null if the dialog closes before onCreate ran.
        if (task != null) {
            task.cancel();
        }
        super.dismiss();
        // Runs on every close, the back key included, since Dialog.cancel ends in dismiss.
        if (callback != null) {
            callback.onAction();
        }
    }
}
