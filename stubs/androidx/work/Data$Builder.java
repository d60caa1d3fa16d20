// Stand-in for Play Billing's QueryProductDetailsParams, which R8 merged into this androidx.work
// name: the products of one query.
package androidx.work;

import coil.memory.MemoryCacheService;

import java.util.List;

public final class Data$Builder {
    public final List<?> productList;

    public Data$Builder(MemoryCacheService builder) {
        productList = builder.productList;
    }
}
