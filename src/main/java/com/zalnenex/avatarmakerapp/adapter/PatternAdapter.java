/*
 * Shows avatar-part thumbnails for one category in a RecyclerView and applies the tapped part to
 * the hosting avatar maker activity, either one-player or two-player. Binding decides for each row
 * whether a rate icon or a video-ad icon is shown. That choice uses an ad flag, several stored
 * preferences and the row position, and only the "Theme" and "Pattern0" categories get this check.
 * A tap on a row with an icon opens a rate dialog or goes straight to the host's video ad, while a
 * row without an icon calls setImages at once. When the host calls the registered listener's
 * onRefresh, the part is applied, a per-category preference is saved as true and every row
 * rebinds.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.model.FragmentRefreshListener;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.subscription.BuySuscriptionActivity_ads;
import com.zalnenex.avatarmakerapp.utils.CircleImageView;
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import java.util.ArrayList;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.MyViewHolder> {

    /**
     * Runtime simple class name, used as the log tag for bind, click and count messages.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Indexed by adapter position both while binding and inside the click handler.
     */
    ArrayList<AvatarModel> avatarModelArrayList;
    /**
     * Compared case-insensitively against "Theme" and "Pattern0" when binding, and passed to the
     * host and the dialog on tap.
     */
    String catName;
    /**
     * Must be the hosting AvatarMakerActivity or AvatarMaker2pActivity, since it is cast to one of
     * them for listener registration, row taps and the dialog's ad button.
     */
    private Context context;


    /**
     * Leaves context, list and category null. getItemCount and onBindViewHolder dereference them,
     * so only the three-argument constructor yields a usable adapter.
     */
    public PatternAdapter() {
    }

    public PatternAdapter(Context context, ArrayList<AvatarModel> avatarModelArrayList, String catName) {
        this.context = context;
        this.avatarModelArrayList = avatarModelArrayList;
        this.catName = catName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, but the parent is still
        // passed so the layout's root params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round, parent, false);
        // Register the refresh listener with whichever avatar maker activity hosts this adapter
        try {
            ((AvatarMakerActivity) context).setFragmentRefreshListener(new FragmentRefreshListener() {
                @Override
                public void onRefresh(AvatarModel avatarModel, String catName) {
                    ((AvatarMakerActivity) context).setImages(avatarModel.getId(), avatarModel.getFaceCategory(), avatarModel.getImgFrontEffect(), avatarModel.getImgBackEffect(), avatarModel.getImg());
                    // The listener's own catName argument, not the field, picks which preference
                    // is saved, and then all rows rebind.
                    setShowAdCatPrefAndNotify(catName);
                }
            });
        } catch (ClassCastException e) {
        }
        // Both casts run on every holder creation. A failed cast is swallowed, so only the
        // activity type the context really is gets a listener, and a context of neither type gets
        // none.
        try {
            ((AvatarMaker2pActivity) context).setFragmentRefreshListener(new FragmentRefreshListener() {
                @Override
                public void onRefresh(AvatarModel avatarModel, String catName) {
                    ((AvatarMaker2pActivity) context).setImages(avatarModel.getId(), avatarModel.getFaceCategory(), avatarModel.getImgFrontEffect(), avatarModel.getImgBackEffect(), avatarModel.getImg());
                    setShowAdCatPrefAndNotify(catName);
                }
            });
        } catch (ClassCastException e) {
        }

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Log.i(TAG, "onBindViewHolder: position-->" + position + "-->" + avatarModelArrayList.get(position).getThumbImage() + "-id-->" + avatarModelArrayList.get(position).getId());
        // Integer.valueOf selects Glide's Integer overload, which loads the thumbnail as a
        // resource id. The image is decoded at 150 by 150 pixels and fitted inside without
        // cropping.
        Glide.with(context).load(Integer.valueOf(avatarModelArrayList.get(position).getThumbImage())).fitCenter().override(150, 150).into(holder.imgItem);

        LinearLayout.LayoutParams lp = LayManager.linParam(context, 248, 248);
        holder.relativeLayout.setLayoutParams(lp);
        ImageView imgRate = holder.imgRate;
        ImageView ivVideoAd = holder.ivVideoAd;


        // Only "Theme" and "Pattern0" rows are gated. For any other category neither branch runs,
        // so both icons keep the visibility from inflation or from the previous bind of a recycled
        // holder.
        if (catName.equalsIgnoreCase("Theme")) {
            // The rate icon needs the ad flag on and both stored booleans false, then a position
            // above 6 (the eighth row on), and loadInt and loadIntLater both 0. Example: position
            // 7 with both ints 0 shows it, and position 6 never does.
            if (new PrefManager(context).isAdWork() && !PrefUtils.loadBoolean(context) && !PrefUtils.loadBooleanTheme(context)) {
                if (position > 6) {
                    if (PrefUtils.loadInt(context) == 0 && PrefUtils.loadIntLater(context) == 0) {
                        imgRate.setVisibility(View.VISIBLE);
                    } else {
                        imgRate.setVisibility(View.GONE);
                    }
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            } else {
                imgRate.setVisibility(View.GONE);
            }

            // The video icon uses the same gates but requires loadInt to be non-zero, so it and
            // the rate icon are never both visible after a bind. Example: with loadInt 2 at
            // position 9, only this icon shows.
            if (new PrefManager(context).isAdWork() && PrefUtils.loadInt(context) != 0 && !PrefUtils.loadBooleanTheme(context) && !PrefUtils.loadBoolean(context)) {
                if (position > 6) {
                    ivVideoAd.setVisibility(View.VISIBLE);
                } else {
                    ivVideoAd.setVisibility(View.GONE);
                }
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }

        }
        else if (catName.equalsIgnoreCase("Pattern0")) {
            // "Pattern0" is gated by the cloth flag, which setShowAdCatPrefAndNotify sets for it.
            if (new PrefManager(context).isAdWork() && !PrefUtils.loadBoolean(context) && !PrefUtils.loadBooleanCloth(context)) {
                // Position and counter checks mirror the Theme block exactly, with the cloth flag
                // in place of the theme flag.
                if (position > 6) {
                    if (PrefUtils.loadInt(context) == 0 && PrefUtils.loadIntLater(context) == 0) {
                        imgRate.setVisibility(View.VISIBLE);
                    } else {
                        imgRate.setVisibility(View.GONE);
                    }
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            } else {
                imgRate.setVisibility(View.GONE);
            }

            if (new PrefManager(context).isAdWork() && PrefUtils.loadInt(context) != 0 && !PrefUtils.loadBooleanCloth(context) && !PrefUtils.loadBoolean(context)) {
                if (position > 6) {
                    ivVideoAd.setVisibility(View.VISIBLE);
                } else {
                    ivVideoAd.setVisibility(View.GONE);
                }
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }

        }


        // The listener reads the list at the position captured in this bind. It routes by the
        // icons' visibility at tap time rather than recomputing the rules.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick:--> " + avatarModelArrayList.get(position).getId() + "-->" + avatarModelArrayList.get(position).getImgFrontEffect() + "-->" + avatarModelArrayList.get(position).getImgBackEffect()+"--->"+avatarModelArrayList.get(position).getImg());
                // A rate icon means loadInt was 0 at bind time, but it is read again here. A value
                // that changed since the bind therefore sends the tap to the video ad instead of
                // the dialog.
                if (holder.imgRate.getVisibility() == View.VISIBLE) {
                    if (PrefUtils.loadInt(context) == 0) {
                        showDialogForRateUs(context, avatarModelArrayList.get(position), catName);
                    } else {
                        // noOfPlayer selects the cast. The context must be the matching activity,
                        // or the cast throws ClassCastException. In every path, setCatName is
                        // called before showVideoAd.
                        if (MainActivity.noOfPlayer == 1) {
                            AvatarMakerActivity avatarMakerActivity = (AvatarMakerActivity) context;
                            avatarMakerActivity.setCatName(avatarModelArrayList.get(position), catName);
                            avatarMakerActivity.showVideoAd();
                        } else {
                            //for 2p
                            AvatarMaker2pActivity avatarMakerActivity = (AvatarMaker2pActivity) context;
                            avatarMakerActivity.setCatName(avatarModelArrayList.get(position), catName);
                            avatarMakerActivity.showVideoAd();
                        }
                    }
                } else if (holder.ivVideoAd.getVisibility() == View.VISIBLE) {
                    // Video-icon rows skip the dialog and go straight to the ad, using the same
                    // setCatName-then-showVideoAd order.
                    if (MainActivity.noOfPlayer == 1) {
                        AvatarMakerActivity avatarMakerActivity = (AvatarMakerActivity) context;
                        avatarMakerActivity.setCatName(avatarModelArrayList.get(position), catName);
                        avatarMakerActivity.showVideoAd();
                    } else {
                        //for 2p
                        AvatarMaker2pActivity avatarMakerActivity = (AvatarMaker2pActivity) context;
                        avatarMakerActivity.setCatName(avatarModelArrayList.get(position), catName);
                        avatarMakerActivity.showVideoAd();
                    }
                } else {
                    // A row with neither icon visible is unlocked. The item's id, face category,
                    // front and back effects and image go straight to the host's setImages, and no
                    // preference is saved.
                    if (MainActivity.noOfPlayer == 1) {
                        ((AvatarMakerActivity) context).setImages(avatarModelArrayList.get(position).getId(), avatarModelArrayList.get(position).getFaceCategory(), avatarModelArrayList.get(position).getImgFrontEffect(), avatarModelArrayList.get(position).getImgBackEffect(), avatarModelArrayList.get(position).getImg());
                    } else {
                        //for 2p
                        ((AvatarMaker2pActivity) context).setImages(avatarModelArrayList.get(position).getId(), avatarModelArrayList.get(position).getFaceCategory(), avatarModelArrayList.get(position).getImgFrontEffect(), avatarModelArrayList.get(position).getImgBackEffect(), avatarModelArrayList.get(position).getImg());
                    }
                }
            }
        });
    }


    /**
     * Builds and shows a dialog naming the locked category with cancel and show-ad buttons. The
     * rate button is hidden at once, though its listener still opens the subscription screen.
     */
    private void showDialogForRateUs(Context context, AvatarModel avatarModel, String catName) {

        View view = LayoutInflater.from(context).inflate(R.layout.review_dialog_layout, null);
        final Dialog alertDialog = new Dialog(context);
        // The feature must be requested before setContentView, or the window throws.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent ColorDrawable lets only the dialog layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(view);
        alertDialog.setCanceledOnTouchOutside(true);
        LinearLayout ll_box, ll_rate;
        ImageView title;
        ll_box = view.findViewById(R.id.ll_box);
        ll_rate = view.findViewById(R.id.ll_rate);
        title = view.findViewById(R.id.title);
        // Box, title and buttons get their sizes from LayManager.linParam, and the extra margins
        // below are scaled from the screen height.
        LinearLayout.LayoutParams lp = LayManager.linParam(context, 1002, 871);
        ll_box.setLayoutParams(lp);
        lp = LayManager.linParam(context, 303, 49);
        // Margins are written for a 1920-pixel-tall screen and scaled by heightPixels, and
        // multiplying before dividing keeps integer precision. Example: heightPixels 2400 gives
        // 2400*10/1920 = 12 px, and 1280 gives 6, truncated from 6.67.
        lp.topMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        title.setLayoutParams(lp);
        final TextView cancel = view.findViewById(R.id.tv_cancel);
        final TextView txt_click = view.findViewById(R.id.txt_click_cat);

        // The dialog shows the category name exactly as passed in.
        txt_click.setText(catName);

        final TextView tvShowAd = view.findViewById(R.id.tv_show_ad);
        final TextView tv_Rate = view.findViewById(R.id.tv_submit);
        tv_Rate.setVisibility(View.GONE);
        // ll_rate gets fresh match-parent and wrap-content params instead of LayManager sizing,
        // plus a top margin of 100 per 1920 pixels of screen height.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.topMargin = context.getResources().getDisplayMetrics().heightPixels * 100 / 1920;
        ll_rate.setLayoutParams(lp2);
        lp = LayManager.linParam(context, 260, 90);
        lp.rightMargin = context.getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        cancel.setLayoutParams(lp);

        lp = LayManager.linParam(context, 240, 90);
        lp.leftMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        lp.rightMargin = context.getResources().getDisplayMetrics().heightPixels * 10 / 1920;
        tv_Rate.setLayoutParams(lp);


        lp = LayManager.linParam(context, 280, 90);
        lp.leftMargin = context.getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        tvShowAd.setLayoutParams(lp);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks cancel as the selected button and resets the other two backgrounds before
                // dismissing.
                cancel.setBackgroundResource(R.drawable.selected_no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tvShowAd.setBackgroundResource(R.drawable.show_video);
                alertDialog.dismiss();
            }
        });

        tv_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only if tv_submit is made visible, since it is hidden above. It starts
                // BuySuscriptionActivity_ads from the adapter's context and closes the dialog.
                context.startActivity(new Intent(context, BuySuscriptionActivity_ads.class));
                alertDialog.dismiss();
            }
        });

        tvShowAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel.setBackgroundResource(R.drawable.no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tvShowAd.setBackgroundResource(R.drawable.selected_show_video);
                // The dialog is dismissed before the ad starts. The chosen model and category
                // reach the host through setCatName ahead of showVideoAd, matching the row-tap
                // path.
                alertDialog.dismiss();
                if (MainActivity.noOfPlayer == 1) {
                    AvatarMakerActivity avatarMakerActivity = (AvatarMakerActivity) context;
                    avatarMakerActivity.setCatName(avatarModel, catName);
                    avatarMakerActivity.showVideoAd();
                } else {
                    AvatarMaker2pActivity avatarMakerActivity = (AvatarMaker2pActivity) context;
                    avatarMakerActivity.setCatName(avatarModel, catName);
                    avatarMakerActivity.showVideoAd();
                }
            }
        });

        alertDialog.show();
    }


    /**
     * Maps the category name case-insensitively to one stored boolean key and saves it as true,
     * with "Clothes" and "Pattern0" sharing "cloth_pref". An unmatched name saves nothing, but
     * notifyDataSetChanged still rebinds every row so icon visibility is recomputed.
     */
    void setShowAdCatPrefAndNotify(String catName) {
        if (catName.equalsIgnoreCase("Theme")) {
            PrefUtils.saveBoolean("theme_pref", true, context);
        } else if (catName.equalsIgnoreCase("Clothes") || catName.equalsIgnoreCase("Pattern0")) {
            PrefUtils.saveBoolean("cloth_pref", true, context);
        } else if (catName.equalsIgnoreCase("Details")) {
            PrefUtils.saveBoolean("detail_pref", true, context);
        } else if (catName.equalsIgnoreCase("Ears")) {
            PrefUtils.saveBoolean("ear_pref", true, context);
        } else if (catName.equalsIgnoreCase("Eyebrows")) {
            PrefUtils.saveBoolean("eyebrow_pref", true, context);
        } else if (catName.equalsIgnoreCase("Eyes")) {
            PrefUtils.saveBoolean("eye_pref", true, context);
        } else if (catName.equalsIgnoreCase("Faces")) {
            PrefUtils.saveBoolean("face_pref", true, context);
        } else if (catName.equalsIgnoreCase("Face Stretches")) {
            PrefUtils.saveBoolean("scr_pref", true, context);
        } else if (catName.equalsIgnoreCase("Gadgets")) {
            PrefUtils.saveBoolean("gadget_pref", true, context);
        } else if (catName.equalsIgnoreCase("Goggles")) {
            PrefUtils.saveBoolean("goggle_pref", true, context);
        } else if (catName.equalsIgnoreCase("Lips")) {
            PrefUtils.saveBoolean("lip_pref", true, context);
        } else if (catName.equalsIgnoreCase("Mustache And Beard")) {
            PrefUtils.saveBoolean("mus_pref", true, context);
        } else if (catName.equalsIgnoreCase("Nose")) {
            PrefUtils.saveBoolean("nose_pref", true, context);
        } else if (catName.equalsIgnoreCase("Other Signs")) {
            PrefUtils.saveBoolean("sign_pref", true, context);
        } else if (catName.equalsIgnoreCase("Pattern")) {
            PrefUtils.saveBoolean("pattern_pref", true, context);
        } else if (catName.equalsIgnoreCase("Sticker")) {
            PrefUtils.saveBoolean("sticker_pref", true, context);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Logs on every call, and throws NullPointerException if the adapter was built with the
        // no-argument constructor.
        Log.i(TAG, "getItemCount: get Avatar size->" + avatarModelArrayList.size());
        return avatarModelArrayList.size();
    }

    /**
     * Looks up the row's views once per holder so binding avoids repeated findViewById calls.
     * imgRate and ivVideoAd are public because the click listener reads their visibility to route
     * taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView imgItem;
        public ImageView imgRate, ivVideoAd;
        private final RelativeLayout relativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_layout);
            imgItem = itemView.findViewById(R.id.img_item);
            // The view whose visibility sends a tap to the rate dialog, or to the video ad when
            // loadInt is non-zero.
            imgRate = itemView.findViewById(R.id.img_rate_and_video);
            ivVideoAd = itemView.findViewById(R.id.iv_video);
        }
    }
}
