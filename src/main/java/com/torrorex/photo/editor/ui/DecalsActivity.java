/*
 * Only two static fields shared between screens. They last as long as the process, and nothing
 * here resets them.
 */
package com.torrorex.photo.editor.ui;

/**
 * What the text/decal tool reads when it comes back to the front: the font picked on the fonts
 * screen (MoreTtfActivity) and whether new fonts were downloaded. Nothing starts the tool here.
 */
public class DecalsActivity {
    public static String selectedId;
    public static boolean needRefresh;
}
