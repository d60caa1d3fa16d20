// Stand-in for Play Billing's QueryProductDetailsParams.Builder, which R8 merged into this coil
// name: it holds the products to query.
package coil.memory;

import com.google.common.collect.ImmutableList;

public final class MemoryCacheService {
    public ImmutableList<?> productList;

    // The two arguments are R8's merge markers; the builder itself takes none.
    public MemoryCacheService(int classId, boolean merged) {
    }

    public MemoryCacheService setProductList(ImmutableList<?> productList) {
        this.productList = productList;
        return this;
    }
}
