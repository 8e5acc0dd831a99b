/*
 * Shows hair styles as thumbnails and passes the chosen style's layers to the avatar editor.
 * Binding sizes each thumbnail from the screen width, loads it with Glide, and applies a rate
 * lock: when the app has been opened more than twice and PrefUtils.loadInt returns 0, rows past
 * index 7 show a badge. Tapping a locked row opens a rating dialog. Tapping an unlocked row sends
 * the model's id, its face category and four hair images to setHairImages on the one- or
 * two-player editor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.activities.SplashActivity;
import com.zalnenex.avatarmakerapp.model.HairModel;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import java.util.ArrayList;

public class HairListAdapter extends RecyclerView.Adapter<HairListAdapter.MyViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private final Context context;


    /**
     * Models backing the rows, one per hair style; position indexes straight into this list.
     */
    ArrayList<HairModel> avatarModelArrayList;

    /**
     * The context must be the editor activity, because taps cast it to AvatarMakerActivity or
     * AvatarMaker2pActivity.
     */
    public HairListAdapter(Context context, ArrayList<HairModel> avatarModelArrayList) {
        this.context = context;
        this.avatarModelArrayList = avatarModelArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.i(TAG, "onBindViewHolder: position-->" + position);
        Log.i(TAG, "onBindViewHolder: get position-->" + avatarModelArrayList.get(position));
        // Height is a quarter of the screen width; for example, a screenX of 1080 gives 270
        // pixels.
        holder.imgItem.getLayoutParams().height = MainActivity.screenX / 4;

        // The thumbnail value is passed as an Integer, which Glide treats as a drawable resource
        // id, and is decoded at 150 by 150 rather than at full size.
        Glide.with(context).load(Integer.valueOf(avatarModelArrayList.get(position).
                getThumbImage())).fitCenter().override(150, 150).into(holder.imgItem);

        // The row container gets layout params from LayManager for a 248 by 248 size on every
        // bind.
        LinearLayout.LayoutParams params = LayManager.linParam(context, 248, 248);
        holder.relativeLayout.setLayoutParams(params);

        // Items past the first eight stay locked until the user has rated the app
        if ((PrefUtils.loadInt(context) == 0) && (SplashActivity.appOpenCount > 2)) {
            Log.i(TAG, "onBindViewHolder:PrefUtils.loadInt(context) if--> " + PrefUtils.loadInt(context));
            // Positions 0 to 7 stay open; position 8, the ninth style, is the first locked one.
            if (position > 7) {
                holder.imgRate.setVisibility(View.VISIBLE);
                holder.imgRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i(TAG, "onClick: ");
                        final String appPackageName = context.getPackageName();
                        try {
                            // Opens the listing through the market scheme, falling back to the web
                            // page when no activity can handle that link.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
            } else {
                // Both else branches hide the badge, since a recycled holder may still show it
                // from a locked row.
                holder.imgRate.setVisibility(View.GONE);
            }

        } else {
            Log.i(TAG, "onBindViewHolder:PrefUtils.loadInt(context)else --> " + PrefUtils.loadInt(context));
            holder.imgRate.setVisibility(View.GONE);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The badge visibility set during binding decides between prompting for a
                    // rating and applying the style.
                    if (holder.imgRate.getVisibility() == View.VISIBLE) {
                        customRatingDialog(holder);
                    } else {
                        // noOfPlayer 1 routes to the single-player editor and any other value to
                        // the two-player one; both receive the same six values read from this
                        // row's model.
                        if (MainActivity.noOfPlayer == 1) {
                            ((AvatarMakerActivity) context).setHairImages(
                                    avatarModelArrayList.get(position).getId(),
                                    avatarModelArrayList.get(position).getFaceCategory(),
                                    avatarModelArrayList.get(position).getImgHairBack(),
                                    avatarModelArrayList.get(position).getImgHairBackEffect(),
                                    avatarModelArrayList.get(position).getImgHairFront(),
                                    avatarModelArrayList.get(position).getImgHairFrontEffect());
                        } else {
                            ((AvatarMaker2pActivity) context).setHairImages(
                                    avatarModelArrayList.get(position).getId(),
                                    avatarModelArrayList.get(position).getFaceCategory(),
                                    avatarModelArrayList.get(position).getImgHairBack(),
                                    avatarModelArrayList.get(position).getImgHairBackEffect(),
                                    avatarModelArrayList.get(position).getImgHairFront(),
                                    avatarModelArrayList.get(position).getImgHairFrontEffect());
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // Only OutOfMemoryError is caught here, so other failures in the call, such as
                    // a failed cast, propagate.
                    e.printStackTrace();
                }
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout relativeLayout;
        public ImageView imgItem;
        public ImageView imgRate;

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.relative_layout);
            imgItem = view.findViewById(R.id.img_item);
            imgRate = view.findViewById(R.id.img_rate_and_video);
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
                // Clears this row's badge right away, stores 1 under flagRate and rebinds all rows
                // so each one re-runs the lock check.
                holder.imgRate.setVisibility(View.GONE);
                PrefUtils.saveInt("flagRate", 1, context);
                notifyDataSetChanged();
            }
        });
        dialog.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog1, int which) {
                // Declining stores nothing, so the row remains locked.
                dialog.setCancelable(true);
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return avatarModelArrayList.size();
    }
}
