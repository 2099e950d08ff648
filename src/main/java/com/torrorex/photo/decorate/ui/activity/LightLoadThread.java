/*
 * Background loader for MoreLightActivity: it replaces lightList from LightDataSource, rebuilds
 * downloadedIds from each StickerItem id when anything was found, and then posts message 2052 to
 * uiHandler.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.LightDataSource;
import com.torrorex.photo.sticker.data.StickerItem;

import java.util.ArrayList;

class LightLoadThread extends Thread {
	final MoreLightActivity activity;
	
	LightLoadThread(MoreLightActivity context) {
		activity = context;
	}
	
	@Override
	public void run() {
		activity.lightList = LightDataSource.load(activity.context);
		if(!activity.lightList.isEmpty()){
			if(null == activity.downloadedIds){
				activity.downloadedIds = new ArrayList<Integer>();
			}else{
				activity.downloadedIds.clear();
			}
			for(StickerItem l : activity.lightList){
				activity.downloadedIds.add(l.getId());
			}
		}
		activity.uiHandler.sendEmptyMessage(2052);
	}
}
