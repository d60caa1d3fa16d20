/*
 * Handles the answer to a product details query on the shared BillingManager. When the query
 * succeeded with at least one product, it builds billing flow params for that first product alone
 * and launches the purchase.
 */
package it.eltavan.rimusic.kang;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Gets the subscription's product details and launches the purchase of the first product.
 */
public final class BillingManager$3 implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public BillingManager$3(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        // A failed response or an empty list ends here silently; no purchase screen appears.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details.get(0))
                        .build()))
                .build();
        // Needs init to have set both the client and the activity; the flow runs on that activity.
        manager.billingClient.launchBillingFlow(manager.activity, params);
    }
}
