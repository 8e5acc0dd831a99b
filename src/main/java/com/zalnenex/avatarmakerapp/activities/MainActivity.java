/*
 * Builds the home screen and routes each tap to another screen. The male and female images open
 * AvatarMakerActivity with the gender under GENDER_TYPE, the two-player image opens the pair
 * selection, and the creation image opens the saved avatars. The screen width and the player count
 * live in static fields that later screens read, so they hold values only after this activity's
 * onCreate or one of its taps has run. The options menu adds the privacy page, a store rating link
 * and a share chooser.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.utils.Constant;

/**
 * The home screen: a single avatar (male or female), two players, My Creations, and a menu with
 * the privacy policy, rating and sharing.
 */
public class MainActivity extends AppCompatActivity {

    /** The screen width in px; the grids size their thumbnails from it. */
    public static int screenX;
    /** 1 while the single editor is in use, 2 for the two-player editor. */
    public static int noOfPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Read on every onCreate, so a recreated activity, for example after a rotation, refreshes
        // the width the grids use.
        screenX = getResources().getDisplayMetrics().widthPixels;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView imgMale = findViewById(R.id.img_male);
        ImageView imgFemale = findViewById(R.id.img_female);
        ImageView img2p = findViewById(R.id.img_2p);
        ImageView ivCreation = findViewById(R.id.iv_creation);

        imgMale.setOnClickListener(v -> openAvatarMaker(Constant.AVATAR_MALE));
        imgFemale.setOnClickListener(v -> openAvatarMaker(Constant.AVATAR_FEMALE));
        img2p.setOnClickListener(v -> {
            // Set before the pair screen opens, while openAvatarMaker sets 1, so the field follows
            // whichever editor button was tapped last.
            noOfPlayer = 2;
            startActivity(new Intent(MainActivity.this, Select2PCategoryActivity.class));
        });
        ivCreation.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, MyCreationActivity.class)));
    }

    private void openAvatarMaker(String gender) {
        noOfPlayer = 1;
        Intent intent = new Intent(MainActivity.this, AvatarMakerActivity.class);
        intent.putExtra(Constant.GENDER_TYPE, gender);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            return true;
        } else if (id == R.id.menu_rate) {
            try {
                // Tries the store app's own scheme first; on a device with no app for it, the
                // ActivityNotFoundException makes it fall back to the web page for the same
                // package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        } else if (id == R.id.menu_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": http://play.google.com/store/apps/details?id=" + getPackageName());
            // The chooser makes the user pick the sharing app each time, even when a default app
            // for text exists.
            startActivity(Intent.createChooser(share, getString(R.string.share)));
            return true;
        }
        // Ids not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
