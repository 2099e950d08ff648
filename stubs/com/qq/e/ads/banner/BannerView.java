// Stand-in for the GDT (Tencent) ad SDK's banner, which no registry serves: an empty view that
// loads nothing, shows no ad and never reports one.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Activity activity, ADSize size, String appId, String positionId) {
        super(activity);
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
    }

    public void loadAD() {
    }
}
