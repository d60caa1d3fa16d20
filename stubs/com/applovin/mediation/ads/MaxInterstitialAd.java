// Stand-in for AppLovin's MaxInterstitialAd: an ad service that is not rebuilt here; its ad
// never fills.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
