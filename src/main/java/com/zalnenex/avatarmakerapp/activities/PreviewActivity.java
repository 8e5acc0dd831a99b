/*
 * Shows the finished avatar and shares the saved image file with other apps. The bitmap is read
 * from a static field of the one-player or two-player editor, chosen by MainActivity.noOfPlayer.
 * The image URI comes from the Constant.IMAGE_FILE string extra. Each share button sends that URI
 * in an ACTION_SEND intent, either aimed at one app package or through a chooser. The home button
 * opens a rating dialog whose dismissal returns to MainActivity, and PrefManager flags decide
 * whether the ad methods run or the arroww button is hidden.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.subscription.BuySuscriptionActivity_ads;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.Logger;

import java.io.File;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private static final int MY_REQUEST_CODE = 10;

    //Create Context
    private Context context;

    private boolean isFirstTime = true;

    PrefManager prefManager;

    File file;
    /**
     * Stays null when the IMAGE_FILE extra is missing. The share intents then carry a null stream
     * extra.
     */
    Uri mUriImage;
    ImageView arroww;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_new);
        arroww = findViewById(R.id.arroww);
        prefManager=new PrefManager(this);
        Constant.event("5", "Preview", PreviewActivity.this);
        // On Android 10 and above the controls are set up without a permission check. Older
        // versions require READ_EXTERNAL_STORAGE first, otherwise they request it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            initializeControls();
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                initializeControls();
            } else requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
        }
        initializeControls();

        prefManager=new PrefManager(this);

        // The ad branch runs while ads are on and no subscription or remove-ads purchase is
        // recorded. Otherwise the arrow to the subscription screen is hidden.
        if(prefManager.isSubscriptionDone() != true && prefManager.isAdWork() == true &&
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeads") != true &&
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater") != true)

        {

            loadBannerAd();
            loadInterstitialAds();
        }
        else
        {
            // INVISIBLE rather than GONE, so the arrow's space in the layout is kept.
            arroww.setVisibility(View.INVISIBLE);
        }
        arroww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PreviewActivity.this, BuySuscriptionActivity_ads.class));
            }
        });

    }

    private void initializeControls() {
        //Initialize Context
        context = PreviewActivity.this;


        ImageView iv_avatar = findViewById(R.id.img_avatar);
        ImageView iv_home = findViewById(R.id.iv_home);
        ImageView iv_back = findViewById(R.id.img_back);
        ImageView iv_face_book = findViewById(R.id.iv_facebook);
        ImageView iv_whats_app = findViewById(R.id.iv_whatsapp);
        ImageView iv_hike = findViewById(R.id.iv_hike);
        ImageView iv_insta_gram = findViewById(R.id.iv_instagram);
        ImageView iv_more = findViewById(R.id.iv_more);

        //Set OnClick Listener to above control
        iv_home.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_face_book.setOnClickListener(this);
        iv_whats_app.setOnClickListener(this);
        iv_hike.setOnClickListener(this);
        iv_insta_gram.setOnClickListener(this);
        iv_more.setOnClickListener(this);


        try {
            Bitmap bitmap = null;
            // A value of 1 selects the one-player editor's static finalBitmap, and any other value
            // selects the two-player one. If that field is null, the image view keeps the image
            // set by its layout.
            if (MainActivity.noOfPlayer == 1) {
                bitmap = AvatarMakerActivity.finalBitmap;
            } else {
                bitmap = AvatarMaker2pActivity.finalBitmap;
            }
            if (bitmap != null) {
                iv_avatar.setImageBitmap(bitmap);
            }

            if (getIntent().getStringExtra(Constant.IMAGE_FILE) != null) {
                // The extra arrives as a string and is parsed back into a Uri.
                mUriImage = Uri.parse(getIntent().getStringExtra(Constant.IMAGE_FILE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    void showRateUsDialog() {
        final Dialog dialog = new Dialog(PreviewActivity.this);
        //Create Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Bind Layout for Dialog
        dialog.setContentView(R.layout.custom_dialog_rating);

        //Initialize ID
        ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        ImageView iv_text = dialog.findViewById(R.id.iv_text);
        ImageView iv_rating = dialog.findViewById(R.id.iv_rating);
        LinearLayout ll_box = dialog.findViewById(R.id.ll_box);
        TextView tv_rate = dialog.findViewById(R.id.tv_rate);
        TextView tv_remind = dialog.findViewById(R.id.tv_rate_remind);

        //Set Param For Dialog Box
        LinearLayout.LayoutParams ll_icon = LayManager.linParam(PreviewActivity.this, 270, 270);
        // Top margin scaled from a 1920-pixel base. A 2400-pixel-tall screen gives 2400*100/1920 =
        // 125 pixels.
        ll_icon.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 100) / 1920;
        iv_icon.setLayoutParams(ll_icon);

        LinearLayout.LayoutParams ll_text = LayManager.linParam(PreviewActivity.this, 773, 145);
        ll_text.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 50) / 1920;
        iv_text.setLayoutParams(ll_text);

        LinearLayout.LayoutParams ll_rating = LayManager.linParam(PreviewActivity.this, 640, 100);
        ll_rating.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 10) / 1920;
        iv_rating.setLayoutParams(ll_rating);

        ll_box.setLayoutParams(LayManager.linParam(PreviewActivity.this, 1002, 1253));

        // The same LayoutParams object is given to both buttons, so they share their size and any
        // later change to it affects both.
        LinearLayout.LayoutParams buttonParams = LayManager.linParam(PreviewActivity.this, 570, 110);
        tv_rate.setLayoutParams(buttonParams);
        tv_remind.setLayoutParams(buttonParams);

        //Set on click listener
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store listing page for this app's own package name with ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
                // Records under the key "rate_us" that the rate button was pressed.
                Constant.SaveBool("rate_us", true, PreviewActivity.this);
                dialog.dismiss();
            }
        });

        tv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss listener below starts MainActivity.
                dialog.dismiss();
            }
        });

        // Runs on every dismissal: the rate button, the remind button, and back or an outside tap.
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The intent is built on every click, but only the iv_more branch uses it.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, mUriImage);
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.iv_home) {
            showRateUsDialog();
        } else if (id == R.id.iv_whatsapp) {
            Logger.Log(this, "Share via Whatsapp");
            shareImageViaApp("Whatsapp", "com.whatsapp");
        } else if (id == R.id.iv_facebook) {
            Logger.Log(this, "Share via Facebook");
            shareImageViaApp("Facebook", "com.facebook.katana");
        } else if (id == R.id.iv_instagram) {
            Logger.Log(this, "Share via Instagram");
            shareImageViaApp("Instagram", "com.instagram.android");
        } else if (id == R.id.iv_hike) {
            Logger.Log(this, "Share via Snapchat");
            shareImageViaApp("Snapchat", "com.snapchat.android");
        } else if (id == R.id.iv_more) {
            startActivity(Intent.createChooser(intent, "Share Avatar using"));
        }
    }

    /**
     * setPackage limits the intent to one app. If no activity in that package can handle it,
     * startActivity throws ActivityNotFoundException. The catch shows a "not installed" toast and
     * falls back to the system chooser with the same image URI.
     */
    private void shareImageViaApp(String appNameToDisplay, String packageName) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, mUriImage);

        try {
            share.setPackage(packageName);
            startActivity(share);
        } catch (Exception e) {
            Log.e(TAG, "shareImageViaApp: Exception cought while trying to share image: " + e.getMessage());
            Toast.makeText(getApplicationContext(), appNameToDisplay + " isn't installed", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, mUriImage);
            startActivity(Intent.createChooser(intent, "Share Avatar using"));
        }
    }


    //Implement Ads
    private void loadBannerAd() {
        RelativeLayout mRlAdView = findViewById(R.id.rl_preview_ad_view);
    }

    private void loadInterstitialAds() {
    }

}
