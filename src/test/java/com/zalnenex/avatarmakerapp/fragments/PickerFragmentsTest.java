/*
 * Opens the avatar editor as the male button on the main screen does. It then builds each picker
 * page the way the editor's PagerAdapter builds them. Every page is added, detached and attached
 * again on the same fragment instance, which destroys and rebuilds its view. The page's list must
 * show the same item count after the rebuild.
 */
package com.zalnenex.avatarmakerapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.adapter.PagerAdapter;
import com.zalnenex.avatarmakerapp.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentsTest {

    /**
     * Each picker page, built as the editor's pager adapter builds it for a male avatar, shows the
     * same number of items after its view is rebuilt on the same instance.
     */
    @Test
    public void pickersKeepTheirItemsWhenTheirViewIsRebuilt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent comes from a real tap on the male button, so the editor gets the extras that
        // MainActivity puts in.
        main.findViewById(R.id.img_male).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AvatarMakerActivity editor = Robolectric.buildActivity(AvatarMakerActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager manager = editor.getSupportFragmentManager();
        // The adapter gets 18 pages and AVATAR_MALE, so the fragments are built as they are for a
        // male avatar.
        PagerAdapter pages = new PagerAdapter(manager, 18, Constant.AVATAR_MALE);
        for (int position = 1; position < 18; position++) {
            if (position == 14) {
                continue; // the Filled page keeps no item list
            }
            Fragment page = pages.getItem(position);
            // commitNow applies each transaction at once, so the fragment's view exists when the
            // next line reads it.
            manager.beginTransaction().add(android.R.id.content, page).commitNow();
            int shown = itemCount(page);
            manager.beginTransaction().detach(page).commitNow();
            // Detach then attach keeps the fragment instance but creates its view again. Any item
            // list built only once per instance would show up here.
            manager.beginTransaction().attach(page).commitNow();
            // The message is the fragment's class name, so a failure names the picker that lost
            // items.
            assertEquals(page.getClass().getSimpleName(), shown, itemCount(page));
        }
    }

    private static int itemCount(Fragment page) {
        // This fails with a NullPointerException if the page has no view or no adapter on
        // R.id.recycler_view.
        return ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }
}
