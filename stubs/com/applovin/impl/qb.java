// Stand-in for an AppLovin internal whose callback interface b the code implements.
package com.applovin.impl;

public final class qb {
    public interface b {
        void a(Object o);
    }
}
