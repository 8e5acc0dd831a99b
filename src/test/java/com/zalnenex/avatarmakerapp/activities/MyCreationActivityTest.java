/*
 * Saves avatars through the editor's next button, then opens MyCreationActivity to check the
 * listing, deletion, full-screen view, sharing and the empty state. Before each test a
 * MediaStoreProvider is registered under the media store authority, so saves and later queries
 * both go through it. Saved avatars outlive the editor within one test, so openCreations lists
 * whatever earlier saves wrote. saveAvatar, onAndroid9 and click are package-visible so other
 * tests can use them.
 */
package com.zalnenex.avatarmakerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.stubs.MediaStoreProvider;
import com.zalnenex.avatarmakerapp.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    @Before
    public void setUp() {
        // Saves and queries both resolve MediaStore.AUTHORITY to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Opens the single editor as MainActivity does, taps save and returns the intent it starts. */
    static Intent saveAvatar() {
        return save(openEditor());
    }

    private static AvatarMakerActivity openEditor() {
        Context app = RuntimeEnvironment.getApplication();
        // The editor is built directly, without the home screen, so the static noOfPlayer and
        // screenX that MainActivity would set are set here.
        MainActivity.noOfPlayer = 1;
        MainActivity.screenX = app.getResources().getDisplayMetrics().widthPixels;
        Intent open = new Intent(app, AvatarMakerActivity.class).putExtra(Constant.GENDER_TYPE, Constant.AVATAR_MALE);
        return Robolectric.buildActivity(AvatarMakerActivity.class, open).setup().visible().get();
    }

    private static Intent save(AvatarMakerActivity editor) {
        // img_next saves the avatar and starts the activity whose intent is returned.
        click(editor.findViewById(R.id.img_next));
        return shadowOf(editor).getNextStartedActivity();
    }

    /** Runs step while the app sees Android 9, as a device running it would report. */
    static void onAndroid9(Runnable step) {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection, so code that branches on the version takes the
        // Android 9 path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            step.run();
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests seeing
            // Android 9.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyCreationActivity openCreations() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return creations;
    }

    private static View item(MyCreationActivity creations, int position, int id) {
        RecyclerView list = creations.findViewById(R.id.rv_image_list);
        // findViewByPosition returns null for a row not laid out; openCreations makes the activity
        // visible so the rows get laid out.
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void savedAvatarsAreListedTwoToARow() {
        Intent preview = saveAvatar();
        assertEquals("Avatar saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The save leaves the rendered avatar in the static finalBitmap.
        assertNotNull(AvatarMakerActivity.finalBitmap);
        saveAvatar();

        MyCreationActivity creations = openCreations();
        RecyclerView list = creations.findViewById(R.id.rv_image_list);
        assertEquals(View.GONE, creations.findViewById(R.id.txt_no_img).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first save's URI, passed to the preview as the IMAGE_FILE string, is at index 0 of
        // the list.
        assertEquals(preview.getStringExtra(Constant.IMAGE_FILE), creations.arrayList.get(0).getImageUri().toString());
        // The JPEG written through the media store reads back at the size of the saved avatar.
        ImageView avatar = (ImageView) item(creations, 0, R.id.img_avatar);
        assertEquals(AvatarMakerActivity.finalBitmap.getWidth(), avatar.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void belowAndroid10TheSavedFileIsPreviewedAndListedOnceReadingIsAllowed() {
        // The editor is created before the version is changed, so only the save runs as on Android
        // 9.
        AvatarMakerActivity editor = openEditor();
        onAndroid9(() -> {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Uri saved = Uri.parse(save(editor).getStringExtra(Constant.IMAGE_FILE));
            // On this path the saved URI is a file path, and the file on disk is not empty.
            assertTrue(new File(saved.getPath()).length() > 0);

            MyCreationActivity creations = openCreations();
            // Without read permission, the list stays empty even though the file exists.
            assertEquals(View.VISIBLE, creations.findViewById(R.id.txt_no_img).getVisibility());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // The result callback is called directly, with the grant already recorded on the
            // application; the list fills only after this call.
            creations.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(saved, creations.arrayList.get(0).getImageUri());
            assertEquals(View.GONE, creations.findViewById(R.id.txt_no_img).getVisibility());
            assertEquals(View.VISIBLE, creations.findViewById(R.id.rv_image_list).getVisibility());
        });
    }

    @Test
    public void deleteAsksThenRemovesTheAvatarFromTheStoreAndTheList() {
        saveAvatar();
        saveAvatar();
        MyCreationActivity creations = openCreations();
        // Index 1 before the delete becomes index 0 after it.
        Uri kept = creations.arrayList.get(1).getImageUri();

        click(item(creations, 0, R.id.img_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_delete));

        assertFalse(dialog.isShowing());
        assertEquals(1, creations.arrayList.size());
        assertEquals(kept, creations.arrayList.get(0).getImageUri());
        // A new activity queries again, proving the row was removed from the store and not only
        // from the list.
        assertEquals(1, openCreations().arrayList.size());

        // Deleting the last one leaves the empty text.
        click(item(creations, 0, R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals(View.VISIBLE, creations.findViewById(R.id.txt_no_img).getVisibility());
    }

    @Test
    public void cancelKeepsTheAvatar() {
        saveAvatar();
        MyCreationActivity creations = openCreations();

        click(item(creations, 0, R.id.img_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_cancel));

        assertFalse(dialog.isShowing());
        assertEquals(1, creations.arrayList.size());
        assertEquals(1, openCreations().arrayList.size());
    }

    @Test
    public void tapOpensTheAvatarFullScreen() throws InterruptedException {
        saveAvatar();
        MyCreationActivity creations = openCreations();

        click(item(creations, 0, R.id.img_avatar));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Glide loads the image on its own threads and hands it to the main looper.
        ImageView full = dialog.findViewById(R.id.img_avatar);
        // Polls up to 100 times at 100 ms, about 10 seconds, running the main looper each time so
        // the delivered image is set.
        for (int wait = 0; wait < 100 && full.getDrawable() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(full.getDrawable());
    }

    @Test
    public void shareSendsTheAvatarThroughTheChooser() {
        saveAvatar();
        MyCreationActivity creations = openCreations();

        click(item(creations, 0, R.id.img_share));

        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is the URI of the listed avatar.
        assertEquals(creations.arrayList.get(0).getImageUri(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void noSavedAvatarShowsTheEmptyTextAndBackCloses() {
        MyCreationActivity creations = openCreations();

        // With nothing saved, the empty text shows and the list is GONE.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.txt_no_img).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.rv_image_list).getVisibility());
        click(creations.findViewById(R.id.img_back));
        assertTrue(creations.isFinishing());
    }
}
