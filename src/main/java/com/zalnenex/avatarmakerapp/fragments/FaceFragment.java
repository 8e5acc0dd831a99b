/*
 * Shows face shapes in a three-column grid and a horizontal strip of colour swatches, both inside
 * the shared fragment_avatar_shap layout. onCreate reads the gender value from the fragment
 * arguments. onCreateView inflates the layout and calls getData, which sets the category and makes
 * layout_bottom visible. It then fills the shared list with the male or the female face set,
 * attaches a FaceAdapter to the grid and a ColorListAdapter over colorList to the strip. The
 * gender read in onCreate must happen before getData, and the faceCategory field must be set
 * before either list method runs, because both read these fields.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.ColorListAdapter;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class FaceFragment extends Fragment {
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    String TAG = getClass().getSimpleName();
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    FaceAdapter faceAdapter;

    /**
     * Holds the string read from the arguments under Constant.KEY_TYPE_FACE. It is only compared
     * with Constant.AVATAR_MALE, and it may be null.
     */
    private String genderType;

    private LinearLayout layoutBottom;
    private RecyclerView recyclerColorList;
    /**
     * Set at the start of getData. Both list methods read it for every entry, so calling them
     * before getData would store a null category.
     */
    String faceCategory;

    private ColorListAdapter colorListAdapter;

    /**
     * Colour strings, each a '#' followed by six hex digits, in the order they are handed to
     * ColorListAdapter. Some values repeat, for example #FF00FF and #00FFFF each sit twice side by
     * side, so array positions and colour values are not one to one. Removing an entry shifts
     * every later position.
     */
    String colorList[] = {"#FDE8DD", "#F4D6D1", "#FFD0BC", "#FFFAFA", "#FCD8C5", "#EFC1AA", "#FCCDAC", "#EFB69A", "#EBA991",
            "#D69B7E", "#FCD4A9", "#FAE9CD", "#FFE6B1", "#C8A173", "#C18F71", "#B18265", "#B36A33", "#FFFFF0", "#FFFF00",
            "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4",
            "#FFE4B5", "#FFDEAD", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50",
            "#FF69B4", "#FF6347", "#FF4500", "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#FDF5E6", "#FAFAD2", "#FAF0E6",
            "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF", "#F0FFF0",
            "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA", "#E0FFFF", "#DEB887", "#DDA0DD",
            "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E", "#CD853F",
            "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#B0C4DE",
            "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#9932CC", "#98FB98", "#9400D3",
            "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000", "#8A2BE2", "#87CEFA", "#87CEEB", "#808080",
            "#808000", "#800080", "#800000", "#7FFFD4", "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23",
            "#6A5ACD", "#696969", "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B", "#4682B4",
            "#4169E1", "#40E0D0", "#3CB371", "#32CD32", "#2F4F4F", "#2E8B57", "#228B22", "#20B2AA", "#1E90FF", "#191970",
            "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B", "#008080", "#008000",
            "#006400", "#0000FF", "#00008B", "#000080"};



    /**
     * Kept empty so the framework can recreate the fragment; the gender comes from the arguments
     * bundle instead.
     */
    public FaceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: an arguments bundle must be set before the fragment is created, because
        // getArguments returns null otherwise and the getString call would throw. A bundle without
        // the key just leaves genderType null.
        genderType = getArguments().getString(Constant.KEY_TYPE_FACE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // onCreate has already run by this point, so genderType is settled when getData picks the
        // face set.
        getData(view);
        return view;
    }

    private void getData(View view) {
        // Assigned first because maleFaceList and femaleFaceList copy this field into every entry
        // they build.
        faceCategory = Constant.FACE_CAT_FACE;
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);
        // The opposite of the other part screens, which hide rl_bottom. This screen needs
        // layout_bottom shown because it holds the colour strip set up below.
        layoutBottom.setVisibility(View.VISIBLE);
        // Only an exact match with Constant.AVATAR_MALE selects the male set. A null value or any
        // other string, including one that differs only in case, falls through to the female set.
        if (genderType != null && genderType.equals(Constant.AVATAR_MALE)) {
            maleFaceList();
        } else {
            femaleFaceList();
        }

        // Three columns over fifteen entries give exactly five full rows for either gender.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Faces");
        recyclerView.setAdapter(faceAdapter);

        // A horizontal, non-reversed list, so colorList[0] sits at the start edge and the strip
        // scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerColorList.setLayoutManager(layoutManager);
        // Passes the whole array and Constant.COLOR_TYPE_FACE. The colour type is the value that
        // ties this strip to the face part.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_FACE);
        recyclerColorList.setAdapter(colorListAdapter);
    }


    /**
     * Clears the list and then adds ids 1 to 15, so repeated calls never stack duplicates. Entry N
     * pairs thumb_face_N with f_face_N; for example, id 7 uses thumb_face_7 and f_face_7.
     */
    private void femaleFaceList() {
        avatarModelArrayList.clear();
        avatarModelArrayList.add(new AvatarModel(1, faceCategory, R.drawable.thumb_face_1, R.drawable.f_face_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(2, faceCategory, R.drawable.thumb_face_2, R.drawable.f_face_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(3, faceCategory, R.drawable.thumb_face_3, R.drawable.f_face_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(4, faceCategory, R.drawable.thumb_face_4, R.drawable.f_face_4,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(5, faceCategory, R.drawable.thumb_face_5,
                R.drawable.f_face_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(6, faceCategory, R.drawable.thumb_face_6,
                R.drawable.f_face_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(7, faceCategory, R.drawable.thumb_face_7,
                R.drawable.f_face_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(8, faceCategory, R.drawable.thumb_face_8,
                R.drawable.f_face_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(9, faceCategory, R.drawable.thumb_face_9,
                R.drawable.f_face_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(10, faceCategory, R.drawable.thumb_face_10,
                R.drawable.f_face_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(11, faceCategory, R.drawable.thumb_face_11,
                R.drawable.f_face_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(12, faceCategory, R.drawable.thumb_face_12,
                R.drawable.f_face_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(13, faceCategory, R.drawable.thumb_face_13,
                R.drawable.f_face_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(14, faceCategory, R.drawable.thumb_face_14,
                R.drawable.f_face_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(15, faceCategory, R.drawable.thumb_face_15,
                R.drawable.f_face_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));
    }

    /**
     * Mirrors femaleFaceList with the same ids and the same thumb_face_N thumbnails, so the grid
     * shows the same pictures for both genders. Only the fourth argument changes, m_face_N in
     * place of f_face_N; for example, id 3 gets m_face_3.
     */
    private void maleFaceList() {
        // Writes an info-level line under the class's simple name, which marks in the log that the
        // male branch was taken.
        Log.i(TAG, "maleFaceList: 2");
        avatarModelArrayList.clear();
        avatarModelArrayList.add(new AvatarModel(1, faceCategory, R.drawable.thumb_face_1, R.drawable.m_face_1,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(2, faceCategory, R.drawable.thumb_face_2, R.drawable.m_face_2,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(3, faceCategory, R.drawable.thumb_face_3, R.drawable.m_face_3,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(4, faceCategory, R.drawable.thumb_face_4, R.drawable.m_face_4,
                R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(5, faceCategory, R.drawable.thumb_face_5,
                R.drawable.m_face_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(6, faceCategory, R.drawable.thumb_face_6,
                R.drawable.m_face_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(7, faceCategory, R.drawable.thumb_face_7,
                R.drawable.m_face_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(8, faceCategory, R.drawable.thumb_face_8,
                R.drawable.m_face_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(9, faceCategory, R.drawable.thumb_face_9,
                R.drawable.m_face_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(10, faceCategory, R.drawable.thumb_face_10,
                R.drawable.m_face_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(11, faceCategory, R.drawable.thumb_face_11,
                R.drawable.m_face_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(12, faceCategory, R.drawable.thumb_face_12,
                R.drawable.m_face_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(13, faceCategory, R.drawable.thumb_face_13,
                R.drawable.m_face_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(14, faceCategory, R.drawable.thumb_face_14,
                R.drawable.m_face_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));

        avatarModelArrayList.add(new AvatarModel(15, faceCategory, R.drawable.thumb_face_15,
                R.drawable.m_face_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
        ));
    }
}
