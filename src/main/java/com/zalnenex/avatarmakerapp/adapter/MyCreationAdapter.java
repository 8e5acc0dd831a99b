/*
 * Shows saved creation images in a RecyclerView, one inflated gallary_item_list row per Image,
 * with the image, its box and two icons sized from the screen's pixel dimensions on each bind.
 * Share sends the item's URI to a system chooser, delete passes the bound position back to the
 * hosting MyCreationActivity, and tapping the image opens a transparent full-screen dialog loaded
 * with Glide. The list and context given to the constructor are stored as references and read on
 * every bind and click.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.MyCreationActivity;
import com.zalnenex.avatarmakerapp.model.Image;
import com.zalnenex.avatarmakerapp.utils.LayManager;

import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ViewHolder> {

    private String TAG = getClass().getSimpleName();
    private ArrayList<Image> imagesList;
    /**
     * Used for resources, starting the share chooser, building the dialog and the delete callback,
     * so it has to be an Activity; the delete click casts it to MyCreationActivity.
     */
    private Context activityContext;

    public MyCreationAdapter(Context activityContext, ArrayList<Image> imagesList) {
        this.imagesList = imagesList;
        this.activityContext = activityContext;
    }

    @Override
    public MyCreationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallary_item_list, parent, false);
        return new MyCreationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Log.i(TAG, "onBindViewHolder: Paths in Adapter: " + imagesList.get(position));
        // The row sets the URI straight on the ImageView, while the full-screen dialog loads the
        // same URI through Glide instead.
        holder.imgAvatar.setImageURI(imagesList.get(position).getImageUri());

        // lay settings
        RelativeLayout.LayoutParams lp = LayManager.relParam(activityContext, 480,400);
        // Margins scale against a 1080x1920 reference, multiplying before dividing so integer
        // division loses less; on a 720x1280 screen top = 22*1280/1920 = 14, sides = 22*720/1080 =
        // 14 (the .67 is dropped) and bottom = 132*1280/1920 = 88.
        int paddingNew=(22*(activityContext.getResources().getDisplayMetrics().heightPixels))/1920 ;
        int paddingNewW=(22*(activityContext.getResources().getDisplayMetrics().widthPixels))/1080 ;
        int paddingNewB=(132*(activityContext.getResources().getDisplayMetrics().heightPixels))/1920 ;
        lp.setMargins(paddingNewW,paddingNew,paddingNewW,paddingNewB);
        holder.imgAvatar.setLayoutParams(lp);


        LinearLayout.LayoutParams lp1 = LayManager.linParam(activityContext, 510,558);
                holder.ll_box.setLayoutParams(lp1);


        // Share icon is pinned to the left edge, inset 100/1080 of the width and 30/1920 of the
        // height, which is 66 and 20 px on a 720x1280 screen.
        RelativeLayout.LayoutParams lperParam = LayManager.relParam(activityContext, 70, 70);
        lperParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int margin1 = (100 * (activityContext.getResources().getDisplayMetrics().widthPixels)) / 1080;
        int marginb1 = (30 * (activityContext.getResources().getDisplayMetrics().heightPixels)) / 1920;
        lperParam.leftMargin = margin1;
        lperParam.bottomMargin = marginb1;
        holder.img_share.setLayoutParams(lperParam);

        // Delete icon mirrors the share icon on the right edge with the same computed margins.
        RelativeLayout.LayoutParams lperParam1 = LayManager.relParam(activityContext, 70, 70);
        lperParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int margin = (100 * (activityContext.getResources().getDisplayMetrics().widthPixels)) / 1080;
        int marginb = (30 * (activityContext.getResources().getDisplayMetrics().heightPixels)) / 1920;
        lperParam1.rightMargin = margin;
        lperParam1.bottomMargin = marginb;
        holder.imgDelete.setLayoutParams(lperParam1);



        // Listeners are rebuilt on every bind and capture the position as it was at bind time, so
        // each click acts on the item index that was current then.
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, activityContext.getResources().getString(R.string.app_name) + " " + "Created By : " +
                        "" + activityContext.getPackageName());
                share.putExtra(Intent.EXTRA_STREAM, imagesList.get(position).getImageUri());
                activityContext.startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyCreationActivity) activityContext).itemClickOnDelete(position);
            }
        });

        holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullscreenDialog(imagesList.get(position).getImageUri());
            }
        });

    }


    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated, so binds reuse them instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private LinearLayout layoutDelete;
        private LinearLayout layoutShare;
        private ImageView img_share;
        private ImageView imgDelete;
        private LinearLayout ll_box;

        public ViewHolder(View view) {
            super(view);
            imgAvatar = view.findViewById(R.id.img_avatar);
            img_share = view.findViewById(R.id.img_share);
            imgDelete = view.findViewById(R.id.img_delete);
            ll_box = view.findViewById(R.id.ll_box);
        }
    }

    /**
     * Opens an untitled dialog with a transparent window background that closes on an outside
     * touch and fills its img_avatar view from the URI through Glide.
     */
    private void fullscreenDialog(Uri uri) {
        final Dialog dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fullscreen_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        ImageView image = dialog.findViewById(R.id.img_avatar);
        Glide.with(activityContext).load(uri).into(image);
        dialog.show();
    }
}
