/*
 * Holds one slot each for a non-cancelable progress dialog, a cancelable loading dialog and a
 * share option picker, all bound to one Activity. Each show method dismisses and drops the dialog
 * already in its slot, then builds a fresh one. It shows the new dialog through showSafely, which
 * does nothing while the Activity is finishing. The hide and dismiss methods close a slot's dialog
 * if it is still showing and then null the field, so the next show starts from a new instance.
 */
package com.torrorex.photo.editor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torrorex.photo.editor.share.ShareOptionDialog;

public class DialogManager {

    private Context context;
    private LoadingDialog progressDialog;
    private LoadingDialog loadingDialog;
    private ShareOptionDialog pickerDialog;

    /**
     * Every check casts this context to Activity, so callers must pass an Activity; any other
     * Context type throws ClassCastException on first use.
     */
    public DialogManager(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Showing is skipped while the Activity is finishing or if this dialog is already on screen.
     */
    private void showSafely(Dialog dialog) {
        if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }
    public void showProgress(String content) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        // typeId 0 and timeout -1 give a loading animation with no timeout timer; back and outside
        // touches cannot close it.
        progressDialog = new LoadingDialog(context, content, 0, -1);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        showSafely(progressDialog);
    }

    /**
     * Each slot is dismissed only while it is showing and the Activity is alive, but each field is
     * set to null regardless.
     */
    public void dismissAll() {
        //dismiss progressDialog
        if (progressDialog != null && progressDialog.isShowing() && !((Activity) context).isFinishing())
            progressDialog.dismiss();
            progressDialog = null;

        //dismiss loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing() && !((Activity) context).isFinishing())
            loadingDialog.dismiss();
            loadingDialog = null;

        //dismiss pickerDialog
        if (pickerDialog != null && pickerDialog.isShowing() && !((Activity) context).isFinishing())
            pickerDialog.dismiss();
            pickerDialog = null;
    }

    /**
     * Closes the dialog opened by showProgress, if it is showing.
     */
    public void hideProgress() {
        // The field is cleared even when the dialog was not showing or the Activity is finishing.
        if (progressDialog != null && progressDialog.isShowing() && !((Activity) context).isFinishing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Closes the dialog opened by showLoading, if it is showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && !((Activity) context).isFinishing())
            loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Cancelable with the back key, with no cancel listener and no timeout.
     */
    public LoadingDialog showLoading(String content) {
        return showLoadingCancelable(content, null);
    }

    /**
     * showLoading with the generic loading text.
     */
    public LoadingDialog showLoading() {
        return showLoading(null);
    }

    public void hideLoading() {
        dismissLoading();
    }

    public LoadingDialog showLoadingCancelable(String content, DialogInterface.OnCancelListener onCancelListener) {
        return showLoadingWithStyle(content, 0, -1, null, onCancelListener);
    }

    /**
     * Returns null and leaves the current dialog alone when the Activity is finishing. A timeout
     * of 0 becomes LoadingDialog.DEFAULT_TIMEOUT, and a negative one means no timer. typeId is
     * passed back to timeoutListener as its result. The back key cancels the dialog, but outside
     * touches do not.
     */
    public LoadingDialog showLoadingWithStyle(String content, int typeId, int timeout, LoadingDialog.TimeoutListener timeoutListener, DialogInterface.OnCancelListener onCancelListener) {
        if (!((Activity) context).isFinishing()) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            loadingDialog = new LoadingDialog(context, content, typeId, timeout);
            loadingDialog.setCancelable(true);
            loadingDialog.setListener(timeoutListener);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(onCancelListener);
            showSafely(loadingDialog);
            return loadingDialog;
        }
        return null;
    }

    public void showPicker(ShareOptionDialog.ShareOptionListener listener, DialogInterface.OnDismissListener onDismissListener) {
        if (pickerDialog != null) {
            if (pickerDialog.isShowing()) {
                pickerDialog.dismiss();
            }
            pickerDialog = null;
        }

        pickerDialog = new ShareOptionDialog(context, listener, onDismissListener);
        pickerDialog.setCancelable(true);
        pickerDialog.setCanceledOnTouchOutside(true);
        // The dismiss listener is handed both to the constructor and through setOnDismissListener.
        pickerDialog.setOnDismissListener(onDismissListener);
        showSafely(pickerDialog);
    }

}
