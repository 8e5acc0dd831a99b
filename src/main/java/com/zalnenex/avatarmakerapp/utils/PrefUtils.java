/*
 * Stores and reads app settings in Android SharedPreferences. Most methods use the application's
 * default preferences file, while the device token and device id each live in their own private
 * named file. Save methods take a caller-chosen key and write synchronously with commit(), but
 * every load method reads one fixed key, so a value comes back only when it was saved under that
 * same key. Most default-file methods also reassign the public static sharedPreferences field;
 * SaveInt, LoadInt, LoadIntPo and the device methods use a local instead. Missing keys fall back
 * to a per-method default: false, 0, 2 or an empty string.
 */
package com.zalnenex.avatarmakerapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    /**
     * Set by most default-file methods to the preferences got through the application context. It
     * stays null until one of them has run.
     */
    public static SharedPreferences sharedPreferences;
//    android shared preference ----------------------------------------------------------------------------------------------
    private static final String PREF_DEVICE_TOKEN = "pref_device_token";
    private static final String DEVICE_TOKEN = "token";
    /**
     * Name of the separate private file that holds only the device id.
     */
    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String DEVICE_ID = "device_id";
    private static final String LAYOUT_BITMAP ="layout_bitmap";
    private static final String LAYOUT_BITMAP_AVATAR ="layout_bitmap_avatar";
    private static final String PREF_GENDER_TYPE = "pref_gender_type";
    private static final String PREF_TYPE = "pref_type_female";

    /**
     * commit() blocks until the write finishes, so a load right after sees the new value.
     * loadBoolean reads only the key "flagAd", so it sees this value only when that key is passed
     * here.
     */
    public static void saveBoolean(String key, boolean value, Context context) {
        // Going through getApplicationContext() keeps the static field tied to the application
        // rather than to whatever Activity was passed in.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns the "flagAd" boolean, or false when it was never stored, e.g. on a fresh install.
     */
    public static boolean loadBoolean(Context context) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("flagAd", false);
        return time;
    }
//TutorialBoolean
    public static void saveTutorialBoolean(Context context, String key, boolean value) {
        // Same write as saveBoolean with the arguments in another order; loadTutorialBoolean reads
        // back only the key "flagTutorial".
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns false until "flagTutorial" has been committed as true.
     */
    public static boolean loadTutorialBoolean(Context context) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("flagTutorial", false);
        return time;
    }

    /**
     * Any int key can be stored here. loadIntForAd, loadInt and loadIntLater read "app_open",
     * "flagRate" and "flag_rate_later" from this same file, and so do LoadInt and LoadIntPo for
     * their keys.
     */
    public static void saveInt(String key, int value, Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }
    /**
     * Defaults to 2 rather than 0, so a caller sees 2 before "app_open" is ever saved. Activity
     * arguments pick this overload, which reads the same key and default as the Context one below.
     */
    public static int loadIntForAd(Activity activity) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        int countShowAd = sharedPreferences.getInt("app_open",2);
        return countShowAd;
    }
    public static int loadIntForAd(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        int countShowAd = sharedPreferences.getInt("app_open",2);
        return countShowAd;
    }

    /**
     * Returns 0 when "flagRate" is absent.
     */
    public static int loadInt(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        int check = sharedPreferences.getInt("flagRate",0);
        return check;
    }

    /**
     * Reads "flag_rate_later", default 0, a key separate from "flagRate".
     */
    public static int loadIntLater(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        int check = sharedPreferences.getInt("flag_rate_later",0);
        return check;
    }

    /**
     * Same effect as saveBoolean; loadRateBoolean reads the key "flagRateApp".
     */
    public static void saveRateBoolean(String key, boolean value, Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns false until "flagRateApp" has been committed as true.
     */
    public static boolean loadRateBoolean(Context context) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("flagRateApp", false);
        return time;
    }

//    Device token and id are kept in their own preference files

    public static void saveDeviceToken(Context context, String deviceToken) {
        // Because the token lives in its own MODE_PRIVATE file, keys written by saveBoolean or
        // saveInt can never collide with it.
        SharedPreferences pref = context.getSharedPreferences(PREF_DEVICE_TOKEN,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when no token has been saved.
     */
    public static String getDeviceToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_DEVICE_TOKEN,
                Context.MODE_PRIVATE);
        return pref.getString(DEVICE_TOKEN, "");
    }

    /**
     * Same pattern as saveDeviceToken, with its own file and key.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        SharedPreferences pref = context.getSharedPreferences(PREF_DEVICE_ID,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(DEVICE_ID, deviceId);
        editor.commit();
    }

    /**
     * Empty string when no id has been saved.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_DEVICE_ID,
                Context.MODE_PRIVATE);
        return pref.getString(DEVICE_ID, "");
    }

    /**
     * Differs from saveInt only in taking an Activity and using a local reference, which leaves
     * the static field unchanged.
     */
    public static void SaveInt(String key, int value, Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Reads "count", default 0; SaveInt or saveInt must have stored it under that key.
     */
    public static int LoadInt(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        int check = pref.getInt("count",0);
        return check;
    }
    /**
     * "isAccepted" is stored as an int, default 0, so callers compare it against int values rather
     * than a boolean.
     */
    public static int LoadIntPo(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        int check = pref.getInt("isAccepted",0);
        return check;
    }

/**
 * Reads "ad_save_time", default false. Among this class's methods, only the boolean savers called
 * with that key can set it.
 */
public static boolean loadBooleanSaveTimeLoadAd(Context context) {
    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    boolean time = false;
    time = sharedPreferences.getBoolean("ad_save_time", false);
    return time;
}

    /**
     * From here on, each feature loader reads one "<name>_pref" boolean with default false. A
     * feature counts as set only after a boolean save method has committed true under that exact
     * key.
     */
    public static boolean loadBooleanFace(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("face_pref",false);
        return time;
    }

    public static boolean loadBooleanHair(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("hair_pref",false);
        return time;
    }

    public static boolean loadBooleanCloth(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("cloth_pref",false);
        return time;
    }

    public static boolean loadBooleanEyebrow(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("eyebrow_pref",false);
        return time;
    }

    public static boolean loadBooleanNose(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("nose_pref",false);
        return time;
    }

    public static boolean loadBooleanEye(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("eye_pref",false);
        return time;
    }

    public static boolean loadBooleanEar(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("ear_pref",false);
        return time;
    }

    public static boolean loadBooleanGoggle(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("goggle_pref",false);
        return time;
    }

    public static boolean loadBooleanLip(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("lip_pref",false);
        return time;
    }

    public static boolean loadBooleanMus(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("mus_pref",false);
        return time;
    }

    public static boolean loadBooleanScr(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("scr_pref",false);
        return time;
    }

    public static boolean loadBooleanGadget(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("gadget_pref",false);
        return time;
    }
////    ====DETAIL========================

    public static boolean loadBooleanDetail(Context context) {
        // The detail group uses the same "<name>_pref" key pattern and the same false default.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("detail_pref",false);
        return time;
    }

    public static boolean loadBooleanSign(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("sign_pref",false);
        return time;
    }

    public static boolean loadBooleanFilled(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("filled_pref",false);
        return time;
    }

    public static boolean loadBooleanPattern(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("pattern_pref",false);
        return time;
    }

    public static boolean loadBooleanTheme(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("theme_pref",false);
        return time;
    }

    /**
     * Like the other loaders, getBoolean throws ClassCastException if "sticker_pref" was stored
     * with a non-boolean type.
     */
    public static boolean loadBooleanSticker(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        boolean time = false;
        time = sharedPreferences.getBoolean("sticker_pref",false);
        return time;
    }


}
