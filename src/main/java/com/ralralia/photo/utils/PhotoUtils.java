/*
 * Answers locale questions from the default Locale's language, country and script, and builds the
 * liked-photo list. loadPhotos reads the liked paths from LikeStore and looks them up through
 * MediaHelper, so files no longer in the media store drop out. It wraps each hit as a ScanItem
 * stamped with its file's modification time and sorts the list newest first.
 */
package com.ralralia.photo.utils;

import android.content.Context;

import com.torrorex.photo.key.ScanItem;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.ralralia.photo.data.LikeStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Locale checks that pick between the Chinese and the international services, and the photo
 * lists that screens open with.
 */
public class PhotoUtils {

    /** The lists loadPhotos gives. */
    public enum IntentType {
        /** The photos the user liked. */
        LIKE_TYPE
    }

    /** True when the device language is Chinese. */
    public static boolean isChineseLocale() {
        // Only the language code is compared, so zh with any country or script counts as Chinese.
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    /** True for Chinese written in traditional characters (Taiwan, or the Hant script). */
    public static boolean isTraditionalLocale() {
        Locale locale = Locale.getDefault();
        // Both checks need isChineseLocale first, so a Hant script or TW country in another
        // language gives false.
        return isChineseLocale() && ("TW".equals(locale.getCountry()) || "Hant".equals(locale.getScript()));
    }

    /** True for Chinese as used in Hong Kong or Macau. */
    public static boolean isHongKongLocale() {
        Locale locale = Locale.getDefault();
        return isChineseLocale() && ("HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()));
    }

    /** The app's own feedback form serves Chinese users; others get the feedback launcher. */
    public static boolean useBuiltInFeedback() {
        return isChineseLocale();
    }

    /** The photos of the list, newest first, that are still in the media store. */
    public static List<ScanItem> loadPhotos(Context context, IntentType type) {
        List<ScanItem> photos = new ArrayList<ScanItem>();
        Set<String> liked = LikeStore.getLiked(context);
        // An empty liked set still makes the query, with an empty path array.
        List<MediaItem> medias = MediaHelper.queryMediaByPaths(context, liked.toArray(new String[0]), false);
        // A null result gives an empty list rather than null.
        if (medias == null) {
            return photos;
        }
        for (MediaItem media : medias) {
            // File.lastModified returns 0 for a file that cannot be read, so such photos sort
            // last.
            photos.add(new ScanItem(media.id, media.path, new File(media.path).lastModified()));
        }
        Collections.sort(photos, new Comparator<ScanItem>() {
            @Override
            public int compare(ScanItem a, ScanItem b) {
                // Comparing b to a reverses the natural order, e.g. times 5 and 9 come out as 9,
                // 5.
                return Long.compare(b.time, a.time);
            }
        });
        return photos;
    }
}
