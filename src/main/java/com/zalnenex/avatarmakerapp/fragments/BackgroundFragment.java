/*
 * Shows a three-column grid of fifteen background choices for the avatar editor. When the view is
 * built, getData finds the views in the shared fragment_avatar_shap layout, hides its rl_bottom
 * row, fills the list through facesList and only then hands that list to a PatternAdapter. The
 * list field outlives each view, so facesList clears it before refilling. onCreate adds nothing
 * beyond the base call.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.PatternAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class BackgroundFragment extends Fragment {

    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    PatternAdapter patternAdapter;
    String TAG = getClass().getSimpleName();
    /**
     * Filled only by facesList and read by the adapter built in getData, so its contents must be
     * complete before that adapter is created.
     */
    ArrayList<AvatarModel> avatarModelArrayList =new ArrayList<>();
    private LinearLayout layoutBottom;
    RelativeLayout rlBotton;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to container itself.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }

    private void getData(View view) {


        recyclerView = view.findViewById(R.id.recycler_view);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        rlBotton = view.findViewById(R.id.rl_bottom);
        // The same layout is also inflated by ClothesFragment. Here the rl_bottom row is set to
        // GONE, so it takes no space on this screen.
        rlBotton.setVisibility(View.GONE);

        // The list is filled before the adapter is made, so the adapter starts with all fifteen
        // entries and needs no change notification.
        facesList();

        // Three columns scrolling vertically, so the fifteen entries fill exactly five rows.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Declares that the grid's own size does not depend on its contents, which lets
        // RecyclerView skip re-measuring the parent when items change.
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The literal "Theme" is the third argument here, while the clothes grid passes "Clothes"
        // to its own adapter.
        patternAdapter = new PatternAdapter(getActivity(), avatarModelArrayList,"Theme");
        recyclerView.setAdapter(patternAdapter);
    }

    /**
     * Each entry with id n pairs thumb_bg_n with bg_n under Constant.AVATAR_BG and puts
     * img_blank_transparent in the last two drawable slots. Ids run from 1 to 15 in list order, so
     * the grid shows them in that order.
     */
    private void facesList() {
        // Clearing first stops a second onCreateView on the same fragment instance from appending
        // another fifteen entries.
        avatarModelArrayList.clear();
        String sourceFolder=Constant.AVATAR_BG;
        avatarModelArrayList.add(new AvatarModel(1, sourceFolder, R.drawable.thumb_bg_1, R.drawable.bg_1,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2, sourceFolder, R.drawable.thumb_bg_2, R.drawable.bg_2,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, sourceFolder, R.drawable.thumb_bg_3, R.drawable.bg_3,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, sourceFolder, R.drawable.thumb_bg_4, R.drawable.bg_4,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, sourceFolder, R.drawable.thumb_bg_5, R.drawable.bg_5,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, sourceFolder, R.drawable.thumb_bg_6, R.drawable.bg_6,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, sourceFolder, R.drawable.thumb_bg_7, R.drawable.bg_7,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, sourceFolder, R.drawable.thumb_bg_8, R.drawable.bg_8,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, sourceFolder, R.drawable.thumb_bg_9, R.drawable.bg_9,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, sourceFolder, R.drawable.thumb_bg_10, R.drawable.bg_10,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, sourceFolder, R.drawable.thumb_bg_11, R.drawable.bg_11,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, sourceFolder, R.drawable.thumb_bg_12, R.drawable.bg_12,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, sourceFolder, R.drawable.thumb_bg_13, R.drawable.bg_13,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, sourceFolder, R.drawable.thumb_bg_14, R.drawable.bg_14,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, sourceFolder, R.drawable.thumb_bg_15, R.drawable.bg_15,R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
    }
}
