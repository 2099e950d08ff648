/*
 * Background loader for MoreTtfActivity: it replaces ttfList with the fonts TtfDataSource finds
 * locally and rebuilds downloadedIds from their codes. It then has the activity's UiHandler run
 * requestData on the handler's thread.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.TtfDataSource;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.util.ArrayList;

class TtfLoadThread extends Thread {
	final MoreTtfActivity activity;
	
	TtfLoadThread(MoreTtfActivity context) {
		activity = context;
	}
	
	@Override
	public void run() {
		activity.ttfList = TtfDataSource.load(activity.context);
		if(!activity.ttfList.isEmpty()){
            if(null == activity.downloadedIds){
                activity.downloadedIds = new ArrayList<>();
            }else{
                activity.downloadedIds.clear();
            }
            for(StickerRecord entry : activity.ttfList){
                // These codes are what the adapter receives through setSelectedIds when the remote
                // list is drawn.
                activity.downloadedIds.add(entry.getCode());
            }
        }
		// 1116: reload request in MoreTtfActivity
		activity.uiHandler.sendEmptyMessage(1116);
	}
}
