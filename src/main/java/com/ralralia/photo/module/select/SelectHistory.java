/*
 * Persists the last album selection (a type, a folder id and a folder name) in a private
 * SharedPreferences file, through a single lazily created instance.
 */
package com.ralralia.photo.module.select;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存相册选中记录
 */
public class SelectHistory {
    private static SelectHistory instance;
    public static final String PREF_NAME = "Ralralia_SelectHistory";

    private SelectHistory() {
    }

    public static SelectHistory getInstance() {
        if (instance == null) {
            instance = new SelectHistory();
        }
        return instance;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSelection(Context context, int type, String folderId, String folderName) {
        // Each value is written by its own commit, so three synchronous writes happen one after
        // another.
        getPreferences(context).edit().putInt("type", type).commit();
        getPreferences(context).edit().putString("folderId", folderId).commit();
        getPreferences(context).edit().putString("folderName", folderName).commit();
    }

    public int getType(Context context) {
        // -1 means no selection was ever saved; the two string getters return null in that case.
        return getPreferences(context).getInt("type", -1);
    }

    public String getFolderId(Context context) {
        return getPreferences(context).getString("folderId", null);
    }

    public String getFolderName(Context context) {
        return getPreferences(context).getString("folderName", null);
    }
}
