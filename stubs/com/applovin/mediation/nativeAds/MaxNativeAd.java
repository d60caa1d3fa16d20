// Stand-in for AppLovin's MaxNativeAd: a native ad that never fills.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
