/*
 * Holds two dialog slots for one screen. progressDialog is shared by the loading spinner and the
 * horizontal progress bar; dialog is the one alert opened through show, which closes the previous
 * alert before opening the next. Callers open a progress dialog, push percentages through
 * updateProgress and close both slots with onOperationEnd when the task finishes. Folder names for
 * rename and for FolderPickerDialog are checked by checkFolderName.
 */
package com.torrorex.photo.privacylib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;

/**
 * The vault's dialogs: a loading indicator, a confirmation, a progress bar while a task runs,
 * the delete question, renaming a folder and a plain message.
 */
public class PhotoDeleter {

    /** Told when the user confirmed a delete. */
    public interface DeleteListener {
        void onDelete();
    }

    /** Told the folder's new path when the user gave a valid new name. */
    public interface RenameListener {
        void onRename(String oldPath, String newPath);
    }

    private final Context context;
    private ProgressDialog progressDialog;
    private Dialog dialog;

    public PhotoDeleter(Context context) {
        this.context = context;
    }

    public void showLoading() {
        // Built once and reused; the message and the non-cancelable flag are set only on that
        // first build.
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

    /**
     * With showProgress false: asks to confirm putting the selection back in the gallery; ok runs
     * on yes, cancel on no. With showProgress true: shows a progress bar whose cancel button runs ok
     * (the listener that stops the task).
     */
    public void confirm(DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel, boolean showProgress) {
        if (showProgress) {
            // Any earlier progress dialog is closed and the field replaced, so updateProgress and
            // dismissProgress act on the new bar.
            dismissProgress();
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Progress is in percent: updateProgress(50) fills half the bar.
            progressDialog.setMax(100);
            // Back presses and outside taps do not close it, so the cancel button is the only way
            // out.
            progressDialog.setCancelable(false);
            if (ok != null) {
                // Without ok the bar has no cancel button at all.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.btn_cancel), ok);
            }
            progressDialog.show();
            return;
        }
        show(new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_txt_privacy_to)
                .setPositiveButton(R.string.btn_sure, ok)
                .setNegativeButton(R.string.btn_cancel, cancel)
                .create());
    }

    public void updateProgress(int progress) {
        // Ignored when no progress dialog is showing, e.g. after it was dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Asks whether to delete: count photos and/or videos, or (with no item) the selected albums.
     * With byCaller set the listener does the deleting; otherwise the item goes to the recycle bin
     * here first and the listener is told after.
     */
    public void deletePhotos(int videoCount, int photoCount, final MediaItem item, final boolean byCaller,
                             boolean permanent, final DeleteListener listener) {
        String message;
        // A null item means albums. Otherwise, for example, 2 photos and 1 video use the mixed
        // text with 2 and 1, 0 photos and 3 videos use the video text with 3, and photos alone use
        // the generic text with no count.
        if (item == null) {
            message = context.getString(R.string.dialog_title_del_album);
        } else if (videoCount > 0 && photoCount > 0) {
            message = context.getString(R.string.dialog_title_del_img_video, photoCount, videoCount);
        } else if (videoCount > 0) {
            message = context.getString(R.string.dialog_title_del_video, videoCount);
        } else {
            message = context.getString(R.string.dialog_title_del);
        }
        show(new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.btn_del, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Without byCaller the item goes to the recycle bin before onDelete, so
                        // the listener sees it already moved.
                        if (!byCaller && item != null) {
                            FileDeleter.moveToTrash(context, item);
                        }
                        if (listener != null) {
                            listener.onDelete();
                        }
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .create());
    }

    /** The pager's delete question for one item; same as deletePhotos. */
    public void showDeleteDialog(int photoCount, int videoCount, MediaItem item, boolean byCaller,
                                 boolean permanent, DeleteListener listener) {
        // The arguments are reordered: this method takes photos first, while deletePhotos takes
        // videos first.
        deletePhotos(videoCount, photoCount, item, byCaller, permanent, listener);
    }

    /** Asks for a folder's new name and passes the new path on when it is valid and free. */
    public void renameFolder(final RenameListener listener, final String path) {
        View view = View.inflate(context, R.layout.dialog_privacy_new_folder, null);
        final EditText nameEdit = (EditText) view.findViewById(R.id.et_new_folder);
        nameEdit.setHint(R.string.dialog_privacy_rename_hint);
        // Starts from the current folder name, so the user edits it rather than retyping it.
        nameEdit.setText(new File(path).getName());
        show(new AlertDialog.Builder(context)
                .setTitle(R.string.txt_privacy_rename)
                .setView(view)
                .setPositiveButton(R.string.btn_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String name = nameEdit.getText().toString().trim();
                        // Checked in the folder's own parent, so the new name must be free beside
                        // it; the builder's button closes the dialog even when the check fails.
                        String error = checkFolderName(name, new File(path).getParent());
                        if (error != null) {
                            ToastUtil.show(context, error);
                            return;
                        }
                        // Nothing is renamed here; the listener gets both paths, e.g. /root/A
                        // renamed to B gives /root/B.
                        listener.onRename(path, new File(new File(path).getParent(), name).getAbsolutePath());
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .create());
    }

    /** Why name cannot be a new folder in parent, or null when it can. */
    String checkFolderName(String name, String parent) {
        // Checks run in order: empty, then a leading dot or forbidden character, then an existing
        // file; the first failure's message is returned.
        if (TextUtils.isEmpty(name)) {
            return context.getString(R.string.dialog_title_folder_name_no);
        }
        // The regex matches a name containing a backslash, slash, colon, asterisk, question mark,
        // double quote, angle bracket or bar, e.g. "a/b" is refused, as is ".x" for its leading
        // dot.
        if (name.startsWith(".") || name.matches(".*[\\\\/:*?\"<>|].*")) {
            return context.getString(R.string.txt_illegal_char);
        }
        if (new File(parent, name).exists()) {
            return context.getString(R.string.dialog_title_folder_exist);
        }
        return null;
    }

    public void showMessage(String message, DialogInterface.OnClickListener listener) {
        AlertDialog d = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.btn_sure, listener).create();
        // Back presses and outside taps are ignored, so the message stays until its button is
        // pressed.
        d.setCancelable(false);
        show(d);
    }

    /** A task has ended: closes whatever dialog is still open. */
    public void onOperationEnd() {
        dismissProgress();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so a later show has no finished dialog to dismiss.
        dialog = null;
    }

    private void show(Dialog d) {
        // Only one alert is tracked; a new one closes the previous one if it is still open.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = d;
        d.show();
    }
}
