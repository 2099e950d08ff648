/*
 * Background loader for MoreFacePlusActivity: it fills facePlusList from FacePlusDataSource,
 * refills downloadedIds with each item's id, and posts message 3052 to uiHandler.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.FacePlusDataSource;
import com.torrorex.photo.sticker.data.FacePlusItem;

import java.util.ArrayList;

class FacePlusLoadThread extends Thread {
	final MoreFacePlusActivity activity;
	
	FacePlusLoadThread(MoreFacePlusActivity context) {
		activity = context;
	}
	
	@Override
	public void run() {
		activity.facePlusList = FacePlusDataSource.load(activity.context);
		if(!activity.facePlusList.isEmpty()){
			// The list is created on the first load; later runs clear and refill the same instance
			// rather than replacing it.
			if(null == activity.downloadedIds){
				activity.downloadedIds = new ArrayList<Integer>();
			}else{
				activity.downloadedIds.clear();
			}
			for(FacePlusItem l : activity.facePlusList){
				activity.downloadedIds.add(l.getId());
			}
		}
		activity.uiHandler.sendEmptyMessage(3052);
	}
}
