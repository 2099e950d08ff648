package com.ralralia.photo.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ralralia.myphoto.R;
import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.listener.ConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The gallery's dialogs, one at a time: the folder picker for move and copy, the progress of a
 * task, the delete confirm and the hide prompt; and a waiting dialog for other screens' work.
 */
public class DialogHelper {

    private final Context context;
    private AlertDialog dialog;
    private ProgressDialog progressDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Lists the device's album folders and the other folders beside them (a new, still empty
     * folder among them) and hands the one picked to the listener.
     */
    public void showDialog(final DialogCallbacks.FolderListener listener, final ConfirmListener cancel, boolean copy) {
        final List<String> folders = listFolders();
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(folders.get(i)).getName();
        }
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(copy ? R.string.gallery_copy_to : R.string.gallery_move_to)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onFolderSelected(folders.get(which));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (cancel != null) {
                            cancel.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * A waiting dialog while work runs: cancel (back key, when cancelable) goes to the cancel
     * listener, its button to the action listener.
     */
    public void show(DialogInterface.OnCancelListener cancel, final DialogCallbacks.OnActionListener action,
            boolean cancelable) {
        dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(context.getString(R.string.gallery_working));
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(cancel);
        if (action != null) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            action.onAction(which);
                        }
                    });
        }
        progressDialog.show();
    }

    /** The progress of a running task, 0 to 100; its cancel button goes to the listener. */
    public void showDialog(final DialogCallbacks.ProgressListener listener, ConfirmListener unused, boolean cancelable) {
        dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setMessage(context.getString(R.string.gallery_working));
        progressDialog.setCancelable(cancelable);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onProgressCancel();
                    }
                });
        progressDialog.show();
    }

    /**
     * The hide prompt: "Hide" goes to hide.onConfirm, "Open vault" to openVault.onConfirm, and
     * cancel to both listeners' onCancel.
     */
    public void showDialog(final ConfirmListener openVault, final ConfirmListener hide, boolean cancelable) {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.gallery_hide_prompt)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.gallery_hide, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        hide.onConfirm();
                    }
                })
                .setNeutralButton(R.string.gallery_open_vault, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        openVault.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        openVault.onCancel();
                        hide.onCancel();
                    }
                })
                .create();
        dialog.show();
    }

    /** Asks before deleting the given numbers of photos and videos from the folder. */
    public void showDeleteConfirm(int photoCount, int videoCount, String folder, final ConfirmListener listener) {
        dismiss();
        String name = folder == null ? "" : new File(folder).getName();
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.gallery_delete_title)
                .setMessage(context.getString(R.string.gallery_delete_confirm, photoCount, videoCount, name))
                .setPositiveButton(R.string.gallery_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                })
                .create();
        dialog.show();
    }

    public void updateProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public void updateProgress(String message, int progress) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.setProgress(progress);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** The album folders, and the visible folders that sit beside them, by name. */
    private List<String> listFolders() {
        GalleryScanner scanner = new GalleryScanner(context);
        scanner.load();
        TreeMap<String, String> byName = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        List<File> parents = new ArrayList<File>();
        for (GalleryScanner.GalleryItem item : scanner.getGalleries()) {
            File folder = new File(item.path);
            byName.put(folder.getName() + "\u0000" + folder.getAbsolutePath(), folder.getAbsolutePath());
            File parent = folder.getParentFile();
            if (parent != null && !parents.contains(parent)) {
                parents.add(parent);
            }
        }
        for (File parent : parents) {
            File[] dirs = parent.listFiles();
            if (dirs == null) {
                continue;
            }
            for (File dir : dirs) {
                if (dir.isDirectory() && !dir.getName().startsWith(".")) {
                    byName.put(dir.getName() + "\u0000" + dir.getAbsolutePath(), dir.getAbsolutePath());
                }
            }
        }
        return new ArrayList<String>(byName.values());
    }
}
