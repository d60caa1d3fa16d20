// Stand-in for AppLovin's AppLovinNativeAdImpl: its R8 lambda reads one setting of the ad.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

public final class AppLovinNativeAdImpl {
    public static Object $r8$lambda$uY_yF_gNgv5ef1sqG5ECOHTvwDY(ql settings) {
        return settings.a("uY_yF_gNgv5ef1sqG5ECOHTvwDY");
    }
}
