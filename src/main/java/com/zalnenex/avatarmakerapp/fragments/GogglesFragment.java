/*
 * Shows the goggles choices as a vertical grid of three columns. onCreateView inflates the
 * fragment_avatar_shap layout and calls getData before returning it. getData hides rl_bottom and
 * rebuilds the list with facesList. It then attaches a GridLayoutManager and a FaceAdapter
 * carrying that list and the "Goggles" label. The list field outlives each view, since it belongs
 * to the fragment instance, so facesList clearing it first is what keeps a recreated grid at
 * exactly 19 entries.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class GogglesFragment extends Fragment {

    String TAG = getClass().getSimpleName();

    /**
     * Owned by the fragment instance rather than its view; facesList refills it on each
     * onCreateView, and the adapter receives this same list object.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    private RecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;

    /**
     * Looked up from the view inflated in onCreateView and hidden immediately; it is not valid
     * before that.
     */
    RelativeLayout rlBotton;

    public GogglesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls the base class; no list or view work happens until onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // getData runs before the view is returned, so the grid already has its layout manager and
        // adapter when the view is attached.
        getData(view);
        return view;
    }

    private void getData(View view) {

        rlBotton = view.findViewById(R.id.rl_bottom);
        // GONE instead of INVISIBLE, so the bottom area takes no layout space and leaves no gap
        // below the grid.
        rlBotton.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recycler_view);

        // Ordering matters: the list must hold its 19 entries before the FaceAdapter below is
        // given it.
        facesList();

        // With three columns, 19 entries fill 6 full rows and leave id 19 alone on a seventh.
        // getActivity() returns the host here because the fragment is attached during
        // onCreateView.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Declares the RecyclerView's size independent of its items, so item changes do not force
        // it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A fresh manager is made for each view, since one layout manager cannot serve two
        // RecyclerViews.
        recyclerView.setLayoutManager(gridLayoutManager);

        // A new adapter per view creation, given the just-filled list and the "Goggles" label.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Goggles");
        recyclerView.setAdapter(faceAdapter);

    }

    /**
     * The field is cleared before appending, so each call leaves all 19 entries once. Ids run
     * 1 to 19 while goggles drawables run 1 to 18, because id 1 is the blank entry. For example,
     * id 19 pairs with goggles_18. Only the second image layer is set; the third and fourth are
     * always img_blank_transparent.
     */
    private void facesList() {
        avatarModelArrayList.clear();

        // First cell, a no-goggles choice: thumb_no and no goggles drawable in any layer argument.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_no, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Arguments are id, category, thumbnail, then three layer drawables; only the first layer
        // argument is set, here to goggles_1.
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_1, R.drawable.goggles_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_2, R.drawable.goggles_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_3, R.drawable.goggles_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_4, R.drawable.goggles_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_5, R.drawable.goggles_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_6, R.drawable.goggles_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_7, R.drawable.goggles_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_8, R.drawable.goggles_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_9, R.drawable.goggles_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_10, R.drawable.goggles_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_11, R.drawable.goggles_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_12, R.drawable.goggles_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_13, R.drawable.goggles_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_14, R.drawable.goggles_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_15, R.drawable.goggles_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_16, R.drawable.goggles_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(18, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_17, R.drawable.goggles_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Id 19 pairs with thumb_goggles_18 and goggles_18 and is the single item on the grid's
        // seventh row.
        avatarModelArrayList.add(new AvatarModel(19, Constant.FACE_CAT_GOGGLES, R.drawable.thumb_goggles_18, R.drawable.goggles_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

    }

}
