// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.IWXAPI), which no public registry serves:
// this build has no WeChat client to talk to, so every request reports that WeChat is not installed.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    /**
     * Hands the request to WeChat; false when it could not be delivered.
     */
    boolean sendReq(BaseReq req);
}
