/*
 * For each selected folder, sends every item FileDeleter lists under its path to the trash via
 * ItemDeleter, then deletes the folder itself if it still exists. Progress is the percent of
 * selected folders handled so far, with 0 as the second value. A cancel returns at once without
 * setting dataChanged. Otherwise dataChanged is set whenever total is nonzero.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.model.PrivateFolder;
import com.torrorex.photo.privacylib.manager.ItemDeleter;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.io.File;
import java.util.List;

public class DeleteFolderContentsTask extends ProgressTask {

    private List<PrivateFolder> folders;
    private int total;
    private Context context;

    public DeleteFolderContentsTask(Context context, String taskName, List<PrivateFolder> folders, int total) {
        super(taskName);
        this.folders = folders;
        this.total = total;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (folders != null && !folders.isEmpty()) {
            // i advances for every folder, selected or not. deleted counts only selected folders
            // and drives the percent, so total 2 gives 50 then 100.
            int fildersSize = folders.size(), i = 0, deleted = 0;
            for (PrivateFolder folder : folders) {
                if (!isCancelled()) {
                    if (folder.selected) {
                        List<MediaItem> subItems = FileDeleter.listFolderItems(folder.path);
                        // Each item goes to the trash before the folder is removed, so the folder
                        // can be empty by the time it is deleted.
                        for (MediaItem item : subItems) {
                            ItemDeleter.moveToTrash(context,item);
                        }
                        File file = new File(folder.path);
                        if (file.exists()) {
                            // File.delete removes only an empty directory and its result is
                            // ignored. A folder with leftover files stays on disk but still counts
                            // toward deleted.
                            file.delete();
                        }
                        ++deleted;
                        if (i == fildersSize - 1) {
                            publishProgress(deleted * 100 / total, 0);
                        } else {
                            publishProgress(deleted * 100 / total, 0);
                        }
                    }
                    ++i;
                } else {
                    // Returning here skips the dataChanged update, even if some folders were
                    // already processed.
                    return;
                }
            }
            if (0 != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
