/*
 * Lists fill colours as round tappable items and sends the chosen colour to the avatar editor.
 * Binding decides for each row whether a rate badge covers it: once the app has been opened more
 * than twice and PrefUtils.loadInt still returns 0, every row past index 7 is locked. Tapping a
 * locked row opens a rating dialog whose positive button records the rating and refreshes all
 * rows. Tapping an unlocked row calls setColors on the one- or two-player editor activity that
 * owns the context.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.activities.SplashActivity;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class FilledColorListAdapter extends RecyclerView.Adapter<FilledColorListAdapter.MyViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private final Context context;
    List<Integer> colorCodeList = new ArrayList<>();
    String[] colorList;
    String colorType;
    boolean isFaceColor;

    /**
     * The context must be the editor activity itself, because the click handler casts it to
     * AvatarMakerActivity or AvatarMaker2pActivity to deliver the colour.
     */
    public FilledColorListAdapter(Context context, String[] colorList, String colorType, List<Integer> colorCodeList) {
        this.context = context;
        this.colorList = colorList;
        this.colorType = colorType;
        this.colorCodeList = colorCodeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Items past the first eight stay locked until the user has rated the app
        if (((PrefUtils.loadInt(context)) == 0) && (SplashActivity.appOpenCount > 2)) {
            // With index 7 as the cut-off, the first eight rows (0 to 7) stay usable, and row 8,
            // the ninth colour, is the first to show the badge.
            if (position > 7) {
                holder.imgRate.setVisibility(View.VISIBLE);
                holder.imgRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = context.getPackageName();
                        try {
                            // The market scheme is tried first; if no activity handles it, the
                            // catch opens the same listing over the web.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
            } else {
                // Visibility is reset in every branch because a recycled holder may still show the
                // badge from an earlier locked row.
                holder.imgRate.setVisibility(View.GONE);
            }
        } else {
            holder.imgRate.setVisibility(View.GONE);
        }

        try {
            holder.img_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The badge visibility set during binding decides between showing the
                        // rating dialog and applying the colour.
                        if (holder.imgRate.getVisibility() == View.VISIBLE) {
                            customRatingDialog(holder);
                        } else {
                            // noOfPlayer selects the editor: 1 means the single-player activity
                            // and any other value the two-player one; a context of another type
                            // makes the cast throw, which the surrounding catch logs.
                            if (MainActivity.noOfPlayer == 1) {
                                ((AvatarMakerActivity) context).setColors(position, colorList[position], colorType);
                                Log.e("cresh80",  "===1");
                            } else {
                                ((AvatarMaker2pActivity) context).setColors(position, colorList[position], colorType);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the row's tap target, its layout and the rate badge, looked up from item_round.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final View img_item;
        private final RelativeLayout relativeLayout;
        private Button buttonColor;
        ImageView imgRate;

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.relative_layout);
            imgRate = view.findViewById(R.id.img_rate_and_video);
            img_item = view.findViewById(R.id.img_item);
        }
    }

    /**
     * Builds a rating prompt for a locked row that cannot be dismissed by tapping outside it.
     */
    private void customRatingDialog(final MyViewHolder holder) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("Photo Frame");
        dialog.setCancelable(false);
        dialog.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!");
        dialog.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName())));
                // Hides this row's badge at once, stores 1 under flagRate and rebinds every row so
                // the lock check runs again for the whole list.
                holder.imgRate.setVisibility(View.GONE);
                PrefUtils.saveInt("flagRate", 1, context);
                notifyDataSetChanged();
            }
        });
        dialog.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
            // Declining changes nothing stored, so the row stays locked and the dialog returns on
            // the next tap.
            public void onClick(DialogInterface dialog1, int which) {
                dialog.setCancelable(true);
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "getItemCount: " + colorList.length);
        return colorList.length;
    }
}
