/*
 * Checks that each pair button on the two-person category screen opens AvatarMaker2pActivity. The
 * intent must carry that pair's first and second values, and the back button must close the
 * screen.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnenex.avatarmakerapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Select2PCategoryActivityTest {

    @Test
    public void eachPairOpensTheEditorWithItsGendersAndBackCloses() {
        Select2PCategoryActivity activity = Robolectric.buildActivity(Select2PCategoryActivity.class).setup().visible().get();
        // Each row holds a button id, the expected "first" extra and the expected "second" extra.
        int[][] pairs = {{R.id.iv_mf, 1, 2}, {R.id.iv_ff, 2, 2}, {R.id.iv_mm, 1, 1}};
        for (int[] pair : pairs) {
            activity.findViewById(pair[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(AvatarMaker2pActivity.class.getName(), intent.getComponent().getClassName());
            // The default of 0 matches no expected value, so a missing extra fails the test.
            assertEquals(pair[1], intent.getIntExtra("first", 0));
            assertEquals(pair[2], intent.getIntExtra("second", 0));
        }
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
