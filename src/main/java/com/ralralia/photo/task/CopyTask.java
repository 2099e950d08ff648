/*
 * process handles one MediaFile at a time. It picks the target name, copies the file with
 * FileUtils, and then registers the copy in the media store. It returns false when the copy fails,
 * and in that case nothing is registered.
 */
package com.ralralia.photo.task;

import android.content.Context;

import com.torrorex.photo.privacylib.media.FileUtils;
import com.torrorex.photo.privacylib.media.MediaFileUtils;
import com.torrorex.photo.privacylib.media.MediaStoreHelper;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.ralralia.photo.data.MediaFile;

import java.io.File;
import java.util.List;

/**
 * Copies gallery files into a folder (under a new name when the name is taken) and adds each
 * copy to the media store.
 */
public class CopyTask extends MediaTask {
    private final Context context;
    private final String folder;

    public CopyTask(Context context, String tag, List<MediaFile> files, String folder) {
        super(tag, files);
        // Only the application context is kept, so a task that outlives its screen does not hold
        // on to that screen.
        this.context = context.getApplicationContext();
        this.folder = folder;
    }

    @Override
    protected boolean process(MediaFile file) {
        File source = new File(file.getPath());
        File target = new File(folder, source.getName());
        // On a name clash, for example a.jpg already in the folder, the copy takes the name
        // MediaFileUtils.getNewName returns for a.jpg.
        if (target.exists()) {
            target = new File(folder, MediaFileUtils.getNewName(source.getName()));
        }
        if (!FileUtils.copyFile(context, source, target)) {
            return false;
        }
        // The entry uses the copy's own size and modification time. The mime type and media type
        // come from the source item.
        MediaItem copy = new MediaItem(0, file.item.mimeType, target.getName(), target.getAbsolutePath(), "",
                target.length(), target.lastModified(), file.item.mediaType);
        // Reached only after a successful copy. The insert's outcome does not change the return
        // value.
        MediaStoreHelper.insertMedia(context, copy);
        return true;
    }
}
