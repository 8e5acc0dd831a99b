/*
 * Runs a single-avatar editor in which each face or body part is its own ImageView stacked inside
 * layoutAvatar, and the gender extra read in onCreate picks which defaults and which tab list
 * avatarMale or avatarFemale sets up. Part, colour and background changes come in through the
 * public methods setImages, setHairImages, setColors, setClothColor and setCatName. Those methods
 * share state with the setup code: the decode options, the isOutOfMemory choice between full
 * resources and sampled bitmaps, the remembered face and hair colours, the selected tab in
 * flagForMove and the last eye choice in eyePosition. The move seek bar shifts the layer tied to
 * the selected tab up or down. Saving draws layoutAvatar into one bitmap, writes it as a JPEG
 * through MediaStore on Android 10 and later or to a public Pictures folder before that, then
 * opens PreviewActivity with the saved URI, asking for write permission first on older systems.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.FemalePagerAdapter;
import com.zalnenex.avatarmakerapp.adapter.PagerAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.model.FragmentRefreshListener;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.CustomViewPager;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.Logger;
import com.zalnenex.avatarmakerapp.utils.PermissionNotGrantedException;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Builds one avatar from a stack of ImageViews, one view per part plus "effect" overlay views. The
 * gender extra picks the starting part set and the tab list. The user swaps parts and colours
 * through setImages, setHairImages, setColors and setClothColor, and saving flattens layoutAvatar
 * into a JPEG.
 */
public class AvatarMakerActivity extends AppCompatActivity {
    /**
     * Simple class name used as the log tag by the Log calls here that do not pass their own
     * literal tag, such as "tab pos" or "colorcode_get".
     */
    private final String TAG = AvatarMakerActivity.this.getClass().getSimpleName();

    private ImageView imgBack, imgNext;
    private LinearLayout layoutAvatar;
    /**
     * Each ImageView is one layer of the avatar, and their drawing order comes from the layout
     * rather than from this list. Effect views hold the overlay image that setImages or
     * setHairImages pairs with a base part, so swapping a part may change two views at once.
     */
    private ImageView img_hair, img_hair_effect, img_body, img_body_effect, img_face, img_cloth,
            img_eyebrows, img_eye, img_eye_effect, img_nose, img_lip,
            img_lip_effect, img_ear, img_cloth_effect, img_goggles, imgBeard,
            img_eye_back, imgScratches, imgGadgets, imgOtherSigns, imgDetailsSign, imgGadgetsEffect;
    /**
     * Built in code by avatarMale, avatarFemale and notifyAdapter. Its tab positions double as the
     * move target stored in flagForMove.
     */
    TabLayout tabLayout;
    /**
     * Set only by avatarMale or avatarFemale: true means full-size resources already failed with
     * OutOfMemoryError, so later part changes go straight to sampled bitmaps. It stays null until
     * one of those runs, and unboxing it in setImages before then throws NullPointerException.
     */
    private Boolean isOutOfMemory;
    RelativeLayout btn_watermark;
    PrefManager prefManager;
    ImageView btn_watermark1;
    private ImageView img_face_effect, img_hair_backeffect, img_hair_back;
    /**
     * Request code that ties the requestPermissions call in saveImage to
     * onRequestPermissionsResult. Results that carry any other code are only passed on to the
     * superclass.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 7;
    /**
     * Holds the last avatar flattened by saveImage. Because the field is static, the bitmap stays
     * referenced after this activity ends, until the next save replaces it.
     */
    public static Bitmap finalBitmap;
    /**
     * countImg from the last eye choice made through setImages. It keeps its default of 0 until an
     * eye is chosen, and setColors compares it with 3.
     */
    int eyePosition;
    RelativeLayout rll;
    /**
     * Centred at 50 by setSeekBarMove, so the progress maps to a vertical offset from -50 to 50
     * pixels.
     */
    SeekBar seekBarMove;
    TextView textViewIndicator;
    /**
     * Written by the save path: a content URI string on Android 10 and later, a file URI string
     * before that, and null when writing failed. saveImage reads it straight after each save
     * attempt.
     */
    String savedImageUri;
    ImageView ivReset;
    /**
     * Position of the selected tab, set by the tab listeners. The seek bar and the reset button
     * move only the layers for positions 1, 3, 4, 5, 7 and 9, so its default of 0 moves nothing.
     */
    int flagForMove;

    /**
     * Static, so the pager is reachable without a reference to this activity, and it keeps
     * pointing at the last activity's pager after that activity ends.
     */
    public static CustomViewPager viewPager;
    private AvatarModel avatarModel;
    /**
     * Set from outside through the setter. Only the dialog in showVideoAd calls it, and only when
     * it is not null.
     */
    private FragmentRefreshListener fragmentRefreshListener;
    /**
     * The single space means "no colour picked yet"; the default resource colour is used until
     * setColors stores a colour string. A value that Color.parseColor cannot read throws
     * IllegalArgumentException wherever it is applied.
     */
    String flagForHairColor = " ";
    String flagForFaceColor = " ";
    /**
     * Category string stored by setCatName and handed, with avatarModel, to the refresh listener
     * from the showVideoAd dialog. It stays a single space until setCatName runs.
     */
    String catName = " ";

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null switches off the
     * refresh in the showVideoAd dialog.
     */
    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_maker);
        prefManager = new PrefManager(this);
        // Hides the status bar for this window, so the avatar layout gets the full screen height.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Constant.event("2", "Single_avatar", AvatarMakerActivity.this);

        // One options object shared by every decode in this class. inJustDecodeBounds ends false,
        // so decodes return pixels. inSampleSize 2 keeps one pixel of each 2 by 2 block, a quarter
        // of the memory. The fallback code later raises inSampleSize in place, and it never lowers
        // it again.
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;

        layoutAvatar = findViewById(R.id.layout_avatar);
        tabLayout = findViewById(R.id.tab_layout);
        imgBack = findViewById(R.id.img_back);
        imgNext = findViewById(R.id.img_next);
        ImageView txt_title = findViewById(R.id.txt_title);

        // The same layout params object goes to both the back and the next buttons, so they always
        // share one size.
        LinearLayout.LayoutParams txtTitleParams = LayManager.linParam(AvatarMakerActivity.this, 90, 90);
        imgBack.setLayoutParams(txtTitleParams);
        imgNext.setLayoutParams(txtTitleParams);

        btn_watermark = findViewById(R.id.btn_watermark);
        btn_watermark1 = findViewById(R.id.btn_watermark1);
        // Sizes the watermark in proportion to a 1080 by 1920 design. On a 720 by 1280 screen, 720
        // * 254 / 1080 gives 169 after integer division and 1280 * 130 / 1920 gives 86, so the
        // button is 169 by 86 pixels. On a 1080 by 1920 screen it is exactly 254 by 130.
        RelativeLayout.LayoutParams btn_watermark1par = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 254 / 1080, getResources().getDisplayMetrics().heightPixels * 130 / 1920);
        btn_watermark1par.setMargins(0, 0, 0, 10);
        btn_watermark1.setPadding(0, 0, 0, 10);
        btn_watermark1.setLayoutParams(btn_watermark1par);
        rll = findViewById(R.id.rll);
        loadRewardedVideoAd();
        // Any one of the three subscription checks is enough to hide the watermark button. The
        // Handler is created on the main thread in onCreate, so the hide runs on that thread about
        // 100 ms later.
        if (prefManager.isSubscriptionDone() || prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_watermarks") ||
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btn_watermark.setVisibility(View.GONE);
                }
            }, 100);
        }
        // These lookups must come before the gender branch, because avatarMale and avatarFemale
        // set images and filters on these fields at once.
        img_hair_back = findViewById(R.id.img_hair_back);
        img_hair_backeffect = findViewById(R.id.img_hair_backeffect);
        img_body = findViewById(R.id.img_body);
        img_body_effect = findViewById(R.id.img_body_effect);
        img_ear = findViewById(R.id.img_ear);
        img_face_effect = findViewById(R.id.img_ear_effect);
        img_face = findViewById(R.id.img_face);
        img_face_effect = findViewById(R.id.img_face_effect);
        img_eyebrows = findViewById(R.id.img_eyebrows);
        img_eye_back = findViewById(R.id.img_eye_back);
        img_eye = findViewById(R.id.img_eye);
        img_eye_effect = findViewById(R.id.img_eye_effect);
        img_nose = findViewById(R.id.img_nose);
        img_lip = findViewById(R.id.img_lip);
        img_lip_effect = findViewById(R.id.img_lip_effect);
        img_hair = findViewById(R.id.img_hair);
        img_hair_effect = findViewById(R.id.img_hair_effect);
        img_cloth = findViewById(R.id.img_cloth);
        img_cloth_effect = findViewById(R.id.img_cloth_effect);
        img_goggles = findViewById(R.id.img_goggles);
        imgScratches = findViewById(R.id.img_scratches);
        imgGadgets = findViewById(R.id.img_gadgets);
        imgGadgetsEffect = findViewById(R.id.img_gadgets_effect);
        imgDetailsSign = findViewById(R.id.img_details_sign);
        imgOtherSigns = findViewById(R.id.img_other_signs);
        imgBeard = findViewById(R.id.img_beard);
        ImageView img_transparent = findViewById(R.id.img_transparent);
        viewPager = findViewById(R.id.pager);

        // Must run before avatarMale or avatarFemale. Their tab listeners change the visibility of
        // seekBarMove, textViewIndicator and ivReset, which are looked up here.
        setSeekBarMove();
        try {
            // When the intent has no gender extra, getStringExtra returns null and equals throws
            // NullPointerException. The catch below only prints it, so no default parts, tabs or
            // pager are set up and isOutOfMemory stays null. Any value other than the male
            // constant builds the female avatar.
            Constant.SELECT_GENDER = getIntent().getStringExtra(Constant.GENDER_TYPE);
            if (Constant.SELECT_GENDER.equals(Constant.AVATAR_MALE)) {
                type = Constant.AVATAR_MALE;
                avatarMale();
            } else {
                type = Constant.AVATAR_FEMALE;
                avatarFemale();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closes the editor without saving; nothing from this screen is kept.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Anything saveImage throws is printed and dropped here. For example, if layoutAvatar has
        // not been laid out yet, its zero width makes Bitmap.createBitmap throw
        // IllegalArgumentException, and the user sees nothing happen.
        imgNext.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                try {
                    Logger.Log(AvatarMakerActivity.this, "Save Avatar");
                    saveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must run before avatarMale or avatarFemale, because their tab listeners show and hide
     * seekBarMove, textViewIndicator and ivReset.
     */
    void setSeekBarMove() {
        // Sets up the reset button and the move seek bar. Both act on whichever layers flagForMove
        // names when they are used.
        textViewIndicator = findViewById(R.id.txt_indicator);
        ivReset = findViewById(R.id.iv_reset);
        ivReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setProgress does not call onStopTrackingTouch, so the layers have to be moved
                // back here directly. setY(0) puts each view's top edge at the top of its parent,
                // which undoes any earlier offset.
                seekBarMove.setProgress(50);
                textViewIndicator.setText("0");
                // The branches must match those in onStopTrackingTouch, so a layer moved by the
                // bar can always be reset. Eyes move three views together: the eye, its effect and
                // the eye background.
                if (flagForMove == 1) {
                    img_hair.setY(0);
                    img_hair_effect.setY(0);
                } else if (flagForMove == 3) {
                    img_eyebrows.setY(0);
                } else if (flagForMove == 4) {
                    img_nose.setY(0);
                } else if (flagForMove == 5) {
                    img_eye.setY(0);
                    img_eye_effect.setY(0);
                    img_eye_back.setY(0);
                } else if (flagForMove == 7) {
                    img_goggles.setY(0);
                } else  if (flagForMove == 9) {
                    imgBeard.setY(0);
                }
            }
        });
        seekBarMove = findViewById(R.id.seek_bar_move);
        // A maximum of 100 with a start of 50 gives 50 steps each way. The indicator shows
        // progress minus 50, so the centre reads 0.
        seekBarMove.setMax(100);
        seekBarMove.setProgress(50);

//        setting a seek bar value changed listener
        seekBarMove.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The indicator follows every change while dragging, but the layers move only when
                // the finger is lifted.
                progressChangedValue = progress;

                int offset = seekBar.getProgress() - 50;
                textViewIndicator.setText(String.valueOf(offset)); //Indicator
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: releasing at progress 80 gives an offset of 30, so the hair and
                // hair-effect views on tab 1 are both placed 30 pixels down in their parent.
                // Releasing at 20 gives -30, which moves them up.
                int offset = seekBar.getProgress() - 50;
                if (flagForMove == 1) {
                    img_hair.setY(offset);
                    img_hair_effect.setY(offset);
                } else if (flagForMove == 3) {
                    img_eyebrows.setY(offset);
                } else if (flagForMove == 4) {
                    img_nose.setY(offset);
                } else if (flagForMove == 5) {
                    img_eye.setY(offset);
                    img_eye_effect.setY(offset);
                    img_eye_back.setY(offset);
                } else if (flagForMove == 7) {
                    img_goggles.setY(offset);
                } else if (flagForMove == 9) {
                    imgBeard.setY(offset);
                }
            }
        });
    }

    String type;
    /**
     * Sets the male default parts and builds the male tabs and pager. It shows the beard layer,
     * which only the male set uses, and every part is tinted with the default face or hair colour.
     */
    private void avatarMale() {
        imgBeard.setVisibility(View.VISIBLE);

        Bitmap bitmap_body, bitmap_bodyeffect, bitmap_face, bitmap_hair, bitmap_eye_effect,
                bitmap_eyebrow, bitmap_eyeball, bitmap_eye, bitmap_nose, bitmap_mouth,
                bitmap_cloth, bitmap_ear, bitmap_hair_effect, bitmap_beard;
        // These sampled bitmaps are decoded on every run, even when the full-size resources below
        // load fine, so the fallback is ready without a second decode. The ear uses the same
        // resource as the female set.
        try {
            bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.m_body, options);
            bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.m_body_effect, options);
            bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.m_face_1, options);
            bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_7, options);
            bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_eff_7, options);
            bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
            bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyebrows_1, options);
            bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
            bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_1, options);
            bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_eff_1, options);
            bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.m_nose_1, options);
            bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.m_mouth_2, options);
            bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.m_cloth_1, options);
            bitmap_beard = BitmapFactory.decodeResource(getResources(), R.drawable.m_beard_5, options);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            // The first OutOfMemoryError raises sampling to 3, a ninth of the pixels. The change
            // stays on the shared options, so setImages and setHairImages decode at this size
            // afterwards too.
            options.inSampleSize = 3;
            try {
                bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.m_body, options);
                bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.m_body_effect, options);
                bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.m_face_1, options);
                bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_7, options);
                bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_eff_7, options);
                bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
                bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyebrows_1, options);
                bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
                bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_1, options);
                bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_eff_1, options);
                bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.m_nose_1, options);
                bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.m_mouth_2, options);
                bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.m_cloth_1, options);
                bitmap_beard = BitmapFactory.decodeResource(getResources(), R.drawable.m_beard_5, options);
            } catch (OutOfMemoryError ex1) {
                // Last attempt at sampling 5, a twenty-fifth of the pixels. It is not wrapped in a
                // try, so an OutOfMemoryError here leaves the method and reaches the catch in
                // onCreate.
                options.inSampleSize = 5;
                bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.m_body, options);
                bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.m_body_effect, options);
                bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.m_face_1, options);
                bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_7, options);
                bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_hair_eff_7, options);
                bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
                bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyebrows_1, options);
                bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
                bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_1, options);
                bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.m_eyes_eff_1, options);
                bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.m_nose_1, options);
                bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.m_mouth_2, options);
                bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.m_cloth_1, options);
                bitmap_beard = BitmapFactory.decodeResource(getResources(), R.drawable.m_beard_5, options);
            }
        }


        // Full-resolution resources are tried first, and the sampled bitmaps decoded above are
        // used only if this throws OutOfMemoryError. Both paths must set the same views and tints;
        // isOutOfMemory records which path ran.
        try {
            img_body.setImageResource(R.drawable.m_body);
            img_body_effect.setImageResource(R.drawable.m_body_effect);
            img_face.setImageResource(R.drawable.m_face_1);
            // MULTIPLY keeps the shading of the grey artwork: white pixels take the full face
            // colour and black pixels stay black. The filter belongs to the new drawable, so it
            // must be set again after each image swap.
            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
            img_hair.setImageResource(R.drawable.m_hair_7);
            img_hair_effect.setImageResource(R.drawable.m_hair_eff_7);
            img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);

            img_ear.setImageResource(R.drawable.f_ears_1);
            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);

            img_eyebrows.setImageResource(R.drawable.m_eyebrows_1);
            img_eye_back.setImageResource(R.drawable.eyes_back);
            img_eye.setImageResource(R.drawable.m_eyes_1);
            img_eye_effect.setImageResource(R.drawable.m_eyes_eff_1);
            img_nose.setImageResource(R.drawable.m_nose_1);
            img_lip.setImageResource(R.drawable.m_mouth_2);
            img_cloth.setImageResource(R.drawable.m_cloth_1);
            imgBeard.setImageResource(R.drawable.m_beard_5);
            isOutOfMemory = false;
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            img_body.setImageBitmap(bitmap_body);
            img_body_effect.setImageBitmap(bitmap_bodyeffect);
            img_face.setImageBitmap(bitmap_face);
            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
            img_hair.setImageBitmap(bitmap_hair);
            img_hair_effect.setImageBitmap(bitmap_hair_effect);
            img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);

            img_ear.setImageBitmap(bitmap_ear);
            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);

            img_eyebrows.setImageBitmap(bitmap_eyebrow);
            img_eye_back.setImageBitmap(bitmap_eyeball);
            img_eye.setImageBitmap(bitmap_eye);
            img_eye_effect.setImageBitmap(bitmap_eye_effect);
            img_nose.setImageBitmap(bitmap_nose);
            img_lip.setImageBitmap(bitmap_mouth);
            img_cloth.setImageBitmap(bitmap_cloth);
            imgBeard.setImageBitmap(bitmap_beard);
            isOutOfMemory = true;
        }
        // Seventeen male tabs. Their positions are what flagForMove and the pager use: 1 HAIR, 3
        // EYEBROWS, 4 Nose, 5 EYES, 7 Goggles and 9 Mustache And Beard are the layers the seek bar
        // can move.
        tabLayout.addTab(tabLayout.newTab().setText("FACE"));
        tabLayout.addTab(tabLayout.newTab().setText("HAIR"));
        tabLayout.addTab(tabLayout.newTab().setText("Clothes"));
        tabLayout.addTab(tabLayout.newTab().setText("EYEBROWS"));
        tabLayout.addTab(tabLayout.newTab().setText("Nose"));
        tabLayout.addTab(tabLayout.newTab().setText("EYES"));
        tabLayout.addTab(tabLayout.newTab().setText("EARS"));
        tabLayout.addTab(tabLayout.newTab().setText("Goggles"));
        tabLayout.addTab(tabLayout.newTab().setText("Lips"));
        tabLayout.addTab(tabLayout.newTab().setText("Mustache And Beard"));

        tabLayout.addTab(tabLayout.newTab().setText("Face Scratch"));
        tabLayout.addTab(tabLayout.newTab().setText("Gadgets"));
        tabLayout.addTab(tabLayout.newTab().setText("Details"));
        tabLayout.addTab(tabLayout.newTab().setText("Other Signs"));

        tabLayout.addTab(tabLayout.newTab().setText("Filled"));
        tabLayout.addTab(tabLayout.newTab().setText("Pattern"));
        tabLayout.addTab(tabLayout.newTab().setText("Theme"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The adapter is given the tab count, 17 here, so the pager has one page for each tab.
        pagerAdapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), type);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to 14 pages on each side of the current one alive, so switching tabs seldom
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(14);
        // Swiping the pager selects the matching tab, and the tab listener below sets the pager
        // page. Together they keep the tab and the page in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                flagForMove = tab.getPosition();
                // The move controls are shown only on the six movable tabs. On any other tab they
                // are hidden, but flagForMove still changes, so the reset button would act on no
                // layer there.
                if (tab.getPosition() == 1 || tab.getPosition() == 3 || tab.getPosition() == 4 || tab.getPosition() == 5 || tab.getPosition() == 7 || tab.getPosition() == 9) {
                    seekBarMove.setVisibility(View.VISIBLE);
                    textViewIndicator.setVisibility(View.VISIBLE);
                    ivReset.setVisibility(View.VISIBLE);
                } else {
                    seekBarMove.setVisibility(View.GONE);
                    textViewIndicator.setVisibility(View.GONE);
                    ivReset.setVisibility(View.GONE);
                }
                viewPager.setCurrentItem(tab.getPosition());
                try {
                    // The pager adapter is told to refresh only when the int stored in PrefUtils
                    // is 1. Any other stored value leaves the pages as they are.
                    int notify = PrefUtils.loadInt(AvatarMakerActivity.this);
                    if (notify == 1) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                } catch (IllegalMonitorStateException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabReselected: ");
            }
        });
    }

    PagerAdapter pagerAdapter;

    /**
     * Rebuilds the tabs, a new adapter and the listeners for the current gender, so the pager
     * starts again from fresh pages. showVideoAd calls it after the refresh listener has run.
     */
    public void notifyAdapter() {
        if (type.equals(Constant.AVATAR_MALE)) {
            // Every tab is removed first, so the rebuilt list holds exactly 17 tabs for male or 16
            // for female and never adds to the old ones.
            tabLayout.removeAllTabs();
            tabLayout.addTab(tabLayout.newTab().setText("FACE"));
            tabLayout.addTab(tabLayout.newTab().setText("HAIR"));
            tabLayout.addTab(tabLayout.newTab().setText("Clothes"));
            tabLayout.addTab(tabLayout.newTab().setText("EYEBROWS"));
            tabLayout.addTab(tabLayout.newTab().setText("Nose"));
            tabLayout.addTab(tabLayout.newTab().setText("EYES"));
            tabLayout.addTab(tabLayout.newTab().setText("EARS"));
            tabLayout.addTab(tabLayout.newTab().setText("Goggles"));
            tabLayout.addTab(tabLayout.newTab().setText("Lips"));
            tabLayout.addTab(tabLayout.newTab().setText("Mustache And Beard"));
            tabLayout.addTab(tabLayout.newTab().setText("Face Scratch"));
            tabLayout.addTab(tabLayout.newTab().setText("Gadgets"));
            tabLayout.addTab(tabLayout.newTab().setText("Details"));
            tabLayout.addTab(tabLayout.newTab().setText("Other Signs"));

            tabLayout.addTab(tabLayout.newTab().setText("Filled"));
            tabLayout.addTab(tabLayout.newTab().setText("Pattern"));
            tabLayout.addTab(tabLayout.newTab().setText("Theme"));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            pagerAdapter = new PagerAdapter
                    (getSupportFragmentManager(), tabLayout.getTabCount(), type);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(14);
            // The listener of the earlier build is dropped, so one page listener stays.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // setOnTabSelectedListener replaces any listener that was set through the same method
            // before, so repeated rebuilds do not pile up listeners of this kind.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    flagForMove = tab.getPosition();
                    if (tab.getPosition() == 1 || tab.getPosition() == 3 || tab.getPosition() == 4 || tab.getPosition() == 5 || tab.getPosition() == 7 || tab.getPosition() == 9) {
                        seekBarMove.setVisibility(View.VISIBLE);
                        textViewIndicator.setVisibility(View.VISIBLE);
                        ivReset.setVisibility(View.VISIBLE);
                    } else {
                        seekBarMove.setVisibility(View.GONE);
                        textViewIndicator.setVisibility(View.GONE);
                        ivReset.setVisibility(View.GONE);
                    }
                    viewPager.setCurrentItem(tab.getPosition());
                    try {
                        int notify = PrefUtils.loadInt(AvatarMakerActivity.this);
                        if (notify == 1) {
                            viewPager.getAdapter().notifyDataSetChanged();
                        }
                    } catch (IllegalMonitorStateException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Log.i(TAG, "onTabUnselected: ");
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.i(TAG, "onTabReselected: ");
                }
            });
        } else {//femalegender
            // Same rebuild for the female set: no beard tab, so from Face Scratch onward each tab
            // sits one position lower than in the male list.
            tabLayout.removeAllTabs();
            tabLayout.addTab(tabLayout.newTab().setText("FACE"));
            tabLayout.addTab(tabLayout.newTab().setText("HAIR"));
            tabLayout.addTab(tabLayout.newTab().setText("Clothes"));
            tabLayout.addTab(tabLayout.newTab().setText("EYEBROWS"));
            tabLayout.addTab(tabLayout.newTab().setText("Nose"));
            tabLayout.addTab(tabLayout.newTab().setText("EYES"));
            tabLayout.addTab(tabLayout.newTab().setText("EARS"));
            tabLayout.addTab(tabLayout.newTab().setText("Goggles"));
            tabLayout.addTab(tabLayout.newTab().setText("Lips"));
            tabLayout.addTab(tabLayout.newTab().setText("Face Scratch"));
            tabLayout.addTab(tabLayout.newTab().setText("Gadgets"));
            tabLayout.addTab(tabLayout.newTab().setText("Details"));
            tabLayout.addTab(tabLayout.newTab().setText("Other Signs"));

            tabLayout.addTab(tabLayout.newTab().setText("Filled"));
            tabLayout.addTab(tabLayout.newTab().setText("Pattern"));
            tabLayout.addTab(tabLayout.newTab().setText("Theme"));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            FemalePagerAdapter adapter = new FemalePagerAdapter
                    (getSupportFragmentManager(), tabLayout.getTabCount(), type, 1);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(14);
            // The listener of the earlier build is dropped, so one page listener stays.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.e("tab pos", "==" + tab.getPosition());
                    flagForMove = tab.getPosition();
                    // Position 9 is Face Scratch in the female list, so the move controls appear
                    // only for 1, 3, 4, 5 and 7. The beard branch in setSeekBarMove is never
                    // reached for the female avatar.
                    if (tab.getPosition() == 1 || tab.getPosition() == 3 || tab.getPosition() == 4 || tab.getPosition() == 5 || tab.getPosition() == 7) {
                        seekBarMove.setVisibility(View.VISIBLE);
                        textViewIndicator.setVisibility(View.VISIBLE);
                        ivReset.setVisibility(View.VISIBLE);
                    } else {
                        seekBarMove.setVisibility(View.GONE);
                        textViewIndicator.setVisibility(View.GONE);
                        ivReset.setVisibility(View.GONE);
                    }
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }

    /**
     * With a network connection it shows the dialog below. Without one it shows only a toast, and
     * neither the refresh nor the tab rebuild happens.
     */
    public void showVideoAd() {
        Logger.Log(this, "Show Video Ad CLicked");
        if (Config.isNetworkAvailableContex(this)) {
            Logger.Log(this, "No rewarded ad to show");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.sorry));
            builder.setMessage(R.string.no_ad_loaded_message);
            builder.setPositiveButton(R.string.yay, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The refresh and the tab rebuild happen only when a fragment has registered a
                    // listener. They use the model and category last stored by setCatName.
                    if (AvatarMakerActivity.this.getFragmentRefreshListener() != null) {
                        AvatarMakerActivity.this.getFragmentRefreshListener().onRefresh(avatarModel, catName);
                        AvatarMakerActivity.this.notifyAdapter();
                    }

                    dialog.dismiss();
                }
            });
            builder.show();
            loadRewardedVideoAd();
        } else {
            Toast.makeText(this, getString(R.string.internet_requried_for_rewarded_ad), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shared by avatarMale, avatarFemale, setImages and setHairImages. It is created in onCreate,
     * so any decode before that would get a null options object.
     */
    BitmapFactory.Options options;

    /**
     * Sets the female default parts, including the lip effect that the male set leaves empty, and
     * builds the female tabs and pager. The sampling fallback works as in avatarMale: 2, then 3,
     * then an unguarded 5.
     */
    private void avatarFemale() {

        Bitmap bitmap_body, bitmap_bodyeffect, bitmap_face, bitmap_hair, bitmap_eye_effect,
                bitmap_eyebrow, bitmap_eyeball, bitmap_eye, bitmap_nose, bitmap_mouth,
                bitmap_cloth, bitmap_ear, bitmap_hair_effect, bitmap_mout_effect;

        try {
            bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.f_body, options);
            bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.f_body_effect, options);
            bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
            bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.f_face_1, options);
            bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyebrows_1, options);
            bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
            bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_1, options);
            bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_eff_1, options);
            bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.f_nose_1, options);
            bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_1, options);
            bitmap_mout_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_eff_1, options);
            bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.f_cloth_1, options);
            bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_7, options);
            bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_eff_7, options);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            options.inSampleSize = 3;
            try {
                bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.f_body, options);
                bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.f_body_effect, options);
                bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
                bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.f_face_1, options);
                bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyebrows_1, options);
                bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
                bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_1, options);
                bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_eff_1, options);
                bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.f_nose_1, options);
                bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_1, options);
                bitmap_mout_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_eff_1, options);
                bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.f_cloth_1, options);
                bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_7, options);
                bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_eff_7, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                options.inSampleSize = 5;
                bitmap_body = BitmapFactory.decodeResource(getResources(), R.drawable.f_body, options);
                bitmap_bodyeffect = BitmapFactory.decodeResource(getResources(), R.drawable.f_body_effect, options);
                bitmap_ear = BitmapFactory.decodeResource(getResources(), R.drawable.f_ears_1, options);
                bitmap_face = BitmapFactory.decodeResource(getResources(), R.drawable.f_face_1, options);
                bitmap_eyebrow = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyebrows_1, options);
                bitmap_eyeball = BitmapFactory.decodeResource(getResources(), R.drawable.eyes_back, options);
                bitmap_eye = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_1, options);
                bitmap_eye_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_eyes_eff_1, options);
                bitmap_nose = BitmapFactory.decodeResource(getResources(), R.drawable.f_nose_1, options);
                bitmap_mouth = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_1, options);
                bitmap_mout_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_mouth_eff_1, options);
                bitmap_cloth = BitmapFactory.decodeResource(getResources(), R.drawable.f_cloth_1, options);
                bitmap_hair = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_7, options);
                bitmap_hair_effect = BitmapFactory.decodeResource(getResources(), R.drawable.f_hair_eff_7, options);
            }
        }


        // Full resources first, sampled bitmaps only if this throws OutOfMemoryError.
        // isOutOfMemory records the path that ran, and setImages follows it for every later part
        // change.
        try {
            img_body.setImageResource(R.drawable.f_body);
            img_body_effect.setImageResource(R.drawable.f_body_effect);
            img_ear.setImageResource(R.drawable.f_ears_1);
            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
            img_face.setImageResource(R.drawable.f_face_1);
            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);

            img_eyebrows.setImageResource(R.drawable.f_eyebrows_1);
            img_eye_back.setImageResource(R.drawable.eyes_back);
            img_eye.setImageResource(R.drawable.f_eyes_1);
            img_eye_effect.setImageResource(R.drawable.f_eyes_eff_1);
            img_nose.setImageResource(R.drawable.f_nose_1);
            img_lip.setImageResource(R.drawable.f_mouth_1);
            img_lip_effect.setImageResource(R.drawable.f_mouth_eff_1);
            img_cloth.setImageResource(R.drawable.f_cloth_1);
            img_hair.setImageResource(R.drawable.f_hair_7);
            img_hair_effect.setImageResource(R.drawable.f_hair_eff_7);
            img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
            isOutOfMemory = false;
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            img_body.setImageBitmap(bitmap_body);
            img_body_effect.setImageBitmap(bitmap_bodyeffect);
            img_ear.setImageBitmap(bitmap_ear);
            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
            img_face.setImageBitmap(bitmap_face);
            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);

            img_eyebrows.setImageBitmap(bitmap_eyebrow);
            img_eye_back.setImageBitmap(bitmap_eyeball);
            img_eye.setImageBitmap(bitmap_eye);
            img_eye_effect.setImageBitmap(bitmap_eye_effect);
            img_nose.setImageBitmap(bitmap_nose);
            img_lip.setImageBitmap(bitmap_mouth);
            img_lip_effect.setImageBitmap(bitmap_mout_effect);
            img_cloth.setImageBitmap(bitmap_cloth);
            img_hair.setImageBitmap(bitmap_hair);
            img_hair_effect.setImageBitmap(bitmap_hair_effect);
            img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
            isOutOfMemory = true;
        }


        // Sixteen female tabs: the male list without Mustache And Beard.
        tabLayout.addTab(tabLayout.newTab().setText("FACE"));
        tabLayout.addTab(tabLayout.newTab().setText("HAIR"));
        tabLayout.addTab(tabLayout.newTab().setText("Clothes"));
        tabLayout.addTab(tabLayout.newTab().setText("EYEBROWS"));
        tabLayout.addTab(tabLayout.newTab().setText("Nose"));
        tabLayout.addTab(tabLayout.newTab().setText("EYES"));
        tabLayout.addTab(tabLayout.newTab().setText("EARS"));
        tabLayout.addTab(tabLayout.newTab().setText("Goggles"));
        tabLayout.addTab(tabLayout.newTab().setText("Lips"));
        tabLayout.addTab(tabLayout.newTab().setText("Face Scratch"));
        tabLayout.addTab(tabLayout.newTab().setText("Gadgets"));
        tabLayout.addTab(tabLayout.newTab().setText("Details"));
        tabLayout.addTab(tabLayout.newTab().setText("Other Signs"));

        tabLayout.addTab(tabLayout.newTab().setText("Filled"));
        tabLayout.addTab(tabLayout.newTab().setText("Pattern"));
        tabLayout.addTab(tabLayout.newTab().setText("Theme"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The female adapter also gets the tab count, 16 here, plus the gender type and an extra
        // argument of 1.
        FemalePagerAdapter adapter = new FemalePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), type, 1);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(14);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Unlike the male listener, this one never checks PrefUtils or refreshes the adapter when
        // a tab is selected.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("tab pos", "==" + tab.getPosition());
                flagForMove = tab.getPosition();
                if (tab.getPosition() == 1 || tab.getPosition() == 3 || tab.getPosition() == 4 || tab.getPosition() == 5 || tab.getPosition() == 7) {
                    seekBarMove.setVisibility(View.VISIBLE);
                    textViewIndicator.setVisibility(View.VISIBLE);
                    ivReset.setVisibility(View.VISIBLE);
                } else {
                    seekBarMove.setVisibility(View.GONE);
                    textViewIndicator.setVisibility(View.GONE);
                    ivReset.setVisibility(View.GONE);
                }
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces the part named by cat_type with imageThree, and for cloth, eye, lip and gadgets
     * also places imageTwo on the effect view. It follows isOutOfMemory: sampled bitmaps straight
     * away when true, otherwise full resources with the sampled bitmaps as a fallback. countImg is
     * only kept for eyes. A cat_type that matches no branch changes no view.
     */
    public void setImages(int countImg, String cat_type, int imageOne, int imageTwo, int imageThree) {
        Bitmap one, two, three;
        // All three images are decoded on every call, whatever the category, so the fallback
        // bitmaps exist before any view is changed.
        try {
            one = BitmapFactory.decodeResource(getResources(), imageOne, options);
            two = BitmapFactory.decodeResource(getResources(), imageTwo, options);
            three = BitmapFactory.decodeResource(getResources(), imageThree, options);
        } catch (OutOfMemoryError e) {
            // After a garbage collection request, sampling goes up by one for this call and for
            // every later decode. For example, 2 becomes 3, so each side is a third as long. A
            // second OutOfMemoryError here is not caught.
            System.gc();
            Runtime.getRuntime().gc();
            options.inSampleSize++;
            one = BitmapFactory.decodeResource(getResources(), imageOne, options);
            two = BitmapFactory.decodeResource(getResources(), imageTwo, options);
            three = BitmapFactory.decodeResource(getResources(), imageThree, options);
        }


        try {
            int notify = PrefUtils.loadInt(AvatarMakerActivity.this);
            if (notify == 1) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        } catch (IllegalMonitorStateException ex) {
            ex.printStackTrace();
        }
        // cat_type is compared by reference, so a caller has to pass the Constant fields
        // themselves. An equal string built another way matches no branch.
        if (cat_type == Constant.FACE_CAT_FACE) {
            // Unboxing isOutOfMemory throws NullPointerException if neither avatarMale nor
            // avatarFemale has run.
            if (isOutOfMemory) {
                img_face.setImageBitmap(three);
                // The single space means no face colour has been picked yet, so the default face
                // colour is used. Otherwise the colour saved by setColors is parsed again for the
                // new drawable.
                if (flagForFaceColor.equals(" ")) {
                    img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                try {
                    img_face.setImageResource(imageThree);
                    if (flagForFaceColor.equals(" ")) {
                        img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_face.setImageBitmap(three);
                    if (flagForFaceColor.equals(" ")) {
                        img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                }
            }
        } else if (cat_type == Constant.FACE_CAT_EAR) {
            // Ears take the face colour like the face itself, so both stay the same tint after
            // either one is swapped.
            if (isOutOfMemory) {
                img_ear.setImageBitmap(three);
                if (flagForFaceColor.equals(" ")) {
                    img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                try {
                    img_ear.setImageResource(imageThree);
                    if (flagForFaceColor.equals(" ")) {
                        img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_ear.setImageBitmap(three);
                    if (flagForFaceColor.equals(" ")) {
                        img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                }
            }
        } else if (cat_type == Constant.FACE_CAT_CLOTH) {
            // For categories with an effect view, the base view ends showing imageThree and the
            // effect view shows imageTwo. The cloth colour of the old drawable goes to the new one.
            ColorFilter clothColor = img_cloth.getDrawable().getColorFilter();
            if (isOutOfMemory) {
                img_cloth.setImageBitmap(one);
                img_cloth.setImageBitmap(three);
                img_cloth_effect.setImageBitmap(two);
            } else {
                try {
                    img_cloth.setImageResource(imageOne);
                    img_cloth_effect.setImageResource(imageTwo);
                    img_cloth.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_cloth.setImageBitmap(one);
                    img_cloth.setImageBitmap(three);
                    img_cloth_effect.setImageBitmap(two);
                }
            }
            img_cloth.getDrawable().setColorFilter(clothColor);
        } else if (cat_type == Constant.FACE_CAT_EYEBROW) {
            // Each step replaces the image before it, so the eyebrow view ends up showing
            // imageThree on both paths.
            if (isOutOfMemory) {
                img_eyebrows.setImageBitmap(one);
                img_eyebrows.setImageBitmap(two);
                img_eyebrows.setImageBitmap(three);
            } else {
                try {
                    img_eyebrows.setImageResource(imageOne);
                    img_eyebrows.setImageResource(imageOne);
                    img_eyebrows.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_eyebrows.setImageBitmap(one);
                    img_eyebrows.setImageBitmap(two);
                    img_eyebrows.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_NOSE) {
            if (isOutOfMemory) {
                img_nose.setImageBitmap(one);
                img_nose.setImageBitmap(two);
                img_nose.setImageBitmap(three);
            } else {
                try {
                    img_nose.setImageResource(imageOne);
                    img_nose.setImageResource(imageTwo);
                    img_nose.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_nose.setImageBitmap(one);
                    img_nose.setImageBitmap(two);
                    img_nose.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_EYE) {
            // Remembered for setColors, which forces black eye colour when this value is 3.
            eyePosition = countImg;
            if (isOutOfMemory) {
                img_eye.setImageBitmap(one);
                img_eye_effect.setImageBitmap(two);
                img_eye.setImageBitmap(three);
            } else {
                try {
                    img_eye.setImageResource(imageOne);
                    img_eye_effect.setImageResource(imageTwo);
                    img_eye.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_eye.setImageBitmap(one);
                    img_eye_effect.setImageBitmap(two);
                    img_eye.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.AVATAR_BG) {
            // Clears a tint left by a pattern colour in setColors, so the new image background is
            // drawn without it.
            layoutAvatar.setBackgroundTintList(null);
            if (isOutOfMemory) {
                BitmapDrawable drawableBg = new BitmapDrawable(getResources(), three);
                layoutAvatar.setBackgroundDrawable(drawableBg);

            } else {
                try {
                    layoutAvatar.setBackgroundResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    BitmapDrawable drawableBg = new BitmapDrawable(getResources(), three);
                    layoutAvatar.setBackgroundDrawable(drawableBg);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_GOGGLES) {
            if (isOutOfMemory) {
                img_goggles.setImageBitmap(one);
                img_goggles.setImageBitmap(two);
                img_goggles.setImageBitmap(three);
            } else {
                try {
                    img_goggles.setImageResource(imageOne);
                    img_goggles.setImageResource(imageTwo);
                    img_goggles.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_goggles.setImageBitmap(one);
                    img_goggles.setImageBitmap(two);
                    img_goggles.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_LIP) {
            if (isOutOfMemory) {
                img_lip.setImageBitmap(one);
                img_lip_effect.setImageBitmap(two);
                img_lip.setImageBitmap(three);
            } else {
                try {
                    img_lip.setImageResource(imageOne);
                    img_lip_effect.setImageResource(imageTwo);
                    img_lip.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    img_lip.setImageBitmap(one);
                    img_lip_effect.setImageBitmap(two);
                    img_lip.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_MUSTACHE) {
            if (isOutOfMemory) {
                imgBeard.setImageBitmap(one);
                imgBeard.setImageBitmap(two);
                imgBeard.setImageBitmap(three);
            } else {
                try {
                    imgBeard.setImageResource(imageOne);
                    imgBeard.setImageResource(imageTwo);
                    imgBeard.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    imgBeard.setImageBitmap(one);
                    imgBeard.setImageBitmap(two);
                    imgBeard.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.AVATAR_BG_PATTERN) {
            // The tint list is not cleared here, so a colour picked for patterns stays on a newly
            // chosen pattern image.
            if (isOutOfMemory) {
                BitmapDrawable drawableBg = new BitmapDrawable(getResources(), three);

                layoutAvatar.invalidate();
                layoutAvatar.setBackgroundDrawable(drawableBg);

            } else {
                try {
                    layoutAvatar.invalidate();
                    layoutAvatar.setBackgroundResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    BitmapDrawable drawableBg = new BitmapDrawable(getResources(), three);

                    layoutAvatar.invalidate();
                    layoutAvatar.setBackgroundDrawable(drawableBg);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_STRETCHES) {
            // The scratch view ends showing imageThree; nothing is tinted here.
            if (isOutOfMemory) {
                imgScratches.setImageBitmap(one);
                imgScratches.setImageBitmap(two);
                imgScratches.setImageBitmap(three);
            } else {
                try {
                    imgScratches.setImageResource(imageOne);
                    imgScratches.setImageResource(imageTwo);
                    imgScratches.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    imgScratches.setImageBitmap(one);
                    imgScratches.setImageBitmap(two);
                    imgScratches.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_GADGETS) {
            // Gadgets take the face colour too, using the same single-space check as the face and
            // ear, so they match the skin tint chosen in setColors.
            if (isOutOfMemory) {
                imgGadgets.setImageBitmap(one);
                imgGadgetsEffect.setImageBitmap(two);
                imgGadgets.setImageBitmap(three);

                if (flagForFaceColor.equals(" ")) {
                    imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                try {
                    imgGadgets.setImageResource(imageOne);
                    imgGadgetsEffect.setImageResource(imageTwo);
                    imgGadgets.setImageResource(imageThree);
                    if (flagForFaceColor.equals(" ")) {
                        imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    imgGadgets.setImageBitmap(one);
                    imgGadgetsEffect.setImageBitmap(two);
                    imgGadgets.setImageBitmap(three);

                    if (flagForFaceColor.equals(" ")) {
                        imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                }
            }

        } else if (cat_type == Constant.FACE_CAT_OTHER_SIGNS) {
            if (isOutOfMemory) {
                imgOtherSigns.setImageBitmap(one);
                imgOtherSigns.setImageBitmap(two);
                imgOtherSigns.setImageBitmap(three);
            } else {
                try {
                    imgOtherSigns.setImageResource(imageOne);
                    imgOtherSigns.setImageResource(imageTwo);
                    imgOtherSigns.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    imgOtherSigns.setImageBitmap(one);
                    imgOtherSigns.setImageBitmap(two);
                    imgOtherSigns.setImageBitmap(three);
                }
            }
        } else if (cat_type == Constant.FACE_CAT_DETAILS) {
            if (isOutOfMemory) {
                imgDetailsSign.setImageBitmap(one);
                imgDetailsSign.setImageBitmap(two);
                imgDetailsSign.setImageBitmap(three);
            } else {
                try {
                    imgDetailsSign.setImageResource(imageOne);
                    imgDetailsSign.setImageResource(imageTwo);
                    imgDetailsSign.setImageResource(imageThree);
                } catch (OutOfMemoryError error) {
                    error.printStackTrace();
                    imgDetailsSign.setImageBitmap(one);
                    imgDetailsSign.setImageBitmap(two);
                    imgDetailsSign.setImageBitmap(three);
                }
            }
        }

    }

    /**
     * Changes the hair when cat_type is the hair category constant, compared by reference.
     * imageThree goes to the hair view and hair_effect to the hair-effect view. Unlike setImages
     * it never reads isOutOfMemory and always tries full resources first, with sampled bitmaps as
     * the fallback.
     */
    public void setHairImages(int countImg, String cat_type, int imageOne, int imageTwo,
                              int imageThree, int hair_effect) {

        if (cat_type == Constant.FACE_CAT_HAIR) {
            // Both sampled bitmaps are decoded before the full resources are tried. If
            // OutOfMemoryError happens here it is not caught, because the try starts below.
            Bitmap hair = BitmapFactory.decodeResource(getResources(), imageThree, options);
            Bitmap hair_effe = BitmapFactory.decodeResource(getResources(), hair_effect, options);

            try {
                img_hair.setImageResource(imageThree);
                img_hair_effect.setImageResource(hair_effect);
                // The hair colour is put back on each new hair drawable. Only the hair view is
                // tinted; the effect view keeps its own colours.
                if (flagForHairColor.equals(" ")) {
                    img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_hair.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                }
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                img_hair.setImageBitmap(hair);
                img_hair_effect.setImageBitmap(hair_effe);
                if (flagForHairColor.equals(" ")) {
                    img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_hair.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    /**
     * Tints the cloth drawable with MULTIPLY. Nine exact values of type map to named colours, and
     * any other value is turned into a colour int by the formula below. The parameter type hides
     * the gender field of the same name.
     */
    public void setClothColor(int type) {

        // Adds up to -10840676 + 3 * type. For example, type 100 gives -10840676 + 300 =
        // -10840376, which is used as the colour int. It is computed on every call but used only
        // when type matches none of the nine values below.
        int color = -16777216 + type + 5898240 + type + 38400 + type - 100;
        if (type == 0) {
            // Multiplying by white leaves every pixel as it was, so a type of 0 shows the cloth
            // artwork in its own colours.
            img_cloth.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        } else if (type == 60) {
            img_cloth.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
        } else if (type == 120) {
            img_cloth.getDrawable().setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
        } else if (type == 180) {
            img_cloth.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else if (type == 250) {
            img_cloth.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        } else if (type == 310) {
            img_cloth.getDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        } else if (type == 370) {
            img_cloth.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else if (type == 440) {
            img_cloth.getDrawable().setColorFilter(Color.MAGENTA, PorterDuff.Mode.MULTIPLY);
        } else if (type == 500) {
            img_cloth.getDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            img_cloth.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

    }

    /**
     * Applies colorCode to the target named by colorType. Every branch parses colorCode with
     * Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on anything else. The type argument is only logged.
     */
    public void setColors(int type, String colorCode, String colorType) {
        Log.d("colorcode_get", colorCode + "");
        // colorType is compared by reference, like cat_type in setImages, so callers must pass the
        // Constant.COLOR_TYPE_* fields themselves.
        if (colorType == Constant.COLOR_TYPE_FACE) {
            // Remembered so that setImages can reapply the same tint after face, ear or gadget
            // images are swapped. A new drawable loses the filter set on the old one.
            flagForFaceColor = colorCode;
            img_face.getDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY);
            img_ear.getDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY);
            // ImageView.setColorFilter(int) uses SRC_ATOP, so the body is filled with the flat
            // colour over its opaque pixels rather than multiplied. The filter sits on the view,
            // so it stays when the body drawable changes.
            img_body.setColorFilter(Color.parseColor(colorCode));

        } else if (colorType == Constant.COLOR_TYPE_PATTERN) {

            // ADD blends the tint over the pattern image. The AVATAR_BG branch of setImages clears
            // this tint list so a later plain background is not tinted.
            layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.ADD);
            layoutAvatar.invalidate();
            layoutAvatar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCode)));

        } else if (colorType == Constant.COLOR_TYPE_CLOTH) {
            // Set on the current drawable only and not remembered. Swapping clothes in setImages
            // carries this filter over by copying it from the old drawable.
            img_cloth.getDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY);
        } else if (colorType == Constant.COLOR_TYPE_EYE) {
            Log.i(TAG, "setColors: position-->" + type);
            // After the eye set at position 3 is chosen in setImages, eye colour is forced to
            // black whatever colorCode holds.
            if (eyePosition == 3) {
                img_eye.setColorFilter(Color.BLACK);
                Log.i(TAG, "setColors: type eye " + type);
            } else {
                // Eye colour is a view-level SRC_ATOP filter, so it stays after setImages changes
                // the eye image.
                img_eye.setColorFilter(Color.parseColor(colorCode));
            }
        } else if (colorType == Constant.COLOR_TYPE_LIP) {
            // Lip colour is set on the view, so a later lip swap keeps it. The lip effect view is
            // not tinted.
            img_lip.setColorFilter(Color.parseColor(colorCode));
        } else if (colorType == Constant.COLOR_TYPE_BG_FILLED) {
            Log.i(TAG, "setColors: colorType-->" + colorType);
            // A pattern colour's tint list is dropped first; CLEAR would erase the new colour.
            layoutAvatar.setBackgroundTintList(null);
            layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
            // setBackgroundColor replaces any image background set by the AVATAR_BG or
            // AVATAR_BG_PATTERN branches of setImages.
            layoutAvatar.setBackgroundColor(Color.parseColor(colorCode));
        } else if (colorType == Constant.COLOR_TYPE_HAIR) {
            flagForHairColor = colorCode;
            img_hair.getDrawable().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY);
        } else if (colorType == Constant.COLOR_TYPE_BEARD) {
            // Beard colour is a view-level filter, so it stays when the beard image changes.
            imgBeard.setColorFilter(Color.parseColor(colorCode));
        }

    }


    /**
     * Flattens the avatar, stores it and opens the preview. On older systems without write
     * permission it asks for the permission instead, and onRequestPermissionsResult calls this
     * method again once it is granted.
     */
    private void saveImage() {
        // The move controls stay hidden after saving until a movable tab is selected again.
        seekBarMove.setVisibility(View.GONE);
        textViewIndicator.setVisibility(View.GONE);
        ivReset.setVisibility(View.GONE);
        // The bitmap is drawn at layoutAvatar's current size, including its background and any
        // moved layers.
        finalBitmap = getMainFrameBitmap(layoutAvatar);
        try {
            // Throws PermissionNotGrantedException only on systems before Android 10 when write
            // permission is missing. Any other failure shows up as a null savedImageUri.
            saveImageToExternalStorage(finalBitmap);
            // Null when the MediaStore insert or the file write failed: nothing was saved.
            if (savedImageUri == null) {
                Toast.makeText(this, "Avatar could not be saved.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(AvatarMakerActivity.this, PreviewActivity.class);
            intent.putExtra(Constant.IMAGE_FILE, savedImageUri);
            Toast.makeText(this, "Avatar saved successfully.", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        } catch (PermissionNotGrantedException e) {
            Log.e(TAG, "saveImage: " + e.getLocalizedMessage());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            // The user is asked for write permission with request code 7. The save is not retried
            // here, only after a granted result.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CALLBACK_CONSTANT);
        }
    }

    /**
     * For request code 7, saves again only when every result is granted. Tracing it: [GRANTED]
     * sets granted to true; [GRANTED, DENIED] ends false at the second entry; an empty array, as
     * when the request is cancelled, leaves it false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        switch (requestCode) {
            case PERMISSION_CALLBACK_CONSTANT:
                // saves only when every requested permission was granted
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                    granted = true;
                }
                if (granted) {
                    saveImage();
                }
        }
        // Every result, whatever its code, is still passed to the superclass after the save
        // attempt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Draws the view and all of its children into a new ARGB_8888 bitmap at four bytes per pixel,
     * so a 1080 by 1080 view needs about 4.7 MB. A view with zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    private Bitmap getMainFrameBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Inserts a MediaStore image row, then writes the JPEG through the returned URI. It returns
     * that URI as a string, or null when the bitmap is null or any step throws. In both of those
     * cases the inserted row is deleted, so no empty entry is left.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    String saveViaScopedStorage(ContentResolver resolver, Bitmap bitmap, String fileName) {
        OutputStream fos = null;
        Uri imageUri = null;
        String savedImageLocation = null;

        // A relative path, so it becomes "Pictures/" followed by the app_name string. MediaStore
        // creates that folder under shared storage itself.
        File rootDir = new File(Environment.DIRECTORY_PICTURES, getString(R.string.app_name));

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.TITLE, fileName); //File name
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, rootDir + File.separator);//file location
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());


        try {
            // On Android 10 and later an app can insert into its own MediaStore images without a
            // storage permission, which is why this path never checks one.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (bitmap != null) {
                fos = resolver.openOutputStream(imageUri);
                try {
                    // Quality 50 here, while the legacy path uses 90, so the same avatar is saved
                    // as a smaller file on newer systems. The finally closes the stream even when
                    // compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                } finally {
                    fos.close();
                }
            } else {
                // A null bitmap still produced a row above, so the row is removed and null is
                // returned.
                resolver.delete(imageUri, null, null);
                imageUri = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "saveViaScopedStorage: Exception was thrown: " + e.getLocalizedMessage());
            if (imageUri != null) {
                resolver.delete(imageUri, null, null);
                imageUri = null;
            }
        }
        if (imageUri != null) {
            savedImageLocation = imageUri.toString();
        }

        Log.i(TAG, "saveViaScopedStorage: String URL: " + savedImageLocation);
        return savedImageLocation;
    }


    /**
     * Picks a random name and chooses the storage path by SDK level. Only the path before Android
     * 10 needs the runtime permission, and that check throws before anything is written.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) throws PermissionNotGrantedException {
        // n is 0 to 9999, so names can repeat across saves, for example "Image-42.jpg" twice. The
        // media store keeps both; saveViaLegacy draws again for a name already taken.
        Random generator = new Random();
        int n = generator.nextInt(10000);
        String fname = "Image-" + n + ".jpg";

        // The scoped path sets savedImageUri from its return value. The legacy path sets the field
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savedImageUri = saveViaScopedStorage(getContentResolver(), finalBitmap, fname);
        } else {
            // Checked on every save on older systems, so revoking the permission later brings the
            // request back on the next save.
            if (ActivityCompat.checkSelfPermission(AvatarMakerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                throw new PermissionNotGrantedException(getString(R.string.cant_save_avatar_without_permissions));
            }
            saveViaLegacy(finalBitmap, fname);
        }
    }

    /**
     * Writes the JPEG into a Pictures/Avatar Maker folder on shared external storage, then sets
     * savedImageUri to the file URI, or to null if writing failed.
     */
    private void saveViaLegacy(Bitmap finalBitmap, String fname) {

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/Avatar Maker");
        Log.i(TAG, "saveImageToExternalStorage: directory-->" + myDir);
        // Does nothing when the folder already exists. If it cannot be created, the
        // FileOutputStream below throws and the catch sets savedImageUri to null.
        myDir.mkdirs();
        File imageFile = new File(myDir, fname);
        // A repeated random name is drawn again, so no earlier avatar is replaced.
        while (imageFile.exists()) {
            imageFile = new File(myDir, "Image-" + new Random().nextInt(10000) + ".jpg");
        }
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                // Quality 90. The finally closes the stream even if compress or flush throws.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            // The preview gets this file's URI.
            savedImageUri = Uri.fromFile(imageFile).toString();
        } catch (Exception e) {
            e.printStackTrace();
            savedImageUri = null;
        }
        // The scan adds the file to the media index on its own schedule; the preview already has
        // the file's URI, so no callback is needed.
        MediaScannerConnection.scanFile(AvatarMakerActivity.this, new String[]{imageFile.toString()}, null, null);
    }

    /**
     * Stores the model and category that showVideoAd's dialog passes to the refresh listener. Each
     * call replaces both values, so only the latest pair is used.
     */
    public void setCatName(AvatarModel avatarModel, String cat_type) {
        this.avatarModel = avatarModel;
        catName = cat_type;

    }

    private void loadRewardedVideoAd() {
    }
}
