/*
 * Background loader for MoreHaloActivity: it replaces haloList with what HaloDataSource loads,
 * rebuilds downloadedIds from the item ids when the list is non-empty, and then posts message 4052
 * to uiHandler.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.HaloDataSource;
import com.torrorex.photo.sticker.data.HaloItem;

import java.util.ArrayList;

class HaloLoadThread extends Thread {
	final MoreHaloActivity activity;
	
	HaloLoadThread(MoreHaloActivity context) {
		activity = context;
	}
	
	@Override
	public void run() {
		activity.haloList = HaloDataSource.load(activity.context);
		if(!activity.haloList.isEmpty()){
			if(null == activity.downloadedIds){
				activity.downloadedIds = new ArrayList<Integer>();
			}else{
				activity.downloadedIds.clear();
			}
			for(HaloItem l : activity.haloList){
				activity.downloadedIds.add(l.getId());
			}
		}
		activity.uiHandler.sendEmptyMessage(4052);
	}
}
