/*
 * Feeds a RecyclerView of colour swatches, each cell tinted from a list of packed ARGB ints that
 * is either passed in or built from a fixed table. When PrefUtils.loadInt reports 0 and
 * SplashActivity.appOpenCount exceeds 2, every swatch after the first eight shows a lock image.
 * Tapping such a cell opens a dialog offering a store rating or a video ad instead of applying the
 * colour. Tapping a free cell turns its int into a "#"-prefixed hex string and hands it, with the
 * position and colorType, to setColors on whichever avatar activity the context is, chosen by
 * MainActivity.noOfPlayer. The context must therefore be that activity for colour clicks and the
 * video option to do anything.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.activities.SplashActivity;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one list of colour ints for its lifetime; getItemCount, every bind and every click index
 * straight into it, so position i in the grid is always element i of the list.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    private LayoutInflater colorViewInflater;
    /**
     * Packed ARGB ints, one per cell, in display order.
     */
    private final List<Integer> colorCodeList;
    private OnColorPickerListener onColorPickerListener;
    /**
     * Used for inflating, starting store intents, reading screen metrics and, by casting, calling
     * back into the avatar activity; it must be an AvatarMakerActivity or AvatarMaker2pActivity by
     * the time clicks arrive.
     */
    private Context context;
    /**
     * Passed unchanged as the third argument of setColors; it stays null when the adapter is built
     * with the list-taking constructor.
     */
    String colorType;

    /**
     * Uses the caller's list as given and leaves colorType null.
     */
    public ColorPickerAdapter(Context context, List<Integer> colorCodeList) {
        this.colorViewInflater = LayoutInflater.from(context);
        this.colorCodeList = colorCodeList;
        this.context = context;
    }

    /**
     * The palette comes from a static helper because Java allows no instance method call before
     * this(...) has run; afterwards colorType is recorded for later setColors calls.
     */
    public ColorPickerAdapter(Context context, String colorType) {
        this(context, setColorInList(context));
        this.colorViewInflater = LayoutInflater.from(context);
        this.context = context;
        this.colorType = colorType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches and recycles the item view
        // itself.
        View view = colorViewInflater.inflate(R.layout.item_color, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Lock rule: both conditions must hold, otherwise every cell hides the lock image.
        // Example: with loadInt returning 0 and appOpenCount 3, positions 0 to 7 stay free and
        // positions 8 and up show the image.
        if (PrefUtils.loadInt(context) == 0 && SplashActivity.appOpenCount > 2) {
            if (position > 7) {
                holder.imgRate.setVisibility(View.VISIBLE);
                // Tapping the lock image itself goes straight to the store, while a tap elsewhere
                // on a locked cell reaches the item click handler and opens the dialog.
                holder.imgRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = context.getPackageName();
                        try {
                            // Tries the store app's market scheme first; if no activity can handle
                            // it, ActivityNotFoundException sends the same package id to the store
                            // web page instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
            } else {
                // Hiding explicitly matters because holders are recycled: a holder that showed the
                // lock at position 9 may next be bound at position 2.
                holder.imgRate.setVisibility(View.GONE);
            }
        } else {
            // Also clears the image on recycled cells whenever a rebind, such as the one after
            // notifyDataSetChanged, finds the lock conditions no longer met.
            holder.imgRate.setVisibility(View.GONE);
        }
        try {
            // mutate() gives this cell its own drawable state, so setColor tints this swatch alone.
            LayerDrawable layerDrawable = (LayerDrawable) holder.img_item.getBackground().mutate();
            // The item background must be a LayerDrawable holding a GradientDrawable under the id
            // shape; with any other background these casts fail.
            GradientDrawable swatchShape = (GradientDrawable)
                    layerDrawable.findDrawableByLayerId(R.id.shape);

            // setColor takes the packed ARGB int directly, the same value the click handler later
            // turns into a hex string.
            swatchShape.setColor(colorCodeList.get(position));
            // Each cell's container gets its size from LayManager.linParam with 248 by 248 on
            // every bind.
            LinearLayout.LayoutParams params1 = LayManager.linParam(context, 248, 248);
            holder.relativeLayout.setLayoutParams(params1);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, locked ones included; the lock only changes what a tap does.
        return colorCodeList.size();
    }

    public void setOnColorPickerListener(OnColorPickerListener onColorPickerListener) {
        this.onColorPickerListener = onColorPickerListener;
    }

    /**
     * Declared as an inner class so its click handler can reach the enclosing adapter's list,
     * colorType, context and customRatingDialog.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout relativeLayout;
        /**
         * The view whose layered background is tinted in onBindViewHolder.
         */
        View img_item;
        /**
         * Its visibility doubles as the lock flag that the click handler reads.
         */
        private final ImageView imgRate;

        private ViewHolder(View itemView) {
            super(itemView);
            img_item = itemView.findViewById(R.id.img_item);
            relativeLayout = itemView.findViewById(R.id.relative_layout);
            imgRate = itemView.findViewById(R.id.img_rate_and_video);

            // Created once per holder; the position is read at tap time, so the handler stays
            // correct after the holder is rebound to another item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // For an opaque colour the alpha byte stays in the string: #0000FF, stored
                        // as 0xFF0000FF, becomes "#ff0000ff" with eight lowercase digits. If
                        // getAdapterPosition returns -1 because the holder is being removed, get
                        // throws and the catch below absorbs it.
                        String code = "#" + Integer.toHexString(colorCodeList.get(getAdapterPosition()));
                        // A visible lock image means this cell was bound as locked, so the tap
                        // opens the dialog and no colour is applied.
                        if (imgRate.getVisibility() == View.VISIBLE) {
                            customRatingDialog(itemView);
                        } else {
                            // noOfPlayer decides which activity type the context is cast to; if
                            // the context is the other type, the cast throws and the catch below
                            // swallows it, so no colour is applied.
                            if (MainActivity.noOfPlayer == 1) {
                                Log.d("color", "" + code);
                                ((AvatarMakerActivity) context).setColors(getAdapterPosition(), code, colorType);
                                Log.e("cresh80", "===1");
                            } else {
                                Log.d("color11", "" + code);
                                ((AvatarMaker2pActivity) context).setColors(getAdapterPosition(), code, colorType);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Callback shape for delivering a picked colour int; an instance is stored through
     * setOnColorPickerListener.
     */
    public interface OnColorPickerListener {
        void onColorPickerClickListener(int colorCode);
    }

    /**
     * Builds and shows a title-less dialog with three buttons: cancel, rate, and watch a video.
     * Each button first sets all three backgrounds so only the tapped one shows its selected
     * drawable, then closes the dialog.
     */
    private void customRatingDialog(View v) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View dialogView = factory.inflate(R.layout.review_dialog_layout, null);
        final Dialog alertDialog = new Dialog(context);
        // Must run before setContentView, because the framework rejects window feature requests
        // once content has been added.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own drawables visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(dialogView);
        alertDialog.setCanceledOnTouchOutside(true);
        LinearLayout ll_box = dialogView.findViewById(R.id.ll_box);
        LinearLayout ll_rate = dialogView.findViewById(R.id.ll_rate);
        ImageView title = dialogView.findViewById(R.id.title);

        // Sizes come from LayManager.linParam, while margins are scaled by hand as screen height
        // times n over 1920 with integer division. On a 1280-pixel-tall screen, n = 10 gives
        // 1280*10/1920 = 6 pixels and n = 100 gives 66.
        LinearLayout.LayoutParams params = LayManager.linParam(context, 1002, 871);
        ll_box.setLayoutParams(params);
        params = LayManager.linParam(context, 303, 49);
        params.topMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        title.setLayoutParams(params);
        final TextView tv_Cancel = dialogView.findViewById(R.id.tv_cancel);
        final TextView tv_showVideo = dialogView.findViewById(R.id.tv_show_ad);
        final TextView tv_Rate = dialogView.findViewById(R.id.tv_submit);
        // The button row keeps full width and wrapped height; only its top margin scales with the
        // screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = context.getResources().getDisplayMetrics().heightPixels * 100 / 1920;
        ll_rate.setLayoutParams(layoutParams);
        params = LayManager.linParam(context, 260, 90);
        params.rightMargin = context.getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        tv_Cancel.setLayoutParams(params);
        params = LayManager.linParam(context, 240, 90);
        params.leftMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        params.rightMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        tv_Rate.setLayoutParams(params);

        params = LayManager.linParam(context, 280, 90);
        params.leftMargin = context.getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        tv_showVideo.setLayoutParams(params);
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Cancel.setBackgroundResource(R.drawable.selected_no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tv_showVideo.setBackgroundResource(R.drawable.show_video);
                alertDialog.dismiss();

            }
        });
        tv_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Cancel.setBackgroundResource(R.drawable.no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.selected_rate_it);
                tv_showVideo.setBackgroundResource(R.drawable.show_video);
                // Opens the store web page directly, whereas the lock image tries the market
                // scheme first.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(i);
                // The preferences are written before notifyDataSetChanged, so the rebind of every
                // cell runs the lock check in onBindViewHolder after these writes.
                PrefUtils.saveInt("flagRate", 1, context);
                PrefUtils.saveInt("flag_rate_later", 1, context);
                notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        tv_showVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Cancel.setBackgroundResource(R.drawable.no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tv_showVideo.setBackgroundResource(R.drawable.selected_show_video);
                // The dialog closes before the ad is requested, and the same noOfPlayer test as
                // the item click picks whose showVideoAd runs; the adapter is not refreshed on
                // this path.
                alertDialog.dismiss();
                if (MainActivity.noOfPlayer == 1) {
                    ((AvatarMakerActivity) context).showVideoAd();
                } else {
                    ((AvatarMaker2pActivity) context).showVideoAd();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Builds the default palette of 167 colours in fixed order, which matters because the lock
     * rule frees only the first eight. Every literal is in #RRGGBB form, so Color.parseColor
     * yields an opaque int with alpha 0xFF; a malformed string would make it throw
     * IllegalArgumentException.
     */
    private static List<Integer> setColorInList(Context context) {
        List<Integer> colorCodeList = new ArrayList<>();
	colorCodeList.add(Color.parseColor("#FE2424"));
        colorCodeList.add(Color.parseColor("#F42FFF"));
        colorCodeList.add(Color.parseColor("#27B0E6"));
        colorCodeList.add(Color.parseColor("#5B26BC"));
        colorCodeList.add(Color.parseColor("#010BD9"));
        colorCodeList.add(Color.parseColor("#FE3A8A"));
        colorCodeList.add(Color.parseColor("#2EFFFD"));
        colorCodeList.add(Color.parseColor("#34DB01"));
        // Position 8: from this entry on, cells show the lock image whenever the lock conditions
        // hold.
        colorCodeList.add(Color.parseColor("#FAFF38"));
        colorCodeList.add(Color.parseColor("#2B86C7"));
        colorCodeList.add(Color.parseColor("#22246F"));
        colorCodeList.add(Color.parseColor("#233985"));
        colorCodeList.add(Color.parseColor("#702067"));
        colorCodeList.add(Color.parseColor("#CF0E67"));
        colorCodeList.add(Color.parseColor("#4B3A30"));
        colorCodeList.add(Color.parseColor("#663B19"));
        colorCodeList.add(Color.parseColor("#30ADE6"));
        colorCodeList.add(Color.parseColor("#463A86"));
        colorCodeList.add(Color.parseColor("#854582"));
        colorCodeList.add(Color.parseColor("#D86096"));
        colorCodeList.add(Color.parseColor("#655545"));
        colorCodeList.add(Color.parseColor("#794D2A"));
        colorCodeList.add(Color.parseColor("#79C2EB"));
        colorCodeList.add(Color.parseColor("#6E62A4"));
        colorCodeList.add(Color.parseColor("#7476B0"));
        colorCodeList.add(Color.parseColor("#A0709A"));
        colorCodeList.add(Color.parseColor("#E393B6"));
        colorCodeList.add(Color.parseColor("#907668"));
        colorCodeList.add(Color.parseColor("#9A6C3B"));
        colorCodeList.add(Color.parseColor("#FFFFF0"));
        colorCodeList.add(Color.parseColor("#FFFF00"));
        colorCodeList.add(Color.parseColor("#FFFAFA"));
        colorCodeList.add(Color.parseColor("#FFFAF0"));
        colorCodeList.add(Color.parseColor("#FFFACD"));
        colorCodeList.add(Color.parseColor("#FFF8DC"));
        colorCodeList.add(Color.parseColor("#FFF5EE"));
        colorCodeList.add(Color.parseColor("#FFF0F5"));
        colorCodeList.add(Color.parseColor("#FFEFD5"));
        colorCodeList.add(Color.parseColor("#FFEBCD"));
        colorCodeList.add(Color.parseColor("#FFE4E1"));
        colorCodeList.add(Color.parseColor("#FFE4C4"));
        colorCodeList.add(Color.parseColor("#FFE4B5"));
        colorCodeList.add(Color.parseColor("#FFDEAD"));
        colorCodeList.add(Color.parseColor("#FFDAB9"));
        colorCodeList.add(Color.parseColor("#FFD700"));
        colorCodeList.add(Color.parseColor("#FFC0CB"));
        colorCodeList.add(Color.parseColor("#FFB6C1"));
        colorCodeList.add(Color.parseColor("#FFA500"));
        colorCodeList.add(Color.parseColor("#FFA07A"));
        colorCodeList.add(Color.parseColor("#FF8C00"));
        colorCodeList.add(Color.parseColor("#FF7F50"));
        colorCodeList.add(Color.parseColor("#FF69B4"));
        colorCodeList.add(Color.parseColor("#FF6347"));
        colorCodeList.add(Color.parseColor("#FF4500"));
        colorCodeList.add(Color.parseColor("#FF1493"));
        colorCodeList.add(Color.parseColor("#FF00FF"));
        colorCodeList.add(Color.parseColor("#FF00FF"));
        colorCodeList.add(Color.parseColor("#FF0000"));
        colorCodeList.add(Color.parseColor("#FDF5E6"));
        colorCodeList.add(Color.parseColor("#FAFAD2"));
        colorCodeList.add(Color.parseColor("#FAF0E6"));
        colorCodeList.add(Color.parseColor("#FAEBD7"));
        colorCodeList.add(Color.parseColor("#FA8072"));
        colorCodeList.add(Color.parseColor("#F8F8FF"));
        colorCodeList.add(Color.parseColor("#F5FFFA"));
        colorCodeList.add(Color.parseColor("#F5F5F5"));
        colorCodeList.add(Color.parseColor("#F5F5DC"));
        colorCodeList.add(Color.parseColor("#F5DEB3"));
        colorCodeList.add(Color.parseColor("#F5DEB3"));
        colorCodeList.add(Color.parseColor("#F4A460"));
        colorCodeList.add(Color.parseColor("#F0FFFF"));
        colorCodeList.add(Color.parseColor("#F0FFF0"));
        colorCodeList.add(Color.parseColor("#F0F8FF"));
        colorCodeList.add(Color.parseColor("#F0E68C"));
        colorCodeList.add(Color.parseColor("#F08080"));
        colorCodeList.add(Color.parseColor("#EEE8AA"));
        colorCodeList.add(Color.parseColor("#EE82EE"));
        colorCodeList.add(Color.parseColor("#E9967A"));
        colorCodeList.add(Color.parseColor("#E6E6FA"));
        colorCodeList.add(Color.parseColor("#E0FFFF"));
        colorCodeList.add(Color.parseColor("#DDA0DD"));
        colorCodeList.add(Color.parseColor("#DCDCDC"));
        colorCodeList.add(Color.parseColor("#DCDCDC"));
        colorCodeList.add(Color.parseColor("#DB7093"));
        colorCodeList.add(Color.parseColor("#DAA520"));
        colorCodeList.add(Color.parseColor("#DA70D6"));
        colorCodeList.add(Color.parseColor("#D8BFD8"));
        colorCodeList.add(Color.parseColor("#D3D3D3"));
        colorCodeList.add(Color.parseColor("#D2B48C"));
        colorCodeList.add(Color.parseColor("#D2691E"));
        colorCodeList.add(Color.parseColor("#CD853F"));
        colorCodeList.add(Color.parseColor("#CD5C5C"));
        colorCodeList.add(Color.parseColor("#C71585"));
        colorCodeList.add(Color.parseColor("#C0C0C0"));
        colorCodeList.add(Color.parseColor("#BDB76B"));
        colorCodeList.add(Color.parseColor("#BDB76B"));
        colorCodeList.add(Color.parseColor("#BC8F8F"));
        colorCodeList.add(Color.parseColor("#BC8F8F"));
        colorCodeList.add(Color.parseColor("#BA55D3"));
        colorCodeList.add(Color.parseColor("#B8860B"));
        colorCodeList.add(Color.parseColor("#B22222"));
        colorCodeList.add(Color.parseColor("#B0E0E6"));
        colorCodeList.add(Color.parseColor("#B0C4DE"));
        colorCodeList.add(Color.parseColor("#AFEEEE"));
        colorCodeList.add(Color.parseColor("#ADFF2F"));
        colorCodeList.add(Color.parseColor("#ADD8E6"));
        colorCodeList.add(Color.parseColor("#A9A9A9"));
        colorCodeList.add(Color.parseColor("#A52A2A"));
        colorCodeList.add(Color.parseColor("#A52A2A"));
        colorCodeList.add(Color.parseColor("#A0522D"));
        colorCodeList.add(Color.parseColor("#9ACD32"));
        colorCodeList.add(Color.parseColor("#9ACD32"));
        colorCodeList.add(Color.parseColor("#9932CC"));
        colorCodeList.add(Color.parseColor("#98FB98"));
        colorCodeList.add(Color.parseColor("#9400D3"));
        colorCodeList.add(Color.parseColor("#9370DB"));
        colorCodeList.add(Color.parseColor("#90EE90"));
        colorCodeList.add(Color.parseColor("#8FBC8F"));
        colorCodeList.add(Color.parseColor("#8B4513"));
        colorCodeList.add(Color.parseColor("#8B008B"));
        colorCodeList.add(Color.parseColor("#8B0000"));
        colorCodeList.add(Color.parseColor("#8A2BE2"));
        colorCodeList.add(Color.parseColor("#87CEFA"));
        colorCodeList.add(Color.parseColor("#87CEEB"));
        colorCodeList.add(Color.parseColor("#808080"));
        colorCodeList.add(Color.parseColor("#808000"));
        colorCodeList.add(Color.parseColor("#800080"));
        colorCodeList.add(Color.parseColor("#800000"));
        colorCodeList.add(Color.parseColor("#7FFFD4"));
        colorCodeList.add(Color.parseColor("#7FFF00"));
        colorCodeList.add(Color.parseColor("#7CFC00"));
        colorCodeList.add(Color.parseColor("#7B68EE"));
        colorCodeList.add(Color.parseColor("#778899"));
        colorCodeList.add(Color.parseColor("#708090"));
        colorCodeList.add(Color.parseColor("#6B8E23"));
        colorCodeList.add(Color.parseColor("#6A5ACD"));
        colorCodeList.add(Color.parseColor("#696969"));
        colorCodeList.add(Color.parseColor("#66CDAA"));
        colorCodeList.add(Color.parseColor("#6495ED"));
        colorCodeList.add(Color.parseColor("#5F9EA0"));
        colorCodeList.add(Color.parseColor("#556B2F"));
        colorCodeList.add(Color.parseColor("#4B0082"));
        colorCodeList.add(Color.parseColor("#48D1CC"));
        colorCodeList.add(Color.parseColor("#483D8B"));
        colorCodeList.add(Color.parseColor("#4682B4"));
        colorCodeList.add(Color.parseColor("#4169E1"));
        colorCodeList.add(Color.parseColor("#40E0D0"));
        colorCodeList.add(Color.parseColor("#3CB371"));
        colorCodeList.add(Color.parseColor("#32CD32"));
        colorCodeList.add(Color.parseColor("#2F4F4F"));
        colorCodeList.add(Color.parseColor("#2E8B57"));
        colorCodeList.add(Color.parseColor("#228B22"));
        colorCodeList.add(Color.parseColor("#20B2AA"));
        colorCodeList.add(Color.parseColor("#1E90FF"));
        colorCodeList.add(Color.parseColor("#191970"));
        colorCodeList.add(Color.parseColor("#00FFFF"));
        colorCodeList.add(Color.parseColor("#00FF7F"));
        colorCodeList.add(Color.parseColor("#00FF00"));
        colorCodeList.add(Color.parseColor("#00FA9A"));
        colorCodeList.add(Color.parseColor("#00CED1"));
        colorCodeList.add(Color.parseColor("#00BFFF"));
        colorCodeList.add(Color.parseColor("#008080"));
        colorCodeList.add(Color.parseColor("#008000"));
        colorCodeList.add(Color.parseColor("#006400"));
        colorCodeList.add(Color.parseColor("#0000FF"));
        colorCodeList.add(Color.parseColor("#00008B"));
        colorCodeList.add(Color.parseColor("#000080"));
        // A new list is built on each call, so every adapter created this way owns its own list.
        return colorCodeList;
    }
}
