// Stand-in for AppLovin's MaxNativeAdView: a click on the view goes to its ad, which never fills
// and so has nowhere to send it.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void $r8$lambda$Y_M0Ue_AoVGLgO8GZnRGmVS_YL0(MaxNativeAd ad, View view) {
    }
}
