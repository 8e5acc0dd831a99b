/*
 * Lets the user pick a clothing item from a three-column grid and tint it with a hue slider.
 * onCreate reads the clothing type and a two-player flag from the fragment arguments. onCreateView
 * then calls getData, which fills a list with either the male or the female set of 25 entries,
 * shows it through a FaceAdapter and wires up the hue seekbar. When the slider is released, its
 * progress goes to the host activity. MainActivity.noOfPlayer decides whether that host is the
 * one-player or the two-player editor, so the fragment must be hosted by the matching activity.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;
import com.zalnenex.avatarmakerapp.adapter.ColorListAdapter;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.seekbar.IndicatorSeekBar;
import com.zalnenex.seekbar.OnSeekChangeListener;
import com.zalnenex.seekbar.SeekParams;

import java.util.ArrayList;

public class ClothesFragment extends Fragment {

    String TAG = getClass().getSimpleName();
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView, recyclerColorList;
    FaceAdapter faceAdapter;

    /**
     * Shared by getData and the two list builders. It is cleared and refilled on each view
     * creation and then handed to the adapter.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    private LinearLayout layoutBottom;
    private LinearLayout layoutHue;
    private ColorListAdapter colorListAdapter;

    /**
     * Set in getData before either list builder runs, because every entry they create takes this
     * value as its category.
     */
    String faceCategory;
    IndicatorSeekBar seekbar;
    String[] colorList = {"#191970", "#65a15b", "#c53e55", "#c0c0c0", "#ff5252", "#F50057", "#00796B", "#FF3D00", "#F9A825", "#FF9100", "#540d22", "#31698a", "#ca8f42", "#324a4d", "#845334", "#AD7C55", "#4D3624", "#815D42", "#7A4E34", "#4D2D32", "#6E4D56", "#A54B3D", "#59271E", "#DAAE80",};
    /**
     * Null when the arguments lack the key. Any value other than Constant.AVATAR_MALE, null
     * included, leads to the female list.
     */
    String genderType;
    /**
     * Starts at 1, but onCreate overwrites it from the arguments, where Bundle.getInt yields 0 if
     * "gender2p" is absent.
     */
    int flagForGender2p=1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here. The fragment has to be created with an arguments
        // bundle, or this line throws a NullPointerException.
        genderType = getArguments().getString(Constant.KEY_TYPE_CLOTH);
        flagForGender2p = getArguments().getInt("gender2p");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is the same layout that BackgroundFragment uses. getData then switches which of its
        // sections are visible.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }


    private void getData(View view) {
        // Assigned before the list builders are called, since they read it for each entry.
        faceCategory = Constant.FACE_CAT_CLOTH;
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        layoutHue = view.findViewById(R.id.layout_hue);
        seekbar = view.findViewById(R.id.seek_bar_hue);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);

        // Hides the bottom layout and shows the hue section, which holds the seekbar this fragment
        // wires up below.
        layoutBottom.setVisibility(View.GONE);
        layoutHue.setVisibility(View.VISIBLE);

        // Cleared first, so a second view creation on the same instance does not append another 25
        // entries.
        avatarModelArrayList.clear();
        // genderType is null-checked before equals, so a missing argument falls through to the
        // female list instead of throwing.
        if (genderType != null && genderType.equals(Constant.AVATAR_MALE)) {

            maleClothesList();

        } else {

            femaleClothesList();
        }

        // Three columns, so 25 entries make eight full rows plus a single item in a ninth row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // FaceAdapter gets the literal "Clothes" as its third argument, while the background grid
        // passes "Theme" to its adapter.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Clothes");
        recyclerView.setAdapter(faceAdapter);
        // The maximum is set before the starting value, so 225 is applied against a range that
        // reaches 500. The slider starts at 225 each time the view is created.
        seekbar.setMax(500);
        seekbar.setProgress(225);

        // A tap on the hue row turns off swiping on the pager held statically by
        // AvatarMakerActivity, when that editor hosts the fragment: the two-player editor never
        // sets that pager. Nothing in this class turns swiping back on.
        layoutHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.noOfPlayer == 1) {
                    AvatarMakerActivity.viewPager.setPagingEnabled(false);
                }
            }
        });

        // Only onStopTrackingTouch does any work. Dragging leaves the avatar unchanged, and the
        // colour is applied once when the finger lifts.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

                // A noOfPlayer of 1 routes to AvatarMakerActivity, and any other value routes to
                // AvatarMaker2pActivity. getContext() is cast directly, so the host must be that
                // activity or the cast throws ClassCastException. The raw progress is passed on
                // unchanged; for example, releasing at 300 sends 300.
                if (MainActivity.noOfPlayer == 1) {
                    ((AvatarMakerActivity) getContext()).setClothColor(indicatorSeekBar.getProgress());
                } else {
                    ((AvatarMaker2pActivity) getContext()).setClothColor(indicatorSeekBar.getProgress());
                }

            }
        });


    }

    /**
     * Male entries with ids 1 to 25 each pair thumb_m_cloth_n with m_cloth_n under faceCategory
     * and put img_blank_transparent in the last two drawable slots. The method only appends, so it
     * relies on getData having cleared the list and set faceCategory first.
     */
    private void maleClothesList() {

        avatarModelArrayList.add(new AvatarModel(1, faceCategory, R.drawable.thumb_m_cloth_1, R.drawable.m_cloth_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2, faceCategory, R.drawable.thumb_m_cloth_2, R.drawable.m_cloth_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, faceCategory, R.drawable.thumb_m_cloth_3, R.drawable.m_cloth_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, faceCategory, R.drawable.thumb_m_cloth_4, R.drawable.m_cloth_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, faceCategory, R.drawable.thumb_m_cloth_5, R.drawable.m_cloth_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, faceCategory, R.drawable.thumb_m_cloth_6, R.drawable.m_cloth_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, faceCategory, R.drawable.thumb_m_cloth_7, R.drawable.m_cloth_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, faceCategory, R.drawable.thumb_m_cloth_8, R.drawable.m_cloth_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, faceCategory, R.drawable.thumb_m_cloth_9, R.drawable.m_cloth_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, faceCategory, R.drawable.thumb_m_cloth_10, R.drawable.m_cloth_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, faceCategory, R.drawable.thumb_m_cloth_11, R.drawable.m_cloth_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, faceCategory, R.drawable.thumb_m_cloth_12, R.drawable.m_cloth_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, faceCategory, R.drawable.thumb_m_cloth_13, R.drawable.m_cloth_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, faceCategory, R.drawable.thumb_m_cloth_14, R.drawable.m_cloth_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, faceCategory, R.drawable.thumb_m_cloth_15, R.drawable.m_cloth_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(16, faceCategory, R.drawable.thumb_m_cloth_16, R.drawable.m_cloth_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, faceCategory, R.drawable.thumb_m_cloth_17, R.drawable.m_cloth_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(18, faceCategory, R.drawable.thumb_m_cloth_18, R.drawable.m_cloth_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(19, faceCategory, R.drawable.thumb_m_cloth_19, R.drawable.m_cloth_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(20, faceCategory, R.drawable.thumb_m_cloth_20, R.drawable.m_cloth_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(21, faceCategory, R.drawable.thumb_m_cloth_21, R.drawable.m_cloth_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(22, faceCategory, R.drawable.thumb_m_cloth_22, R.drawable.m_cloth_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(23, faceCategory, R.drawable.thumb_m_cloth_23, R.drawable.m_cloth_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(24, faceCategory, R.drawable.thumb_m_cloth_24, R.drawable.m_cloth_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(25, faceCategory, R.drawable.thumb_m_cloth_25, R.drawable.m_cloth_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));


    }

    /**
     * Works the same way as maleClothesList, with ids 1 to 25 pairing thumb_f_cloth_n with
     * f_cloth_n. It also only appends, so it relies on getData to clear the list and set
     * faceCategory beforehand.
     */
    private void femaleClothesList() {
        avatarModelArrayList.add(new AvatarModel(1, faceCategory, R.drawable.thumb_f_cloth_1, R.drawable.f_cloth_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2, faceCategory, R.drawable.thumb_f_cloth_2, R.drawable.f_cloth_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, faceCategory, R.drawable.thumb_f_cloth_3, R.drawable.f_cloth_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, faceCategory, R.drawable.thumb_f_cloth_4, R.drawable.f_cloth_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, faceCategory, R.drawable.thumb_f_cloth_5, R.drawable.f_cloth_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, faceCategory, R.drawable.thumb_f_cloth_6, R.drawable.f_cloth_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, faceCategory, R.drawable.thumb_f_cloth_7, R.drawable.f_cloth_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, faceCategory, R.drawable.thumb_f_cloth_8, R.drawable.f_cloth_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, faceCategory, R.drawable.thumb_f_cloth_9, R.drawable.f_cloth_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, faceCategory, R.drawable.thumb_f_cloth_10, R.drawable.f_cloth_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, faceCategory, R.drawable.thumb_f_cloth_11, R.drawable.f_cloth_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, faceCategory, R.drawable.thumb_f_cloth_12, R.drawable.f_cloth_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, faceCategory, R.drawable.thumb_f_cloth_13, R.drawable.f_cloth_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, faceCategory, R.drawable.thumb_f_cloth_14, R.drawable.f_cloth_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, faceCategory, R.drawable.thumb_f_cloth_15, R.drawable.f_cloth_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(16, faceCategory, R.drawable.thumb_f_cloth_16, R.drawable.f_cloth_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, faceCategory, R.drawable.thumb_f_cloth_17, R.drawable.f_cloth_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(18, faceCategory, R.drawable.thumb_f_cloth_18, R.drawable.f_cloth_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(19, faceCategory, R.drawable.thumb_f_cloth_19, R.drawable.f_cloth_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(20, faceCategory, R.drawable.thumb_f_cloth_20, R.drawable.f_cloth_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(21, faceCategory, R.drawable.thumb_f_cloth_21, R.drawable.f_cloth_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(22, faceCategory, R.drawable.thumb_f_cloth_22, R.drawable.f_cloth_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(23, faceCategory, R.drawable.thumb_f_cloth_23, R.drawable.f_cloth_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(24, faceCategory, R.drawable.thumb_f_cloth_24, R.drawable.f_cloth_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(25, faceCategory, R.drawable.thumb_f_cloth_25, R.drawable.f_cloth_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));


    }


}
