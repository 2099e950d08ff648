/*
 * Lists the font files in the effect folder whose names follow <code>_<index>.<ext> and turns each
 * into a StickerRecord marked as on disk and checked. Files are taken in name order, not by time,
 * and any name that does not fit the pattern is skipped.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The downloaded fonts on the device: the files &lt;code&gt;_&lt;index&gt;.&lt;ext&gt; in
 * EffectStorage.getDirectory, as MoreTtfActivity names them.
 */
public class TtfDataSource {

    public static List<StickerRecord> load(Context context) {
        List<StickerRecord> list = new ArrayList<StickerRecord>();
        File[] files = new File(EffectStorage.getDirectory(context)).listFiles();
        if (files == null) {
            return list;
        }
        // Name order puts "10_1.ttf" before "2_1.ttf".
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            int sep = name.indexOf('_');
            int dot = name.lastIndexOf('.');
            // This skips folders, names like "_3.ttf" with nothing before the underscore, and
            // names like "12_3" with no dot after it.
            if (!file.isFile() || sep <= 0 || dot <= sep) {
                continue;
            }
            StickerRecord record = new StickerRecord();
            // "12_3.ttf" gives code 12 and index 3, while "a_3.ttf" or "12_3.x.ttf" fail to parse
            // and are skipped.
            try {
                record.setCode(Integer.parseInt(name.substring(0, sep)));
                record.setIndex(Integer.parseInt(name.substring(sep + 1, dot)));
            } catch (NumberFormatException e) {
                continue;
            }
            // The name drops only the extension, so "12_3.ttf" becomes "12_3".
            record.setName(name.substring(0, dot));
            record.setUrl(file.getAbsolutePath());
            record.setPath(file.getAbsolutePath());
            record.setSource(StickerRecord.RecordSource.DISK);
            record.setTimestamp(file.lastModified());
            record.setChecked(true);
            list.add(record);
        }
        return list;
    }
}
