/*
 * Checks that the launcher opens the splash screen first. On start, the splash must reset two
 * stored flags and then hand over to MainActivity and finish. The flags are set to non-default
 * values before launch, so the reset can be seen.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensSplashWhichResetsFlagsAndHandsOverToMain() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first launcher match is checked, so the manifest must list SplashActivity as
        // the launcher entry that resolves first.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        // Both flags are given values that differ from what the splash must write, so an unchanged
        // value fails the test.
        PrefUtils.saveInt("flag_rate_later", 1, context);
        context.getSharedPreferences("avatar_maker_config", Context.MODE_PRIVATE).edit().putBoolean("show_ad_unlock", true).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        assertEquals(0, PrefUtils.loadIntLater(context));
        assertFalse(context.getSharedPreferences("avatar_maker_config", Context.MODE_PRIVATE).getBoolean("show_ad_unlock", true));
        // The default file keeps flag_rate_later an int, which the grids read.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(context).getInt("flag_rate_later", -1));
        // The splash must start MainActivity and also finish, so back does not return to the
        // splash.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
