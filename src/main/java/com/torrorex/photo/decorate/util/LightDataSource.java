/*
 * Lists the downloaded light-effect folders through ResFolders.list as plain StickerItems. Each
 * item gets its code and cover from ResFolders, the folder's name and absolute path, the folder's
 * lastModified as its timestamp, and checked set to true.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded light effects on the device (EffectStorage.getEffectDir), newest first.
 */
public class LightDataSource {

    public static List<StickerItem> load(Context context) {
        List<StickerItem> list = new ArrayList<StickerItem>();
        for (File folder : ResFolders.list(EffectStorage.getEffectDir(context))) {
            StickerItem item = new StickerItem(ResFolders.code(folder), folder.getName(), ResFolders.cover(folder));
            item.setPath(folder.getAbsolutePath());
            item.setTimestamp(folder.lastModified());
            item.setChecked(true);
            list.add(item);
        }
        return list;
    }
}
