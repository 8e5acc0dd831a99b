/*
 * Shows 54 nose choices in a three-column vertical grid, built on the same fragment_avatar_shap
 * layout the beard screen uses. onCreateView inflates the layout and passes it to getData. getData
 * hides the rl_bottom area, fills avatarModelArrayList through facesList, and only then creates
 * FaceAdapter over that list. Unlike the beard screen, there is no color strip, and no entry pairs
 * thumb_no with blank images. Every entry numbered n pairs thumb_nose_n with f_nose_n.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class NoseFragment extends Fragment {
    String TAG = getClass().getSimpleName();
    /**
     * Replaced by a new adapter each time getData runs, so it always belongs to the most recently
     * inflated view.
     */
    FaceAdapter faceAdapter;
    /**
     * Cleared and filled by facesList during onCreateView. This fragment removes no single entry
     * from it.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    /**
     * Rebuilt on each getData call rather than reused, since a RecyclerView LayoutManager cannot
     * be attached to a second RecyclerView while still bound to the first.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Looked up from rl_bottom and hidden in getData; after a view rebuild it points at the newest
     * inflated view.
     */
    RelativeLayout rlBotton;
    private RecyclerView recyclerView;


    /**
     * Only calls the superclass; list filling and view binding happen in onCreateView, so they
     * repeat for each new view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager, not this call, adds the view to
        // container.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }

    /**
     * Binds the grid on the freshly inflated view while the fragment is attached, which is why
     * getActivity() can serve as the context for the layout manager and adapter.
     */
    private void getData(View view) {
        rlBotton =view.findViewById(R.id.rl_bottom);
        // GONE rather than INVISIBLE, so the hidden area also takes no space in the layout.
        rlBotton.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);


        // Must come before the adapter is created: FaceAdapter receives the list already holding
        // all 54 entries, so no change notification is needed afterwards.
        facesList();

        // Three columns split the 54 entries into exactly 18 full rows, with no partly filled last
        // row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it need not re-measure itself for them.
        recyclerView.setHasFixedSize(true);
        // No orientation is set, so GridLayoutManager's default vertical scrolling applies, the
        // same as the beard grid's explicit setting.
        recyclerView.setLayoutManager(gridLayoutManager);
        // Besides the list, the "Nose" label in the third argument is what separates this adapter
        // from the beard screen's.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList,"Nose");
        recyclerView.setAdapter(faceAdapter);



    }

    /**
     * Each entry's first number runs 1 to 54 in list order and matches the suffix of both its
     * thumb_nose and f_nose resources, so appending entry 55 means adding thumb_nose_55 and
     * f_nose_55.
     */
    private void facesList() {
        // The list outlives the view, so without this clear a second onCreateView would append
        // another 54 entries after the first set.
        avatarModelArrayList.clear();
        // Entry 1 lands at list index 0, which is row 0, column 0 of the grid.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_1, R.drawable.f_nose_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_2, R.drawable.f_nose_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_3, R.drawable.f_nose_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_4, R.drawable.f_nose_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_5, R.drawable.f_nose_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_6, R.drawable.f_nose_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_7, R.drawable.f_nose_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_8, R.drawable.f_nose_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9 , Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_9, R.drawable.f_nose_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_10, R.drawable.f_nose_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_11, R.drawable.f_nose_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_12, R.drawable.f_nose_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_13, R.drawable.f_nose_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_14, R.drawable.f_nose_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_15, R.drawable.f_nose_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_16, R.drawable.f_nose_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(17, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_17, R.drawable.f_nose_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Worked position: entry 18 is index 17, row 17 / 3 = 5 (the sixth row), column 17 % 3 =
        // 2, the last column.
        avatarModelArrayList.add(new AvatarModel(18, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_18, R.drawable.f_nose_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(19, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_19, R.drawable.f_nose_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(20, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_20, R.drawable.f_nose_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(21, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_21, R.drawable.f_nose_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(22, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_22, R.drawable.f_nose_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(23, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_23, R.drawable.f_nose_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(24, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_24, R.drawable.f_nose_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(25, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_25, R.drawable.f_nose_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(26, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_26, R.drawable.f_nose_26, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(27, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_27, R.drawable.f_nose_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(28, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_28, R.drawable.f_nose_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(29, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_29, R.drawable.f_nose_29, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(30, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_30, R.drawable.f_nose_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(31, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_31, R.drawable.f_nose_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Every entry, this one included, uses FACE_CAT_NOSE and img_blank_transparent in the last
        // two image slots; only the thumb_nose and f_nose resources change.
        avatarModelArrayList.add(new AvatarModel(32, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_32, R.drawable.f_nose_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(33, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_33, R.drawable.f_nose_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(34, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_34, R.drawable.f_nose_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(35, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_35, R.drawable.f_nose_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(36, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_36, R.drawable.f_nose_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(37, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_37, R.drawable.f_nose_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(38, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_38, R.drawable.f_nose_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(39, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_39, R.drawable.f_nose_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(40, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_40, R.drawable.f_nose_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(41, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_41, R.drawable.f_nose_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(42, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_42, R.drawable.f_nose_42, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(43, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_43, R.drawable.f_nose_43, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(44, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_44, R.drawable.f_nose_44, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(45, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_45, R.drawable.f_nose_45, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(46, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_46, R.drawable.f_nose_46, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(47, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_47, R.drawable.f_nose_47, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(48, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_48, R.drawable.f_nose_48, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(49, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_49, R.drawable.f_nose_49, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(50, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_50, R.drawable.f_nose_50, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(51, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_51, R.drawable.f_nose_51, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(52, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_52, R.drawable.f_nose_52, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(53, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_53, R.drawable.f_nose_53, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Last entry: index 53, row 53 / 3 = 17 (the eighteenth row), column 2, which fills that
        // row; a fifty-fifth entry would start a nineteenth row alone.
        avatarModelArrayList.add(new AvatarModel(54, Constant.FACE_CAT_NOSE, R.drawable.thumb_nose_54, R.drawable.f_nose_54, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));


    }
}
