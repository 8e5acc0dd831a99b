/*
 * Builds a list of ear choices in the Constant.FACE_CAT_EAR category and shows them in a
 * three-column vertical grid through a FaceAdapter labelled "Ears". onCreateView inflates the
 * shared fragment_avatar_shap layout and hands it to getData. getData hides rl_bottom, fills the
 * list with facesList, then wires the layout manager and the adapter to recycler_view. The list
 * has to be filled before the adapter is created from it.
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

public class EarsFragment extends Fragment {
    RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    String TAG = getClass().getSimpleName();
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    RelativeLayout rlBotton;
    /**
     * The framework recreates the fragment through this no-argument constructor, so nothing can be
     * passed in here.
     */
    public EarsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // Runs all view setup on the inflated view before returning it, so the grid has its
        // adapter when it is first shown.
        getData(view);
        return view;
    }

    private void getData(View view) {
        rlBotton=view.findViewById(R.id.rl_bottom);
        // GONE also frees the layout space of rl_bottom; this screen has no bottom controls,
        // unlike the face screen that shares the layout.
        rlBotton.setVisibility(View.GONE);
        recyclerView=view.findViewById(R.id.recycler_view);
        // Fills the list before the adapter below receives it, so the grid starts with all ten
        // entries.
        facesList();
        gridLayoutManager =new GridLayoutManager(getActivity(),3);
        recyclerView.setHasFixedSize(true);
        // With vertical orientation the 3 given above is the column count and items fill row by
        // row. Ten entries give three full rows and a fourth row holding only id 10.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Uses the same FaceAdapter class as the other part screens, with "Ears" as the label that
        // sets this one apart.
        faceAdapter=new FaceAdapter(getActivity(), avatarModelArrayList, "Ears");
        recyclerView.setAdapter(faceAdapter);
    }


    /**
     * Ten entries, where id N always pairs thumb_ears_N with f_ears_N. Unlike the details list,
     * there is no blank first entry. Each call clears the list and appends the ten entries again.
     */
    private void facesList() {
        avatarModelArrayList.clear();

        String faceCategory=Constant.FACE_CAT_EAR;

        // Both trailing drawable slots hold img_blank_transparent in every ear entry; only the
        // thumbnail and the f_ears drawable change between entries.
        avatarModelArrayList.add(new AvatarModel(1,faceCategory,R.drawable.thumb_ears_1,R.drawable.f_ears_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(2,faceCategory,R.drawable.thumb_ears_2,R.drawable.f_ears_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(3,faceCategory, R.drawable.thumb_ears_3, R.drawable.f_ears_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(4,faceCategory, R.drawable.thumb_ears_4, R.drawable.f_ears_4,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(5,faceCategory, R.drawable.thumb_ears_5,
                R.drawable.f_ears_5,  R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(6,faceCategory, R.drawable.thumb_ears_6,
                R.drawable.f_ears_6,  R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(7,faceCategory, R.drawable.thumb_ears_7,
                R.drawable.f_ears_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(8,faceCategory, R.drawable.thumb_ears_8, R.drawable.f_ears_8,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(9,faceCategory,R.drawable.thumb_ears_9, R.drawable.f_ears_9,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(10,faceCategory, R.drawable.thumb_ears_10,R.drawable.f_ears_10,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));
    }
}
