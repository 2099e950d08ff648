/*
 * Hands a bitmap, target path, context and SaveCallback to a BitmapSaveThread and starts it, after
 * rejecting unusable input up front.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 图片保存
 */
public class BitmapSaver {



    /**
     * 图片保存回调
     */
    public interface SaveCallback{
        public void onSuccess(String path);
        public void onError(SaveError code);
    }

    /**
     * 图片保存异常状态
     */
    public enum SaveError{
        //IO异常
        ERROR_CODE_IO_EXCEPTION,
        //保存失败
        ERR_CODE_WRITE_FAILED
    }

    /**
     * 异步保存图片至本地
     */
    public static void saveBitmapAsync(final Context ctx, final Bitmap bitmap, final String filePath, SaveCallback callback){
        // With a callback present, a null or recycled bitmap or an empty path is reported at once
        // as ERROR_CODE_IO_EXCEPTION on the caller's thread, and no thread starts.
        if((null == bitmap || bitmap.isRecycled() || TextUtils.isEmpty(filePath)) && null != callback){
            callback.onError(SaveError.ERROR_CODE_IO_EXCEPTION);
            return;
        }
        BitmapSaveThread bt = new BitmapSaveThread(filePath, callback, bitmap, ctx);
        bt.start();
    }

}
