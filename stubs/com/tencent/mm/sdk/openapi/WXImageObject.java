// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.WXImageObject): an image given by its file.
package com.tencent.mm.sdk.openapi;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public void setImagePath(String path) {
        imagePath = path;
    }
}
