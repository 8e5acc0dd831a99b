/*
 * Builds a fixed catalogue of thirty overlay options for one avatar category and shows them in a
 * three-column scrolling grid. When the view is created, getData looks up views in the inflated
 * layout, hides the bottom strip, fills the option list through facesList and only then hands that
 * list to a FaceAdapter along with the "Other Signs" label. The list field belongs to the fragment
 * instance and is rebuilt from scratch on each view creation, so the grid always starts from the
 * same entries in the same order.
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

/**
 * Reads nothing from arguments or the saved state bundle; everything it shows is hard-coded in
 * facesList.
 */
public class OtherSignsFragment extends Fragment
{
    String TAG = getClass().getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Created once per fragment instance, so it outlives any single view and must be cleared
     * before it is refilled; this same list object is handed to FaceAdapter.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Bottom strip of the inflated layout, looked up only so it can be hidden.
     */
    RelativeLayout rlBotton;
    FaceAdapter faceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);

        return view;
    }

    /**
     * Every lookup goes through the given view, so this must run after inflation. The list is
     * filled before the adapter is built, so the first layout pass already sees all thirty items.
     */
    private void getData(View view)
    {
        rlBotton = view.findViewById(R.id.rl_bottom);
        // GONE rather than INVISIBLE, so the strip takes no space in the layout.
        rlBotton.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Must come before the adapter is constructed below, which receives the list as it stands.
        facesList();
        // Three columns: the thirty entries lay out as ten full rows.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Tells the RecyclerView its own size does not depend on the adapter contents, so item
        // changes need not trigger a relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager( gridLayoutManager );
        // The label string is passed as given, together with the same list instance facesList just
        // filled.
        faceAdapter = new FaceAdapter( getActivity(), avatarModelArrayList, "Other Signs" );
        recyclerView.setAdapter( faceAdapter );
    }

    /**
     * Each entry has a running id, the category constant, a thumbnail for the grid cell, the main
     * image and two further image slots that are always the blank transparent drawable here. Ids
     * run from 1 to 30 with no gaps, so each id is its list position plus one; for example
     * position 21 holds id 22, the first piercing entry.
     */
    private void facesList()
    {
        // Without this clear, recreating the view on the same fragment instance, for example when
        // it comes back from the back stack, would append a second set and leave ids 1 to 30 in
        // the list twice.
        avatarModelArrayList.clear();

        // Id 1 pairs the "no" thumbnail with the blank transparent drawable as its main image, and
        // it occupies the first grid cell.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_no, R.drawable.img_blank_transparent,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        // Ids 2 to 21 use other_sings_1 to other_sings_20, so the drawable number is always the id
        // minus one; id 2 uses other_sings_1.
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_1, R.drawable.other_sings_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_2, R.drawable.other_sings_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_3, R.drawable.other_sings_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_4, R.drawable.other_sings_4,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_5, R.drawable.other_sings_5,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_6, R.drawable.other_sings_6,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_7, R.drawable.other_sings_7,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(9, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_8, R.drawable.other_sings_8,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_9, R.drawable.other_sings_9,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_10, R.drawable.other_sings_10,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_11, R.drawable.other_sings_11,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_12, R.drawable.other_sings_12,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_13, R.drawable.other_sings_13,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_14, R.drawable.other_sings_14,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_15, R.drawable.other_sings_15,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_16, R.drawable.other_sings_16,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(18, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_17, R.drawable.other_sings_17,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(19, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_18, R.drawable.other_sings_18,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(20, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_19, R.drawable.other_sings_19,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(21, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_other_sings_20, R.drawable.other_sings_20,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        // Ids 22 to 30 use piercing drawables 1 to 9 under the same category constant, so they
        // follow the signs in the same grid; here the drawable number is the id minus 21, for
        // example id 25 uses piercing_4.
        avatarModelArrayList.add(new AvatarModel(22, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_1, R.drawable.piercing_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(23, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_2, R.drawable.piercing_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(24, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_3, R.drawable.piercing_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(25, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_4, R.drawable.piercing_4,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(26, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_5, R.drawable.piercing_5,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(27, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_6, R.drawable.piercing_6,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(28, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_7, R.drawable.piercing_7,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        avatarModelArrayList.add(new AvatarModel(29, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_8, R.drawable.piercing_8,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Id 30, the last entry, fills the third column of the tenth row.
        avatarModelArrayList.add(new AvatarModel(30, Constant.FACE_CAT_OTHER_SIGNS, R.drawable.thumb_piercing_9, R.drawable.piercing_9,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

    }

}
