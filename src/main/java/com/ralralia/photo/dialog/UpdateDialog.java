/*
 * Builds a title-less dialog from the dialog_update layout, filling the title with the release's
 * version name and the body with its description. Both buttons share one click handler: only the
 * OK button, with a non-empty URL, tries to open the address, and every click then dismisses the
 * dialog.
 */
package com.ralralia.photo.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.model.UpdateInfo;

/**
 * Offers a newer release: its version and notes, "Update" opens its download address, "Later"
 * closes the dialog.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    private final UpdateInfo info;

    public UpdateDialog(Context context, UpdateInfo info, boolean cancelable) {
        super(context);
        this.info = info;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView title = (TextView) findViewById(R.id.tv_update_title);
        TextView content = (TextView) findViewById(R.id.tv_update_content);
        title.setText(getContext().getString(R.string.update_title, info.getVersionName()));
        content.setText(info.getDescription());
        findViewById(R.id.btn_update_ok).setOnClickListener(this);
        findViewById(R.id.btn_update_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update_ok && !TextUtils.isEmpty(info.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(getContext() instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }
}
