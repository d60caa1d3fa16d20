package it.eltavan.rimusic.kang;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

/**
 * The app's one Play Billing connection. The subscription screen connects it; a tap on subscribe
 * then asks the client whether it is ready.
 */
public final class BillingManager {
    private static BillingManager instance;

    public BillingClient billingClient;
    Activity activity;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).build();
        billingClient.startConnection(result -> {
        });
    }
}
