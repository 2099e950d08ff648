package com.torrorex.photo.httplibrary.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torrorex.photo.httplibrary.crypto.StringHelper;
import com.squareup.okhttp.Response;

public abstract class BaseRequest {
    protected String apiName;

    protected int tag;

    protected RequestParams params = new RequestParams();

    protected String url;

    public String getUrl() throws Exception {
        if (StringHelper.isEmpty(url)) {
            if (StringHelper.isEmpty(apiName)) {
                throw new Exception("没有正确的接口名称...");
            }
            url = "http://zh.gallery.photoapp.example/scenephotos/" + apiName + ".php";
        }
        return url;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public abstract RequestParams getParams();

    protected long getInstallTime(Context context) {
        long firstInstallTime = 0;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return firstInstallTime;
    }

    protected abstract ApiResponse parseResponse(Response response) throws Exception;
}
