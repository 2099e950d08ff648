/*
 * Wraps a MenuPopup aligned to the anchor's end with up to three entries, and forwards each chosen
 * entry's id unchanged to its own listener.
 */
package com.ralralia.photo.ui;

import android.content.Context;
import android.view.View;

import com.ralralia.myphoto.R;

/**
 * The photo page's "more" menu: edit (photos only), share and delete the photo on show.
 */
public class MorePopup {
    /**
     * These numbers are the ids handed to onItemClick; callers compare against them rather than
     * against row positions, which shift when edit is left out.
     */
    public static final int ITEM_EDIT = 26;
    public static final int ITEM_SHARE = 27;
    public static final int ITEM_DELETE = 28;

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    private final MenuPopup popup;
    private OnItemClickListener listener;

    public MorePopup(Context context, View anchor, boolean videoOnly) {
        popup = new MenuPopup(context, anchor);
        popup.setAlignEnd(true);
        // With videoOnly true the edit entry is omitted, so share and delete move up to rows 0 and
        // 1 while keeping ids 27 and 28.
        if (!videoOnly) {
            popup.addItem(ITEM_EDIT, context.getString(R.string.gallery_edit));
        }
        popup.addItem(ITEM_SHARE, context.getString(R.string.gallery_share));
        popup.addItem(ITEM_DELETE, context.getString(R.string.gallery_delete));
        popup.setOnMenuItemClickListener(new MenuPopup.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int id) {
                if (listener != null) {
                    listener.onItemClick(id);
                }
                // The return value goes back to MenuPopup, which does not use it.
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
