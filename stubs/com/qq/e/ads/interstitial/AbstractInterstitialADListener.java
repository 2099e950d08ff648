// Stand-in for the GDT (Tencent) ad SDK's interstitial listener, which no registry serves.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {
    public void onNoAD(int code) {
    }

    public void onADReceive() {
    }
}
