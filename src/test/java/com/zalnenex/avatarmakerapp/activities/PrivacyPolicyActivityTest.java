/*
 * Checks that the privacy policy screen loads its page from the app's assets. The progress bar
 * shows until the page has finished loading, and the up arrow closes the screen.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.zalnenex.avatarmakerapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private PrivacyPolicyActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsTheShippedPageWithProgressUntilItFinishes() throws Exception {
        WebView webView = activity.findViewById(R.id.webView);
        View progressBar = activity.findViewById(R.id.progressBar);
        // Robolectric's WebView loads nothing; it only records the last url that was passed to
        // loadUrl.
        assertEquals(Config.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if the file behind PRIVACY_POLICY_URL is not packaged, so the
        // test fails when the page is missing.
        activity.getAssets().open(Config.PRIVACY_POLICY_URL.substring("file:///android_asset/".length())).close();
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // The page never finishes by itself here, so the test calls the activity's WebViewClient
        // directly.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, Config.PRIVACY_POLICY_URL);
        assertEquals(View.INVISIBLE, progressBar.getVisibility());
    }

    @Test
    public void upArrowGoesBack() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
