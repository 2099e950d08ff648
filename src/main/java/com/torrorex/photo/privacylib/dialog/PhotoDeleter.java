package com.torrorex.photo.privacylib.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.torrorex.photo.privacylib.R;

/**
 * The vault's dialogs: a loading indicator shown while its work runs.
 */
public class PhotoDeleter {

    private final Context context;
    private ProgressDialog progressDialog;

    public PhotoDeleter(Context context) {
        this.context = context;
    }

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.txt_loading));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
