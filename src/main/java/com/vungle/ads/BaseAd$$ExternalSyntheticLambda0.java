package com.vungle.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

import it.eltavan.rimusic.kang.activity.UpdateActivity;
import it.eltavan.rimusic.ranges.RangesKt;

/**
 * UpdateActivity's delayed task (id 21), which R8 placed under this name: closes the progress
 * dialog, shows the interstitial ad when one is loaded, and leaves the screen.
 */
public final class BaseAd$$ExternalSyntheticLambda0 implements Runnable {
    public final Object target;
    public final int classId;

    public BaseAd$$ExternalSyntheticLambda0(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public final void run() {
        UpdateActivity activity = (UpdateActivity) target;
        activity.progressDialog.dismiss();
        MaxInterstitialAd ad = RangesKt.interstitialAd;
        if (ad != null && ad.isReady()) {
            ad.showAd();
        }
        activity.finish();
    }
}
