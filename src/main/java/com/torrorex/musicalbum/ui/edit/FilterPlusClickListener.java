/*
 * Handles a tap on a row. A filter row not yet selected becomes the only selection, and the
 * visible rows are repainted. The change row (type -1) leaves selection as it is. The listener is
 * told the type on every tap, including repeated taps on the selected row.
 */
package com.torrorex.musicalbum.ui.edit;

import android.view.View;

import com.torrorex.musicalbum.model.MusicCategory;

class FilterPlusClickListener implements View.OnClickListener{

    final MusicCategory item;
    final FilterPlusAdapter adapter;

    FilterPlusClickListener(FilterPlusAdapter adapter, MusicCategory item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (item.type != -1 && !item.selected){
            adapter.clearSelection();
            item.selected = true;

            adapter.refreshVisibleItems();
        }

        if (adapter.listener != null){
            adapter.listener.onItemSelected(item.type);
        }
    }
}
