// Stand-in for the GDT (Tencent) ad SDK's banner listener, which no registry serves.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
    public void onNoAD(int code) {
    }

    public void onADReceiv() {
    }
}
