/*
 * Confirmation prompt: it shows a title, a line formatted with the count and a thumbnail of the
 * given photo. It calls the callback only when OK is pressed; cancel and the back key just close
 * it.
 */
package com.torrorex.photo.cleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** Asks to confirm an action on count photos, showing one of them. */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /** Runs when the user confirms. */
    public interface ActionCallback {
        void onAction();
    }

    private final int count;
    private final PhotoItem item;
    private final int titleRes;
    private final ActionCallback callback;

    public ConfirmDialog(Context context, int count, PhotoItem item, int titleRes, ActionCallback callback) {
        super(context);
        this.count = count;
        this.item = item;
        this.titleRes = titleRes;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.Layout.cleaner_dialog_confirm);
        ((TextView) findViewById(AppResources.ViewId.tv_title)).setText(titleRes);
        ((TextView) findViewById(AppResources.ViewId.tv_info)).setText(
                getContext().getString(AppResources.Text.txt_sure_del, count));
        // With no photo or no path, this image view keeps its layout default.
        ImageView media = (ImageView) findViewById(AppResources.ViewId.iv_media);
        if (item != null && item.path != null) {
            // The path is wrapped in the loader's FILE scheme, which it needs for local files, and
            // loaded with the cached thumbnail options.
            ImageLoaderHelper.getLoader(getContext()).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), media,
                    ImageLoaderHelper.gridOptions());
        }
        findViewById(AppResources.ViewId.tv_ok).setOnClickListener(this);
        findViewById(AppResources.ViewId.tv_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first for either button; only tv_ok then runs the callback.
        dismiss();
        if (v.getId() == AppResources.ViewId.tv_ok && callback != null) {
            callback.onAction();
        }
    }
}
