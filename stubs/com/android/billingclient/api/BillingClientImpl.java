// Stand-in for Play Billing's client and store: it connects at once, knows each product that is
// asked for, and answers every purchase unpaid (USER_CANCELED). Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Data$Builder;

import coil.memory.RealStrongMemoryCache;

import java.util.ArrayList;
import java.util.List;

public class BillingClientImpl extends BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    /** The purchase the store was last asked for: what its purchase screen would show. */
    public BillingFlowParams launchedFlow;

    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(Data$Builder params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object product : params.productList) {
            RealStrongMemoryCache asked = (RealStrongMemoryCache) product;
            details.add(new ProductDetails(asked.weakMemoryCache));
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(code), code == BillingResponseCode.OK ? details : new ArrayList<>()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlow = params;
        return new BillingResult(BillingResponseCode.USER_CANCELED);
    }
}
