// Stand-in for an AppLovin internal (an ad): its R8 lambdas each read one setting of the ad.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public final class b {
    public static Object $r8$lambda$WCFsHsHORwDAqJY04ZpBdIzW_kE(ql settings) {
        return settings.a("WCFsHsHORwDAqJY04ZpBdIzW_kE");
    }

    public static Object $r8$lambda$XQv5XFuIU4qwbAMu0yWuklVsHb0(ql settings) {
        return settings.a("XQv5XFuIU4qwbAMu0yWuklVsHb0");
    }

    public static Object $r8$lambda$8CeGfnur4kIQPulvloehz3TWTjs(ql settings) {
        return settings.a("8CeGfnur4kIQPulvloehz3TWTjs");
    }

    public static Object $r8$lambda$u7UHjWYmEgQ4aiiHEPCtRxRyaoA(ql settings) {
        return settings.a("u7UHjWYmEgQ4aiiHEPCtRxRyaoA");
    }

    public static Object $r8$lambda$MB1elcQM9RTmj6YgPgLZdIUnTvc(ql settings) {
        return settings.a("MB1elcQM9RTmj6YgPgLZdIUnTvc");
    }

    public static Object $r8$lambda$mvsvvQl1BnPBuBWYyq3jDdt3FoA(ql settings) {
        return settings.a("mvsvvQl1BnPBuBWYyq3jDdt3FoA");
    }

    public static Object $r8$lambda$PMZBZztYwhxZEv1ZSm6cpUmg_Ps(ql settings) {
        return settings.a("PMZBZztYwhxZEv1ZSm6cpUmg_Ps");
    }

    public static Object $r8$lambda$hkdqbb_Cs_mVFXOBpPf6tbnth6M(ql settings) {
        return settings.a("hkdqbb_Cs_mVFXOBpPf6tbnth6M");
    }

    public static Object $r8$lambda$XqRd6Hma80tg1KuCCvJDYZ0I8KY(ql settings) {
        return settings.a("XqRd6Hma80tg1KuCCvJDYZ0I8KY");
    }

    public static Object $r8$lambda$8jyCGbli5fOKLXP9PDpmFYMD_LE(ql settings) {
        return settings.a("8jyCGbli5fOKLXP9PDpmFYMD_LE");
    }
}
