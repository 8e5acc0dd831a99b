/*
 * Shows the face-stretch choices as a vertical grid of three columns. onCreateView inflates the
 * fragment_avatar_shap layout and passes it to getData. getData hides the rl_bottom area, fills
 * the list field through facesList, and only then attaches a grid layout manager and a FaceAdapter
 * built with that list and the "Face Stretches" label. The list field lives as long as the
 * fragment instance, so it outlasts any view built from it; facesList clears it first so a rebuilt
 * grid never shows an entry twice.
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

public class FaceStretchesFragment extends Fragment {

    String TAG = getClass().getSimpleName();

    /**
     * Created once per fragment instance and refilled by facesList on each onCreateView.
     * FaceAdapter is given this same list object, so it has to be filled before the adapter is
     * constructed.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    private RecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;

    /**
     * Found in getData on the freshly inflated view, so it refers to the current view only.
     */
    RelativeLayout rlBotton;

    public FaceStretchesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class; all view and list setup waits for onCreateView.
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
        // GONE rather than INVISIBLE, so the bottom area also gives up its layout space instead of
        // leaving a blank gap.
        rlBotton.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recycler_view);

        // Called before the FaceAdapter is built below, so the adapter receives the full 16-entry
        // list rather than an empty one.
        facesList();

        // Three columns. With 16 entries the grid has 6 rows: five full rows and a last row
        // holding only id 16. getActivity() returns the host here because onCreateView runs only
        // while the fragment is attached.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Declares that content changes do not alter the RecyclerView's own size, letting it skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        // A new adapter on every view creation; the string is this grid's label, and the list is
        // the field just filled.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Face Stretches");
        recyclerView.setAdapter(faceAdapter);

    }

    /**
     * Clears the field first, so each call leaves it holding the 16 entries once. Ids run 1
     * to 16 in list order, and drawable numbers lag by one, e.g. id 2 pairs with thumb_lines_1.
     * Only the first image layer varies; the other two are always img_blank_transparent.
     */
    private void facesList() {
        avatarModelArrayList.clear();

        // The first cell, a choice that carries no stretch drawable at all.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_no, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Arguments are id, category constant, thumbnail drawable, then three layer drawables; of
        // those three, only the first is set here, to f_lines_1.
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_1, R.drawable.f_lines_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_2, R.drawable.f_lines_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_3, R.drawable.f_lines_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_4, R.drawable.f_lines_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_5, R.drawable.f_lines_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_6, R.drawable.f_lines_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_7, R.drawable.f_lines_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_8, R.drawable.f_lines_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_9, R.drawable.f_lines_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_10, R.drawable.f_lines_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_11, R.drawable.f_lines_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_12, R.drawable.f_lines_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_13, R.drawable.f_lines_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(15, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_14, R.drawable.f_lines_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Id 16, with thumb_lines_15 and f_lines_15, sits alone in the sixth grid row.
        avatarModelArrayList.add(new AvatarModel(16, Constant.FACE_CAT_STRETCHES, R.drawable.thumb_lines_15, R.drawable.f_lines_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
    }

}
