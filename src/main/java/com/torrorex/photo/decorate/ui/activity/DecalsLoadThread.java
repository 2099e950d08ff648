/*
 * Reads the saved decals into the owning MoreDecalsActivity on a background thread. It gathers
 * their ids into that activity's downloadedIds, then posts message 22053 to its uiHandler so the
 * result is handled on the handler's thread.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.DecalsDataSource;
import com.torrorex.photo.sticker.data.DecalItem;

import java.util.ArrayList;

class DecalsLoadThread extends Thread {
    final MoreDecalsActivity activity;

    DecalsLoadThread(MoreDecalsActivity context) {
        activity = context;
    }

    @Override
    public void run() {
        activity.decalList = DecalsDataSource.load(activity.context);
        // An empty result leaves downloadedIds as it was, possibly null, but the handler is still
        // notified.
        if(!activity.decalList.isEmpty()){
            if(null == activity.downloadedIds){
                activity.downloadedIds = new ArrayList<>();
            }else{
                activity.downloadedIds.clear();
            }
            for(DecalItem entry : activity.decalList){
                activity.downloadedIds.add(entry.getId());
            }
        }
        activity.uiHandler.sendEmptyMessage(22053);
    }
}
