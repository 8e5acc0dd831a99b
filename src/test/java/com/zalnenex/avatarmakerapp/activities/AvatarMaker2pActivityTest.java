/*
 * Drives AvatarMaker2pActivity through its real entry. MainActivity's statics are set,
 * Select2PCategoryActivity is built and a pair button clicked, and the intent that screen starts
 * opens the editor. The helpers act as a user would, clicking views, selecting tabs and tapping
 * list items, and they idle the main looper after each step so posted work is done before the
 * assertions. Pictures are compared by decoding the expected drawable and calling Bitmap.sameAs.
 * The network state is set through the ConnectivityManager shadow.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.fragments.ClothesFragment;
import com.zalnenex.avatarmakerapp.fragments.FaceFragment;
import com.zalnenex.avatarmakerapp.fragments.LipsFragment;
import com.zalnenex.avatarmakerapp.fragments.MustacheAndBeardFragment;
import com.zalnenex.avatarmakerapp.fragments.StickerFragment;
import com.zalnenex.avatarmakerapp.stubs.MediaStoreProvider;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The two-player editor, opened from the pair selection as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class AvatarMaker2pActivityTest {

    /**
     * Replaced by each open call; tests that open twice assert only against the latest editor.
     */
    private AvatarMaker2pActivity editor;

    private void open(int pairButton) {
        Context app = RuntimeEnvironment.getApplication();
        // MainActivity normally sets these in onCreate and its tap handlers; no MainActivity runs
        // here, so they are set directly.
        MainActivity.noOfPlayer = 2;
        MainActivity.screenX = app.getResources().getDisplayMetrics().widthPixels;
        Select2PCategoryActivity select = Robolectric.buildActivity(Select2PCategoryActivity.class).setup().get();
        select.findViewById(pairButton).performClick();
        // getNextStartedActivity takes the intent the selection screen built on the click, so the
        // editor opens with exactly what the app would send.
        editor = Robolectric.buildActivity(AvatarMaker2pActivity.class, shadowOf(select).getNextStartedActivity())
                .setup().visible().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    private boolean shows(int imageView, int drawable) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) view(imageView)).getDrawable();
        // The view must hold a BitmapDrawable, or the cast throws. sameAs compares size, config
        // and pixels, so an image counts as shown only when it decodes identically to the
        // resource.
        return shown.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), drawable));
    }

    private TabLayout tabs() {
        return view(R.id.tab_layout);
    }

    private View tab(Class<? extends Fragment> kind) {
        // Fragments of pages not yet created have a null view and are skipped, so the first
        // fragment of the class with a view is returned.
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** Taps an item of a tab's grid or colour row, as a user would. */
    private void tap(Class<? extends Fragment> kind, int list, int position, int target) {
        RecyclerView recycler = tab(kind).findViewById(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the item must be on screen. The click goes to the target child, not to the row.
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
        idle();
    }

    private int badge(int position) {
        RecyclerView grid = tab(FaceFragment.class).findViewById(R.id.recycler_view);
        // Face item 6 has GONE here and item 7 VISIBLE, and unlocking item 7 turns it GONE.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_rate_and_video).getVisibility();
    }

    private void pickSticker(int position) {
        // Stickers is the last tab in both the 17- and 18-tab lists, so the last index finds it
        // for any pair.
        tabs().getTabAt(tabs().getTabCount() - 1).select();
        idle();
        tap(StickerFragment.class, R.id.recycler_view, position, R.id.relative_layout);
    }

    private void input(String text) {
        EditText box = view(R.id.edit_text);
        box.requestFocus();
        // The shadow is told of the focus too, so getCurrentFocus returns the box while btn_input
        // is handled.
        shadowOf(editor).setCurrentFocus(box);
        box.setText(text);
        click(R.id.btn_input);
    }

    private void online(boolean connected) {
        online(editor, connected);
    }

    /** Sets the device online or offline, as the editors' network test sees it. */
    static void online(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the mobile and the Wi-Fi entry are replaced, so a check of either type sees the
        // same state.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                    connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void opensWithThePairDefaultsAndTheFirstAvatarsTabs() {
        // pair button, first and second hair, first and second beard layer, tab count
        int[][] pairs = {
                {R.id.iv_mf, R.drawable.m_hair_7, R.drawable.f_hair_10, View.VISIBLE, View.GONE, 18},
                {R.id.iv_ff, R.drawable.f_hair_7, R.drawable.f_hair_10, View.GONE, View.GONE, 17},
                {R.id.iv_mm, R.drawable.m_hair_7, R.drawable.m_hair_5, View.VISIBLE, View.VISIBLE, 18}};
        // For mf the second avatar has f_hair_10 and no beard, for ff neither avatar has a beard,
        // and for mm both do; there are 18 tabs when the first avatar is male and 17 for ff.
        for (int[] pair : pairs) {
            open(pair[0]);
            assertTrue(shows(R.id.img_hair, pair[1]));
            assertTrue(shows(R.id.img_hair1, pair[2]));
            assertEquals(pair[3], view(R.id.img_beard).getVisibility());
            assertEquals(pair[4], view(R.id.img_beard1).getVisibility());
            assertEquals(pair[5], tabs().getTabCount());
            assertEquals("Stickers", tabs().getTabAt(pair[5] - 1).getText().toString());
        }
    }

    @Test
    public void theSelectorsSendPartsAndColoursToThePickedAvatarOnly() {
        open(R.id.iv_mf);
        // Selecting ll_female targets the second avatar and rebuilds the tabs for a female, so the
        // count drops from 18 to 17.
        click(R.id.ll_female);
        assertEquals(17, tabs().getTabCount());
        tap(FaceFragment.class, R.id.recycler_view, 1, R.id.relative_layout);
        tap(FaceFragment.class, R.id.recycler_color_list, 0, R.id.button_color);
        // Face item 1 replaced the second face and colour 0 tinted its body, while the first
        // avatar kept m_face_1 and no filter.
        assertFalse(shows(R.id.img_face1, R.drawable.f_face_1));
        assertNotNull(((ImageView) view(R.id.img_body1)).getColorFilter());
        assertTrue(shows(R.id.img_face, R.drawable.m_face_1));
        assertNull(((ImageView) view(R.id.img_body)).getColorFilter());

        click(R.id.ll_male);
        assertEquals(18, tabs().getTabCount());
        tap(FaceFragment.class, R.id.recycler_view, 1, R.id.relative_layout);
        assertFalse(shows(R.id.img_face, R.drawable.m_face_1));

        // A same-gender pair keeps its tabs; the second avatar still takes the edits.
        open(R.id.iv_mm);
        // In the mm pair, ll_female selects the second male avatar, so the selector picks a
        // position rather than a gender.
        click(R.id.ll_female);
        assertEquals(18, tabs().getTabCount());
        tap(FaceFragment.class, R.id.recycler_view, 1, R.id.relative_layout);
        assertFalse(shows(R.id.img_face1, R.drawable.m_face_1));
        assertTrue(shows(R.id.img_face, R.drawable.m_face_1));
    }

    /** A media store that takes no new image, as a full one does. */
    public static class RefusingMediaStore extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // ContentResolver.insert returns null when a store refuses a row, so the editor's save
            // sees a failure.
            return null;
        }
    }

    @Test
    public void savingOpensThePreviewOnlyWhenTheAvatarWasStored() {
        open(R.id.iv_mf);
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        click(R.id.img_next);
        assertEquals("Avatar could not be saved.", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also removes the intent it returns, so each later check sees only
        // what the next save started.
        assertNull(shadowOf(editor).getNextStartedActivity());

        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        click(R.id.img_next);
        assertEquals("Avatar saved successfully.", ShadowToast.getTextOfLatestToast());
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertNotNull(preview.getStringExtra(Constant.IMAGE_FILE));

        // Below Android 10 the picture is a file, and the preview gets that file.
        MyCreationActivityTest.onAndroid9(() -> click(R.id.img_next));
        // getPath turns the file Uri back into a path; a non-empty file shows that the picture was
        // written, not just registered.
        Uri file = Uri.parse(shadowOf(editor).getNextStartedActivity().getStringExtra(Constant.IMAGE_FILE));
        assertTrue(new File(file.getPath()).length() > 0);
    }

    @Test
    public void beardColourOfTheSecondAvatarTintsItsOwnBeard() {
        open(R.id.iv_mm);
        click(R.id.ll_female);
        // Colour 0 of the beard tab tints img_beard1 only, because ll_female made the second
        // avatar the target.
        tap(MustacheAndBeardFragment.class, R.id.recycler_color_list, 0, R.id.button_color);
        assertNotNull(((ImageView) view(R.id.img_beard1)).getColorFilter());
        assertNull(((ImageView) view(R.id.img_beard)).getColorFilter());
    }

    @Test
    public void speechBubbleTakesTheTypedTextAndTheStyleBoxStylesIt() {
        open(R.id.iv_mf);
        pickSticker(1);
        assertEquals(View.VISIBLE, view(R.id.rl_2p_male).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.relativelayout_edittext).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_sticker).getVisibility());

        input("Hello");
        TextView bubble = view(R.id.tv_text_male);
        assertEquals("Hello", bubble.getText().toString());
        assertEquals(View.VISIBLE, view(R.id.ll_edit_box).getVisibility());
        assertEquals(View.GONE, view(R.id.relativelayout_edittext).getVisibility());

        RecyclerView colours = view(R.id.rv_text_color);
        // Item 2 is the third entry of Constant.colorListText, #F44336, which the bubble text then
        // takes.
        colours.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_color).performClick();
        assertEquals(Color.parseColor("#F44336"), bubble.getCurrentTextColor());
        android.graphics.Typeface before = bubble.getTypeface();
        RecyclerView fonts = view(R.id.rv_fonts);
        // Item 1 is DejaVuSans-Bold.ttf in Constant.fontListText; only a changed Typeface object
        // is asserted.
        fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_font).performClick();
        assertNotSame(before, bubble.getTypeface());
        // tv_h1 gives 35 sp and tv_h5 10 sp, and getTextSize is in px, so at scaledDensity 2 the
        // expected sizes are 70 and 20.
        click(R.id.tv_h1);
        assertEquals(35 * editor.getResources().getDisplayMetrics().scaledDensity, bubble.getTextSize(), 0.01);
        click(R.id.tv_h5);
        assertEquals(10 * editor.getResources().getDisplayMetrics().scaledDensity, bubble.getTextSize(), 0.01);
        click(R.id.iv_edit_text_close);
        assertEquals(View.GONE, view(R.id.ll_edit_box).getVisibility());

        pickSticker(1);
        // Empty text hides the bubble with INVISIBLE rather than GONE, and the style box still
        // closes through iv_edit_text_donr.
        input("");
        assertEquals(View.INVISIBLE, view(R.id.rl_2p_male).getVisibility());
        click(R.id.iv_edit_text_donr);
        assertEquals(View.GONE, view(R.id.ll_edit_box).getVisibility());
    }

    @Test
    public void stickerKindsPickTheirBubbleOrTheStickerImage() {
        open(R.id.iv_mf);
        click(R.id.ll_female);
        pickSticker(1);
        assertEquals(View.VISIBLE, view(R.id.rl_2p_female).getVisibility());
        input("Hi");
        assertEquals("Hi", ((TextView) view(R.id.tv_text_female)).getText().toString());
        assertEquals("", ((TextView) view(R.id.tv_text_male)).getText().toString());

        // Sticker 2 uses the shared bubble on img_st_bg, which turns the per-avatar bubble
        // INVISIBLE; empty text then removes the shared bubble with GONE.
        pickSticker(2);
        assertEquals(View.VISIBLE, view(R.id.rl_2p_single).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl_2p_female).getVisibility());
        assertTrue(shows(R.id.iv_single_text, R.drawable.img_st_bg));
        input("Both");
        assertEquals("Both", ((TextView) view(R.id.tv_text_single)).getText().toString());
        input("");
        assertEquals(View.GONE, view(R.id.rl_2p_single).getVisibility());

        // Sticker 3 is a plain image, shown in iv_sticker with no text input.
        pickSticker(3);
        assertEquals(View.VISIBLE, view(R.id.iv_sticker).getVisibility());
        assertTrue(shows(R.id.iv_sticker, R.drawable.sticker_4));
        assertEquals(View.GONE, view(R.id.relativelayout_edittext).getVisibility());
    }

    @Test
    public void lockedItemUnlocksThroughTheAdDialogOnlyWhenOnline() {
        open(R.id.iv_mf);
        assertEquals(View.GONE, badge(6));
        assertEquals(View.VISIBLE, badge(7));

        online(false);
        // Offline, the dialog's tv_show_ad only shows the internet-required toast and leaves
        // m_face_1 in place.
        tap(FaceFragment.class, R.id.recycler_view, 7, R.id.relative_layout);
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.tv_show_ad).performClick();
        idle();
        assertEquals(editor.getString(R.string.internet_requried_for_rewarded_ad), ShadowToast.getTextOfLatestToast());
        assertTrue(shows(R.id.img_face, R.drawable.m_face_1));

        online(true);
        // Online, the same button leads to an AlertDialog whose positive button unlocks: the face
        // changes, the face flag reads true and item 7 loses its badge.
        tap(FaceFragment.class, R.id.recycler_view, 7, R.id.relative_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_ad).performClick();
        idle();
        AlertDialog sorry = (AlertDialog) ShadowDialog.getLatestDialog();
        sorry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shows(R.id.img_face, R.drawable.m_face_1));
        assertTrue(PrefUtils.loadBooleanFace(editor));
        assertEquals(View.GONE, badge(7));
        // The rebuilt tabs keep the stickers.
        assertEquals(18, tabs().getTabCount());
        assertEquals("Stickers", tabs().getTabAt(17).getText());
    }

    @Test
    public void backResetsTheUnlocksAndCloses() {
        open(R.id.iv_ff);
        // face_pref is among the keys Constant.catPrefReset clears; after back it reads false and
        // the editor is finishing.
        PrefUtils.saveBoolean("face_pref", true, editor);
        click(R.id.img_back);
        assertFalse(PrefUtils.loadBooleanFace(editor));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void lipColoursFollowEachAvatarsOwnGender() {
        open(R.id.iv_mf);
        // Lip colours follow the selected avatar: the male first avatar hides the colour row, and
        // ll_female shows it along with the bottom bar.
        assertEquals(View.GONE, tab(LipsFragment.class).findViewById(R.id.recycler_color_list).getVisibility());
        click(R.id.ll_female);
        View lips = tab(LipsFragment.class);
        assertEquals(View.VISIBLE, lips.findViewById(R.id.recycler_color_list).getVisibility());
        assertEquals(View.VISIBLE, lips.findViewById(R.id.rl_bottom).getVisibility());
    }

    @Test
    public void hueRowTapInTheTwoPlayerEditorLeavesItsPagerAlone() {
        // The single editor's static pager is null during the hue-row tap, and the two-player
        // editor must stay open afterwards.
        AvatarMakerActivity.viewPager = null;
        open(R.id.iv_ff);
        tab(ClothesFragment.class).findViewById(R.id.layout_hue).performClick();
        idle();
        assertFalse(editor.isFinishing());
    }
}
