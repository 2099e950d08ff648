package com.torrorex.photo.editor.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;

import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ShareAppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper for sharing
 */
public class ShareHelper {

	/**
	 * Shared by all helpers. When filtering is off, these packages are moved to the front of the
	 * share list, not removed.
	 */
	private static List<String> excludedPackages = new ExcludedPackageList();
	private ShareMoreDialog moreDialog;
	
	/* WeChat */
	
	private WeChatShare weChatShare = new WeChatShare();
	
	/**
	 * Share text
	 * @param subject title of the chooser and subject of the message
	 * @param text text of the message
	 */
	public void shareText(Context context, String subject,String text) {
        Log.i("cmfsea", "share: Share  "+text);
		// The subject doubles as the chooser title. With no image path, the intent goes out as
		// plain text.
		startShareIntent(context, subject, subject, text, null);
	}
 
	/**
	 * Start the share intent
	 * @param context Context
	 * @param title Title of the chooser
	 * @param subject subject of the message that distributed to user 
	 * @param text text of the message that distributed to user 
	 * @param imagePath path of the image
	 */
	private void startShareIntent(Context context, String title, String subject, String text, String imagePath) {
		Intent chooser = new Intent(Intent.ACTION_SEND);
		// If a path is given but names no existing regular file, no MIME type is set and only
		// subject and text are sent.
		if(imagePath!=null&&!imagePath.equals("")) {
			File file = new File(imagePath);
			if(file.exists() && file.isFile()) {
				chooser.setType("image/jpg");
				// A content Uri of the app's FileProvider: SDK 24+ refuses file Uris leaving the app.
				chooser.putExtra(Intent.EXTRA_STREAM, ShareAppUtils.getShareUri(context, file));
				chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}			
		}else {
			chooser.setType("text/plain");
		}
		
		chooser.putExtra(Intent.EXTRA_SUBJECT, subject);
		chooser.putExtra(Intent.EXTRA_TEXT, text);
		// Required when context is not an Activity, since starting an activity from another
		// context needs a new task.
		Intent chooserIntent = Intent.createChooser(chooser, title);
		chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooserIntent);
	}
	
	/**
	 * Show all share apps
	 */
	public void showShareMore(Context context, String subject){
		// The dialog is built once per helper and reused, keeping the subject and context from the
		// first call.
		if(null == moreDialog){
			moreDialog = new ShareMoreDialog(context, subject);
		}
		// context must be an Activity or the cast throws. Showing on a finishing activity is
		// skipped.
		if (!((Activity) context).isFinishing()){
			moreDialog.show();
		}
	}
	
	/* WeChat */
	
	/**
	 * WeChat share a web page
	 * @param context
	 * @param thumb150 Thumb image, expected to be 150*150; may be null
	 * @param webPageUrl Address of the web page
	 * @param title Title of the message
	 * @param descripton description of the message
	 */
    public void shareWebpage(Context context, Bitmap thumb150, String webPageUrl, String title, String descripton) {
    	weChatShare.shareWebpage(context, thumb150, webPageUrl, title, descripton, WeChatShare.WX_FRIEND);
    }

    /**
     * Share the web page to the WeChat timeline
     * @param thumb150 Thumb image, expected to be 150*150; may be null
     */
	public void shareWebpageToTimeline(Context context, Bitmap thumb150, String webPageUrl, String title, String descripton) {
		weChatShare.shareWebpage(context, thumb150, webPageUrl, title, descripton, WeChatShare.WX_TIMELINE);
	}

	public void shareImage(Context context, String imagePath) {
		weChatShare.shareImage(context, imagePath, WeChatShare.WX_FRIEND);
	}
	
	public void shareImageToTimeline(Context context, String imagePath) {
		weChatShare.shareImage(context, imagePath, WeChatShare.WX_TIMELINE);
	}

	public void shareEmoji(Context context, String imagePath) {
		weChatShare.shareEmoji(context, imagePath);
	}
	
	public Bitmap loadThumbnail(Context context, String imagePath) {
		// 150 by 150 is the thumbnail size that shareWebpage expects.
		return BitmapUtil.loadScaled(imagePath, 150, 150);
	}

	/**
	 * Query the apps for sharing
	 * @param filter whether enable filter or not
	 */
	public List<ShareItem> queryShareTargets(Context context, String mineType, boolean filter) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> resolveInfoList = queryShareActivities(packageManager,mineType );
		// filter true keeps the resolver order; false puts packages from the priority list first.
		if (filter) {
			return buildShareTargets(resolveInfoList, null,packageManager);
		}else {
			return buildShareTargets(resolveInfoList, excludedPackages,packageManager);
		}
	}

	private List<ResolveInfo> queryShareActivities(PackageManager packageManager,String mineType) {
		Intent intent = new Intent(Intent.ACTION_SEND, null);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setType(mineType);

		return packageManager.queryIntentActivities(intent, 0);
	}

	/**
	 * Builds one ShareItem per resolved activity. With a non-empty list, matching packages come
	 * first, ordered by their position in that list, and the rest follow in resolver order.
	 */
	private List<ShareItem> buildShareTargets(List<ResolveInfo> targetInActivities, List<String> excludedPackages,PackageManager packageManager ) {
		List<ShareItem> targetCollection = new ArrayList<ShareItem>();
		if (excludedPackages==null || excludedPackages.isEmpty()) {
			for (ResolveInfo info : targetInActivities) {
				ShareItem shareTarget = new ShareItem(
						info.loadLabel(packageManager).toString(),
						info.loadIcon(packageManager),
						info.activityInfo.packageName,
						info.activityInfo.name);
				targetCollection.add(shareTarget);
			}

		} else {
			int index = 0;
			for (ResolveInfo info : targetInActivities) {
				ShareItem shareTarget = new ShareItem(
						info.loadLabel(packageManager).toString(),
						info.loadIcon(packageManager),
						info.activityInfo.packageName,
                        info.activityInfo.name);
				if (!excludedPackages.contains(info.activityInfo.packageName)) {
					targetCollection.add(shareTarget);
				} else {
					// Inserting at 0 reverses the resolver order of the priority items; the sort
					// below restores list order.
					targetCollection.add(0, shareTarget);
					index += 1;
				}
			}
			// Bubble sort over only the first index items, which are all priority packages.
			// Example: resolver order A, x, B, with A listed before B, gives [B, A, x] after
			// insertion and [A, B, x] after sorting.
			if (index>0) {
				for (int i = 0; i < index - 1; i++) {
					for (int j = 0; j < index - 1 - i; j++) {
						ShareItem shareTarget1 = targetCollection.get(j);
						ShareItem shareTarget2 = targetCollection.get(j+1);
						if (excludedPackages.indexOf(shareTarget1.packageName) > excludedPackages.indexOf(shareTarget2.packageName)) {
							// Swaps through a copy of the first item. Several activities of one
							// package have equal indexOf values, so they never swap.
							ShareItem shareTarget3 = new ShareItem(
                                    shareTarget1.label,shareTarget1.icon,
                                    shareTarget1.packageName,shareTarget1.activityName);
							targetCollection.set(j + 1, shareTarget3);
							targetCollection.set(j, shareTarget2);
						}
					}
				}
			}
		}
		return targetCollection;
	}

}
