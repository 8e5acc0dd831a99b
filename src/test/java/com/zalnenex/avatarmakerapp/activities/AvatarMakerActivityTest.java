/*
 * Drives AvatarMakerActivity under Robolectric the way a user reaches it: each test builds the
 * home screen, taps Male or Female, and builds the editor from the intent that tap starts, so the
 * gender extra and the static state MainActivity sets are the real ones. The helpers select a tab,
 * take that tab's fragment view, force a layout pass so the wanted grid or colour-row holder
 * exists, then tap it and run the main looper so posted work ends before any assertion. Results
 * are read from the avatar's ImageViews by drawable constant state and colour filter. Adapter
 * lists are read by reflection to learn which model a position holds. The activity field always
 * holds the editor from the latest open call, and every helper acts on that one.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.model.HairModel;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AvatarMakerActivityTest {

    /**
     * Maps each face category to the ImageView that shows it. A category missing from this map is
     * checked against the background of layout_avatar instead, as in the free-item test.
     */
    private static final Map<String, Integer> PART_VIEW = new HashMap<>();

    static {
        PART_VIEW.put(Constant.FACE_CAT_FACE, R.id.img_face);
        PART_VIEW.put(Constant.FACE_CAT_HAIR, R.id.img_hair);
        PART_VIEW.put(Constant.FACE_CAT_CLOTH, R.id.img_cloth);
        PART_VIEW.put(Constant.FACE_CAT_EYEBROW, R.id.img_eyebrows);
        PART_VIEW.put(Constant.FACE_CAT_NOSE, R.id.img_nose);
        PART_VIEW.put(Constant.FACE_CAT_EYE, R.id.img_eye);
        PART_VIEW.put(Constant.FACE_CAT_EAR, R.id.img_ear);
        PART_VIEW.put(Constant.FACE_CAT_GOGGLES, R.id.img_goggles);
        PART_VIEW.put(Constant.FACE_CAT_LIP, R.id.img_lip);
        PART_VIEW.put(Constant.FACE_CAT_MUSTACHE, R.id.img_beard);
        PART_VIEW.put(Constant.FACE_CAT_STRETCHES, R.id.img_scratches);
        PART_VIEW.put(Constant.FACE_CAT_GADGETS, R.id.img_gadgets);
        PART_VIEW.put(Constant.FACE_CAT_DETAILS, R.id.img_details_sign);
        PART_VIEW.put(Constant.FACE_CAT_OTHER_SIGNS, R.id.img_other_signs);
    }

    /**
     * Replaced on every call to open, so a test that reopens for the other gender leaves the first
     * editor behind.
     */
    private AvatarMakerActivity activity;

    /** Opens the editor as the home screen does: a tap on Male or Female. */
    private AvatarMakerActivity open(int homeButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(homeButton).performClick();
        // getNextStartedActivity removes the intent the click recorded. Building the editor from
        // that same intent keeps every extra MainActivity put on it; visible() attaches the views
        // so they get real sizes, which the seek bar and RecyclerView helpers depend on.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(AvatarMakerActivity.class, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor advances the paused main looper's clock by 200 ms, so tasks posted with a short
        // delay also run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private TabLayout tabs() {
        return activity.findViewById(R.id.tab_layout);
    }

    private View page(int position) {
        // Selecting the tab and idling lets the pager switch to the page before its fragment view
        // is looked up.
        tabs().getTabAt(position).select();
        idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The grid and colour row of a tab are then found under this fragment's root view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // scrollToPosition is only a request that the next layout applies.
        list.scrollToPosition(position);
        idle();
        // Measuring and laying the list out again at its current size runs that pass at once.
        // Without it, findViewHolderForAdapterPosition returns null for a row that is not yet laid
        // out, and item would then fail on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static View item(View page, int position) {
        return holder(page.findViewById(R.id.recycler_view), position).itemView;
    }

    private static void tap(View item) {
        View target = item.findViewById(R.id.relative_layout);
        (target != null && target.hasOnClickListeners() ? target : item).performClick();
        idle();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not at superclasses, so the
        // named field must be declared on the adapter's own class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The items a tab's grid shows, as its adapter holds them. */
    @SuppressWarnings("unchecked")
    private static List<Object> models(View page) throws Exception {
        // The list holds AvatarModel or HairModel objects, and the free-item test branches on
        // which one it finds.
        return (List<Object>) field(((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter(), "avatarModelArrayList");
    }

    /** Taps swatch number position of a tab's colour row and gives its colour. */
    private static int tapColour(View page, int position) throws Exception {
        RecyclerView row = page.findViewById(R.id.recycler_color_list);
        // The colour strings pass through Color.parseColor below, so each entry must be in a form
        // it accepts, such as "#RRGGBB".
        String code = ((String[]) field(row.getAdapter(), "colorList"))[position];
        holder(row, position).itemView.findViewById(R.id.button_color).performClick();
        idle();
        return Color.parseColor(code);
    }

    /** A finger put down and lifted at the point of the bar that stands for fraction. */
    private static void release(SeekBar bar, float fraction) {
        // Maps fraction onto the bar's track inside its padding. For example, a width of 300 with
        // 20 px padding on each side and a fraction of 0.8 gives 20 + 260 × 0.8 = 228.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long now = SystemClock.uptimeMillis();
        // The finger goes down and comes up at the same x, at mid-height, 10 ms apart, so the bar
        // sees one tap that ends its tracking.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idle();
    }

    private static Bitmap bitmap(Drawable drawable) {
        // The cast fails unless the drawable is a BitmapDrawable. Comparing the bitmaps, not the
        // drawables, lets two drawable instances of one resource match.
        return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
    }

    private Drawable.ConstantState state(int drawable) {
        // Resources caches a constant state per drawable resource, so two drawables loaded from
        // the same id share one state object.
        return activity.getResources().getDrawable(drawable, null).getConstantState();
    }

    private void assertShows(int view, int drawable) {
        // assertSame on the constant states therefore proves the view shows that resource, even
        // when the view holds its own drawable instance.
        assertSame(state(drawable), ((ImageView) activity.findViewById(view)).getDrawable().getConstantState());
    }

    private static PorterDuffColorFilter multiply(int color) {
        // PorterDuffColorFilter equality compares both colour and mode, so a SRC_ATOP filter of
        // the same colour does not match this one.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private static List<String> titles(TabLayout tabs) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void opensWithTheGendersDefaultAvatarAndTabs() {
        open(R.id.img_male);
        // Opening as male also leaves the static SELECT_GENDER set to the male constant.
        assertEquals(Constant.AVATAR_MALE, Constant.SELECT_GENDER);
        // The male list has 17 tabs; the female list below lacks "Mustache And Beard" and has 16,
        // so every later tab index after 8 differs by one between genders.
        assertEquals(Arrays.asList("FACE", "HAIR", "Clothes", "EYEBROWS", "Nose", "EYES", "EARS", "Goggles", "Lips",
                "Mustache And Beard", "Face Scratch", "Gadgets", "Details", "Other Signs", "Filled", "Pattern", "Theme"), titles(tabs()));
        assertEquals(17, activity.<ViewPager>findViewById(R.id.pager).getAdapter().getCount());
        assertShows(R.id.img_face, R.drawable.m_face_1);
        assertShows(R.id.img_hair, R.drawable.m_hair_7);
        assertShows(R.id.img_beard, R.drawable.m_beard_5);
        // The beard view is visible for male and GONE for female.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_beard).getVisibility());
        int face = activity.getResources().getColor(R.color.default_face_color);
        // The default face colour multiplies both the face and ear drawables.
        assertEquals(multiply(face), ((ImageView) activity.findViewById(R.id.img_face)).getDrawable().getColorFilter());
        assertEquals(multiply(face), ((ImageView) activity.findViewById(R.id.img_ear)).getDrawable().getColorFilter());
        assertEquals(multiply(activity.getResources().getColor(R.color.default_hair_color)),
                ((ImageView) activity.findViewById(R.id.img_hair)).getDrawable().getColorFilter());

        open(R.id.img_female);
        assertEquals(Arrays.asList("FACE", "HAIR", "Clothes", "EYEBROWS", "Nose", "EYES", "EARS", "Goggles", "Lips",
                "Face Scratch", "Gadgets", "Details", "Other Signs", "Filled", "Pattern", "Theme"), titles(tabs()));
        assertShows(R.id.img_face, R.drawable.f_face_1);
        assertShows(R.id.img_hair, R.drawable.f_hair_7);
        assertShows(R.id.img_lip_effect, R.drawable.f_mouth_eff_1);
        assertEquals(View.GONE, activity.findViewById(R.id.img_beard).getVisibility());
        assertEquals(multiply(face), ((ImageView) activity.findViewById(R.id.img_face)).getDrawable().getColorFilter());
    }

    @Test
    public void aTapOnAFreeItemPutsThatPartOnTheAvatarInEveryTab() throws Exception {
        // Runs the same check for both genders, tab by tab.
        for (int button : new int[]{R.id.img_male, R.id.img_female}) {
            open(button);
            for (int tab = 0; tab < tabs().getTabCount(); tab++) {
                View page = page(tab);
                // The Filled tab's adapter holds colour codes in colorCodeList, not
                // avatarModelArrayList, so models() cannot read it.
                if (tabs().getTabAt(tab).getText().equals("Filled")) {
                    continue;
                }
                // Position 3 must be a free item in every tab, since the lock tests show position
                // 7 as locked.
                Object model = models(page).get(3);
                tap(item(page, 3));
                if (model instanceof HairModel) {
                    assertShows(R.id.img_hair, ((HairModel) model).getImgHairFront());
                    assertShows(R.id.img_hair_effect, ((HairModel) model).getImgHairFrontEffect());
                    // Position 0 of the hair grid clears the hair to the blank transparent
                    // drawable.
                    tap(item(page, 0));
                    assertShows(R.id.img_hair, R.drawable.img_blank_transparent);
                } else {
                    AvatarModel part = (AvatarModel) model;
                    Integer view = PART_VIEW.get(part.getFaceCategory());
                    // A category with no view of its own is applied as the background of
                    // layout_avatar, which is compared by bitmap.
                    if (view == null) {
                        Drawable background = activity.findViewById(R.id.layout_avatar).getBackground();
                        assertSame(bitmap(activity.getResources().getDrawable(part.getImg(), null)), bitmap(background));
                    } else {
                        assertShows(view, part.getImg());
                    }
                }
            }
        }
    }

    @Test
    public void coloursTintTheirPart() throws Exception {
        open(R.id.img_male);
        // Tab 0 is FACE. The face colour multiplies the face and ear drawables but reaches the
        // body as a SRC_ATOP filter on the ImageView itself.
        int face = tapColour(page(0), 2);
        assertEquals(multiply(face), ((ImageView) activity.findViewById(R.id.img_face)).getDrawable().getColorFilter());
        assertEquals(multiply(face), ((ImageView) activity.findViewById(R.id.img_ear)).getDrawable().getColorFilter());
        // This filter is read from the ImageView, not from its drawable as for the face and ear.
        assertEquals(new PorterDuffColorFilter(face, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(R.id.img_body)).getColorFilter());
        // Tabs 1, 5 and 9 are HAIR, EYES and, for male only, Mustache And Beard.
        int hair = tapColour(page(1), 3);
        assertEquals(multiply(hair), ((ImageView) activity.findViewById(R.id.img_hair)).getDrawable().getColorFilter());
        int eye = tapColour(page(5), 4);
        assertEquals(new PorterDuffColorFilter(eye, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(R.id.img_eye)).getColorFilter());
        int beard = tapColour(page(9), 1);
        assertEquals(new PorterDuffColorFilter(beard, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(R.id.img_beard)).getColorFilter());
        // Tab 15 is Pattern. Its colour becomes the background tint list of layout_avatar rather
        // than a colour filter.
        int pattern = tapColour(page(15), 2);
        assertEquals(pattern, activity.findViewById(R.id.layout_avatar).getBackgroundTintList().getDefaultColor());

        View filled = page(14);
        // Filled is tab 14, and its item 0 sets a ColorDrawable background of #FE2424.
        tap(item(filled, 0));
        Drawable background = activity.findViewById(R.id.layout_avatar).getBackground();
        assertEquals(Color.parseColor("#FE2424"), ((ColorDrawable) background).getColor());
        // A filled colour after a pattern colour shows, untinted.
        Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // With empty bounds draw paints nothing, so bounds are set to fit the 1×1 bitmap.
        background.setBounds(0, 0, 1, 1);
        background.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#FE2424"), drawn.getPixel(0, 0));
        // Each swatch of the palette shows its own colour.
        RecyclerView palette = filled.findViewById(R.id.recycler_view);
        // colorCodeList is compared by equals with the swatch's int colour, so its entries must be
        // boxed Integer colour values.
        List<?> colours = (List<?>) field(palette.getAdapter(), "colorCodeList");
        for (int i = 0; i < 3; i++) {
            // The swatch background is a LayerDrawable whose layer with id shape is a
            // GradientDrawable tinted with that code.
            LayerDrawable swatch = (LayerDrawable) item(filled, i).findViewById(R.id.img_item).getBackground();
            assertEquals(colours.get(i), ((GradientDrawable) swatch.findDrawableByLayerId(R.id.shape)).getColor().getDefaultColor());
        }

        // Tab 2 is Clothes. Releasing its hue bar at the middle must give a Color.RED multiply on
        // the cloth drawable.
        release(page(2).findViewById(R.id.seek_bar_hue), 0.5f);
        assertEquals(multiply(Color.RED), ((ImageView) activity.findViewById(R.id.img_cloth)).getDrawable().getColorFilter());

        open(R.id.img_female);
        // After reopening as female, tab 8 is Lips, and the lip colour is a SRC_ATOP filter on the
        // lip view.
        int lip = tapColour(page(8), 2);
        assertEquals(new PorterDuffColorFilter(lip, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(R.id.img_lip)).getColorFilter());
    }

    @Test
    public void theSliderMovesThePartOfItsTabAndResetPutsItBack() {
        open(R.id.img_male);
        SeekBar slider = activity.findViewById(R.id.seek_bar_move);
        ImageView hair = activity.findViewById(R.id.img_hair);
        // The slider starts hidden because the editor opens on tab 0, FACE.
        assertEquals(View.GONE, slider.getVisibility());
        page(1);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_reset).getVisibility());
        release(slider, 0.8f);
        // The hair Y equals progress minus 50, so progress 50 is the rest position. A release at
        // 0.8 must give a progress above 70 for Y to exceed 20, and the hair effect view moves
        // with the hair.
        assertEquals(slider.getProgress() - 50, hair.getY(), 0);
        assertEquals(slider.getProgress() - 50, activity.findViewById(R.id.img_hair_effect).getY(), 0);
        assertTrue(hair.getY() > 20);

        // Reset puts the hair back at Y 0 and the slider back to 50.
        activity.findViewById(R.id.iv_reset).performClick();
        assertEquals(0, hair.getY(), 0);
        assertEquals(50, slider.getProgress());
    }

    @Test
    public void sliderShowsOnlyOnTheTabsOfMovableParts() {
        open(R.id.img_male);
        // Movable tabs for male are HAIR, EYEBROWS, Nose, EYES, Goggles and Mustache And Beard;
        // female lacks the last one.
        assertSliderTabs(1, 3, 4, 5, 7, 9);
        open(R.id.img_female);
        assertSliderTabs(1, 3, 4, 5, 7);
    }

    private void assertSliderTabs(Integer... movable) {
        List<Integer> expected = Arrays.asList(movable);
        // Walks from the last tab down to 0. The editor opens on tab 0, and selecting an already
        // selected tab counts as a reselect, not a selection, so starting at the last tab makes
        // every select a real change. No idle is run, so the visibility must change synchronously
        // on selection.
        for (int tab = tabs().getTabCount() - 1; tab >= 0; tab--) {
            tabs().getTabAt(tab).select();
            int shown = expected.contains(tab) ? View.VISIBLE : View.GONE;
            assertEquals("tab " + tab, shown, activity.findViewById(R.id.seek_bar_move).getVisibility());
            assertEquals("tab " + tab, shown, activity.findViewById(R.id.txt_indicator).getVisibility());
        }
    }

    @Test
    public void watchingTheVideoOfferUnlocksTheCategory() throws Exception {
        open(R.id.img_male);
        View page = page(0);
        // Item 7 of FACE shows the rate-and-video lock.
        View locked = item(page, 7);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.img_rate_and_video).getVisibility());
        AvatarModel model = (AvatarModel) models(page).get(7);
        tap(locked);
        // The tap opens a review dialog. Its tv_show_ad button leads to an AlertDialog, and only
        // that dialog's positive button completes the unlock.
        Dialog review = ShadowDialog.getLatestDialog();
        assertTrue(review.isShowing());
        review.findViewById(R.id.tv_show_ad).performClick();
        idle();
        AlertDialog sorry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sorry.isShowing());
        sorry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // After the unlock, the tapped face is applied and the face unlock flag is saved.
        assertShows(R.id.img_face, model.getImg());
        assertTrue(PrefUtils.loadBooleanFace(activity));
        // The lock is lifted for FACE only; Clothes item 7 stays locked, so unlocks are kept per
        // category.
        assertEquals(View.GONE, item(page(0), 7).findViewById(R.id.img_rate_and_video).getVisibility());
        assertEquals(View.VISIBLE, item(page(2), 7).findViewById(R.id.img_rate_and_video).getVisibility());
    }

    @Test
    public void withoutANetworkTheVideoOfferOnlyToasts() throws Exception {
        open(R.id.img_male);
        // With online(activity, false) applied, the video offer on tab 16, Theme, only shows the
        // rewarded-ad toast.
        AvatarMaker2pActivityTest.online(activity, false);
        View page = page(16);
        tap(item(page, 7));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_ad).performClick();
        idle();
        assertEquals(activity.getString(R.string.internet_requried_for_rewarded_ad), ShadowToast.getTextOfLatestToast());
        // The Theme unlock flag must stay false after that toast.
        assertFalse(PrefUtils.loadBooleanTheme(activity));
    }

    @Test
    public void cancelClosesTheUnlockDialog() {
        open(R.id.img_male);
        // Tab 3 is EYEBROWS; cancelling its lock dialog must leave the eyebrow unlock flag false.
        tap(item(page(3), 8));
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.tv_cancel).performClick();
        assertFalse(review.isShowing());
        assertFalse(PrefUtils.loadBooleanEyebrow(activity));
    }

    @Test
    public void lockRulesOfTheGrids() {
        open(R.id.img_male);
        View face = page(0);
        assertEquals(View.GONE, item(face, 2).findViewById(R.id.img_rate_and_video).getVisibility());
        RecyclerView.ViewHolder locked = holder(face.findViewById(R.id.recycler_view), 7);
        assertEquals(View.VISIBLE, locked.itemView.findViewById(R.id.img_rate_and_video).getVisibility());
        // A holder that showed a lock and is bound again to a free item shows none.
        ((RecyclerView) face.findViewById(R.id.recycler_view)).getAdapter().bindViewHolder(locked, 2);
        assertEquals(View.GONE, locked.itemView.findViewById(R.id.img_rate_and_video).getVisibility());
        assertEquals(View.VISIBLE, item(page(16), 7).findViewById(R.id.img_rate_and_video).getVisibility());

        // Once rated, locked items offer the video alone.
        PrefUtils.saveInt("flagRate", 1, activity);
        activity.notifyAdapter();
        idle();
        View rated = item(page(0), 7);
        assertEquals(View.GONE, rated.findViewById(R.id.img_rate_and_video).getVisibility());
        assertEquals(View.VISIBLE, rated.findViewById(R.id.iv_video).getVisibility());

        // After stopAds, neither lock icon shows, on FACE or on Theme.
        new PrefManager(activity).stopAds();
        activity.notifyAdapter();
        idle();
        assertEquals(View.GONE, item(page(0), 7).findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.GONE, item(page(16), 7).findViewById(R.id.img_rate_and_video).getVisibility());
    }

    @Test
    public void theWatermarkGoesOnlyAfterAWatermarkPurchase() {
        open(R.id.img_male);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_watermark).getVisibility());
        // The purchase type is read when the editor opens, so the editor is opened again to see
        // the button hidden.
        new PrefManager(RuntimeEnvironment.getApplication()).setisSubscriptionDonetype("av_removeadsandwater");
        open(R.id.img_male);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_watermark).getVisibility());
    }

    @Test
    public void backClosesTheEditor() {
        open(R.id.img_female);
        // img_back finishes the editor.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
