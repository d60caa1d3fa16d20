// Stand-in for an AppLovin internal (an ad view's controller): an ad service that is not rebuilt
// here.
package com.applovin.impl.adview;

public class b {
}
