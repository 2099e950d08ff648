/*
 * Runs on the UI thread after FilterListThread has filled manager.filters, and turns that list
 * into MusicCategory rows for the manager's callback. With includeChangeItem set, a change entry
 * built with -1 values comes first. After it comes one row per filter, each given its position in
 * filters.
 */
package com.torrorex.musicalbum.ui.edit;

import java.util.ArrayList;
import java.util.List;

import com.torrorex.musicalbum.model.MusicCategory;
import com.torrorex.photo.editor.model.FilterInfo2;

class FilterListPoster implements Runnable{

    final FilterListThread loadTask;

    FilterListPoster(FilterListThread loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        if (this.loadTask.manager.callback != null){
            // A null or empty filter list sends nothing to the callback.
            if (loadTask.manager.filters != null && loadTask.manager.filters.size() > 0){
                List<MusicCategory> items = new ArrayList<>();
                if (this.loadTask.includeChangeItem){
                    items.add(new MusicCategory(-1, "更换", -1));
                }

                for (int i=0;i<this.loadTask.manager.filters.size();i++){
                    FilterInfo2 info = this.loadTask.manager.filters.get(i);
                    items.add(new MusicCategory(info.id, info.name, i));
                }

                this.loadTask.manager.callback.onFiltersLoaded(items);
            }
        }
    }
}
