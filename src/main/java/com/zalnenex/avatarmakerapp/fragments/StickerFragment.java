/*
 * Shows a three-column vertical grid of sticker choices. When the view is created, getData looks
 * up the grid and bottom views and hides the bottom bar. It then fills avatarModelArrayList
 * through facesList, and only after that builds the GridLayoutManager and a FaceAdapter, so the
 * adapter's first layout already sees every entry. The list is a field owned by this fragment,
 * handed as the same object to the adapter and rebuilt from scratch each time the view is created.
 * Each entry is an AvatarModel tagged with Constant.FACE_ON_STICKERS whose images are drawable
 * resource ids.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

/**
 * Built by the framework through its no-argument constructor; all view and data setup happens in
 * onCreateView, not in onCreate.
 */
public class StickerFragment extends Fragment {
    private RecyclerView recyclerView;
    private LinearLayout layoutBottom;

    private GridLayoutManager gridLayoutManager;
    String TAG = getClass().getSimpleName();
    FaceAdapter faceAdapter;
    RelativeLayout rlBotton;
    int flagFor2pGender;
    /**
     * Created once per fragment instance and outlives each of its views, which is why facesList
     * empties it before refilling; FaceAdapter receives this list object.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // Every lookup and the adapter setup must run against rootView before it is returned,
        // since getView() is still null while onCreateView runs.
        getData(rootView);
        return rootView;
    }

    /**
     * Wires the views found in v in a fixed order: look up views, hide the bottom bar, fill the
     * data, then attach layout manager and adapter. It expects v to come from
     * fragment_avatar_shap; findViewById returns null for an id that layout lacks, and the later
     * setVisibility or setLayoutManager call would then throw.
     */
    private void getData(View v) {
        recyclerView = v.findViewById(R.id.recycler_view);

        layoutBottom = v.findViewById(R.id.layout_bottom);

        rlBotton = v.findViewById(R.id.rl_bottom);
        // GONE, not INVISIBLE, so rl_bottom also takes no space in the layout.
        rlBotton.setVisibility(View.GONE);

        // Runs before the adapter is built so the adapter starts with all 40 entries; filling the
        // list after setAdapter would need a notify call on faceAdapter before the grid showed
        // them.
        facesList();


        // Span count 3: the 40 entries make 14 rows, thirteen full rows of 3 (39 items) plus a
        // last row holding only the id-41 entry in its first column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip relaying out itself when items change.
        recyclerView.setHasFixedSize(true);



        // Vertical scrolling, so positions fill each row left to right across the 3 columns and
        // rows stack downward: positions 0, 1 and 2 form the first row and position 3 starts the
        // second.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the list object filled above plus the literal "Sticker";
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList,"Sticker");
        recyclerView.setAdapter(faceAdapter);


    }

    /**
     * Clears avatarModelArrayList and appends the 40 entries, so each call leaves them there once.
     */
    private void facesList() {
        // The fragment instance and this field survive when only its view is destroyed and
        // recreated, as on return from the back stack, and onCreateView then calls facesList
        // again.
        avatarModelArrayList.clear();

        // In entry 1 the main image and both effect layers are all img_blank_transparent. Entries
        // 1 to 3 have thumbnails that differ from their main image, while every later entry uses
        // the same drawable for both, and both effect slots are img_blank_transparent in every
        // entry.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_ON_STICKERS, R.drawable.thumb_no, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2,Constant.FACE_ON_STICKERS, R.drawable.thumb_single, R.drawable.sticker_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3,Constant.FACE_ON_STICKERS, R.drawable.thumb_couple,R.drawable.img_st_bg, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4,Constant.FACE_ON_STICKERS, R.drawable.sticker_4,R.drawable.sticker_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5,Constant.FACE_ON_STICKERS, R.drawable.sticker_5, R.drawable.sticker_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6,Constant.FACE_ON_STICKERS, R.drawable.sticker_6,R.drawable.sticker_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Ids jump from 6 to 8, so an entry's id is not its list position: from here on, position
        // = id - 2 (id 8 sits at position 6, id 41 at position 39, the last index).
        avatarModelArrayList.add(new AvatarModel(8,Constant.FACE_ON_STICKERS,R.drawable.sticker_8,R.drawable.sticker_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9,Constant.FACE_ON_STICKERS, R.drawable.sticker_9,R.drawable.sticker_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10,Constant.FACE_ON_STICKERS,R.drawable.sticker_10,R.drawable.sticker_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11,Constant.FACE_ON_STICKERS, R.drawable.sticker_11,R.drawable.sticker_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12,Constant.FACE_ON_STICKERS,R.drawable.sticker_12,R.drawable.sticker_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13,Constant.FACE_ON_STICKERS, R.drawable.sticker_13,R.drawable.sticker_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14,Constant.FACE_ON_STICKERS,R.drawable.sticker_14, R.drawable.sticker_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15,Constant.FACE_ON_STICKERS,R.drawable.sticker_15,R.drawable.sticker_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_ON_STICKERS,R.drawable.sticker_16, R.drawable.sticker_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, Constant.FACE_ON_STICKERS,R.drawable.sticker_17,R.drawable.sticker_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(18, Constant.FACE_ON_STICKERS,R.drawable.sticker_18, R.drawable.sticker_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(19,Constant.FACE_ON_STICKERS, R.drawable.sticker_19,R.drawable.sticker_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(20,Constant.FACE_ON_STICKERS, R.drawable.sticker_20,R.drawable.sticker_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(21,Constant.FACE_ON_STICKERS, R.drawable.sticker_21, R.drawable.sticker_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(22,Constant.FACE_ON_STICKERS, R.drawable.sticker_22,R.drawable.sticker_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(23,Constant.FACE_ON_STICKERS,R.drawable.sticker_23,R.drawable.sticker_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(24, Constant.FACE_ON_STICKERS,R.drawable.sticker_24, R.drawable.sticker_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(25, Constant.FACE_ON_STICKERS,R.drawable.sticker_25,R.drawable.sticker_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(26,Constant.FACE_ON_STICKERS,R.drawable.sticker_26, R.drawable.sticker_26, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(27, Constant.FACE_ON_STICKERS,R.drawable.sticker_27,R.drawable.sticker_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(28, Constant.FACE_ON_STICKERS,R.drawable.sticker_28, R.drawable.sticker_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(29, Constant.FACE_ON_STICKERS,R.drawable.sticker_29,R.drawable.sticker_29, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(30,Constant.FACE_ON_STICKERS, R.drawable.sticker_30,R.drawable.sticker_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(31, Constant.FACE_ON_STICKERS,R.drawable.sticker_31, R.drawable.sticker_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(32,Constant.FACE_ON_STICKERS, R.drawable.sticker_32,R.drawable.sticker_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(33, Constant.FACE_ON_STICKERS, R.drawable.sticker_33,R.drawable.sticker_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(34,Constant.FACE_ON_STICKERS, R.drawable.sticker_34,R.drawable.sticker_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(35, Constant.FACE_ON_STICKERS,R.drawable.sticker_35, R.drawable.sticker_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(36, Constant.FACE_ON_STICKERS,R.drawable.sticker_36,R.drawable.sticker_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(37,Constant.FACE_ON_STICKERS, R.drawable.sticker_37,R.drawable.sticker_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(38, Constant.FACE_ON_STICKERS,R.drawable.sticker_38, R.drawable.sticker_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(39,Constant.FACE_ON_STICKERS, R.drawable.sticker_39,R.drawable.sticker_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(40,Constant.FACE_ON_STICKERS, R.drawable.sticker_40, R.drawable.sticker_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(41, Constant.FACE_ON_STICKERS,R.drawable.sticker_41, R.drawable.sticker_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));



    }

}
