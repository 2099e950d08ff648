/*
 * Lists the downloaded halo folders through ResFolders.list and builds a HaloItem for each one. It
 * uses the code and cover that ResFolders derives, the folder's name, path and lastModified, and
 * marks each item checked.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.HaloItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded halos on the device (EffectStorage.getHaloDirectory), newest first.
 */
public class HaloDataSource {

    public static List<HaloItem> load(Context context) {
        List<HaloItem> list = new ArrayList<HaloItem>();
        for (File folder : ResFolders.list(EffectStorage.getHaloDirectory(context))) {
            HaloItem item = new HaloItem(ResFolders.code(folder), folder.getName(), ResFolders.cover(folder));
            item.setPath(folder.getAbsolutePath());
            item.setTimestamp(folder.lastModified());
            item.setChecked(true);
            list.add(item);
        }
        return list;
    }
}
