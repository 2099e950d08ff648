// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.SendMessageToWX): the message request.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        /**
         * 0 a chat with a friend, 1 the timeline.
         */
        public int scene;
    }
}
