/*
 * Screen where the user picks the pair of avatar types for the two-player editor. Each of the
 * three tiles starts AvatarMaker2pActivity with integer "first" and "second" extras. As the log
 * messages show, 1 pairs with Male and 2 with Female: male-female sends (1, 2), female-female
 * sends (2, 2) and male-male sends (1, 1). Before each launch, collectGarbage asks the runtime for
 * finalization and a collection.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.Logger;

public class Select2PCategoryActivity extends AppCompatActivity {

    ImageView btnBack;
    ImageView ivMF;
    ImageView ivFF;
    ImageView ivMM;

    ImageView ivTitle;

    String type;

    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select2_pcategory);
        Constant.event("2", "Select_category", Select2PCategoryActivity.this);

        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);

        prefManager = new PrefManager(Select2PCategoryActivity.this);
        ivTitle = findViewById(R.id.textview_dmode_title);
        btnBack = findViewById(R.id.btnBack);
        ivMF = findViewById(R.id.iv_mf);
        ivFF = findViewById(R.id.iv_ff);
        ivMM = findViewById(R.id.iv_mm);



        //Set OnclickListener and ImageClickListener
        btnBack.setOnClickListener(v -> {
            Select2PCategoryActivity.this.finish();

        });

        ivMF.setOnClickListener(view -> {
            collectGarbage();
            Logger.Log(Select2PCategoryActivity.this, "Male Female Clicked");
            Intent intent = new Intent(Select2PCategoryActivity.this, AvatarMaker2pActivity.class);
            // "first" and "second" are the extra keys the editor receives, with values 1 and 2 in
            // this screen.
            intent.putExtra("first", 1);
            intent.putExtra("second", 2);
            startActivity(intent);
        });

        ivFF.setOnClickListener(view -> {
            Logger.Log(Select2PCategoryActivity.this, "Female Female Clicked");
            collectGarbage();
            Intent intent = new Intent(Select2PCategoryActivity.this, AvatarMaker2pActivity.class);
            intent.putExtra("first", 2);
            intent.putExtra("second", 2);
            startActivity(intent);
        });

        ivMM.setOnClickListener(view -> {
            collectGarbage();
            Logger.Log(Select2PCategoryActivity.this, "Male Male Clicked");
            Intent intent = new Intent(Select2PCategoryActivity.this, AvatarMaker2pActivity.class);
            intent.putExtra("first", 1);
            intent.putExtra("second", 1);
            startActivity(intent);
        });

    }


    /**
     * Runs pending finalizers and then asks for garbage collection twice. Both are requests that
     * the runtime may ignore, so no memory is guaranteed to be freed before the editor starts.
     */
    void collectGarbage(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

}
