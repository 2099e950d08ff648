/*
 * Turns each numbered texture folder from ResFolders into a StickerInfo marked as on disk and
 * checked, keeping ResFolders' newest-first order.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.StickerInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded textures on the device (EffectStorage.getTexturePath), newest first. A texture's
 * code is also its index, the number its download grid matches downloaded items by.
 */
public class TextureDataSource {

    public static List<StickerInfo> load(Context context) {
        List<StickerInfo> list = new ArrayList<StickerInfo>();
        for (File folder : ResFolders.list(EffectStorage.getTexturePath(context))) {
            StickerInfo item = new StickerInfo();
            item.setCode(ResFolders.code(folder));
            // The index mirrors the code, so folder "007" gives code 7, index 7 and name "007".
            item.setIndex(item.getCode());
            item.setName(folder.getName());
            // This is null when the folder holds no png, jpg or jpeg file.
            item.setIconPath(ResFolders.cover(folder));
            item.setDirPath(folder.getAbsolutePath());
            item.setPath(folder.getAbsolutePath());
            item.setSource(StickerInfo.SourceType.DISK);
            item.setTimestamp(folder.lastModified());
            item.setChecked(true);
            list.add(item);
        }
        return list;
    }
}
