/*
 * Builds a fixed list of 19 AvatarModel entries in the Constant.FACE_CAT_DETAILS category and
 * shows them in a three-column grid through a FaceAdapter. The framework calls onCreateView, which
 * inflates fragment_avatar_shap and passes the new view to getData. getData finds rl_bottom and
 * recycler_view in that view, hides the first, fills the list through facesList, then attaches a
 * grid layout manager and an adapter to the second. The list field carries the data from facesList
 * to the adapter, so it has to be filled before the adapter is built.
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

public class DetailsFragment extends Fragment {
    RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    String TAG = getClass().getSimpleName();
    /**
     * This list is cleared and filled again in facesList, so each getData run on the same instance
     * leaves it holding the 19 entries once.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    RelativeLayout rlBotton;
    /**
     * The framework recreates fragments through this no-argument constructor, so any setup has to
     * come from lifecycle callbacks rather than from constructor parameters.
     */
    public DetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates with attachToRoot false because the framework adds the returned view to container
     * itself. getData runs on the new view before it is returned, so the grid already has its
     * adapter when the view first appears.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }

    /**
     * Order matters here: views are looked up on the freshly inflated view, the list is filled,
     * and only then is the adapter created from it.
     */
    private void getData(View view) {

        rlBotton=view.findViewById(R.id.rl_bottom);
        // GONE, unlike INVISIBLE, also releases the space rl_bottom would take in the shared
        // layout; FaceFragment inflates the same layout but shows a different bottom area.
        rlBotton.setVisibility(View.GONE);
        recyclerView=view.findViewById(R.id.recycler_view);
        facesList();
        // Three columns: 19 entries give six full rows and a seventh row holding only the last
        // entry.
        gridLayoutManager =new GridLayoutManager(getActivity(),3);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full relayout on item changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        faceAdapter=new FaceAdapter(getActivity(), avatarModelArrayList, "Details");
        recyclerView.setAdapter(faceAdapter);
    }


    /**
     * Each AvatarModel is built from an id, the category string, a thumbnail drawable, and then
     * three more drawable ids. Ids run from 1 to 19 in list order, so an entry's id is its
     * position plus one.
     */
    private void facesList() {
        avatarModelArrayList.clear();

        String faceCategory=Constant.FACE_CAT_DETAILS;

        // Entry 1 is set apart: it uses thumb_no as its thumbnail and img_blank_transparent in all
        // three remaining drawable slots. From id 2 on, id N pairs thumb_details_K with details_K
        // where K = N − 1; for example, id 19 uses thumb_details_18 and details_18.
        avatarModelArrayList.add(new AvatarModel(1,faceCategory,(R.drawable.thumb_no),R.drawable.img_blank_transparent,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(2,faceCategory,R.drawable.thumb_details_1,R.drawable.details_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(3,faceCategory, R.drawable.thumb_details_2, R.drawable.details_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(4,faceCategory, R.drawable.thumb_details_3, R.drawable.details_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(5,faceCategory, R.drawable.thumb_details_4,
                R.drawable.details_4,  R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(6,faceCategory, R.drawable.thumb_details_5,
                R.drawable.details_5,  R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(7,faceCategory, R.drawable.thumb_details_6,
                R.drawable.details_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(8,faceCategory, R.drawable.thumb_details_7, R.drawable.details_7,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(9,faceCategory, R.drawable.thumb_details_8, R.drawable.details_8,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(10,faceCategory, R.drawable.thumb_details_9, R.drawable.details_9,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(11,faceCategory, R.drawable.thumb_details_10, R.drawable.details_10,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(12,faceCategory, R.drawable.thumb_details_11, R.drawable.details_11,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(13,faceCategory, R.drawable.thumb_details_12, R.drawable.details_12,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(14,faceCategory, R.drawable.thumb_details_13, R.drawable.details_13,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(15,faceCategory, R.drawable.thumb_details_14, R.drawable.details_14,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(16,faceCategory, R.drawable.thumb_details_15, R.drawable.details_15,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));


        avatarModelArrayList.add(new AvatarModel(17,faceCategory,R.drawable.thumb_details_16, R.drawable.details_16,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(18,faceCategory, R.drawable.thumb_details_17, R.drawable.details_17,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(19,faceCategory, R.drawable.thumb_details_18, R.drawable.details_18,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));
    }
}
