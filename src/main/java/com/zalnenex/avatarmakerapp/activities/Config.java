/*
 * Forwards two calls to helper classes so the activities need not know them: SaveBool goes to
 * Constant.SaveBool, which writes into the app's own preferences file, and the network check goes
 * to the subscription Constants.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.content.Context;

import com.zalnenex.avatarmakerapp.subscription.Constants;
import com.zalnenex.avatarmakerapp.utils.Constant;

/** The names the activities use for the app's settings and checks. */
public class Config {

    /** A page shipped in the app's assets. */
    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";

    public static void SaveBool(String key, boolean value, Context context) {
        Constant.SaveBool(key, value, context);
    }

    public static boolean isNetworkAvailableContex(Context context) {
        return Constants.isNetworkAvailableContex(context);
    }
}
