/*
 * Reports an asset folder's listing as only the names that sit directly in it, on SDK 34 and up.
 * It takes the flat list from the SDK 29 asset shadow and keeps each entry's text before its first
 * slash, once per name.
 */
package com.torrorex.photo.editor.visualedit;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The host's AssetManager.list answers as a device does: the names directly in the folder.
 * Robolectric's own list returns every file below it with its sub-path ("halo_01/x.png"), which
 * the screens that list asset folders (texture/halo, texture/soft) cannot read.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class AssetListShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // A null listing is passed through unchanged rather than turned into an empty array.
        String[] all = ShadowArscAssetManager10.nativeList(ptr, path);
        if (all == null) {
            return null;
        }
        // A LinkedHashSet drops the repeats left when several files share one sub-folder and keeps
        // first-seen order: "halo_01/a.png", "halo_01/b.png", "x.png" become "halo_01", "x.png".
        Set<String> names = new LinkedHashSet<>();
        for (String name : all) {
            int slash = name.indexOf('/');
            names.add(slash < 0 ? name : name.substring(0, slash));
        }
        return names.toArray(new String[0]);
    }
}
