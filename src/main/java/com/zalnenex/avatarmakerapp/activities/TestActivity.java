/*
 * A test screen that tints one image and moves it up and down with a seek bar. image_view gets a
 * red MULTIPLY color filter, image_view_eff gets a transparent OVERLAY filter, and the seek bar
 * listener repositions image_view on every progress change.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenex.avatarmakerapp.R;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ImageView imageView = findViewById(R.id.image_view);
        imageView.getDrawable()
                .setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        ImageView imageViewEff = findViewById(R.id.image_view_eff);
        imageViewEff.getDrawable()
                .setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.OVERLAY);
        SeekBar seekBar = findViewById(R.id.seek_bar);
        // Range 0 to 500 with the thumb starting at the midpoint, so that subtracting 250 later
        // gives positions from -250 to 250.
        seekBar.setMax(500);
        seekBar.setProgress(250);

       seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           // Holds the last progress value reported by onProgressChanged.
           int progressChangedValue = 0;
           @Override
           public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               progressChangedValue = progress;
               // setY sets the view's absolute top within its parent, not an offset from its
               // layout position: progress 250 puts the top at y 0, 400 at 150 and 0 at -250
               // pixels.
               imageView.setY(progressChangedValue-250);
           }

           @Override
           public void onStartTrackingTouch(SeekBar seekBar) {
           }

           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {
           }
       });
    }
}
