/*
 * Persists app flags in two SharedPreferences stores: a private named file reached through pref
 * and the long-lived editor, used only for the first-launch flag, and the app's default
 * preferences reached through prefs, used for every other key. Each prefs setter opens its own
 * editor and calls apply, so the value is visible in memory at once and reaches disk later, while
 * setFirstTimeLaunch uses commit and blocks until written. Getters supply defaults for keys never
 * written, so a fresh install reads as first launch everywhere, unsubscribed, ads on and every
 * lock set except stkrlockedfinal.
 */
package com.zalnenex.avatarmakerapp.slider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefManager {

    // Shared Preferences
    SharedPreferences pref;

    /**
     * Created once in the constructor and reused; only setFirstTimeLaunch writes through it, so
     * its edits always go to the named file, never to prefs.
     */
    SharedPreferences.Editor editor;
    /**
     * Holds every key except IS_FIRST_TIME_LAUNCH; a value written by a setter is read back only
     * by the getter that uses the same literal key.
     */
    SharedPreferences prefs;


    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private static final String IS_FIRST_TIME_LAUNCH_GUD = "IsFirstTimeLaunchgud";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    /**
     * Returns 0 until setClickCount has stored a value.
     */
    public int getClickCount(){
        return this.prefs.getInt("clickCount", 0);
    }

    public void setClickCount(int value){
        this.prefs.edit().putInt("clickCount",value).apply();
    }

    /**
     * Writes key bg, the same key isFirstTimeLaunchguid reads, not IS_FIRST_TIME_LAUNCH_GUD.
     */
    public void setFirstTimeLaunch_gud(boolean isFirstTime) {
        this.prefs.edit().putBoolean("bg", isFirstTime).apply();
    }

    public void setFirstTimeLaunch_cat(boolean isFirstTime) {
        this.prefs.edit().putBoolean("cat", isFirstTime).apply();
    }

    public void setFirstTimeLaunch_layer(boolean isFirstTime) {
        this.prefs.edit().putBoolean("layer", isFirstTime).apply();
    }

    public void setisSubscriptionDone(boolean isFirstTime) {
        this.prefs.edit().putBoolean("sub", isFirstTime).apply();
    }

    public void setskutype(String isFirstTime) {
        this.prefs.edit().putString("ssku", isFirstTime).apply();
    }

    /**
     * The argument must not be null: putBoolean takes a primitive, so unboxing null throws
     * NullPointerException; the same holds for the other Boolean setters.
     */
    public void setlocked(Boolean isFirstTime) {
        this.prefs.edit().putBoolean("locked", isFirstTime).apply();
    }

    public void setisSubscriptionDonetype(String isFirstTime) {
        this.prefs.edit().putString("subtype", isFirstTime).apply();
    }

    public void setbglocked(Boolean isFirstTime) {
        this.prefs.edit().putBoolean("bglocked", isFirstTime).apply();
    }

    public void setovrlocked(Boolean isFirstTime) {
        this.prefs.edit().putBoolean("ovrlocked", isFirstTime).apply();
    }

    public void setstkrlocked(Boolean isFirstTime) {
        this.prefs.edit().putBoolean("stkrlocked", isFirstTime).apply();
    }

    public void setstkrlockedfinal(Boolean isFirstTime) {
        this.prefs.edit().putBoolean("stkrlockedfinal", isFirstTime).apply();
    }
    public void setstkrnumber(String isFirstTime) {
        this.prefs.edit().putString("stkrno", isFirstTime).apply();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * commit returns only after the write to disk, unlike the apply calls used for prefs.
     */
    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunchMain() {
        return prefs.getBoolean("main", true);
    }

    public void setFirstTimeLaunchMain(boolean isFirstTime) {
        this.prefs.edit().putBoolean("main", isFirstTime).apply();
    }

    public boolean isFirstTimeLaunchguid() {
        return prefs.getBoolean("bg", true);
    }

    public boolean isFirstTimeLaunchcat() {
        return prefs.getBoolean("cat", true);
    }

    public String getskutype() {
        return prefs.getString("ssku", "th_1month");
    }

    public boolean isFirstTimeLaunchlayer() {
        return prefs.getBoolean("layer", true);
    }

    /**
     * Defaults to ads when nothing has been saved; BuySuscriptionActivity_ads compares this
     * against product ids to decide whether an item is already owned.
     */
    public String isSubscriptionDonetype() {
        return prefs.getString("subtype", "ads");
    }

    public boolean isSubscriptionDone() {
        return prefs.getBoolean("sub", false);
    }

    public Boolean getlocked() {
        return prefs.getBoolean("locked", true);
    }
    public Boolean getbglocked() {
        return prefs.getBoolean("bglocked", true);
    }
    public Boolean getovrlocked() {
        return prefs.getBoolean("ovrlocked", true);
    }
    public Boolean getstkrlocked() {
        return prefs.getBoolean("stkrlocked", true);
    }
    /**
     * Unlike the other lock flags, this one defaults to false.
     */
    public Boolean getstkrlockedfinal() {
        return prefs.getBoolean("stkrlockedfinal", false);
    }
    public String getstkrnumber() {
        return prefs.getString("stkrno","1_1");
    }

    public boolean isAdWork() {
        return prefs.getBoolean("isAdWork", true);
    }

    /**
     * Only ever writes false; nothing in this class sets isAdWork back to true, so isAdWork
     * returns false from then on unless the key is cleared.
     */
    public void stopAds() {
        this.prefs.edit().putBoolean("isAdWork", false).apply();
    }
}
