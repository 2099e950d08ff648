// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory): the API it makes answers
// that WeChat is not installed, so no request is ever delivered.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NotInstalledApi();
    }

    private static class NotInstalledApi implements IWXAPI {
        @Override
        public boolean sendReq(BaseReq req) {
            Log.w("WXAPI", "WeChat is not installed; request " + req.transaction + " not sent");
            return false;
        }
    }
}
