/*
 * Checks that moving TestActivity's seek bar places the image at the progress minus 250.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.zalnenex.avatarmakerapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void seekBarPutsTheImageAtProgressLess250() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(400);
        // With progress 400, the image's y must be 400 - 250 = 150.
        assertEquals(150f, activity.findViewById(R.id.image_view).getY(), 0f);
    }
}
