// Stand-in for AppLovin's MaxInterstitialAd: an ad service that is not rebuilt here.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
