// Stand-in for an AppLovin internal that acts on an ad view: the ad never fills here, so there is
// nothing to act on.
package com.applovin.impl;

public final class ur {
    public static void b(com.applovin.impl.adview.b adView) {
    }
}
