/*
 * Handles a tap on one filter row. An item that is already selected is ignored. Otherwise the
 * adapter's flags are cleared, this item is selected, the listener receives its type and the
 * visible markers are repainted.
 */
package com.torrorex.musicalbum.ui.edit;

import android.view.View;

import com.torrorex.musicalbum.model.MusicCategory;

class AlbumItemClickListener implements View.OnClickListener{

    final MusicCategory item;
    final AlbumFilterAdapter adapter;

    AlbumItemClickListener(AlbumFilterAdapter adapter, MusicCategory item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (!item.selected){
            adapter.clearSelection();
            item.selected = true;

            if (adapter.listener != null){
                adapter.listener.onFilterItemSelected(item.type);
            }

            adapter.refreshVisibleItems();
        }
    }
}
