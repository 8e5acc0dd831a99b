/*
 * Runs at launch: shows the splash layout full screen, writes starting values into stored
 * settings, replaces the StrictMode VM policy, then starts MainActivity and closes itself. Every
 * write is made in onCreate before startMainActivity is called, so each key has been set to false
 * or 0 by the time MainActivity is launched.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

public class SplashActivity extends AppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    public static int appOpenCount = 0;
    public static int appId = 423;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: Splash screen called");
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PrefUtils.saveInt("flag_rate_later",0,this);
        // A builder with no detections enabled gives an empty VM policy, so installing it replaces
        // any earlier VM policy and none of its checks apply.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The same key is written here again through Config as a boolean, after PrefUtils stored
        // it as an int.
        Config.SaveBool("flag_rate_later", false, this);

        // Keys come in pairs, show_ad_unlock and rate_unlock, for the base, water, overlay and
        // filter variants; all eight are set to false on every launch.
        Config.SaveBool("show_ad_unlock", false, this);
        Config.SaveBool("rate_unlock", false, this);

        Config.SaveBool("show_ad_unlock_water", false, this);
        Config.SaveBool("rate_unlock_water", false, this);

        Config.SaveBool("show_ad_unlock_overlay", false, this);
        Config.SaveBool("rate_unlock_overlay", false, this);

        Config.SaveBool("show_ad_unlock_filter", false, this);
        Config.SaveBool("rate_unlock_filter", false, this);
        startMainActivity();
    }

    private void startMainActivity() {
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

}
