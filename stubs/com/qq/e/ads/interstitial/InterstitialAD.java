// Stand-in for the GDT (Tencent) ad SDK's interstitial, which no registry serves: it loads
// nothing, shows no ad and never calls its listener.
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {
    public InterstitialAD(Activity activity, String appId, String positionId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
    }

    public void loadAD() {
    }

    public void show() {
    }
}
