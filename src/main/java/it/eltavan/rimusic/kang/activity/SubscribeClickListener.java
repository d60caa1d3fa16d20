/*
 * On a subscribe tap, builds a product-details query for one product, "remove_ads" of type "subs",
 * and sends it asynchronously through the shared BillingManager's client. The result goes to
 * BillingManager$3, which is bound to that manager.
 */
package it.eltavan.rimusic.kang.activity;

import android.view.View;

import androidx.work.Data$Builder;

import coil.memory.MemoryCacheService;
import coil.memory.RealStrongMemoryCache;

import com.android.billingclient.api.BillingClientImpl;
import com.google.common.collect.ImmutableList;

import it.eltavan.rimusic.kang.BillingManager;
import it.eltavan.rimusic.kang.BillingManager$3;

public final class SubscribeClickListener implements View.OnClickListener {
    public SubscribeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        BillingManager manager = BillingManager.getInstance();
        // A tap while the client is not ready is dropped with no retry and no message.
        if (!((BillingClientImpl) manager.billingClient).isReady()) return;
        MemoryCacheService params = new MemoryCacheService(25, true);
        RealStrongMemoryCache product = new RealStrongMemoryCache();
        product.weakMemoryCache = "remove_ads";
        product.cache = "subs";
        // The query list holds exactly one product.
        params.setProductList(ImmutableList.of(product.build()));
        Data$Builder builder = new Data$Builder(params);
        ((BillingClientImpl) manager.billingClient).queryProductDetailsAsync(builder, new BillingManager$3(manager));
    }
}
