/*
 * Lets the user build two avatars side by side and dress them by picking parts, colours,
 * backgrounds, stickers and speech-bubble text, then saves the combined picture as a JPEG.
 * onCreate reads two gender codes from the intent and loads default parts into two parallel sets
 * of stacked image layers, unsuffixed for the first avatar and ending in 1 for the second. It then
 * builds the tab strip and pager for the first avatar's gender. The public methods setImages,
 * setHairImages, setColors, setClothColor and setFontOnText apply each pick to the set chosen by
 * flagForGender, which the llMale and llFemale rows switch. The background, the sticker and the
 * single bubble live on one shared layout, and face and hair colours sit in string fields shared
 * by both avatars, so later picks keep their tint. Saving draws the whole layout into a bitmap,
 * stores it through MediaStore on API 29 and later or as a plain file before that, and opens the
 * preview with the stored URI.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.ColorListAdapter;
import com.zalnenex.avatarmakerapp.adapter.FemalePagerAdapter;
import com.zalnenex.avatarmakerapp.adapter.FontsListAdapter;
import com.zalnenex.avatarmakerapp.adapter.PagerAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.model.FragmentRefreshListener;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.Logger;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;


public class AvatarMaker2pActivity extends AppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    private ImageView imgBack, imgNext;
    /**
     * Layers of the first avatar, stacked in the layout; every pick made while flagForGender is 1
     * lands in one of these. Each effect view holds its own overlay bitmap beside its base layer,
     * so a colour filter on the base drawable leaves the overlay untouched.
     */
    private ImageView img_hair_back, img_hair_backeffect, img_body,
            img_body_effect, img_ear, img_ear_effect, img_face, img_face_effect,
            img_eyebrows, img_eye_back, img_eye,
            img_eye_effect, img_nose, img_lip, img_lip_effect, img_hair, img_hair_effect, img_cloth, img_cloth_effect, img_goggles, imgScratches
            , imgGadgets, imgGadgetsEffect, imgDetailsSign, imgBeard, imgOtherSigns;


    /**
     * Layers of the second avatar, one for one with the unsuffixed set and told apart by the
     * trailing 1. setImages, setHairImages, setColors and setClothColor write here whenever
     * flagForGender is anything other than 1.
     */
    private ImageView img_hair_back1, img_hair_backeffect1, img_body1,
            img_body_effect1, img_ear1, img_ear_effect1, img_face1, img_face_effect1,
            img_eyebrows1, img_eye_back1, img_eye1,
            img_eye_effect1, img_nose1, img_lip1, img_lip_effect1, img_hair1, img_hair_effect1,
            img_cloth1, img_cloth_effect1, img_goggles1, imgScratches1
            , imgGadgets1, imgGadgetsEffect1, imgDetailsSign1, imgBeard1, imgTransparent1, imgOtherSigns1;


    private final Boolean isOutOfMemory = true;
    private final Boolean isOutOfMemoryMale = isOutOfMemory;
    /**
     * Position passed with the last eye selection, for either avatar. setColors forces black eyes
     * while it is 3.
     */
    int eyePosition;

    /**
     * Last hair colour picked, kept as a string for Color.parseColor. A single space means none
     * has been picked, and the default hair colour resource is used instead. There is one field
     * for both avatars, so a hair picked for either avatar takes the last colour chosen for
     * either.
     */
    String flagForHairColor = " ";
    /**
     * Last skin colour picked, with the same single-space rule as the hair field. Face, ear and
     * gadget picks read it, for whichever avatar is selected, so they match the skin already
     * chosen.
     */
    String flagForFaceColor = " ";
    /**
     * 1 routes picks to the first avatar's views, and any other value routes them to the second's.
     * It starts at 1, and only the llMale and llFemale click handlers change it.
     */
    int flagForGender = 1;
    /**
     * 1 sends text edits to the per-avatar bubble chosen by flagForGender; 2 sends them to the
     * single shared bubble. setImages sets it from the sticker kind.
     */
    int flagForSingleText = 1;

    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    /**
     * Either Constant.AVATAR_MALE or Constant.AVATAR_FEMALE, set in onCreate from the first
     * avatar's gender. In the male-plus-female pair, llMale and llFemale switch it. It is handed
     * to every pager adapter and decides which tab set notifyAdapter rebuilds.
     */
    String type;
    /**
     * Index of the last selected tab. The male tab listeners and notifyAdapter's female listener
     * write it. The listeners installed by firstFemale and setFemaleTab leave it as it was.
     */
    int flagForTab;
    private AvatarModel avatarModel;
    private FragmentRefreshListener fragmentRefreshListener;
    private boolean isSetBg;
    private Boolean isMale;
    /**
     * Container that is captured into the saved picture. Its background is a single shared one, so
     * background picks and filled or pattern colours show behind both avatars whichever avatar is
     * selected.
     */
    private LinearLayout layoutAvatar;
    /**
     * Set by setCatName together with avatarModel, and handed back to the refresh listener from
     * the ad dialog. It holds a single space until then.
     */
    String catName = " ";
    /**
     * Rows that choose which avatar later picks go to; in the male-plus-female pair they also swap
     * the tab set between the male and female lists.
     */
    LinearLayout llMale,llFemale;

    /**
     * rl_2p_male and rl_2p_female hold the per-avatar speech bubbles and rl_2p_single holds the
     * one shared bubble. setImages switches which is visible, and btn_input hides a bubble whose
     * text ends up empty.
     */
    RelativeLayout rl_2p_single,btn_watermark,rl_2p_male,rl_2p_female;
    ImageView btn_watermark1;
    TextView tv_single;
    Button btn_input;
    private ImageView txtTitle;

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    /**
     * The listener is registered from outside this class. showVideoAd calls it only when it is
     * non-null.
     */
    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }

    /**
     * Gender codes read from the intent extras "first" and "second"; onCreate compares them
     * against 1 and 2. secondGender also decides where a beard picked for the second avatar is
     * shown.
     */
    int firstGender;
    int secondGender;
    Bitmap bitmapLayout;
    ImageView iv_chat_bubble_male,iv_chat_bubble_female,ivBubbleSingle;
    TextView tv_text_male,tv_text_female;

    TextView textH1,textH2,textH3,textH4,textH5;
    EditText editText;
    RecyclerView rvTextColor,rvTextFont;
    /**
     * Style box holding the text colour list, the font list and the size buttons. btn_input and a
     * tap on the first avatar's bubble open it; the close and done icons hide it.
     */
    LinearLayout llEditText;
    /**
     * Row holding editText and btn_input. setImages shows it for sticker kinds 2 and 3, and
     * btn_input hides it again once the text is committed.
     */
    RelativeLayout relativelayout_edittext;

    /**
     * Plain sticker image, shown for any sticker kind other than 2 and 3 and hidden when either
     * bubble kind is picked.
     */
    ImageView ivStricker,ivEditTextClose,ivEditTextDone;
    File file ;
    public static final Object obj =  new Object();
    /**
     * Last captured avatar picture. It is a public static field, so it stays reachable after
     * saveImage returns and after this activity is gone.
     */
    public static Bitmap finalBitmap;
    private static final String SHOWCASE_ID = "sequence example";
    /**
     * Result of the last save as a URI string: a content URI from MediaStore on API 29 and later,
     * a file URI before that, or null when the save failed.
     */
    String savedImageUri;
    private ImageView imgTransparent;
    /**
     * Target edge length in pixels, passed to decodeSampledBitmapFromDrawable for every part;
     * onCreate replaces it according to the screen width.
     */
    int scaleValue = 400;

    PrefManager prefManager;
    BitmapFactory.Options options;
    private boolean isViewedTutorial = false;

    /**
     * Builds the screen in this order: layout and window, size rules, view lookups, click
     * handlers, bitmap cache, then the two avatars. The avatar setup has to come last because it
     * uses the views and scaleValue prepared above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_maker2p);
        // FLAG_FULLSCREEN hides the status bar while this window is in front, which gives the
        // avatar area the full screen height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Constant.event("3", "Avatar2", AvatarMaker2pActivity.this);
        options=new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        options.inSampleSize=2;
        options.inJustDecodeBounds=false;
        Toolbar toolbar=findViewById(R.id.toolbar);
        prefManager  = new PrefManager(this);

        // Chooses the decode size from MainActivity.screenX. 720 or less gives 400, 721 to 899
        // gives 500, and 900 and above gives 600, so a 1080-wide screen decodes every part at
        // about 600 pixels.
        if(MainActivity.screenX<=720){
            scaleValue=400;
        }else if(MainActivity.screenX<900){
            scaleValue=500;
        }else{
            scaleValue=600;
        }
        loadRewardedVideoAd();

        btn_watermark = findViewById(R.id.btn_watermark);

        btn_watermark1 = findViewById(R.id.btn_watermark1);
        // Sizes the watermark image in proportion to a 1080 x 1920 reference, and integer division
        // truncates. On a 720 x 1280 screen the width is 720 * 254 / 1080 = 169 and the height is
        // 1280 * 130 / 1920 = 86 pixels. On 1080 x 1920 they come out at exactly 254 and 130.
        RelativeLayout.LayoutParams params1= new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 254 / 1080,  getResources().getDisplayMetrics().heightPixels * 130/ 1920);
        params1.setMargins( 0, 0, 0,10 );
        btn_watermark1.setPadding(0,0,0,10);
        btn_watermark1.setLayoutParams(params1);

        // Any one of the three subscription states hides the watermark button. The hide is posted
        // through a Handler on this thread's looper and runs 100 ms later, after onCreate has
        // returned.
        if (prefManager.isSubscriptionDone() || prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_watermarks") ||  prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater")) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btn_watermark.setVisibility(View.GONE);
                }
            }, 100);
        }
        layoutAvatar=findViewById(R.id.layout_avatar);
        tabLayout = findViewById(R.id.tab_layout);
        imgBack = findViewById(R.id.img_back);
        imgNext = findViewById(R.id.img_next);
        txtTitle = findViewById(R.id.txt_title);
        LinearLayout.LayoutParams params = LayManager.linParam(this, 90, 90);
        imgBack.setLayoutParams(params);
        imgNext.setLayoutParams(params);

        img_hair_back = findViewById(R.id.img_hair_back);
        img_hair_backeffect = findViewById(R.id.img_hair_backeffect);
        img_body = findViewById(R.id.img_body);
        img_body_effect = findViewById(R.id.img_body_effect);
        img_ear = findViewById(R.id.img_ear);
        img_ear_effect = findViewById(R.id.img_ear_effect);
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
        imgTransparent = findViewById(R.id.img_transparent);


        img_hair_back1 = findViewById(R.id.img_hair_back1);
        img_hair_backeffect1 = findViewById(R.id.img_hair_backeffect1);
        img_body1 = findViewById(R.id.img_body1);
        img_body_effect1 = findViewById(R.id.img_body_effect1);
        img_ear1 = findViewById(R.id.img_ear1);
        img_ear_effect1 = findViewById(R.id.img_ear_effect1);
        img_face1 = findViewById(R.id.img_face1);
        img_face_effect1 = findViewById(R.id.img_face_effect1);
        img_eyebrows1 = findViewById(R.id.img_eyebrows1);
        img_eye_back1 = findViewById(R.id.img_eye_back1);
        img_eye1 = findViewById(R.id.img_eye1);
        img_eye_effect1 = findViewById(R.id.img_eye_effect1);
        img_nose1 = findViewById(R.id.img_nose1);
        img_lip1 = findViewById(R.id.img_lip1);
        img_lip_effect1 = findViewById(R.id.img_lip_effect1);
        img_hair1 = findViewById(R.id.img_hair1);
        img_hair_effect1 = findViewById(R.id.img_hair_effect1);
        img_cloth1 = findViewById(R.id.img_cloth1);
        img_cloth_effect1 = findViewById(R.id.img_cloth_effect1);
        img_goggles1 = findViewById(R.id.img_goggles1);
        imgScratches1 = findViewById(R.id.img_scratches1);
        imgGadgets1 = findViewById(R.id.img_gadgets1);
        imgGadgetsEffect1 = findViewById(R.id.img_gadgets_effect1);
        imgDetailsSign1 = findViewById(R.id.img_details_sign1);
        imgOtherSigns1=findViewById(R.id.img_other_signs1);
        imgBeard1 = findViewById(R.id.img_beard1);
        imgTransparent1 = findViewById(R.id.img_transparent1);



        ivStricker = findViewById(R.id.iv_sticker);
        ivEditTextClose = findViewById(R.id.iv_edit_text_close);
        ivEditTextDone = findViewById(R.id.iv_edit_text_donr);
        llEditText = findViewById(R.id.ll_edit_box);
        rvTextColor = findViewById(R.id.rv_text_color);
        rvTextFont = findViewById(R.id.rv_fonts);
        editText = findViewById(R.id.edit_text);
        btn_input = findViewById(R.id.btn_input);

        relativelayout_edittext = findViewById(R.id.relativelayout_edittext);




        rl_2p_single=findViewById(R.id.rl_2p_single);
        rl_2p_male=findViewById(R.id.rl_2p_male);
        rl_2p_female=findViewById(R.id.rl_2p_female);


        iv_chat_bubble_male=findViewById(R.id.iv_chat_bubble_male);
        ivBubbleSingle=findViewById(R.id.iv_single_text);
        iv_chat_bubble_female=findViewById(R.id.iv_chat_bubble_female);

        tv_text_male=findViewById(R.id.tv_text_male);
        tv_text_female=findViewById(R.id.tv_text_female);
        tv_single= findViewById(R.id.tv_text_single);

        textH1=findViewById(R.id.tv_h1);
        textH2=findViewById(R.id.tv_h2);
        textH3=findViewById(R.id.tv_h3);
        textH4=findViewById(R.id.tv_h4);
        textH5=findViewById(R.id.tv_h5);

        viewPager=findViewById(R.id.pager);
        llMale=findViewById(R.id.ll_male);
        llFemale=findViewById(R.id.ll_female);


        // Handlers are attached before any avatar exists. They read only flags and views, and all
        // of these have been looked up above.
        clickEvent();
        int memClass = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // The cache gets one eighth of the per-app heap class. getMemoryClass returns megabytes,
        // so a 64 MB class gives 1024 * 1024 * 64 / 8 = 8,388,608, and because sizeOf counts bytes
        // this limit is in bytes too.
        int cacheSize = 1024 * 1024 * memClass / 8;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Counts each entry by its real pixel memory to match the byte budget; a 400 x 400
                // ARGB_8888 bitmap counts 400 * 400 * 4 = 640,000.
                return bitmap.getByteCount();
            }
        };

        // An exception anywhere in avatar setup is printed and swallowed, which can leave the
        // screen partly built with no message to the user.
        try {
            // A missing extra reads as 1, so an intent without either extra builds two male
            // avatars.
            firstGender=getIntent().getIntExtra("first",1);
            secondGender=getIntent().getIntExtra("second",1);

            Log.e("firstGender", "=="+firstGender);
            Log.e("secondGender", "=="+secondGender);
            // Only three pairs are handled: (1,2) male then female, (2,2) two females, and (1,1)
            // two males. A first female with a second male matches none of them, so no layers are
            // loaded and no tabs are built. The method for the first avatar builds the tabs and
            // the pager; the method for the second only loads images.
            if(firstGender==1 && secondGender==2){
                type= Constant.AVATAR_MALE;
                Constant.SELECT_GENDER = type;
                avatarMale();
                avatarFemale();
            }else if(firstGender==2 && secondGender==2){
                type= Constant.AVATAR_FEMALE;
                Constant.SELECT_GENDER = type;
                firstFemale();
                avatarFemale();
            }else if(firstGender==1 && secondGender==1){
                type=Constant.AVATAR_MALE;
                Constant.SELECT_GENDER = type;
                avatarMale();
                secondMale();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Without a network it shows a toast and returns. With a network it shows a dialog whose
     * positive button passes the stored avatarModel and catName back to the refresh listener and
     * then rebuilds the tabs through notifyAdapter. The dialog is dismissed whether or not a
     * listener is set.
     */
    public void showVideoAd() {
        Logger.Log(this, "Duo Show rewarded ad");
        if (!Config.isNetworkAvailableContex(this)) {
            Toast.makeText(this, getString(R.string.internet_requried_for_rewarded_ad), Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.Log(this, "Duo no ad to show");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sorry));
        builder.setMessage(R.string.no_ad_loaded_message);
        builder.setPositiveButton(R.string.yay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The refresh and the tab rebuild both sit behind this null check, so with no
                // listener registered the button only closes the dialog.
                if (getFragmentRefreshListener() != null) {
                    getFragmentRefreshListener().onRefresh(avatarModel, catName);
                    notifyAdapter();
                }
                dialog.dismiss();
            }
        });
        builder.show();
        loadRewardedVideoAd();
    }

    /**
     * Wires every control on the screen. The text-style handlers share one routing rule:
     * flagForSingleText 2 targets the shared bubble, and otherwise flagForGender picks the first
     * or second avatar's bubble.
     */
    void clickEvent(){

        btn_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // btn_input commits the typed text and opens the style box in the same press. The
                // box becomes visible, receives colour and font lists, and the entry row is closed
                // at the end.
                llEditText.setVisibility(View.VISIBLE);

                // Both lists scroll horizontally and get new adapters on every press. Colours come
                // from Constant.colorListText and fonts from Constant.fontListText, both tagged
                // COLOR_TYPE_TEXT.
                LinearLayoutManager layoutManager = new LinearLayoutManager(AvatarMaker2pActivity.this, RecyclerView.HORIZONTAL, false);
                rvTextColor.setLayoutManager(layoutManager);
                ColorListAdapter colorListAdapter = new ColorListAdapter(AvatarMaker2pActivity.this, Constant.colorListText, Constant.COLOR_TYPE_TEXT);
                rvTextColor.setAdapter(colorListAdapter);

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(AvatarMaker2pActivity.this, RecyclerView.HORIZONTAL, false);
                rvTextFont.setLayoutManager(layoutManager1);
                FontsListAdapter fontsListAdapter = new FontsListAdapter(AvatarMaker2pActivity.this, Constant.fontListText, Constant.COLOR_TYPE_TEXT);
                rvTextFont.setAdapter(fontsListAdapter);

                // The keyboard is closed before the text is copied; hideKeyboard uses the window
                // token of whichever view currently has focus.
                hideKeyboard();
                // The text is copied as a plain string into the bubble chosen by the routing
                // flags, and an empty result hides that bubble. A per-avatar bubble becomes
                // INVISIBLE and keeps its place in the layout, while the shared bubble becomes
                // GONE and gives up its space.
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setText(""+ editText.getText());
                        if (tv_text_male.length()==0){
                            rl_2p_male.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        tv_text_female.setText(""+editText.getText());
                        if (tv_text_female.length()==0){
                            rl_2p_female.setVisibility(View.INVISIBLE);
                        }
                    }
                }else {
                    tv_single.setText(""+editText.getText());
                    if (tv_single.length()==0){
                        rl_2p_single.setVisibility(View.GONE);
                    }

                }

                // The entry row closes whether or not any text was entered.
                relativelayout_edittext.setVisibility(View.GONE);
            }
        });
        // Selecting the first avatar. Only in the male-plus-female pair does this also switch type
        // and rebuild the male tab set. In same-gender pairs both avatars share the tabs built in
        // onCreate, so only the routing flag changes.
        llMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstGender == 1 && secondGender == 2){
                    type = Constant.AVATAR_MALE;
                    flagForGender = 1;
                    setMaleTab();
                }
                // Set again outside the check so that same-gender pairs also switch to the first
                // avatar.
                flagForGender = 1;

            }
        });
        // Selecting the second avatar. As with llMale, the tab set is swapped only in the
        // male-plus-female pair, and the routing flag is set in every case.
        llFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstGender == 1 && secondGender == 2){
                    type = Constant.AVATAR_FEMALE;
                    flagForGender = 2;
                    setFemaleTab();
                }
                flagForGender = 2;
            }
        });
        // Close and done both just hide the style box; text, sizes, colours and fonts already
        // applied stay as they are.
        ivEditTextClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditText.setVisibility(View.GONE);
            }
        });
        ivEditTextDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditText.setVisibility(View.GONE);
            }
        });
        // Tapping the first avatar's bubble reopens the style box so its text can be restyled.
        rl_2p_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditText.setVisibility(View.VISIBLE);
            }
        });

        // The five size buttons H1 to H5 set 35, 30, 25, 20 and 10 on the routed bubble.
        // setTextSize with a bare number uses scaled pixels, so the user's font-size setting still
        // applies.
        textH1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setTextSize(35);
                    }else {
                        tv_text_female.setTextSize(35);
                    }
                }else {
                    tv_single.setTextSize(35);
                }

            }
        });
        textH2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setTextSize(30);
                    }else {
                        tv_text_female.setTextSize(30);
                    }
                }else {
                    tv_single.setTextSize(30);
                }
            }
        });
        textH3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setTextSize(25);
                    }else {
                        tv_text_female.setTextSize(25);
                    }
                }else {
                    tv_single.setTextSize(25);
                }
            }
        });
        textH4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setTextSize(20);
                    }else {
                        tv_text_female.setTextSize(20);
                    }
                }else {
                    tv_single.setTextSize(20);
                }
            }
        });
        textH5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagForSingleText == 1){
                    if (flagForGender == 1){
                        tv_text_male.setTextSize(10);
                    }else {
                        tv_text_female.setTextSize(10);
                    }
                }else {
                    tv_single.setTextSize(10);
                }
            }
        });

        // Leaving through the back icon does the same clean-up as onBackPressed, in the order
        // garbage request, category reset, finish.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectGarbage();
                Constant.catPrefReset(AvatarMaker2pActivity.this);
                finish();
            }
        });

        // Any exception from capture or storage is printed here, and the screen stays open without
        // a toast; a layout that has not been measured is one such case.
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Logger.Log(AvatarMaker2pActivity.this, "Duo Save Avatar");

                    saveImage();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Closes the soft keyboard through the window token of the focused view. Flag 0 hides it
     * however it was shown.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    /**
     * Loads the default male parts into the first avatar's layers, then builds the 18-tab male set
     * and its pager. It is the first-avatar setup for the (1,2) and (1,1) pairs, so in those cases
     * it alone creates the tabs.
     */
    private void avatarMale() {
        // The beard layer is made visible but given a blank transparent image, so nothing shows
        // until a beard is picked.
        imgBeard.setVisibility(View.VISIBLE);

        img_body.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_body, scaleValue, scaleValue));
        img_body_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_body_effect, scaleValue, scaleValue));
        img_face.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_face_1, scaleValue, scaleValue));
        // Face and ear are tinted with MULTIPLY on their drawables. Each pixel is multiplied by
        // the default skin colour, so white areas take on the colour while shading stays darker.
        // Face picks and setColors later replace this filter.
        img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_hair.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_hair_7, scaleValue, scaleValue));
        img_hair_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_hair_eff_7, scaleValue, scaleValue));
        img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_ear.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_ears_1, scaleValue, scaleValue));
        img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_eyebrows.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyebrows_1,scaleValue, scaleValue));
        img_eye_back.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.eyes_back, scaleValue, scaleValue));
        img_eye.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyes_2, scaleValue, scaleValue));
        img_eye_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyes_eff_2, scaleValue, scaleValue));
        // ImageView.setColorFilter with a single colour uses SRC_ATOP, so every opaque eye pixel
        // turns solid black. An eye colour picked through setColors replaces this filter later.
        img_eye.setColorFilter(Color.BLACK);
        img_nose.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_nose_4, scaleValue, scaleValue));
        img_lip.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_mouth_2, scaleValue, scaleValue));
        img_cloth.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_cloth_14, scaleValue, scaleValue));
        imgBeard.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.img_blank_transparent, scaleValue, scaleValue));


        // The tab order fixes which page each tab opens, because the listener passes
        // tab.getPosition() straight to setCurrentItem. The male set has "Mustache And Beard" at
        // index 9, so every later tab sits one index higher than in the female set.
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
         tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

         // The adapter receives the tab count, 18 here, along with type and a trailing 1. Its
         // pages have to line up with the tab order above.
         pagerAdapter=new PagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(),type,1);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to 15 pages built on each side of the current one. With 18 tabs, from the
        // middle of the strip that covers every page.
        viewPager.setOffscreenPageLimit(15);
        // Old page listeners are cleared first, so a later rebuild does not leave two listeners
        // syncing the strip with the pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab records its index in flagForTab and moves the pager. Swipes are mirrored
        // back to the strip by the listener added above.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                flagForTab = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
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

    /**
     * Loads a second male with different hair, eyebrows, eyes, nose and cloth into the suffixed
     * layers. It builds no tabs, because the first avatar's setup has already done so.
     */
    void secondMale(){
        imgBeard1.setVisibility(View.VISIBLE);

        img_body1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_body,scaleValue, scaleValue));
        img_body_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_body_effect, scaleValue, scaleValue));
        img_face1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_face_1, scaleValue, scaleValue));
        img_face1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_hair1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_hair_5, scaleValue, scaleValue));
        img_hair_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_hair_eff_5, scaleValue, scaleValue));
        img_hair1.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_ear1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_ears_1, scaleValue, scaleValue));
        img_ear1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_eyebrows1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyebrows_2, scaleValue, scaleValue));
        img_eye_back1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.eyes_back, scaleValue, scaleValue));
        img_eye1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyes_8, scaleValue, scaleValue));
        img_eye_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_eyes_eff_8, scaleValue, scaleValue));
        img_eye1.setColorFilter(Color.BLACK);
        img_nose1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_nose_5, scaleValue, scaleValue));
        img_lip1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_mouth_2, scaleValue, scaleValue));
        img_cloth1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_cloth_25, scaleValue, scaleValue));
        // Unlike the first male, the second starts with a real beard image instead of a blank one.
        imgBeard1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.m_beard_5, scaleValue, scaleValue));

    }
    /**
     * First-avatar setup for the (2,2) pair: default female parts in the unsuffixed layers, then
     * the 17-tab female set and a FemalePagerAdapter. This method does not touch the beard layer.
     */
    void firstFemale(){
        img_body.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_body, scaleValue, scaleValue));
        img_body_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_body_effect, scaleValue, scaleValue));
        img_ear.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_ears_1, scaleValue, scaleValue));
        img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_face.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_face_1, scaleValue, scaleValue));
        img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_eyebrows.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyebrows_1, scaleValue, scaleValue));
        img_eye_back.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.eyes_back, scaleValue, scaleValue));
        img_eye.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyes_1, scaleValue, scaleValue));
        img_eye_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyes_eff_1, scaleValue, scaleValue));
        img_nose.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_nose_5, scaleValue, scaleValue));
        img_lip.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_mouth_11, scaleValue, scaleValue));
        img_lip_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_mouth_eff_11, scaleValue, scaleValue));
        img_cloth.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_cloth_11, scaleValue, scaleValue));
        img_hair.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_hair_7, scaleValue, scaleValue));
        img_hair_effect.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_hair_eff_7, scaleValue, scaleValue));
        img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        // There is no "Mustache And Beard" tab here, so from "Face Scratch" onward the female
        // indexes run one lower than the male ones.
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
        tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The final argument is 1 here and in notifyAdapter's female branch, but 2 in
        // setFemaleTab.
        FemalePagerAdapter pagerAdapter=new FemalePagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), type,1);
        viewPager.setAdapter(pagerAdapter);
        // With 16 pages on each side, all 17 pages stay built from any tab.
        viewPager.setOffscreenPageLimit(16);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // This listener moves the pager and logs the index, but leaves flagForTab unchanged.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("tab pos", "=="+ tab.getPosition());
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
     * Loads the default female parts into the second avatar's layers for the (1,2) and (2,2) pairs
     * and leaves the tabs to the first avatar's setup. The lip effect overlay is filled here,
     * which the male defaults do not do.
     */
    private void avatarFemale() {
        img_body1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_body, scaleValue, scaleValue));
        img_body_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_body_effect, scaleValue, scaleValue));
        img_ear1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_ears_1, scaleValue, scaleValue));
        img_ear1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_face1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_face_1, scaleValue, scaleValue));
        img_face1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_eyebrows1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyebrows_1,scaleValue, scaleValue));
        img_eye_back1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.eyes_back, scaleValue, scaleValue));
        img_eye1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyes_1, scaleValue, scaleValue));
        img_eye_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_eyes_eff_1, scaleValue, scaleValue));
        img_nose1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_nose_1, scaleValue, scaleValue));
        img_lip1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_mouth_1, scaleValue, scaleValue));
        img_lip_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_mouth_eff_1, scaleValue, scaleValue));
        img_cloth1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_cloth_7, scaleValue, scaleValue));
        img_hair1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_hair_10, scaleValue, scaleValue));
        img_hair_effect1.setImageBitmap(decodeSampledBitmapFromDrawable(R.drawable.f_hair_eff_10, scaleValue, scaleValue));
        img_hair1.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), android.graphics.PorterDuff.Mode.MULTIPLY);


    }

    /**
     * Rebuilds tabs and pager after a fragment refresh. Both lists end with the "Stickers" tab, so
     * the male set has 18 tabs and the female set 17, both with an offscreen limit of 14. type
     * must be non-null; it stays null when onCreate matched no gender pair.
     */
    public void notifyAdapter() {
        // type is compared with equals here, unlike the reference checks in setImages and
        // setColors. Any value other than AVATAR_MALE rebuilds the female set.
        if (type.equals(Constant.AVATAR_MALE)) {
            // Tabs are removed first, so repeated refreshes do not pile up duplicate tabs.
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
            tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // This male adapter is built with three arguments, while avatarMale and setMaleTab
            // also pass a trailing 1.
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), type);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(14);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    flagForTab = tab.getPosition();
                    viewPager.setCurrentItem(tab.getPosition());
                    // When PrefUtils.loadInt returns 1, every tab tap also tells the pager adapter
                    // its data changed. An IllegalMonitorStateException from that call is printed,
                    // and the tab switch above has already happened.
                    try {
                        if(PrefUtils.loadInt(AvatarMaker2pActivity.this)==1){
                            viewPager.getAdapter().notifyDataSetChanged();
                        }
                    }catch (IllegalMonitorStateException e){e.printStackTrace();}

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
        } else {
            // Female rebuild, with the same tab order as firstFemale and setFemaleTab. This
            // listener records flagForTab, unlike the ones those two methods install.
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
            tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            FemalePagerAdapter pagerAdapter = new FemalePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), type,1);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(14);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.e("tab pos", "==" + tab.getPosition());
                    flagForTab = tab.getPosition();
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
     * Swaps in the 17-tab female set for the second avatar of the male-plus-female pair. llFemale
     * calls it after type has become AVATAR_FEMALE.
     */
    void setFemaleTab(){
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
        tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        FemalePagerAdapter pagerAdapter=new FemalePagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), type,2);
        viewPager.setAdapter(pagerAdapter);
        // With 15 pages on each side, starting from the first tab keeps pages 0 to 15 built, and
        // the 17th page loads as it is approached.
        viewPager.setOffscreenPageLimit(15);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Moves the pager only, so flagForTab keeps the value it last had from a male tab.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
     * Restores the 18-tab male set when llMale is tapped in the mixed pair. It matches
     * avatarMale's tab setup, so switching back and forth rebuilds the same pages in the same
     * order.
     */
    void setMaleTab(){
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
        tabLayout.addTab(tabLayout.newTab().setText("Stickers"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
         pagerAdapter=new PagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(),type,1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(15);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                flagForTab = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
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

    /**
     * Applies a chosen part to the avatar picked by flagForGender. All three resources are decoded
     * before the category is checked, even when only one is used. Where several setImageBitmap
     * calls hit the same view, the last one wins. So base layers end up showing the
     * resImg bitmap, and resImgBackEffect shows only on the separate effect views. category
     * is matched by reference, so callers pass the Constant fields themselves.
     */
    public void setImages(int eyePosition,String category, int resImgFrontEffect, int resImgBackEffect, int resImg) {
        Bitmap bitmap1 = decodeSampledBitmapFromDrawable(resImgFrontEffect, scaleValue, scaleValue);
        Bitmap bitmap2 = decodeSampledBitmapFromDrawable(resImgBackEffect, scaleValue, scaleValue);
        Bitmap bitmap3 = decodeSampledBitmapFromDrawable(resImg, scaleValue, scaleValue);

        try {
            // When PrefUtils.loadInt returns 1, every pick first tells the pager adapter its data
            // changed.
            if (PrefUtils.loadInt(AvatarMaker2pActivity.this) == 1) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }catch (IllegalMonitorStateException e){
            e.printStackTrace();
        }

        // For sticker picks, eyePosition acts as a sticker kind. Kind 3 opens the shared bubble
        // with bitmap3 as its frame and shows the text row. Any other kind except 2 shows bitmap3
        // as a plain sticker. Both paths hide the two per-avatar bubbles. Kind 2 is the per-avatar
        // bubble: here it only resets the text row, and the gender branch below then shows the
        // matching bubble.
        if (category == Constant.FACE_ON_STICKERS && eyePosition != 2){
            if (eyePosition == 3){
                flagForSingleText = 2;
                ivStricker.setVisibility(View.GONE);

                rl_2p_single.setVisibility(View.VISIBLE);
                ivBubbleSingle.setImageBitmap(bitmap3);
                relativelayout_edittext.setVisibility(View.VISIBLE);
            }else {
                flagForSingleText = 1;
                rl_2p_single.setVisibility(View.GONE);

                ivStricker.setVisibility(View.VISIBLE);
                ivStricker.setImageBitmap(bitmap3);
                relativelayout_edittext.setVisibility(View.GONE);

            }
            rl_2p_male.setVisibility(View.INVISIBLE);
            rl_2p_female.setVisibility(View.INVISIBLE);
        }else if (category == Constant.FACE_ON_STICKERS){
            flagForSingleText = 1;
            // Clears the previous text so a newly shown per-avatar bubble starts empty.
            editText.setText("");
            relativelayout_edittext.setVisibility(View.VISIBLE);
            ivStricker.setVisibility(View.GONE);
            rl_2p_single.setVisibility(View.GONE);
        }

        // From here on the pick goes to one avatar's layers. The category chain is tested in
        // order, and at most one branch runs for a given category.
        if (flagForGender == 1){
            if (category == Constant.FACE_CAT_FACE) {
                if (isOutOfMemory) {
                    img_face.setImageBitmap(bitmap3);
                    // A single space means no skin colour has been chosen, so the default resource
                    // colour is used. Otherwise the stored string is parsed again, and a string
                    // Color.parseColor cannot read would throw at this point.
                    if (flagForFaceColor.equals(" ")) {
                        img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    try {
                        img_face.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_face.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_face.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_face.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    }

                }

            } else if (category == Constant.FACE_CAT_EAR) {
                if (isOutOfMemory) {
                    img_ear.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    try {
                        img_ear.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_ear.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_ear.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_ear.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    }

                }

            } else if (category == Constant.FACE_CAT_CLOTH) {
                // The cloth colour of the old drawable goes to the new one.
                ColorFilter clothColor = img_cloth.getDrawable().getColorFilter();
                if (isOutOfMemory) {
                    img_cloth.setImageBitmap(bitmap1);
                    img_cloth.setImageBitmap(bitmap3);
                    img_cloth_effect.setImageBitmap(bitmap2);
                } else {
                    try {
                        img_cloth.setImageBitmap(bitmap1);
                        img_cloth_effect.setImageBitmap(bitmap2);
                        img_cloth.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_cloth.setImageBitmap(bitmap1);
                        img_cloth.setImageBitmap(bitmap3);
                        img_cloth_effect.setImageBitmap(bitmap2);
                    }

                }
                // Reapplied after the swap because setImageBitmap installs a new drawable that has
                // no filter. A cloth that was never coloured carries a null filter, which leaves
                // the new cloth untinted.
                img_cloth.getDrawable().setColorFilter(clothColor);

            } else if (category == Constant.FACE_CAT_EYEBROW) {
                if (isOutOfMemory) {
                    img_eyebrows.setImageBitmap(bitmap1);
                    img_eyebrows.setImageBitmap(bitmap2);
                    img_eyebrows.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_eyebrows.setImageBitmap(bitmap1);
                        img_eyebrows.setImageBitmap(bitmap1);
                        img_eyebrows.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_eyebrows.setImageBitmap(bitmap1);
                        img_eyebrows.setImageBitmap(bitmap2);
                        img_eyebrows.setImageBitmap(bitmap3);
                    }

                }

            } else if (category == Constant.FACE_CAT_NOSE) {
                if (isOutOfMemory) {
                    img_nose.setImageBitmap(bitmap1);
                    img_nose.setImageBitmap(bitmap2);
                    img_nose.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_nose.setImageBitmap(bitmap1);
                        img_nose.setImageBitmap(bitmap2);
                        img_nose.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_nose.setImageBitmap(bitmap1);
                        img_nose.setImageBitmap(bitmap2);
                        img_nose.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_EYE) {
                // Saved for setColors, which reads it whichever avatar is selected there.
                this.eyePosition = eyePosition;
                // The eye views get new drawables, but a filter set on the ImageView itself, as
                // avatarMale and setColors do, stays on the view, so the new eyes keep their
                // colour.
                if (isOutOfMemory) {
                    img_eye.setImageBitmap(bitmap1);
                    img_eye_effect.setImageBitmap(bitmap2);
                    img_eye.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_eye.setImageBitmap(bitmap1);
                        img_eye_effect.setImageBitmap(bitmap2);
                        img_eye.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_eye.setImageBitmap(bitmap1);
                        img_eye_effect.setImageBitmap(bitmap2);
                        img_eye.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.AVATAR_BG) {
                // The tint list left by a pattern colour is dropped so the new background shows
                // its own colours. The background belongs to the shared layout, so this branch
                // behaves the same for both avatars.
                layoutAvatar.setBackgroundTintList(null);
                if (isOutOfMemory) {
                    layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                } else {
                    try {
                        layoutAvatar.setBackgroundResource(resImg);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                    }

                }

            } else if (category == Constant.FACE_CAT_GOGGLES) {
                if (isOutOfMemory) {
                    img_goggles.setImageBitmap(bitmap1);
                    img_goggles.setImageBitmap(bitmap2);
                    img_goggles.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_goggles.setImageBitmap(bitmap1);
                        img_goggles.setImageBitmap(bitmap2);
                        img_goggles.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_goggles.setImageBitmap(bitmap1);
                        img_goggles.setImageBitmap(bitmap2);
                        img_goggles.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_LIP) {
                if (isOutOfMemory) {
                    img_lip.setImageBitmap(bitmap1);
                    img_lip_effect.setImageBitmap(bitmap2);
                    img_lip.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_lip.setImageBitmap(bitmap1);
                        img_lip_effect.setImageBitmap(bitmap2);
                        img_lip.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_lip.setImageBitmap(bitmap1);
                        img_lip_effect.setImageBitmap(bitmap2);
                        img_lip.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_MUSTACHE) {
                imgBeard.setImageBitmap(bitmap3);

            } else if (category == Constant.AVATAR_BG_PATTERN) {
                // Pattern backgrounds keep any tint list already set, so a colour chosen through
                // COLOR_TYPE_PATTERN stays over the new pattern. AVATAR_BG clears that tint list
                // instead.
                if (isOutOfMemory) {
                    layoutAvatar.invalidate();
                    layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                } else {
                    try {
                        layoutAvatar.invalidate();
                        layoutAvatar.setBackgroundResource(resImg);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        layoutAvatar.invalidate();
                        layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                    }

                }

            }  else if (category == Constant.FACE_CAT_STRETCHES) {
            if (isOutOfMemory) {
                imgScratches.setImageBitmap(bitmap1);
                imgScratches.setImageBitmap(bitmap2);
                imgScratches.setImageBitmap(bitmap3);
            } else {
                try {
                    imgScratches.setImageBitmap(bitmap1);
                    imgScratches.setImageBitmap(bitmap2);
                    imgScratches.setImageBitmap(bitmap3);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    imgScratches.setImageBitmap(bitmap1);
                    imgScratches.setImageBitmap(bitmap2);
                    imgScratches.setImageBitmap(bitmap3);
                }
            }
        } else if (category == Constant.FACE_CAT_GADGETS) {
            // Gadgets get the same skin-colour MULTIPLY tint as the face and ears, so they follow
            // the skin colour last chosen.
            if (isOutOfMemory) {
                imgGadgets.setImageBitmap(bitmap1);
                imgGadgetsEffect.setImageBitmap(bitmap2);
                imgGadgets.setImageBitmap(bitmap3);
                if (flagForFaceColor.equals(" ")) {
                    imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                try {
                    imgGadgets.setImageBitmap(bitmap1);
                    imgGadgetsEffect.setImageBitmap(bitmap2);
                    imgGadgets.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    imgGadgets.setImageBitmap(bitmap1);
                    imgGadgetsEffect.setImageBitmap(bitmap2);
                    imgGadgets.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        imgGadgets.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imgGadgets.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                }
            }

        } else if (category == Constant.FACE_CAT_OTHER_SIGNS) {
            imgOtherSigns.setImageBitmap(bitmap3);
        } else if (category == Constant.FACE_CAT_DETAILS) {
            if (isOutOfMemory) {
                imgDetailsSign.setImageBitmap(bitmap1);
                imgDetailsSign.setImageBitmap(bitmap2);
                imgDetailsSign.setImageBitmap(bitmap3);
            } else {
                try {
                    imgDetailsSign.setImageBitmap(bitmap1);
                    imgDetailsSign.setImageBitmap(bitmap2);
                    imgDetailsSign.setImageBitmap(bitmap3);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    imgDetailsSign.setImageBitmap(bitmap1);
                    imgDetailsSign.setImageBitmap(bitmap2);
                    imgDetailsSign.setImageBitmap(bitmap3);
                }

            }
        } else if (category == Constant.FACE_ON_STICKERS && eyePosition == 2){
            // Sticker kind 2 for the first avatar: its own bubble becomes visible, ready for the
            // text typed next.
            rl_2p_male.setVisibility(View.VISIBLE);
            flagForSingleText = 1;
        }

        }else {
            // The same chain for the second avatar's suffixed views. The skin colour, the sticker
            // handling above and the shared background all work as in the first branch.
            if (category == Constant.FACE_CAT_FACE) {
                if (isOutOfMemory) {
                    img_face1.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        img_face1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_face1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    try {
                        img_face1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_face1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_face1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_face1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_face1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_face1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    }

                }

            } else if (category == Constant.FACE_CAT_EAR) {
                if (isOutOfMemory) {
                    img_ear1.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        img_ear1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_ear1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    try {
                        img_ear1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_ear1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_ear1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_ear1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            img_ear1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            img_ear1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    }

                }

            } else if (category == Constant.FACE_CAT_CLOTH) {
                // The cloth colour of the old drawable goes to the new one.
                ColorFilter clothColor = img_cloth1.getDrawable().getColorFilter();
                if (isOutOfMemory) {
                    img_cloth1.setImageBitmap(bitmap1);
                    img_cloth1.setImageBitmap(bitmap3);
                    img_cloth_effect1.setImageBitmap(bitmap2);
                } else {
                    try {
                        img_cloth1.setImageBitmap(bitmap1);
                        img_cloth_effect1.setImageBitmap(bitmap2);
                        img_cloth1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_cloth1.setImageBitmap(bitmap1);
                        img_cloth1.setImageBitmap(bitmap3);
                        img_cloth_effect1.setImageBitmap(bitmap2);
                    }

                }
                img_cloth1.getDrawable().setColorFilter(clothColor);

            } else if (category == Constant.FACE_CAT_EYEBROW) {
                if (isOutOfMemory) {
                    img_eyebrows1.setImageBitmap(bitmap1);
                    img_eyebrows1.setImageBitmap(bitmap2);
                    img_eyebrows1.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_eyebrows1.setImageBitmap(bitmap1);
                        img_eyebrows1.setImageBitmap(bitmap1);
                        img_eyebrows1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_eyebrows1.setImageBitmap(bitmap1);
                        img_eyebrows1.setImageBitmap(bitmap2);
                        img_eyebrows1.setImageBitmap(bitmap3);
                    }

                }

            } else if (category == Constant.FACE_CAT_NOSE) {
                if (isOutOfMemory) {
                    img_nose1.setImageBitmap(bitmap1);
                    img_nose1.setImageBitmap(bitmap2);
                    img_nose1.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_nose1.setImageBitmap(bitmap1);
                        img_nose1.setImageBitmap(bitmap2);
                        img_nose1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_nose1.setImageBitmap(bitmap1);
                        img_nose1.setImageBitmap(bitmap2);
                        img_nose1.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_EYE) {
                this.eyePosition = eyePosition;
                if (isOutOfMemory) {
                    img_eye1.setImageBitmap(bitmap1);
                    img_eye_effect1.setImageBitmap(bitmap2);
                    img_eye1.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_eye1.setImageBitmap(bitmap1);
                        img_eye_effect1.setImageBitmap(bitmap2);
                        img_eye1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_eye1.setImageBitmap(bitmap1);
                        img_eye_effect1.setImageBitmap(bitmap2);
                        img_eye1.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.AVATAR_BG) {
                layoutAvatar.setBackgroundTintList(null);
                if (isOutOfMemory) {
                    layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                } else {
                    try {
                        layoutAvatar.setBackgroundResource(resImg);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                    }

                }

            } else if (category == Constant.FACE_CAT_GOGGLES) {
                if (isOutOfMemory) {
                    img_goggles1.setImageBitmap(bitmap1);
                    img_goggles1.setImageBitmap(bitmap2);
                    img_goggles1.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_goggles1.setImageBitmap(bitmap1);
                        img_goggles1.setImageBitmap(bitmap2);
                        img_goggles1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_goggles1.setImageBitmap(bitmap1);
                        img_goggles1.setImageBitmap(bitmap2);
                        img_goggles1.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_LIP) {
                if (isOutOfMemory) {
                    img_lip1.setImageBitmap(bitmap1);
                    img_lip_effect1.setImageBitmap(bitmap2);
                    img_lip1.setImageBitmap(bitmap3);
                } else {
                    try {
                        img_lip1.setImageBitmap(bitmap1);
                        img_lip_effect1.setImageBitmap(bitmap2);
                        img_lip1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        img_lip1.setImageBitmap(bitmap1);
                        img_lip_effect1.setImageBitmap(bitmap2);
                        img_lip1.setImageBitmap(bitmap3);
                    }

                }


            } else if (category == Constant.FACE_CAT_MUSTACHE) {
                // A beard picked for the second avatar lands on imgBeard1 only when the second
                // avatar is male; otherwise it is set on the first avatar's imgBeard.
                if (secondGender==1){
                    imgBeard1.setImageBitmap(bitmap3);
                }else {
                    imgBeard.setImageBitmap(bitmap3);
                }


            } else if (category == Constant.AVATAR_BG_PATTERN) {
                if (isOutOfMemory) {
                    layoutAvatar.invalidate();
                    layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                } else {
                    try {
                        layoutAvatar.invalidate();
                        layoutAvatar.setBackgroundResource(resImg);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        layoutAvatar.invalidate();
                        layoutAvatar.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap3));
                    }

                }

            }  else if (category == Constant.FACE_CAT_STRETCHES) {
                if (isOutOfMemory) {
                    imgScratches1.setImageBitmap(bitmap1);
                    imgScratches1.setImageBitmap(bitmap2);
                    imgScratches1.setImageBitmap(bitmap3);
                } else {
                    try {
                        imgScratches1.setImageBitmap(bitmap1);
                        imgScratches1.setImageBitmap(bitmap2);
                        imgScratches1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        imgScratches1.setImageBitmap(bitmap1);
                        imgScratches1.setImageBitmap(bitmap2);
                        imgScratches1.setImageBitmap(bitmap3);
                    }
                }
            } else if (category == Constant.FACE_CAT_GADGETS) {
                if (isOutOfMemory) {
                    imgGadgets1.setImageBitmap(bitmap1);
                    imgGadgetsEffect1.setImageBitmap(bitmap2);
                    imgGadgets1.setImageBitmap(bitmap3);
                    if (flagForFaceColor.equals(" ")) {
                        imgGadgets1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imgGadgets1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    try {
                        imgGadgets1.setImageBitmap(bitmap1);
                        imgGadgetsEffect1.setImageBitmap(bitmap2);
                        imgGadgets1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            imgGadgets1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            imgGadgets1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        imgGadgets1.setImageBitmap(bitmap1);
                        imgGadgetsEffect1.setImageBitmap(bitmap2);
                        imgGadgets1.setImageBitmap(bitmap3);
                        if (flagForFaceColor.equals(" ")) {
                            imgGadgets1.getDrawable().setColorFilter(getResources().getColor(R.color.default_face_color), PorterDuff.Mode.MULTIPLY);
                        } else {
                            imgGadgets1.getDrawable().setColorFilter(Color.parseColor(flagForFaceColor), PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }

            } else if (category == Constant.FACE_CAT_OTHER_SIGNS) {
                imgOtherSigns1.setImageBitmap(bitmap3);
            } else if (category == Constant.FACE_CAT_DETAILS) {
                if (isOutOfMemory) {
                    imgDetailsSign1.setImageBitmap(bitmap1);
                    imgDetailsSign1.setImageBitmap(bitmap2);
                    imgDetailsSign1.setImageBitmap(bitmap3);
                } else {
                    try {
                        imgDetailsSign1.setImageBitmap(bitmap1);
                        imgDetailsSign1.setImageBitmap(bitmap2);
                        imgDetailsSign1.setImageBitmap(bitmap3);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        imgDetailsSign1.setImageBitmap(bitmap1);
                        imgDetailsSign1.setImageBitmap(bitmap2);
                        imgDetailsSign1.setImageBitmap(bitmap3);
                    }

                }
            }else if (category == Constant.FACE_ON_STICKERS && eyePosition == 2){
                // Sticker kind 2 for the second avatar shows that avatar's own bubble.
                flagForSingleText = 1;
                rl_2p_female.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Hair picks arrive here instead of through setImages, and only FACE_CAT_HAIR, matched by
     * reference, has any effect. The front hair comes from resImg and its overlay from
     * resImgEffect. The hair drawable then gets the shared hair colour by MULTIPLY, or the default
     * colour while flagForHairColor is still a single space.
     */
    public void setHairImages(int eyePosition,String category, int resImgBack, int resImgBackEffect, int resImg, int resImgEffect) {

        if (category == Constant.FACE_CAT_HAIR) {
            Bitmap bitmap1 = decodeSampledBitmapFromDrawable(resImg, scaleValue, scaleValue);
            Bitmap bitmap2 = decodeSampledBitmapFromDrawable(resImgEffect, scaleValue, scaleValue);


            // flagForGender picks which avatar's hair layers change. The retry in the catch
            // repeats the same steps.
            if (flagForGender == 1) {
                try {
                    img_hair.setImageBitmap(bitmap1);
                    img_hair_effect.setImageBitmap(bitmap2);
                if (flagForHairColor.equals(" ")) {
                    img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_hair.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    img_hair.setImageBitmap(bitmap1);
                    img_hair_effect.setImageBitmap(bitmap2);
                    if (flagForHairColor.equals(" ")) {
                        img_hair.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_hair.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                    }
                }

            } else {
                try {
                    img_hair1.setImageBitmap(bitmap1);
                    img_hair_effect1.setImageBitmap(bitmap2);
                if (flagForHairColor.equals(" ")) {
                    img_hair1.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    img_hair1.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    img_hair1.setImageBitmap(bitmap1);
                    img_hair_effect1.setImageBitmap(bitmap2);
                    if (flagForHairColor.equals(" ")) {
                        img_hair1.getDrawable().setColorFilter(getResources().getColor(R.color.default_hair_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        img_hair1.getDrawable().setColorFilter(Color.parseColor(flagForHairColor), PorterDuff.Mode.MULTIPLY);
                    }
                }


            }


        }

    }

    /**
     * Codes 0, 60, 120, 180, 250, 310, 370, 440 and 500 map to named colours; any other code goes
     * through the formula. Either way the tint is a MULTIPLY filter on the drawable, and setImages
     * carries it to a newly picked cloth.
     */
    public void setClothColor(int colorCode) {

        // Codes outside the named set are turned into an ARGB value: 0xFF000000 + 3 * colorCode +
        // 90 * 65536 + 150 * 256 - 100. For colorCode 30 that is 0xFF5A9600 + 90 - 100 =
        // 0xFF5A95F6. The addition starts from a negative int constant, but the resulting 32 bits
        // still form the ARGB word passed to the filter.
        int color = 0xff000000 + colorCode + 90 * 256 * 256 + colorCode + 150 * 256 + colorCode - 100;
        // flagForGender decides which avatar's cloth is tinted; apart from the view, the two
        // branches are the same.
        if (flagForGender == 1) {

            if (colorCode == 0) {
                img_cloth.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 60) {
                img_cloth.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 120) {
                img_cloth.getDrawable().setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 180) {
                img_cloth.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 250) {
                img_cloth.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 310) {
                img_cloth.getDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 370) {
                img_cloth.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 440) {
                img_cloth.getDrawable().setColorFilter(Color.MAGENTA, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 500) {
                img_cloth.getDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            } else {
                img_cloth.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }

        } else {
            if (colorCode == 0) {
                img_cloth1.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 60) {
                img_cloth1.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 120) {
                img_cloth1.getDrawable().setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 180) {
                img_cloth1.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 250) {
                img_cloth1.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 310) {
                img_cloth1.getDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 370) {
                img_cloth1.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 440) {
                img_cloth1.getDrawable().setColorFilter(Color.MAGENTA, PorterDuff.Mode.MULTIPLY);
            } else if (colorCode == 500) {
                img_cloth1.getDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            } else {
                img_cloth1.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }

        }

    }

    /**
     * Applies a picked colour string to the part named by colorFor, matched by reference against
     * the Constant types, on the avatar chosen by flagForGender. Every branch parses the string
     * with Color.parseColor, which accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException on anything it cannot read. Face and hair colours are also stored
     * for later picks. The other types only tint the views as they are now. position is used only
     * in log lines.
     */
    public void setColors(int position, String color, String colorFor) {
        if (flagForGender == 1) {
            if (colorFor == Constant.COLOR_TYPE_FACE) {
                // Stored before tinting, so face, ear and gadget picks made later for either
                // avatar reuse it.
                flagForFaceColor = color;
                img_face.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
                img_ear.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
                // The body gets a filter on the ImageView, which paints the colour solidly over
                // opaque pixels, instead of the MULTIPLY drawable tint used for face and ears.
                img_body.setColorFilter(Color.parseColor(color));
            } else if (colorFor == Constant.COLOR_TYPE_PATTERN) {
                // ADD mode adds the colour to the pattern and brightens it instead of replacing
                // it. The tint list stays until an AVATAR_BG pick or a filled colour clears it.
                layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.ADD);
                layoutAvatar.invalidate();
                layoutAvatar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

            } else if (colorFor == Constant.COLOR_TYPE_CLOTH) {

                img_cloth.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            } else if (colorFor == Constant.COLOR_TYPE_EYE) {
                Log.i(TAG, "setColors: position-->" + position);

                // eyePosition is the field saved by the last eye pick, for either avatar, so eye
                // kind 3 keeps the eyes black whatever colour is chosen.
                if (eyePosition == 3) {
                    img_eye.setColorFilter(Color.BLACK);
                    Log.i(TAG, "setColors: type eye " + position);

                } else {
                    img_eye.setColorFilter(Color.parseColor(color));

                }

            } else if (colorFor == Constant.COLOR_TYPE_LIP) {
                // Lips use the ImageView filter, so the colour covers every opaque pixel of
                // img_lip while the lip effect view keeps its own look.
                img_lip.setColorFilter(Color.parseColor(color));
            } else if (colorFor == Constant.COLOR_TYPE_BG_FILLED) {
                Log.i(TAG, "setColors: colorType-->" + colorFor);

                // A pattern colour's tint list is dropped first; CLEAR would erase the new colour.
                layoutAvatar.setBackgroundTintList(null);
                layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
                layoutAvatar.setBackgroundColor(Color.parseColor(color));
            }
            else if (colorFor == Constant.COLOR_TYPE_HAIR) {
                flagForHairColor = color;
                img_hair.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            } else if (colorFor == Constant.COLOR_TYPE_BEARD) {
                imgBeard.setColorFilter(Color.parseColor(color));
            }  else if (colorFor == Constant.COLOR_TYPE_TEXT) {
                // Text colour goes to the first avatar's bubble or to the shared bubble, following
                // flagForSingleText. It is also applied to the edit field, so the text being typed
                // shows in the same colour.
                if (flagForSingleText == 1){
                    tv_text_male.setTextColor(Color.parseColor(color));
                    editText.setTextColor(Color.parseColor(color));
                }else {
                    tv_single.setTextColor(Color.parseColor(color));
                    editText.setTextColor(Color.parseColor(color));
                }
            }
        }else {
            if (colorFor == Constant.COLOR_TYPE_FACE) {
                flagForFaceColor = color;
                img_face1.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
                img_ear1.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
                img_body1.setColorFilter(Color.parseColor(color));
            } else if (colorFor == Constant.COLOR_TYPE_PATTERN) {
                layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.ADD);
                layoutAvatar.invalidate();
                layoutAvatar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

            } else if (colorFor == Constant.COLOR_TYPE_CLOTH) {

                img_cloth1.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            } else if (colorFor == Constant.COLOR_TYPE_EYE) {
                Log.i(TAG, "setColors: position-->" + position);

                if (eyePosition == 3) {
                    img_eye1.setColorFilter(Color.BLACK);
                    Log.i(TAG, "setColors: type eye " + position);

                } else {
                    img_eye1.setColorFilter(Color.parseColor(color));

                }

            } else if (colorFor == Constant.COLOR_TYPE_LIP) {
                img_lip1.setColorFilter(Color.parseColor(color));
            } else if (colorFor == Constant.COLOR_TYPE_BG_FILLED) {
                Log.i(TAG, "setColors: colorType-->" + colorFor);

                // A pattern colour's tint list is dropped first; CLEAR would erase the new colour.
                layoutAvatar.setBackgroundTintList(null);
                layoutAvatar.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
                layoutAvatar.setBackgroundColor(Color.parseColor(color));
            }
            else if (colorFor == Constant.COLOR_TYPE_HAIR) {
                flagForHairColor = color;
                img_hair1.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            } else if (colorFor == Constant.COLOR_TYPE_BEARD) {
                imgBeard1.setColorFilter(Color.parseColor(color));
            } else if (colorFor == Constant.COLOR_TYPE_TEXT) {
            // Same rule for the second avatar: its own bubble or the shared one, plus the edit
            // field.
            if (flagForSingleText == 1){
                tv_text_female.setTextColor(Color.parseColor(color));
                editText.setTextColor(Color.parseColor(color));
            }else {
                tv_single.setTextColor(Color.parseColor(color));
                editText.setTextColor(Color.parseColor(color));
            }
        }

        }


    }

    /**
     * Loads the typeface from assets/fonts/ plus fontName on every call and applies it to the
     * bubble chosen by the same routing as the size buttons. Typeface.createFromAsset throws a
     * RuntimeException when no such asset exists.
     */
    public void setFontOnText(String fontName){
        if (flagForSingleText == 1){
            if (flagForGender == 1){
                tv_text_male.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/"+fontName));
            }else {
                tv_text_female.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/"+fontName));
            }
        }else {
            tv_single.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/"+fontName));
        }

    }

    /**
     * Captures, stores, then opens the preview with the stored image's URI. When nothing could be
     * stored, a toast says so and no preview opens.
     */
    private void saveImage() {

        // Captures first and then stores, so finalBitmap holds the capture even when storing
        // fails.
        finalBitmap = getMainFrameBitmap(layoutAvatar);
        saveImageToExternalStorage(finalBitmap);
        if (savedImageUri == null) {
            Toast.makeText(this, "Avatar could not be saved.", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent=new Intent(AvatarMaker2pActivity.this, PreviewActivity.class);
        // The preview receives only the URI string under Constant.IMAGE_FILE; the bitmap itself
        // does not travel in the intent.
        intent.putExtra(Constant.IMAGE_FILE, savedImageUri);
        Toast.makeText(this, "Avatar saved successfully.", Toast.LENGTH_SHORT).show();
        startActivity(intent);

    }

    /**
     * Renders the view and all of its children into a new ARGB_8888 bitmap at the view's current
     * size, so the picture matches the screen, background included. A view that has not been laid
     * out has width 0, and Bitmap.createBitmap throws IllegalArgumentException for that. A 1080 x
     * 1080 view takes 1080 * 1080 * 4 = 4,665,600 bytes.
     */
    private Bitmap getMainFrameBitmap(View view){
        Bitmap bitmap=Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Inserts a MediaStore row for a JPEG under Pictures/ plus the app name, then streams the
     * bitmap into it at quality 50. It returns the content URI as a string. When the bitmap is
     * null or any step fails it returns null, and a row it already created is removed again.
     */
    String saveViaScopedStorage(ContentResolver resolver, Bitmap imageBitmap, String image_name){

        String dir_name = getString(R.string.app_name);
        // Environment.DIRECTORY_PICTURES is just the folder name "Pictures", so path is the
        // relative "Pictures/<app name>" that RELATIVE_PATH expects, not an absolute location on
        // disk.
        File path = new File(Environment.DIRECTORY_PICTURES, dir_name);
        Uri uri = null;
        OutputStream out = null;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, image_name);
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, image_name);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); // For JPEG;
        // RELATIVE_PATH exists only from API 29 on, which matches the Q check in
        // saveImageToExternalStorage that guards the call to this method.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, path + File.separator);
        contentValues.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        try {
            // If insert gives no row, uri stays null through the rest of the method, and since
            // retString is set only from a non-null uri the result is null.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageBitmap != null) {
                out = resolver.openOutputStream(uri);
                try {
                    // Finally, write the bitmap to the output stream that you opened.
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                } finally {
                    // Closing in finally releases the stream even when compress throws. The
                    // exception then reaches the outer catch, which removes the row.
                    out.close();
                }
            } else {
                // If the bitmap is null, then delete the entry in the database.
                resolver.delete(uri, null, null);
                uri = null;
            }
        } catch (Exception exp) {
            Log.e(TAG, "saveViaScopedStorage: Exception was thrown: " + exp.getLocalizedMessage());
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
                uri = null;
            }
        }
        String retString = null;
        if (uri != null)
            retString = uri.toString();
        Log.i(TAG, "saveViaScopedStorage: String URL: " + retString);
        return retString;
    }



    /**
     * File names run from Image-0.jpg to Image-9999.jpg, so they can repeat. On the pre-29 path a
     * name already taken is drawn again. savedImageUri ends null when nothing was saved.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {
        String fileName = "Image-" + new Random().nextInt(10000) + ".jpg";
        // API 29 and later save through MediaStore. Earlier versions write the file directly into
        // the public Pictures folder, which on those versions needs the storage write permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            savedImageUri = saveViaScopedStorage(getContentResolver(), finalBitmap, fileName);
            if (savedImageUri == null){
                Log.e(TAG, "saveImageToExternalStorage: Something went wrong with saving the file");
            }
        } else {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            // The folder "Avatar Maker" sits under the public Pictures directory. mkdirs returns
            // false when the folder already exists; that result is not checked, and a real failure
            // surfaces in the write below.
            File myDir = new File(root + "/Avatar Maker");
            Log.i(TAG, "saveImageToExternalStorage: directory-->"+myDir);
            myDir.mkdirs();
            File file = new File (myDir, fileName);
            while (file.exists ()) file = new File (myDir, "Image-" + new Random().nextInt(10000) + ".jpg");
            // A write error leaves savedImageUri null. The media scan below runs either way.
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Quality 90 here against 50 on the MediaStore path, so the same avatar gives
                    // a larger file on older devices.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                } finally {
                    out.close();
                }
                savedImageUri = Uri.fromFile(file).toString();
            } catch (Exception e) {
                e.printStackTrace();
                savedImageUri = null;
            }
            // The scan adds the file to the media index on its own schedule; the preview already
            // has the file's URI, so no callback is needed.
            MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, null);
        }

    }

    private void loadRewardedVideoAd() {
    }


    /**
     * Asks the runtime to run pending finalizers and to collect garbage. Both are requests the VM
     * may defer, so no memory is certain to be freed by the time this returns.
     */
    void collectGarbage(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * super finishes the activity first. The category reset and the garbage request still run
     * afterwards within this same call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constant.catPrefReset(AvatarMaker2pActivity.this);
        collectGarbage();
    }

    /**
     * Bitmap cache keyed by string and sized in bytes. It is created in onCreate and must exist
     * before either cache helper below is called.
     */
    private LruCache<String, Bitmap> mMemoryCache;

    /**
     * Keeps the first bitmap stored under a key, and a later add for the same key is skipped. The
     * lookup also marks that key as recently used. LruCache throws on a null key or a null bitmap.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return mMemoryCache.get(key);
    }

    /**
     * Decodes the resource in two passes. The bounds pass reads only the size,
     * calculateInSampleSize turns that size into a divisor, and the second pass decodes at that
     * divisor, so a large drawable never needs its full size in memory. A new Options object is
     * made on every call, so the bounds flag cannot carry over into another decode.
     */
    public Bitmap decodeSampledBitmapFromDrawable(int imageResId, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();/*When this flag is set, the decode methods won't allocate memory for the pixel array, but will still return the Bitmap's dimensions.*/
        options.inJustDecodeBounds = true;
        // With the bounds flag on this call returns null; only options.outWidth and outHeight are
        // used afterwards.
        BitmapFactory.decodeResource(getResources(), imageResId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), imageResId, options);
    }

    /**
     * Returns 1 unless a side exceeds its target; otherwise it divides the shorter side by its
     * target and rounds. For a 1200 x 800 drawable and a 400 target, width is larger, so the
     * result is round(800 / 400) = 2. For 1000 x 1000 it uses width: round(2.5) = 3, and
     * BitmapFactory rounds a divisor down to a power of two, so 3 acts as 2.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;//1 means don't downsample
        // Only one side needs to exceed its target. A 500 x 300 image with a 400 target enters
        // here, but round(300 / 400) = round(0.75) = 1 keeps it at full size. In 900 x 150 the
        // short side is under half the target and rounds to 0, which BitmapFactory treats as 1.
        if (height > reqHeight || width > reqWidth) {// Larger than requested: downsample
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Keeps the model and category name that the dialog in showVideoAd hands back to the refresh
     * listener; until this is called, that listener would receive a null model.
     */
    public void setCatName(AvatarModel avatarModel, String catName) {
        this.avatarModel = avatarModel;
        this.catName = catName;
    }


}
