/*
 * Checks the screen that shows a just-saved avatar and shares it. Each test opens the preview with
 * the intent that MyCreationActivityTest.saveAvatar returns, taps a view, and reads the intent
 * Robolectric recorded as started. The share tests first declare which packages can take an image,
 * because Robolectric then throws for any other app, just as a device does. The tests also cover
 * the purchase arrow and the rating dialog behind the home button.
 */
package com.zalnenex.avatarmakerapp.activities;

import static com.zalnenex.avatarmakerapp.activities.MyCreationActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.stubs.MediaStoreProvider;
import com.zalnenex.avatarmakerapp.subscription.BuySuscriptionActivity_ads;
import com.zalnenex.avatarmakerapp.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Intent saved;
    private Uri image;

    @Before
    public void setUp() {
        // The media store is registered before saveAvatar runs. The IMAGE_FILE extra of the saved
        // intent gives the uri that every share must carry as EXTRA_STREAM.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        saved = MyCreationActivityTest.saveAvatar();
        image = Uri.parse(saved.getStringExtra(Constant.IMAGE_FILE));
    }

    private PreviewActivity openPreview() {
        // Idling the main looper after setup runs any work the activity posted, so the views are
        // final before the tests assert on them.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, saved).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /** Makes startActivity throw for what no installed app handles, as Android does. */
    private void onlyInstalledAppsOpen(String... packages) {
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that has no resolve info. The chooser is registered under "android" so the fallback can
        // always start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install(new Intent(Intent.ACTION_CHOOSER), "android");
        for (String name : packages) {
            // Each handler matches an image send aimed at that one package, so an explicit share
            // to a package that is not listed fails to resolve.
            install(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(name), name);
        }
    }

    private void install(Intent handled, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(handled, info);
    }

    @Test
    public void showsTheSavedAvatarAndSharesItToEachAppAlone() {
        // The two arrays pair up by index, so R.id.iv_hike is the button expected to share to
        // com.snapchat.android.
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.snapchat.android"};
        int[] buttons = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram, R.id.iv_hike};
        onlyInstalledAppsOpen(apps);
        PreviewActivity preview = openPreview();

        // The count is taken after the screen has opened, so only toasts caused by the share taps
        // are compared at the end.
        int toasts = ShadowToast.shownToastCount();
        ImageView avatar = preview.findViewById(R.id.img_avatar);
        // assertSame requires the very Bitmap object held in AvatarMakerActivity.finalBitmap, not
        // an equal copy.
        assertSame(AvatarMakerActivity.finalBitmap, ((BitmapDrawable) avatar.getDrawable()).getBitmap());
        for (int i = 0; i < apps.length; i++) {
            click(preview.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each loop pass reads the
            // intent its own tap started.
            Intent share = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(apps[i], share.getPackage());
            assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aMissingAppIsNamedAndTheChooserOpens() {
        onlyInstalledAppsOpen("com.whatsapp");
        PreviewActivity preview = openPreview();

        // Only WhatsApp is installed, so the Facebook share fails. The activity must then show a
        // toast and fall back to the chooser.
        click(preview.findViewById(R.id.iv_facebook));

        assertEquals("Facebook isn't installed", ShadowToast.getTextOfLatestToast());
        assertChooser(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void moreOpensTheChooserAndBackCloses() {
        PreviewActivity preview = openPreview();

        click(preview.findViewById(R.id.iv_more));
        assertChooser(shadowOf(preview).getNextStartedActivity());

        click(preview.findViewById(R.id.img_back));
        assertTrue(preview.isFinishing());
    }

    private void assertChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Avatar using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The inner intent has no package, so any app that handles the send can take it.
        assertEquals(null, share.getPackage());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theArrowOpensThePurchaseScreenUntilAdsStopOrRemoveAdsIsBought() {
        PreviewActivity preview = openPreview();
        View arrow = preview.findViewById(R.id.arroww);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        click(arrow);
        assertEquals(BuySuscriptionActivity_ads.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        new PrefManager(app).stopAds();
        // A new preview is opened because the arrow's visibility is read when the activity is set
        // up. The preview that is already open would not change.
        assertEquals(View.INVISIBLE, openPreview().findViewById(R.id.arroww).getVisibility());

        // Clearing the default preferences removes the stopAds effect. The arrow then stays hidden
        // only because of the av_removeads subscription.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        new PrefManager(app).setisSubscriptionDonetype("av_removeads");
        assertEquals(View.INVISIBLE, openPreview().findViewById(R.id.arroww).getVisibility());
    }

    @Test
    public void homeAsksForARatingAndEveryAnswerReturnsHome() {
        PreviewActivity preview = openPreview();

        click(preview.findViewById(R.id.iv_home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_rate));
        assertFalse(dialog.isShowing());
        // The home intent must be started before the store intent, and the queue is read in that
        // order.
        assertHome(shadowOf(preview).getNextStartedActivity());
        Intent store = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalnenex.avatarmakerapp", store.getDataString());
        // Choosing to rate stores rate_us as true in the avatar_maker_config preferences.
        assertTrue(app.getSharedPreferences("avatar_maker_config", Context.MODE_PRIVATE).getBoolean("rate_us", false));

        click(preview.findViewById(R.id.iv_home));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_remind));
        assertHome(shadowOf(preview).getNextStartedActivity());
        // The queue is cleared so the cancel case below reads only the intent it starts.
        shadowOf(preview).clearNextStartedActivities();

        click(preview.findViewById(R.id.iv_home));
        ShadowDialog.getLatestDialog().cancel();
        // The dialog's cancel handling runs through the main looper, so the home intent exists
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertHome(shadowOf(preview).getNextStartedActivity());
    }

    private static void assertHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
