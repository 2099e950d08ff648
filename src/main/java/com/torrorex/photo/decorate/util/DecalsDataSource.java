/*
 * Lists the downloaded decal folders through ResFolders.list and turns each into a DecalItem. The
 * code, name and cover come from ResFolders, the path is the folder's absolute path, and the
 * timestamp is the folder's lastModified. Every item is marked checked.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.DecalItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded decals on the device (EffectStorage.getDecalDir), newest first.
 */
public class DecalsDataSource {

    public static List<DecalItem> load(Context context) {
        List<DecalItem> list = new ArrayList<DecalItem>();
        for (File folder : ResFolders.list(EffectStorage.getDecalDir(context))) {
            DecalItem item = new DecalItem(ResFolders.code(folder), folder.getName(), ResFolders.cover(folder));
            item.setPath(folder.getAbsolutePath());
            // lastModified is the folder's own time, which is 0 if it cannot be read.
            item.setTimestamp(folder.lastModified());
            item.setChecked(true);
            list.add(item);
        }
        return list;
    }
}
