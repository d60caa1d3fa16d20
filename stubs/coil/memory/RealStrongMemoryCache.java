// Stand-in for Play Billing's QueryProductDetailsParams.Product(.Builder), which R8 merged into
// this coil name: a product id (weakMemoryCache) and product type (cache).
package coil.memory;

public final class RealStrongMemoryCache {
    public String weakMemoryCache;
    public String cache;

    public RealStrongMemoryCache build() {
        return this;
    }
}
