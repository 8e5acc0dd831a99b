/*
 * Checks MainActivity's home screen under Robolectric. Each button or menu item is clicked, the
 * intent it starts is taken from the activity's shadow, and that intent's target class, action,
 * data and extras are compared. The static fields noOfPlayer and screenX are checked as well,
 * since other screens read them. The activity is rebuilt and made visible before every test.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void screenXIsTheScreenWidth() {
        // screenX is a static field set to the display width by the time setup() returns.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, MainActivity.screenX);
    }

    @Test
    public void maleAndFemaleOpenTheSingleEditorWithTheirGender() {
        // It is set to 2 first, so reading 1 proves the click set it and did not leave an older
        // value.
        MainActivity.noOfPlayer = 2;
        Intent male = click(R.id.img_male);
        assertEquals(AvatarMakerActivity.class.getName(), male.getComponent().getClassName());
        assertEquals(Constant.AVATAR_MALE, male.getStringExtra(Constant.GENDER_TYPE));
        assertEquals(1, MainActivity.noOfPlayer);

        MainActivity.noOfPlayer = 2;
        Intent female = click(R.id.img_female);
        assertEquals(AvatarMakerActivity.class.getName(), female.getComponent().getClassName());
        assertEquals(Constant.AVATAR_FEMALE, female.getStringExtra(Constant.GENDER_TYPE));
        assertEquals(1, MainActivity.noOfPlayer);
    }

    @Test
    public void twoPlayersOpensThePairSelection() {
        // Set to 1 first for the same reason: the 2P button must set it to 2.
        MainActivity.noOfPlayer = 1;
        assertEquals(Select2PCategoryActivity.class.getName(), click(R.id.img_2p).getComponent().getClassName());
        assertEquals(2, MainActivity.noOfPlayer);
    }

    @Test
    public void creationsOpensMyCreations() {
        assertEquals(MyCreationActivity.class.getName(), click(R.id.iv_creation).getComponent().getClassName());
    }

    @Test
    public void menuItemsSendTheirIntents() {
        shadowOf(activity).clickMenuItem(R.id.menu_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store URI built from the app's package id.
        assertEquals("market://details?id=com.zalnenex.avatarmakerapp", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Avatar Maker"));
    }
}
