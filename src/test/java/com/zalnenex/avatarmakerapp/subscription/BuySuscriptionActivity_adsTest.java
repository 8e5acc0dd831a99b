/*
 * Checks the screen that sells the no-ads and no-watermark plans. Robolectric has no Play Store,
 * so billing setup reports that it is unavailable. The tests call onStateChange directly, as the
 * billing handler would. Before that they fill the handler's product and purchase lists by
 * reflection, since in the app only the store's answers fill them. The results are read from
 * toasts, view texts and PrefManager.
 */
package com.zalnenex.avatarmakerapp.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.BillingHandler;
import com.zalnenex.avatarmakerapp.utils.BillingHandler.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuySuscriptionActivity_adsTest {

    private BuySuscriptionActivity_ads activity;
    private PrefManager prefManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BuySuscriptionActivity_ads.class).setup().get();
        // Idling the main looper lets the billing setup fail and show its toast before any test
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        prefManager = new PrefManager(activity);
    }

    /** Sets one of the billing handler's lists, which only the store's answers fill in the app. */
    private void setHandlerList(String name, List<?> list) throws Exception {
        Field handler = BuySuscriptionActivity_ads.class.getDeclaredField("billingHandler");
        handler.setAccessible(true);
        Field field = BillingHandler.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(handler.get(activity), list);
    }

    private static SkuDetails product(String sku, String price) throws Exception {
        // The JSON holds only the fields this screen reads: the product id, its type and its
        // display price.
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"" + price + "\"}");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoStoreTheScreenSaysBillingIsUnavailable() {
        // This toast comes from setup, because the billing client finds no store to connect to.
        assertEquals("Billing Unavailable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlanTapOpensThePurchaseAndBackReturnsOk() {
        // The reset drops the toast from setup, so the assertion below sees only the toast that
        // the tap produced.
        ShadowToast.reset();
        activity.findViewById(R.id.llcombo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // openPurchase asked a store that is not there.
        assertEquals("Billing Unavailable", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.bckk1).performClick();
        // Back must set RESULT_OK before finishing, so the screen that opened this one gets an OK
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedProductsPutTheirPricesIntoThePlans() throws Exception {
        // The products list is still empty here, so loading the products must report a failure.
        activity.onStateChange(State.LOAD_PRODUCTS);
        assertEquals("Unable to fetch products", ShadowToast.getTextOfLatestToast());

        // Each price must reach the plan that matches its SKU.
        setHandlerList("products", Arrays.asList(product(Constants.SKU_REMOVE_ADS, "$1.99"),
                product(Constants.SKU_REMOVE_WATER_MARK, "$2.99"), product(Constants.SKU_REMOVE_ADS_N_WATERMARK, "$3.99")));
        activity.onStateChange(State.LOAD_PRODUCTS);
        assertEquals("$1.99", text(R.id.btn_noadsinr));
        assertEquals("$2.99", text(R.id.btn_nowmm));
        assertEquals("$3.99", text(R.id.btn_combo_inr));
    }

    @Test
    public void aPurchasedRemoveAdsPlanIsRecordedAndStopsAds() {
        activity.findViewById(R.id.llads).performClick();
        // The tap on llads selects the remove-ads plan. The PURCHASED state then stores that SKU
        // and turns ads off.
        activity.onStateChange(State.PURCHASED);
        assertEquals(Constants.SKU_REMOVE_ADS, prefManager.isSubscriptionDonetype());
        assertFalse(prefManager.isAdWork());
    }

    @Test
    public void anOwnedPurchaseIsRecordedAndItsPlanIsNotSoldAgain() throws Exception {
        // A purchase state of 0 marks the purchase as bought. The signature is empty because
        // nothing here checks it.
        setHandlerList("alreadyOwnedPurchases", Collections.singletonList(
                new Purchase("{\"productId\":\"av_watermarks\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "")));
        activity.onStateChange(State.ITEM_ALREADY_OWNED);
        // The owned product id is expected to be stored as SKU_REMOVE_WATER_MARK, and owning it
        // must also turn ads off.
        assertEquals(Constants.SKU_REMOVE_WATER_MARK, prefManager.isSubscriptionDonetype());
        assertFalse(prefManager.isAdWork());

        // Tapping the plan that is already owned must show a toast rather than start another
        // purchase.
        activity.findViewById(R.id.llwm).performClick();
        assertEquals("Item already owned!", ShadowToast.getTextOfLatestToast());
    }
}
