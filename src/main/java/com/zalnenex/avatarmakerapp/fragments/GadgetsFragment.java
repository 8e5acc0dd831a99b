/*
 * Shows the gadget choices as a vertical grid of three columns. onCreateView inflates the
 * fragment_avatar_shap layout and hands it to getData. getData hides rl_bottom, rebuilds the list
 * field with facesList, then installs a GridLayoutManager and a FaceAdapter that gets the list and
 * the "Gadgets" label. Because the list field belongs to the fragment instance and not to its
 * view, clearing it inside facesList is what keeps duplicates out when the view is recreated.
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

public class GadgetsFragment extends Fragment {

    String TAG = getClass().getSimpleName();

    /**
     * Survives view recreation with the fragment instance. It is passed to FaceAdapter as its item
     * list after facesList has filled it.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    private RecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;

    /**
     * Bound in getData to the current inflated view and hidden there right away.
     */
    RelativeLayout rlBotton;

    public GadgetsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is prepared here; the list and views are set up per view in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }

    private void getData(View view) {

        rlBotton = view.findViewById(R.id.rl_bottom);
        // GONE removes the bottom area from layout entirely, so the grid is not pushed up by an
        // empty block.
        rlBotton.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recycler_view);

        // Must run before the adapter is constructed, so the adapter starts with all 16 gadget
        // entries.
        facesList();

        // Three columns give 6 rows for 16 entries, with id 16 alone on the last row.
        // getActivity() is the attached host during onCreateView.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Lets the RecyclerView skip re-measuring itself on item changes, since its size is
        // declared independent of content.
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Built anew for each view; "Gadgets" is the label handed to the adapter alongside the
        // freshly filled list.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Gadgets");
        recyclerView.setAdapter(faceAdapter);

    }

    /**
     * Clears first, so a repeat call leaves the 16 entries once. Ids run 1 to 16, and
     * drawable numbers lag by one, e.g. id 2 uses ass_1. Here both the second and the third layer
     * vary. Entries 6 to 8 set only the third layer, entries 12, 13 and 16 set only the second,
     * and the fourth layer is always blank.
     */
    private void facesList() {
        avatarModelArrayList.clear();

        // Blank choice in the first cell: thumb_no with no gadget or effect drawable.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_GADGETS, R.drawable.thumb_no, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // After the thumbnail come the gadget drawable ass_1 and its effect ass_eff_1; the last
        // layer argument is blank here as in every entry.
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_1, R.drawable.ass_1, R.drawable.ass_eff_1, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_2, R.drawable.ass_2, R.drawable.ass_eff_2, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_3, R.drawable.ass_3, R.drawable.ass_eff_3, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_4, R.drawable.ass_4, R.drawable.ass_eff_4, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_5, R.drawable.img_blank_transparent, R.drawable.ass_eff_5, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_6, R.drawable.img_blank_transparent, R.drawable.ass_eff_6, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_7, R.drawable.img_blank_transparent, R.drawable.ass_eff_7, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_8, R.drawable.ass_8, R.drawable.ass_eff_8, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_9, R.drawable.ass_9, R.drawable.ass_eff_9, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_10, R.drawable.ass_10, R.drawable.ass_eff_10, R.drawable.img_blank_transparent));
        // Ids 12 and 13 pair a gadget drawable with no effect, so only ass_11 and ass_12 are
        // passed.
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_11, R.drawable.ass_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_12, R.drawable.ass_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_13, R.drawable.ass_13, R.drawable.ass_eff_13, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_14, R.drawable.ass_14, R.drawable.ass_eff_14, R.drawable.img_blank_transparent));
        // Last entry, id 16 with ass_15 and no effect drawable, alone in the sixth row.
        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_CAT_GADGETS, R.drawable.thumb_fun_ass_15, R.drawable.ass_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
    }

}
