/*
 * Lists the folders under FileDeleter.rootPath with their counts, plus a last row for a new
 * folder, in a dialog the user can cancel. Picking a folder closes the dialog and gives its path
 * to the callback. The last row opens a name prompt that checks the name with the dialog package's
 * PhotoDeleter.checkFolderName against the root, makes the folder and passes its absolute path.
 * The callback is never called when the user cancels.
 */
package com.torrorex.photo.privacylib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.PrivateFolder;

import java.io.File;
import java.util.List;

/**
 * Lets the user choose a vault folder (or make a new one) to move or copy photos to.
 */
public class FolderPickerDialog {

    public interface Callback {
        void onFolderSelected(String path);
    }

    private final Context context;
    private final Callback callback;
    private final String title;
    /**
     * Assigned in show before the dialog appears, so the item click can always dismiss it.
     */
    private AlertDialog dialog;

    public FolderPickerDialog(Context context, Callback callback, String title) {
        this.context = context;
        this.callback = callback;
        this.title = title;
    }

    public void show() {
        // Called before rootPath is read for the listing.
        FileDeleter.ensurePaths(context);
        final List<PrivateFolder> folders = FileDeleter.listFolders(FileDeleter.rootPath);
        View view = View.inflate(context, R.layout.dialog_privacy_list, null);
        ((TextView) view.findViewById(R.id.tv_privacy_list_title)).setText(title);
        ListView list = (ListView) view.findViewById(R.id.lv_fold);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One row more than there are folders, e.g. 3 folders give rows 0-2 for them and
                // row 3 for a new folder.
                return folders.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // The new-folder row has no item, so getItem returns null for it.
                return position < folders.size() ? folders.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are recycled; each bind sets the text in both branches, so a reused row
                    // never keeps an old label.
                    convertView = View.inflate(context, R.layout.item_privacy_list_folder, null);
                }
                TextView name = (TextView) convertView.findViewById(R.id.tv_privacy_folder_name);
                if (position < folders.size()) {
                    name.setText(folders.get(position).name + " (" + folders.get(position).count + ")");
                } else {
                    name.setText(R.string.txt_create_new_privacy_folder);
                }
                return convertView;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Closed before the callback, so whatever the callback opens is not left behind
                // this list.
                dialog.dismiss();
                if (position < folders.size()) {
                    callback.onFolderSelected(folders.get(position).path);
                } else {
                    showNewFolder();
                }
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view)
                .setNegativeButton(R.string.btn_cancel, null).create();
        dialog.show();
    }

    private void showNewFolder() {
        View view = View.inflate(context, R.layout.dialog_privacy_new_folder, null);
        final EditText nameEdit = (EditText) view.findViewById(R.id.et_new_folder);
        new AlertDialog.Builder(context).setTitle(R.string.txt_create_new_privacy_folder).setView(view)
                .setPositiveButton(R.string.btn_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String name = nameEdit.getText().toString().trim();
                        // Refuses an empty name, a leading dot, path or wildcard characters, and a
                        // name already used under the root.
                        String error = new PhotoDeleter(context).checkFolderName(name, FileDeleter.rootPath);
                        // The builder's positive button closes the prompt even on this early
                        // return, so after the toast the user starts again from the picker.
                        if (error != null) {
                            ToastUtil.show(context, error);
                            return;
                        }
                        // The name is used as given, under the root, e.g. "Trips" becomes
                        // rootPath/Trips.
                        File folder = new File(FileDeleter.rootPath, name);
                        folder.mkdirs();
                        callback.onFolderSelected(folder.getAbsolutePath());
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null).show();
    }
}
