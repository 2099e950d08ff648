// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.WXEmojiObject): an emoji given by its file.
package com.tencent.mm.sdk.openapi;

public class WXEmojiObject implements WXMediaMessage.IMediaObject {
    public String emojiPath;
}
