/*
 * Lists the downloaded face-decoration folders through ResFolders.list and builds a FacePlusItem
 * for each. Code and cover come from ResFolders, and the name is the folder's name. Path and
 * timestamp are the folder's absolute path and lastModified, and each item is set checked.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.FacePlusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded face decorations on the device (EffectStorage.getFacePlusDir), newest first.
 */
public class FacePlusDataSource {

    public static List<FacePlusItem> load(Context context) {
        List<FacePlusItem> list = new ArrayList<FacePlusItem>();
        for (File folder : ResFolders.list(EffectStorage.getFacePlusDir(context))) {
            FacePlusItem item = new FacePlusItem(ResFolders.code(folder), folder.getName(), ResFolders.cover(folder));
            item.setPath(folder.getAbsolutePath());
            item.setTimestamp(folder.lastModified());
            item.setChecked(true);
            list.add(item);
        }
        return list;
    }
}
