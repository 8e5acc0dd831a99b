/*
 * Scales a width against 1080 px and a height against 1920 px of the current screen, and the
 * integer division rounds down. For example, on a 720x1280 screen a 300x150 design gives
 * 300*720/1080 = 200 by 150*1280/1920 = 100. Each axis scales on its own, so the aspect ratio
 * follows the screen's.
 */
package com.zalnenex.avatarmakerapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Layout params from sizes drawn on a 1080x1920 screen, scaled to this screen. Each call gives a
 * new object, since callers change its margins.
 */
public class LayManager {

    public static LinearLayout.LayoutParams linParam(Context context, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new LinearLayout.LayoutParams(width * metrics.widthPixels / 1080, height * metrics.heightPixels / 1920);
    }

    public static RelativeLayout.LayoutParams relParam(Context context, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new RelativeLayout.LayoutParams(width * metrics.widthPixels / 1080, height * metrics.heightPixels / 1920);
    }
}
