/*
 * Shows one avatar-part category as a grid of thumbnails and decides, per cell, whether the part
 * is free to apply or locked behind a rate prompt or a video ad. Binding reads stored flags and
 * counters through PrefUtils and PrefManager, together with the cell's position, to set the two
 * lock icons. A tap then reads those icons to route between applying the part through the host
 * activity's setImages, opening the rate dialog, or handing the item to the activity and starting
 * a video ad. The context is cast to AvatarMakerActivity or AvatarMaker2pActivity;
 * MainActivity.noOfPlayer picks the cast on click paths. When the activity fires the refresh
 * listener registered here, the part is applied, its category's flag is saved and the grid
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
import com.zalnenex.avatarmakerapp.utils.LayManager;
import com.zalnenex.avatarmakerapp.utils.PrefUtils;

import java.util.ArrayList;

/**
 * Serves one category per instance, fixed by catName at construction; the list and category are
 * never swapped afterwards, so a new category needs a new adapter.
 */
public class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.MyViewHolder> {

    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Backs both getItemCount and every bind, indexed directly by adapter position; the
     * constructor stores the caller's list reference itself, so the caller's later edits are seen
     * here only after a notify.
     */
    ArrayList<AvatarModel> avatarModelArrayList;
    /**
     * Must be the hosting activity, not an application context: it is cast to one of the two
     * avatar-maker activities for listener registration, clicks and the dialog, and is also
     * Glide's lifecycle owner.
     */
    private final Context context;
    /**
     * Compared ignoring case against fixed category names in onBindViewHolder and
     * setShowAdCatPrefAndNotify, and shown as the dialog's heading; a null value throws
     * NullPointerException on the first bind, because equalsIgnoreCase is called on it.
     */
    String catName;

    /**
     * Caches the cell's views once per holder, so binding does no repeated findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * imgRate and ivVideoAd are the two lock badges; besides their display role, the click
         * handler reads their visibility to decide what a tap does, so binding must leave them
         * consistent.
         */
        public ImageView imgItem, imgRate, ivVideoAd;
        /**
         * The whole cell's tap target and the view whose size is reset on each bind.
         */
        private final RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            this.relativeLayout = view.findViewById(R.id.relative_layout);
            this.imgItem = view.findViewById(R.id.img_item);
            this.imgRate = view.findViewById(R.id.img_rate_and_video);
            this.ivVideoAd = view.findViewById(R.id.iv_video);
        }
    }

    /**
     * Stores the arguments as given, with no null checks; the list and catName are read on every
     * bind.
     */
    public FaceAdapter(Context context, ArrayList<AvatarModel> avatarModelArrayList, String catName) {
        this.context = context;
        this.avatarModelArrayList = avatarModelArrayList;
        this.catName = catName;
    }

    /**
     * Besides inflating, registers this adapter's refresh listener with the host activity, so the
     * activity can call back into the adapter after an unlock.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; passing parent
        // still applies the layout's root layout_ attributes.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        // Only one of the two casts can succeed for a given context; the failing one's
        // ClassCastException is swallowed. A context of neither type registers no listener and
        // raises nothing here.
        try {
            ((AvatarMakerActivity) this.context).setFragmentRefreshListener(new FragmentRefreshListener() {
                @Override
                public void onRefresh(AvatarModel avatarModel, String catName) {
                    ((AvatarMakerActivity) FaceAdapter.this.context).setImages(avatarModel.getId(), avatarModel.getFaceCategory(), avatarModel.getImgFrontEffect(), avatarModel.getImgBackEffect(), avatarModel.getImg());
                    // Saves the category flag that onBindViewHolder reads, then rebinds, so the
                    // lock icons disappear for every cell in that category.
                    setShowAdCatPrefAndNotify(catName);
                    FaceAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (ClassCastException e) {
        }
        // Same registration for the two-player activity; it runs on every holder creation, not
        // once per adapter.
        try {
            ((AvatarMaker2pActivity) this.context).setFragmentRefreshListener(new FragmentRefreshListener() {
                @Override
                public void onRefresh(AvatarModel avatarModel, String catName) {
                    ((AvatarMaker2pActivity) FaceAdapter.this.context).setImages(avatarModel.getId(), avatarModel.getFaceCategory(), avatarModel.getImgFrontEffect(), avatarModel.getImgBackEffect(), avatarModel.getImg());
                    setShowAdCatPrefAndNotify(catName);
                    FaceAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (ClassCastException e) {
        }
        // Returned whether or not either registration succeeded.
        return new MyViewHolder(itemView);
    }

    /**
     * Sizes and loads the thumbnail, then sets both lock icons from the category's flags, and
     * finally attaches a click handler that acts on those icons.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // get(position) throws IndexOutOfBoundsException if the list shrank without a notify,
        // before anything else is bound.
        Log.i(TAG, "onBindViewHolder: position-->" + position + "-->" + this.avatarModelArrayList.get(position).getThumbImage() + "-id-->" + this.avatarModelArrayList.get(position).getId());
        Log.d("category", "" + this.catName);
        // Mutates the existing params in place before layout runs, making each cell a quarter of
        // MainActivity.screenX tall; for example a screenX of 1080 gives 1080 / 4 = 270 pixels.
        holder.imgItem.getLayoutParams().height = MainActivity.screenX / 4;
        ImageView imgRate = holder.imgRate;
        ImageView ivVideoAd = holder.ivVideoAd;
        // Integer.valueOf turns the thumbnail into an Integer, which Glide loads as a drawable
        // resource id; override caps decoding at 150 by 150 pixels, and dontAnimate avoids a fade
        // when a recycled cell switches images.
        Glide.with(this.context).load(Integer.valueOf(this.avatarModelArrayList.get(position).getThumbImage())).dontAnimate().fitCenter().override(150, 150).into(holder.imgItem);
        // Replaces the cell's params entirely on each bind with ones built by LayManager.linParam
        // from 248 and 248.
        LinearLayout.LayoutParams params = LayManager.linParam(this.context, 248, 248);
        holder.relativeLayout.setLayoutParams(params);
        // Items after the seventh are locked behind a rate prompt or a video ad until the category is unlocked.
        // The rate icon is cleared first, so a recycled holder shows no lock on the first seven items.
        imgRate.setVisibility(View.GONE);
        // Rate icon shows only when ads are on, neither the global flag nor the Theme flag is set,
        // position is above 6, and both counters are zero; the video icon needs a nonzero loadInt
        // instead, so the two are never both visible.
        if (this.catName.equalsIgnoreCase("Theme")) {
            // Any one of these hides the rate icon for every position: ads switched off, the
            // global loadBoolean flag, or the category flag that setShowAdCatPrefAndNotify saves
            // for Theme.
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanTheme(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                // Example: position 7, ads on, no flags set, loadInt 0 and loadIntLater 0 shows
                // the rate icon; loadIntLater 1 with loadInt 0 hides both icons, leaving the item
                // free to apply.
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanTheme(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                // Only cells past the seventh are locked; positions 0 to 6 always stay free.
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Clothes")) {
            // Every branch from here on repeats the Theme rules unchanged, differing only in which
            // category flag is read. The name tested here must match the one
            // setShowAdCatPrefAndNotify saves for, ignoring case. A name matching no branch leaves
            // the video icon as the recycled holder last had it.
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanCloth(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanCloth(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Details")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanDetail(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanDetail(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Ears")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanEar(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanEar(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Eyebrows")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanEyebrow(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanEyebrow(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Eyes")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanEye(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanEye(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Faces")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanFace(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanFace(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Face Stretches")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanScr(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanScr(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Gadgets")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanGadget(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanGadget(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Goggles")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanGoggle(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanGoggle(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Lips")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanLip(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanLip(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Mustache And Beard")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanMus(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanMus(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Nose")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanNose(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanNose(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Other Signs")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanSign(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanSign(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Pattern")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanPattern(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanPattern(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        } else if (this.catName.equalsIgnoreCase("Sticker")) {
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadBoolean(this.context) || PrefUtils.loadBooleanSticker(this.context)) {
                imgRate.setVisibility(View.GONE);
            } else if (position > 6) {
                if (PrefUtils.loadInt(this.context) == 0 && PrefUtils.loadIntLater(this.context) == 0) {
                    imgRate.setVisibility(View.VISIBLE);
                } else {
                    imgRate.setVisibility(View.GONE);
                }
            }
            if (!new PrefManager(this.context).isAdWork() || PrefUtils.loadInt(this.context) == 0 || PrefUtils.loadBooleanSticker(this.context) || PrefUtils.loadBoolean(this.context)) {
                ivVideoAd.setVisibility(View.GONE);
            } else if (position > 6) {
                ivVideoAd.setVisibility(View.VISIBLE);
            } else {
                ivVideoAd.setVisibility(View.GONE);
            }
        }
        // The listener keeps the position captured at bind time, so it points at the right item
        // only while every list change is followed by a notify that rebinds the cell.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Logs the tapped item's id and image fields before any routing, whatever branch
                // follows.
                Log.i(FaceAdapter.this.TAG, "onClick:--> " + FaceAdapter.this.avatarModelArrayList.get(position).getId() + "-->" + FaceAdapter.this.avatarModelArrayList.get(position).getImgFrontEffect() + "-->" + FaceAdapter.this.avatarModelArrayList.get(position).getImgBackEffect() + "--->" + FaceAdapter.this.avatarModelArrayList.get(position).getImg());
                // The tap is routed by what the icons currently show rather than by re-reading the
                // preferences.
                if (holder.imgRate.getVisibility() == View.VISIBLE) {
                    // The rate icon was shown only while loadInt was 0 at bind time; if it has
                    // since become nonzero, the tap skips the dialog and goes straight to the
                    // video ad.
                    if (PrefUtils.loadInt(FaceAdapter.this.context) == 0) {
                        // Passes the tapped item and this adapter's category so the dialog's
                        // show-ad button can hand both to the activity.
                        showDialogForRateUs(FaceAdapter.this.context, FaceAdapter.this.avatarModelArrayList.get(position), FaceAdapter.this.catName);
                    } else if (MainActivity.noOfPlayer == 1) {
                        ((AvatarMakerActivity) FaceAdapter.this.context).setCatName(FaceAdapter.this.avatarModelArrayList.get(position), FaceAdapter.this.catName);
                        ((AvatarMakerActivity) FaceAdapter.this.context).showVideoAd();
                    } else {
                        ((AvatarMaker2pActivity) FaceAdapter.this.context).setCatName(FaceAdapter.this.avatarModelArrayList.get(position), FaceAdapter.this.catName);
                        ((AvatarMaker2pActivity) FaceAdapter.this.context).showVideoAd();
                    }
                } else if (holder.ivVideoAd.getVisibility() == View.VISIBLE) {
                    // noOfPlayer picks which activity type the context is cast to. A mismatch with
                    // the real context throws ClassCastException here. setCatName runs before
                    // showVideoAd so the activity already holds the tapped item and category when
                    // the ad starts.
                    if (MainActivity.noOfPlayer == 1) {
                        ((AvatarMakerActivity) FaceAdapter.this.context).setCatName(FaceAdapter.this.avatarModelArrayList.get(position), FaceAdapter.this.catName);
                        ((AvatarMakerActivity) FaceAdapter.this.context).showVideoAd();
                    } else {
                        ((AvatarMaker2pActivity) FaceAdapter.this.context).setCatName(FaceAdapter.this.avatarModelArrayList.get(position), FaceAdapter.this.catName);
                        ((AvatarMaker2pActivity) FaceAdapter.this.context).showVideoAd();
                    }
                } else if (MainActivity.noOfPlayer == 1) {
                    ((AvatarMakerActivity) FaceAdapter.this.context).setImages(FaceAdapter.this.avatarModelArrayList.get(position).getId(), FaceAdapter.this.avatarModelArrayList.get(position).getFaceCategory(), FaceAdapter.this.avatarModelArrayList.get(position).getImgFrontEffect(), FaceAdapter.this.avatarModelArrayList.get(position).getImgBackEffect(), FaceAdapter.this.avatarModelArrayList.get(position).getImg());
                } else {
                    ((AvatarMaker2pActivity) FaceAdapter.this.context).setImages(FaceAdapter.this.avatarModelArrayList.get(position).getId(), FaceAdapter.this.avatarModelArrayList.get(position).getFaceCategory(), FaceAdapter.this.avatarModelArrayList.get(position).getImgFrontEffect(), FaceAdapter.this.avatarModelArrayList.get(position).getImgBackEffect(), FaceAdapter.this.avatarModelArrayList.get(position).getImg());
                }
            }
        });
    }

    /**
     * Builds a modal prompt for a locked item with a cancel button and a show-ad button; the
     * submit button is hidden. Choosing the ad hands the item and category to the activity in the
     * same order as the direct video path.
     */
    private void showDialogForRateUs(final Context context, final AvatarModel avatarModel, final String catname) {
        // Inflated with a null root because the Dialog owns the view, so the layout's root layout_
        // attributes are dropped and sizes are set in code below.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.review_dialog_layout, null);
        final Dialog alertDialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded layout show without the default
        // dialog frame behind it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Content is set only after the window feature and background calls above.
        alertDialog.setContentView(dialogView);
        // An outside tap dismisses without touching any button, so the item stays locked and no ad
        // starts.
        alertDialog.setCanceledOnTouchOutside(true);
        LinearLayout llBox = dialogView.findViewById(R.id.ll_box);
        final LinearLayout llRate = dialogView.findViewById(R.id.ll_rate);
        final ImageView title = dialogView.findViewById(R.id.title);
        // The box is given params from LayManager.linParam with 1002 by 871, replacing any size
        // from the XML.
        LinearLayout.LayoutParams boxParams = LayManager.linParam(context, 1002, 871);
        llBox.setLayoutParams(boxParams);
        LinearLayout.LayoutParams titleParams = LayManager.linParam(context, 303, 49);
        // Margins scale screen height against a 1920-pixel reference with integer division; at
        // 2400 pixels tall this gives 24000 / 1920 = 12, with the fraction dropped.
        titleParams.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 10) / 1920;
        title.setLayoutParams(titleParams);
        final TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        ((TextView) dialogView.findViewById(R.id.txt_click_cat)).setText(catname);
        final TextView tvShowAd = dialogView.findViewById(R.id.tv_show_ad);
        final TextView tv_Rate = dialogView.findViewById(R.id.tv_submit);
        final TextView rateText = dialogView.findViewById(R.id.rate_text);
        // Replaces the layout's prompt text with the watch-ad message from resources.
        rateText.setText(R.string.watch_ad_message);
        // Hidden, so the dialog offers only cancel and show-ad; its params and listener below
        // still get set.
        tv_Rate.setVisibility(View.GONE);
        LinearLayout.LayoutParams rateRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // At a 1920-pixel screen height this is exactly 100 pixels of space above the button row.
        rateRowParams.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 100) / 1920;
        llRate.setLayoutParams(rateRowParams);
        LinearLayout.LayoutParams cancelParams = LayManager.linParam(context, 260, 90);
        // Spacing between cancel and its neighbour, scaled the same way: 20 pixels at a 1920-pixel
        // height.
        cancelParams.rightMargin = (context.getResources().getDisplayMetrics().heightPixels * 20) / 1920;
        cancel.setLayoutParams(cancelParams);
        LinearLayout.LayoutParams rateParams = LayManager.linParam(context, 240, 90);
        rateParams.leftMargin = (context.getResources().getDisplayMetrics().heightPixels * 10) / 1920;
        rateParams.rightMargin = (context.getResources().getDisplayMetrics().heightPixels * 10) / 1920;
        tv_Rate.setLayoutParams(rateParams);
        LinearLayout.LayoutParams showAdParams = LayManager.linParam(context, 280, 90);
        // Gap to the left of the show-ad button, scaled the same way as the cancel margin.
        showAdParams.leftMargin = (context.getResources().getDisplayMetrics().heightPixels * 20) / 1920;
        tvShowAd.setLayoutParams(showAdParams);
        // Marks cancel as selected, resets the other two backgrounds, then closes without
        // unlocking anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cancel.setBackgroundResource(R.drawable.selected_no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tvShowAd.setBackgroundResource(R.drawable.show_video);
                alertDialog.dismiss();
            }
        });
        tv_Rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the subscription screen as a new activity, started from the dialog's
                // context, then closes the prompt.
                context.startActivity(new Intent(context, BuySuscriptionActivity_ads.class));
                alertDialog.dismiss();
            }
        });
        // Highlights the show-ad button and dismisses the dialog before the ad starts, so the
        // dialog is not left behind the ad.
        tvShowAd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cancel.setBackgroundResource(R.drawable.no_thanks);
                tv_Rate.setBackgroundResource(R.drawable.rate_it);
                tvShowAd.setBackgroundResource(R.drawable.selected_show_video);
                alertDialog.dismiss();
                // The same noOfPlayer choice as the click handler decides the cast; return keeps
                // the two-player calls below from also running.
                if (MainActivity.noOfPlayer == 1) {
                    ((AvatarMakerActivity) context).setCatName(avatarModel, catname);
                    ((AvatarMakerActivity) context).showVideoAd();
                    return;
                }
                ((AvatarMaker2pActivity) context).setCatName(avatarModel, catname);
                ((AvatarMaker2pActivity) context).showVideoAd();
            }
        });
        // Shown only after every view is sized and wired, so the first frame already has the final
        // layout.
        alertDialog.show();
    }

    /**
     * Maps a category name, ignoring case, to its preference key and stores true, then rebinds
     * every cell so binding rereads the flag; for example "Ears" saves ear_pref. An unknown name
     * saves nothing but still rebinds.
     */
    void setShowAdCatPrefAndNotify(String catname) {
        if (catname.equalsIgnoreCase("Theme")) {
            PrefUtils.saveBoolean("theme_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Clothes")) {
            PrefUtils.saveBoolean("cloth_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Details")) {
            PrefUtils.saveBoolean("detail_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Ears")) {
            PrefUtils.saveBoolean("ear_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Eyebrows")) {
            PrefUtils.saveBoolean("eyebrow_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Eyes")) {
            PrefUtils.saveBoolean("eye_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Faces")) {
            PrefUtils.saveBoolean("face_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Face Stretches")) {
            PrefUtils.saveBoolean("scr_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Gadgets")) {
            PrefUtils.saveBoolean("gadget_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Goggles")) {
            PrefUtils.saveBoolean("goggle_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Lips")) {
            PrefUtils.saveBoolean("lip_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Mustache And Beard")) {
            PrefUtils.saveBoolean("mus_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Nose")) {
            PrefUtils.saveBoolean("nose_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Other Signs")) {
            PrefUtils.saveBoolean("sign_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Pattern")) {
            PrefUtils.saveBoolean("pattern_pref", true, this.context);
        } else if (catname.equalsIgnoreCase("Sticker")) {
            PrefUtils.saveBoolean("sticker_pref", true, this.context);
        }
        // Runs whether or not a key was saved, so an unmatched name still costs a full rebind.
        notifyDataSetChanged();
    }

    /**
     * Item count is the list size; a null list throws here on the first layout pass.
     */
    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout and scrolling.
        Log.i(this.TAG, "getItemCount: get Avatar size->" + this.avatarModelArrayList.size());
        return this.avatarModelArrayList.size();
    }
}
