/*
 * Deletes each selected folder after sending every item FileDeleter lists under its path to the
 * trash via ItemDeleter. If the folder still cannot be removed, its direct children are deleted
 * and the folder is tried once more. Progress is the percent of selected folders handled, with 0
 * as the second value. A cancel returns at once without setting dataChanged. Otherwise dataChanged
 * is set whenever total is nonzero.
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

public class DeleteFoldersTask extends ProgressTask {

    private List<PrivateFolder> folders;
    private int total;
    private Context context;

    public DeleteFoldersTask(Context context, String taskName, List<PrivateFolder> folders, int total) {
        super(taskName);
        this.folders = folders;
        this.total = total;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (folders != null && !folders.isEmpty()) {
            // fs and i track position among all folders. deleted counts only selected ones and is
            // the percent numerator: total 4 gives 25, 50, 75, 100.
            int fs = folders.size(), i = 0, deleted = 0;
            for (PrivateFolder folder : folders) {
                if (!isCancelled()) {
                    if (folder.selected) {
                        List<MediaItem> subItems = FileDeleter.listFolderItems(folder.path);
                        // A null or empty listing skips the trash step, and the folder itself is
                        // still deleted.
                        if (subItems != null && !subItems.isEmpty()) {
                            for (MediaItem item : subItems) {
                                ItemDeleter.moveToTrash(context,item);
                            }
                        }
                        File file = new File(folder.path);
                        if (file.exists()) {
                            // File.delete fails on a non-empty directory. The fallback deletes
                            // direct children one level deep and then retries. A child that is
                            // itself a non-empty directory survives, so the folder can remain.
                            if (!file.delete() && file.exists()) {
                                File[] cs = file.listFiles();
                                if (cs != null && cs.length > 0) {
                                    for (File f : cs) {
                                        f.delete();
                                    }
                                    file.delete();
                                }
                            }
                        }
                        // The folder counts as deleted whatever the delete calls returned.
                        ++deleted;
                        if (i == fs - 1) {
                            publishProgress(deleted * 100 / total, 0);
                        } else {
                            publishProgress(deleted * 100 / total, 0);
                        }
                    }
                    ++i;
                } else {
                    // A cancel returns at once, so dataChanged is not set for folders already
                    // processed.
                    return;
                }
            }
            // Any nonzero total marks data as changed, regardless of individual outcomes.
            if (0 != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
