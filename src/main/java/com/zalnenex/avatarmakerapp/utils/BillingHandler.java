/*
 * Wraps one BillingClient for an activity and turns every library callback into a State, delivered
 * to the listener on the UI thread. The constructor builds the client and starts connecting; READY
 * or an error state arrives later. Callers then run checkSubscription, whose two independent
 * asynchronous queries fill alreadyOwnedPurchases and products. openPurchase can find a product
 * only after LOAD_PRODUCTS. Finished purchases come back through the purchases listener and are
 * acknowledged before PURCHASED is reported, and release ends the connection.
 */
package com.zalnenex.avatarmakerapp.utils;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zalnenex.avatarmakerapp.subscription.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Talks to the Play Store through the billing library and reports each step as a {@link State}.
 * It connects as soon as it is made; with no store on the device the answer is BILLING_UNAVAILABLE.
 */
public class BillingHandler {

    public interface OnBillingStateChange {
        void onStateChange(State state);
    }

    public enum State {
        READY, LOAD_PRODUCTS, PURCHASED, CONSUME, ITEM_ALREADY_OWNED, SERVICE_DISCONNECTED, SERVICE_TIMEOUT,
        FEATURE_NOT_SUPPORTED, USER_CANCELED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE, ITEM_UNAVAILABLE,
        DEVELOPER_ERROR, ERROR, ITEM_NOT_OWNED
    }

    public enum BillingType {
        PURCHASE
    }

    private final Activity activity;
    private final OnBillingStateChange listener;
    private final BillingClient billingClient;
    /**
     * Replaced, not appended to, by each successful product query; it stays empty until
     * LOAD_PRODUCTS, so openPurchase before then always ends in an error state.
     */
    private List<SkuDetails> products = new ArrayList<>();
    /**
     * Set only when the owned-purchases query succeeds with at least one purchase; an empty answer
     * leaves the earlier list in place.
     */
    private List<Purchase> alreadyOwnedPurchases = new ArrayList<>();

    public BillingHandler(Activity activity, OnBillingStateChange listener) {
        this.activity = activity;
        this.listener = listener;
        // The library will not build a client without enablePendingPurchases. The listener gets
        // every purchase update for this client, including the flows openPurchase starts.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases()
                .setListener((result, purchases) -> {
                    // An OK result with a null list goes to the else branch, where stateOf maps OK
                    // to ERROR because OK has no case of its own.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            acknowledge(purchase);
                        }
                    } else {
                        // For example, a cancelled flow gives USER_CANCELED, so the listener can
                        // tell it apart from a failure.
                        report(stateOf(result.getResponseCode()));
                    }
                }).build();
        // Setup finishes asynchronously, so callers wait for READY before they run
        // checkSubscription.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                report(result.getResponseCode() == BillingClient.BillingResponseCode.OK ? State.READY : stateOf(result.getResponseCode()));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // This only reports the state; the connection is not restarted here, because
                // startConnection runs only in the constructor.
                report(State.SERVICE_DISCONNECTED);
            }
        });
    }

    /** Looks up what the user owns already, then the products on sale. */
    public void checkSubscription(BillingType type) {
        // Only in-app products are queried. A failed query reports its state, while an OK answer
        // with no purchases reports nothing at all, so "owns nothing" gives the listener no
        // signal.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                report(stateOf(result.getResponseCode()));
            } else if (!purchases.isEmpty()) {
                alreadyOwnedPurchases = purchases;
                report(State.ITEM_ALREADY_OWNED);
            }
        });
        // Runs without waiting for the owned-purchases query, so ITEM_ALREADY_OWNED and
        // LOAD_PRODUCTS can arrive in either order.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(Arrays.asList(Constants.SKU_REMOVE_ADS, Constants.SKU_REMOVE_WATER_MARK, Constants.SKU_REMOVE_ADS_N_WATERMARK))
                .build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // A null list from the library becomes an empty one, so the loop in openPurchase
                // never meets null.
                products = skuDetails != null ? skuDetails : new ArrayList<>();
                report(State.LOAD_PRODUCTS);
            } else {
                report(stateOf(result.getResponseCode()));
            }
        });
    }

    /** Opens the store's purchase flow for a product that LOAD_PRODUCTS brought. */
    public void openPurchase(String sku) {
        // Matches the product id against the last loaded list; the first match launches the flow,
        // and its outcome comes back through the purchases listener.
        for (SkuDetails details : products) {
            if (details.getSku().equals(sku)) {
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
                return;
            }
        }
        // With no match, a connected client means the id was not among the loaded products
        // (ITEM_UNAVAILABLE), while a client that is not ready gives BILLING_UNAVAILABLE.
        report(billingClient.isReady() ? State.ITEM_UNAVAILABLE : State.BILLING_UNAVAILABLE);
    }

    /**
     * Returns the live field, which the next successful query replaces as a whole.
     */
    public List<SkuDetails> getProducts() {
        return products;
    }

    public List<Purchase> getAlreadyOwnedPurchases() {
        return alreadyOwnedPurchases;
    }

    /**
     * After this the handler cannot connect again, since it starts the connection only in the
     * constructor.
     */
    public void release() {
        billingClient.endConnection();
    }

    private void acknowledge(Purchase purchase) {
        // Purchases in any other state, such as PENDING, are passed over and report nothing.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // A purchase that is already acknowledged needs no second call, so it is reported at once.
        if (purchase.isAcknowledged()) {
            report(State.PURCHASED);
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // PURCHASED is reported only after the store confirms the acknowledgement; a failed
        // acknowledgement reports its mapped error instead.
        billingClient.acknowledgePurchase(params, result -> report(
                result.getResponseCode() == BillingClient.BillingResponseCode.OK ? State.PURCHASED : stateOf(result.getResponseCode())));
    }

    private void report(State state) {
        // Library callbacks may come on other threads, and posting through runOnUiThread lets the
        // listener touch views; on the UI thread the call runs at once.
        activity.runOnUiThread(() -> listener.onStateChange(state));
    }

    /**
     * OK and any code not listed fall to ERROR, so callers check for OK themselves before they
     * call this.
     */
    private static State stateOf(int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                return State.SERVICE_TIMEOUT;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                return State.FEATURE_NOT_SUPPORTED;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return State.SERVICE_DISCONNECTED;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return State.USER_CANCELED;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                return State.SERVICE_UNAVAILABLE;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return State.BILLING_UNAVAILABLE;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return State.ITEM_UNAVAILABLE;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return State.DEVELOPER_ERROR;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                return State.ITEM_ALREADY_OWNED;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                return State.ITEM_NOT_OWNED;
            default:
                return State.ERROR;
        }
    }
}
