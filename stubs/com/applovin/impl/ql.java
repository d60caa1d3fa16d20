// Stand-in for an AppLovin internal: an ad's settings, which the ad settings getters read by name.
package com.applovin.impl;

import java.util.Map;

public final class ql {
    private final Map<String, Object> settings;

    public ql(Map<String, Object> settings) {
        this.settings = settings;
    }

    public Object a(String name) {
        return settings.get(name);
    }
}
