/*
 * Holds the billing request code and the three product ids the purchase screen matches against,
 * plus a network check that needs only a Context.
 */
package com.zalnenex.avatarmakerapp.subscription;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constants {

    public static String mBase64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * onActivityResult in the purchase screen compares against this value to decide whether to
     * close.
     */
    public static final int REQUEST_BUY_SUBSCRIPTION = 10;

    public static final String SKU_REMOVE_ADS = "av_removeads";
    public static final String SKU_REMOVE_WATER_MARK = "av_watermarks";
    public static final String SKU_REMOVE_ADS_N_WATERMARK = "av_removeadsandwater";


    /**
     * Returns true if any network reported by getAllNetworkInfo is CONNECTED, not only the default
     * one; a missing ConnectivityManager or a null array gives false.
     */
    public static boolean isNetworkAvailableContex(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo[] activeNetworkInfos = connectivityManager.getAllNetworkInfo();
        if (activeNetworkInfos != null) {
            for (int i = 0; i < activeNetworkInfos.length; i++) {
                if (activeNetworkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

}
