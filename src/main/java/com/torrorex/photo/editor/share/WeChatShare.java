/*
 * Builds WeChat SDK share requests for web pages, images and emoji and sends each through a new
 * IWXAPI, plus a plain intent path that shares an image to one app found by name. Every SDK
 * request carries a media message, a thumbnail where one is available, a transaction id made from
 * a type tag and the current time, and a scene of WX_FRIEND or WX_TIMELINE.
 */
package com.torrorex.photo.editor.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXEmojiObject;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.torrorex.photo.editor.util.ShareAppUtils;

import java.io.File;
import java.util.List;

public class WeChatShare {
	
	/**
	 * Overwritten by every createApi call; each send builds a fresh API object instead of reusing
	 * this one.
	 */
	private IWXAPI api;
    private static final int THUMB_SIZE = 128;

	
	/**
	 * Create WX API
	 * @return WX API
	 */
	private IWXAPI createApi(Context context) {
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		return api;
	}

	
	/**
	 * Share Web Page
	 * @param context
	 * @param thumb150 Thumb image, expected to be 150*150; may be null
	 * @param webPageUrl URL of the web
	 * @param title Title of the message
	 * @param descripton description of the message
	 * @param scene wx_friend or wx_timeline
	 */
	public void shareWebpage(Context context, Bitmap thumb150,String webPageUrl, String title, String descripton, int scene) {
		if(thumb150 != null && thumb150.getHeight() != 150 && thumb150.getWidth() != 150) {
			Log.e("cmfsea", "shareWeb: 分享的图片大小必须是 150*150");
			return;
		}
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webPageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = descripton;
		if(thumb150!=null) {
			msg.thumbData = Util.bmpToByteArray(thumb150, true);
		}
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransactionId("webpage");
		req.message = msg;
		req.scene = scene;
		// The request is sent even without a thumbnail.
		createApi(context).sendReq(req);
	}

	/**
	 * Share Image
	 * @param context
	 * @param imagePath Image path
	 * @param scene wx_friend or wx_timeline
	 */
	public void shareImage(Context context,String imagePath,int scene) {
		// 初始化一个WXImageObject对象
		WXImageObject imageObject = new WXImageObject();
		// 设置文件路径
		imageObject.setImagePath(imagePath);
		// 初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage();
		// 设置媒体对象
		msg.mediaObject = imageObject; 
		
		Bitmap bmp = null;
		try {
			// Decoding the full image can fail or run out of memory, hence the Throwable catch;
			// either way nothing is sent.
			bmp = BitmapFactory.decodeFile(imagePath);
			if (bmp == null) {
				Log.e("cmfsea", "shareImg: null");
				return;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e("cmfsea", "shareImg: error");
			return;
		}
		// Scales to about THUMB_SIZE squared pixels while keeping the aspect ratio: a 4000x1000
		// image gives 128*sqrt(4)=256 by 128*sqrt(0.25)=64.
		int width = (int) (THUMB_SIZE * Math.sqrt((double)bmp.getWidth()/ bmp.getHeight()));
		int height = (int) (THUMB_SIZE * Math.sqrt((double)bmp.getHeight() / bmp.getWidth()));
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
		// The full bitmap is freed once the thumbnail exists; only thumbBmp is used after this.
		bmp.recycle();
		msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransactionId("img");
		req.message = msg;
		req.scene = scene;
		createApi(context).sendReq(req);
	}
	
	public void shareEmoji(Context context,String emojiFilePath) {
		// The thumbnail is read from a sibling file named by appending .jpg to the emoji path.
		String emojiFileThumbPath = emojiFilePath+".jpg";
		Log.d("demo3", "EMOJI_FILE_PATH:"+emojiFilePath);
		Log.d("demo3", "EMOJI_FILE_THUMB_PATH:"+emojiFileThumbPath);
		Log.d("demo3", "onClick1");
	
		WXEmojiObject emoji = new WXEmojiObject();
        // 表情文件路径
        emoji.emojiPath = emojiFilePath;
 
        WXMediaMessage msg = new WXMediaMessage(emoji);
        msg.title = "Emoji Title";
        msg.description = "Emoji Description";
        // 缩略图
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Decodes at a quarter of each side, a sixteenth of the pixels; if the thumbnail file is
        // missing the request is sent without thumbData.
        opt.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(emojiFileThumbPath,opt);
        if (bitmap != null) {
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
        }
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("emoji");
        req.message = msg;
        // Emoji always go to a friend chat; there is no scene parameter.
        req.scene = WeChatShare.WX_FRIEND;
		createApi(context).sendReq(req);

	}
	
	/**
	 * Values written into req.scene to pick the WeChat destination.
	 */
	public static final int WX_FRIEND = 0;
	public static final int WX_TIMELINE = 1;
	
	/**
	 * buildTransactionId("img") at 12345 ms gives "img12345"; a null type gives just "12345".
	 */
	private String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
	
	
	/**
	 * Shares the image through the first app whose package or activity name
	 * contains the given text; does nothing if no such app is found.
	 */
    public void shareImageToMatchingApp(Context context,String appName,String imagePath) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(share, 0);
        if (!resolveInfoList.isEmpty()) {
            boolean haveQQRes = false;
            for (ResolveInfo resInfo : resolveInfoList) {
                String packageName = resInfo.activityInfo.packageName;
                // appName is matched against lowercased names, so it must itself be lowercase to
                // match; the first matching activity wins.
                if(packageName.toLowerCase().contains(appName) || resInfo.activityInfo.name.toLowerCase().contains(appName)) {
                    share.putExtra(Intent.EXTRA_SUBJECT, "subject");
                    share.putExtra(Intent.EXTRA_TEXT,  "your text");
                    // The file goes out as a content Uri from ShareAppUtils.getShareUri, with read
                    // permission granted to the receiver.
                    share.putExtra(Intent.EXTRA_STREAM, ShareAppUtils.getShareUri(context, new File(imagePath)));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Restricting the intent to one package limits the chooser to that app's
                    // activities.
                    share.setPackage(packageName);
                    haveQQRes = true;
                    break;
                }
            }
            if (!haveQQRes) {
                return;
            }
            context.startActivity(Intent.createChooser(share, "Select"));
        }
    }

	
}
