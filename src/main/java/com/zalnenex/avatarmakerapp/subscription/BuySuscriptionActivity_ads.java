/*
 * Shows three purchase tiles, fills in their prices from the billing store, starts a purchase when
 * one is tapped and saves the outcome through PrefManager. onCreate sizes the layout and creates a
 * BillingHandler with this activity as its listener; all later progress arrives in onStateChange,
 * which asks for existing purchases once the handler is READY, fills prices on LOAD_PRODUCTS and
 * records ownership on PURCHASED or ITEM_ALREADY_OWNED. The field SKU_SUBSCRIPTION is shared
 * state: each tile click sets it before openPurchase, and dealWithPurchaseSuccess later reads it
 * to know which product was bought.
 */
package com.zalnenex.avatarmakerapp.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.BillingHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuySuscriptionActivity_ads extends Activity implements BillingHandler.OnBillingStateChange {

    /**
     * Static, so it is shared by every instance and stays true for the rest of the process once a
     * purchase or owned item is seen; onActivityResult reads it to decide whether to close.
     */
    public static boolean isSubscriptionDone = false;
    PrefManager prefManager;

    ImageView bckk;
    private final String TAG = "BuyIAP";

    private BillingHandler billingHandler;
    /**
     * Product id of the last purchase started or last owned purchase seen; starts as the
     * remove-ads id.
     */
    String SKU_SUBSCRIPTION = "av_removeads";

    private final boolean isInAppSupported = false;

    TextView btn_noadsperm;
    TextView mTvNoAds;
    TextView mTvNoWaterMark;
    TextView noadsinr;
    TextView comboinr;
    TextView nowminr;
    LinearLayout llcombo;
    LinearLayout llwm;
    LinearLayout llads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_buy_suscription_ads);

        prefManager = new PrefManager(this);

        initView();
    }

    private void initView() {
        bckk = findViewById(R.id.bckk1);
        mTvNoAds = findViewById(R.id.txtnoads);
        mTvNoWaterMark = findViewById(R.id.txtnowm);
        llwm = findViewById(R.id.llwm);
        llcombo = findViewById(R.id.llcombo);
        llads = findViewById(R.id.llads);
        btn_noadsperm = findViewById(R.id.btn_noadsperm);

        // Sizes scale from a 1080 by 1920 reference layout, multiplying before dividing so results
        // truncate: on a 720 by 1280 screen the combo tile is 720*518/1080 = 345 by 1280*619/1920
        // = 412 pixels, and on the reference screen exactly 518 by 619.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 518 / 1080,
                getResources().getDisplayMetrics().heightPixels * 619 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        llcombo.setLayoutParams(layoutParams);


        // The remove-watermark and remove-ads tiles share this one params object, both 518/1080 of
        // the width by 518/1920 of the height.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 518 / 1080,
                getResources().getDisplayMetrics().heightPixels * 518 / 1920);
        layoutParams2.gravity = Gravity.CENTER;
        llwm.setLayoutParams(layoutParams2);
        llads.setLayoutParams(layoutParams2);

        TextView line1 = findViewById(R.id.line1);
        TextView line3 = findViewById(R.id.line3);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 105 / 1080,
                getResources().getDisplayMetrics().heightPixels * 6 / 1920);
        layoutParams3.gravity = Gravity.CENTER;
        // The 30 top margin is in raw pixels, not scaled like the sizes.
        layoutParams3.setMargins(0, 30, 0, 0);
        line1.setLayoutParams(layoutParams3);
        line3.setLayoutParams(layoutParams3);

        noadsinr = findViewById(R.id.btn_noadsinr);
        nowminr = findViewById(R.id.btn_nowmm);
        comboinr = findViewById(R.id.btn_combo_inr);

        // createFromAsset throws if the asset is missing, so the font must ship under exactly this
        // file name.
        Typeface fontBold = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.ttf");

        comboinr.setTypeface(fontBold);
        nowminr.setTypeface(fontBold);
        noadsinr.setTypeface(fontBold);
        mTvNoAds.setTypeface(fontBold);
        mTvNoWaterMark.setTypeface(fontBold);

        TextView btn_combo_perm = findViewById(R.id.btn_combo_perm);
        TextView btn_combo_triel = findViewById(R.id.btn_combo_triel);
        TextView btn_nowmmm = findViewById(R.id.btn_nowmmm);


        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 185 / 1080,
                getResources().getDisplayMetrics().heightPixels * 50 / 1920);
        btn_noadsperm.setLayoutParams(layoutParams5);
        btn_combo_perm.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 316 / 1080,
                getResources().getDisplayMetrics().heightPixels * 50 / 1920);
        btn_combo_triel.setLayoutParams(layoutParams6);
        btn_nowmmm.setLayoutParams(layoutParams6);

        if (isNetworkAvailable()&&(!prefManager.isSubscriptionDone()||prefManager.isAdWork()||!prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeads")||!prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater"))) {
            loadBannerAd();
        }

        bckk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created only after the price views are bound, since onStateChange may write into
        // noadsinr, comboinr and nowminr once products load.
        billingHandler = new BillingHandler(BuySuscriptionActivity_ads.this, BuySuscriptionActivity_ads.this);

        llads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the id before opening the purchase so dealWithPurchaseSuccess can tell
                // which product completed; the owned check compares case-insensitively against the
                // type saved by an earlier purchase.
                SKU_SUBSCRIPTION = "av_removeads";
                if (prefManager.isSubscriptionDonetype().equalsIgnoreCase(SKU_SUBSCRIPTION)) {
                    Toast.makeText(getApplicationContext(), "Item already owned!", Toast.LENGTH_LONG).show();
                } else {
                    billingHandler.openPurchase(SKU_SUBSCRIPTION);
                }
            }
        });
        llcombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who owns only remove-ads still passes this check, because the saved type
                // must equal this exact id.
                SKU_SUBSCRIPTION = "av_removeadsandwater";
                if (prefManager.isSubscriptionDonetype().equalsIgnoreCase(SKU_SUBSCRIPTION)) {
                    Toast.makeText(getApplicationContext(), "Item already owned!", Toast.LENGTH_LONG).show();
                } else {
                    billingHandler.openPurchase(SKU_SUBSCRIPTION);
                }
            }
        });
        llwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SKU_SUBSCRIPTION = "av_watermarks";
                if (prefManager.isSubscriptionDonetype().equalsIgnoreCase(SKU_SUBSCRIPTION)) {
                    Toast.makeText(getApplicationContext(), "Item already owned!", Toast.LENGTH_LONG).show();
                } else {
                    billingHandler.openPurchase(SKU_SUBSCRIPTION);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNetworkAvailable()&&(!prefManager.isSubscriptionDone()||prefManager.isAdWork()||!prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeads")||!prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater"))) {
            loadBannerAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only if some purchase seen in this process has set the static flag; otherwise the
        // screen stays open.
        if (requestCode == Constants.REQUEST_BUY_SUBSCRIPTION) {
            if (isSubscriptionDone) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK whether or not anything was bought, so the caller cannot tell
        // from the result code alone.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever handler is current at destroy time, which after a CONSUME state is
        // the replacement one.
        if (billingHandler != null) {
            billingHandler.release();
        }
    }

    private void loadBannerAd() {

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline
     * here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Matches each product by id and writes its store-formatted price into the matching label; ids
     * other than the three constants are ignored, and a label keeps its layout text if its product
     * is absent.
     */
    private void handleBillingUI(List<SkuDetails> skuDetails) {
        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails sku = skuDetails.get(i);
            if (sku.getSku().equals(Constants.SKU_REMOVE_ADS)) {
                String price = sku.getPrice();
                noadsinr.setText(price);
            } else if (sku.getSku().equals(Constants.SKU_REMOVE_ADS_N_WATERMARK)) {
                String price = sku.getPrice();
                comboinr.setText(price);
            } else if (sku.getSku().equals(Constants.SKU_REMOVE_WATER_MARK)) {
                String price = sku.getPrice();
                nowminr.setText(price);
            }
        }
    }

    @Override
    public void onStateChange(BillingHandler.State state) {
        Log.i(TAG, "onStateChange: State : " + state.name());
        // Asking for existing PURCHASE-type purchases as soon as the handler is ready lets
        // ownership be restored before the user taps anything.
        if (state == BillingHandler.State.READY) {
            billingHandler.checkSubscription(BillingHandler.BillingType.PURCHASE);
        } else if (state == BillingHandler.State.LOAD_PRODUCTS) {
            final List<SkuDetails> products = billingHandler.getProducts();
            if (products.size() > 0) {
                // Posts to the UI thread because view text may only be changed there, and this
                // callback is not assumed to run on it.
                BuySuscriptionActivity_ads.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleBillingUI(products);
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "Unable to fetch products", Toast.LENGTH_LONG).show();
            }
        } else if (state == BillingHandler.State.PURCHASED) {
            // Set before dealWithPurchaseSuccess, which saves this flag for product ids outside
            // the three known ones.
            isSubscriptionDone = true;
            dealWithPurchaseSuccess();
        } else if (state == BillingHandler.State.CONSUME) {
            // Replaces the handler with a fresh one, so later purchases and release go through the
            // new instance.
            billingHandler = new BillingHandler(this, this);
        } else if (state == BillingHandler.State.ITEM_ALREADY_OWNED) {
            List<Purchase> alreadyOwn = billingHandler.getAlreadyOwnedPurchases();
            if (alreadyOwn.size() > 0) {
                for (int i = 0; i < alreadyOwn.size(); i++) {
                    Purchase purchase1 = alreadyOwn.get(i);
                    // Purchase state 1 is PURCHASED in Play Billing, so pending purchases are
                    // skipped. Only the first product id of each purchase is used, and each match
                    // overwrites SKU_SUBSCRIPTION and the saved type, so the last matching
                    // purchase in the list wins.
                    if (purchase1 != null && purchase1.getPurchaseState() == 1) {
                        Log.i(TAG, "onStateChange: PurchaseState : " + purchase1.getPurchaseState());
                        isSubscriptionDone = true;

                        List<String> sku = purchase1.getSkus();
                        if (sku.size() > 0) {
                            Log.i(TAG, "onStateChange: ListSize : " + sku.size());
                            SKU_SUBSCRIPTION = sku.get(0);

                            // The three known products only save the type and turn ads off; any
                            // other id also saves the sku type, sets the lock flags to true and
                            // stores the subscription flag.
                            if (SKU_SUBSCRIPTION.equals("av_removeads") || SKU_SUBSCRIPTION.equals("av_watermarks") || SKU_SUBSCRIPTION.equals("av_removeadsandwater")) {
                                prefManager.setisSubscriptionDonetype(SKU_SUBSCRIPTION);
                                prefManager.stopAds();


                            } else {
                                prefManager.setisSubscriptionDonetype(SKU_SUBSCRIPTION);
                                prefManager.setskutype(SKU_SUBSCRIPTION);
                                prefManager.setlocked(true);
                                prefManager.setbglocked(true);
                                prefManager.setstkrlocked(true);
                                prefManager.setovrlocked(true);
                                prefManager.setisSubscriptionDone(isSubscriptionDone);
                            }
                        }
                    }
                }
            }
        } else {
            // Any other state is shown as a toast on the UI thread; states that errorCode maps to
            // the empty string produce only the log line.
            BuySuscriptionActivity_ads.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String message = errorCode(state);
                    Log.i(TAG, "onStateChange: --> " + message);
                    if (!message.equals(""))
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private void dealWithPurchaseSuccess() {
        // Mirrors the owned-purchase branch of onStateChange but uses the id from the last tile
        // tapped; the two must stay in step, or a restored purchase and a fresh one would save
        // different state.
        if (SKU_SUBSCRIPTION.equals("av_removeads") || SKU_SUBSCRIPTION.equals("av_watermarks") || SKU_SUBSCRIPTION.equals("av_removeadsandwater")) {
            prefManager.setisSubscriptionDonetype(SKU_SUBSCRIPTION);
            prefManager.stopAds();

        } else {
            prefManager.setisSubscriptionDonetype(SKU_SUBSCRIPTION);
            prefManager.setskutype(SKU_SUBSCRIPTION);
            prefManager.setlocked(true);
            prefManager.setbglocked(true);
            prefManager.setstkrlocked(true);
            prefManager.setovrlocked(true);
            prefManager.setisSubscriptionDone(isSubscriptionDone);
        }
    }

    /**
     * Maps failure states to user-facing text; any state not listed gives an empty string, which
     * the caller uses to skip the toast.
     */
    private String errorCode(BillingHandler.State state) {
        if (state == BillingHandler.State.SERVICE_DISCONNECTED) {
            return "Service Disconnected";
        } else if (state == BillingHandler.State.SERVICE_TIMEOUT) {
            return "Service Timeout";
        } else if (state == BillingHandler.State.FEATURE_NOT_SUPPORTED) {
            return "Feature not supported";
        } else if (state == BillingHandler.State.USER_CANCELED) {
            return "Purchase Cancelled";
        } else if (state == BillingHandler.State.SERVICE_UNAVAILABLE) {
            return "Service Unavailable";
        } else if (state == BillingHandler.State.BILLING_UNAVAILABLE) {
            return "Billing Unavailable";
        } else if (state == BillingHandler.State.ITEM_UNAVAILABLE) {
            return "Item Unavailable";
        } else if (state == BillingHandler.State.DEVELOPER_ERROR) {
            return "Developer Error";
        } else if (state == BillingHandler.State.ERROR) {
            return "Unknown Error";
        } else if (state == BillingHandler.State.ITEM_ALREADY_OWNED) {
            return "Item already owned";
        } else if (state == BillingHandler.State.ITEM_NOT_OWNED) {
            return "Item not owned";
        } else {
            return "";
        }
    }

    private int getUnmaskedPurchaseState(Purchase purchase) {
        int unmaskedState = purchase.getPurchaseState();
        try {
            JSONObject purchasedObject = new JSONObject(purchase.getOriginalJson());
            unmaskedState = purchasedObject.optInt("purchaseState", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return unmaskedState;
    }
}
