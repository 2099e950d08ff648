// Stand-in for the GDT (Tencent) ad SDK's banner size, which no registry serves. Shows no ads.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
