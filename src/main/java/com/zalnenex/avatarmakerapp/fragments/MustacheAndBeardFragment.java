/*
 * Shows mustache-and-beard choices as a three-column grid, plus a horizontal strip of color
 * swatches, both inside the shared fragment_avatar_shap layout. onCreateView inflates that layout
 * and hands it to getData. getData first wires the swatch strip to ColorListAdapter with colorList
 * and the beard color type. It then fills avatarModelArrayList through facesList and only
 * afterwards builds FaceAdapter over that list. The list belongs to the fragment rather than its
 * view, so it persists while views come and go.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MustacheAndBeardFragment extends Fragment {
    String TAG = getClass().getSimpleName();
    FaceAdapter faceAdapter;
    /**
     * Belongs to the fragment instance, not the inflated view, so the same object is what each new
     * FaceAdapter is given after a view rebuild.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    private LinearLayout layoutBottom;

    private RecyclerView recyclerView,recyclerColorList;
    private ColorListAdapter colorListAdapter;



    String genderType;
    int noneImageId = R.drawable.thumb_no;

    /**
     * Each entry is a #RRGGBB string, and the array is handed whole to ColorListAdapter in getData
     * together with Constant.COLOR_TYPE_BEARD.
     */
    String colorList[] ={ "#3B312F", "#352B2F", "#403030", "#825341", "#7F3E2A", "#FFFFFF", "#946553", "#DC9E77", "#9B6445", "#353C4C", "#845334", "#AD7C55", "#4D3624", "#815D42", "#7A4E34", "#4D2D32", "#6E4D56", "#A54B3D", "#59271E", "#DAAE80","#FFFFF0", "#FFFF00", "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5", "#FFDEAD", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347", "#FF4500", "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#FDF5E6", "#FAFAD2", "#FAF0E6", "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF", "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA", "#E0FFFF", "#DEB887", "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E", "#CD853F", "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#B0C4DE", "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#9932CC", "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000", "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#800000", "#7FFFD4", "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969", "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B", "#4682B4", "#4169E1", "#40E0D0", "#3CB371", "#32CD32", "#2F4F4F", "#2E8B57", "#228B22", "#20B2AA", "#1E90FF", "#191970", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B", "#008080", "#008000", "#006400", "#0000FF", "#00008B", "#000080"

    };





    /**
     * Only defers to the superclass, so all list and view set-up sits in onCreateView and runs
     * again whenever the view is rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would place it before the fragment manager does.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);
        return view;
    }

    /**
     * Runs inside onCreateView, when the fragment is attached, so getActivity() gives the context
     * passed to both layout managers and both adapters.
     */
    private void getData(View view) {

        layoutBottom =view.findViewById(R.id.layout_bottom);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);
        // Makes the shared layout's layout_bottom area show for beards; NoseFragment instead hides
        // a different view, rl_bottom, in the same layout.
        layoutBottom.setVisibility(View.VISIBLE);


        // Horizontal and not reversed, so the strip scrolls sideways starting from the first
        // colorList entry.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerColorList.setLayoutManager(layoutManager);
        // Apart from the array, Constant.COLOR_TYPE_BEARD is the only argument that ties this
        // strip to beards.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_BEARD);
        recyclerColorList.setAdapter(colorListAdapter);

        recyclerView = view.findViewById(R.id.recycler_view);


        // The list is filled before FaceAdapter is created, so the adapter starts with all 13
        // entries and needs no change notification. facesList clears the list before appending,
        // once per onCreateView.
        facesList();

        // Three columns: the 13 entries fill four rows of three, and entry 13 sits alone at the
        // start of a fifth row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        // Vertical is already GridLayoutManager's default, so this only restates it; NoseFragment
        // leaves it out and scrolls the same way.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Same adapter class as NoseFragment's; apart from the list, the label string in the third
        // argument is what differs, which there is "Nose".
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList,"Mustache And Beard");
        recyclerView.setAdapter(faceAdapter);



    }

    /**
     * Numbers run 1 to 13 in list order, so an entry's position in the grid is its number minus
     * one.
     */
    private void facesList() {
        avatarModelArrayList.clear();
        // Entry 1 pairs thumb_no with img_blank_transparent in all three remaining image slots,
        // while every later entry carries an m_beard image in the second slot.
        avatarModelArrayList.add(new AvatarModel(1, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_no, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        // From here the number is one ahead of the resource suffix, because entry 1 holds
        // thumb_no: entry 2 takes m_beard_1. Every entry uses FACE_CAT_MUSTACHE, beards included.
        avatarModelArrayList.add(new AvatarModel(2, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_1, R.drawable.m_beard_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_2, R.drawable.m_beard_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_3, R.drawable.m_beard_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_4, R.drawable.m_beard_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_5, R.drawable.m_beard_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_6, R.drawable.m_beard_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_7, R.drawable.m_beard_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_8, R.drawable.m_beard_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_9, R.drawable.m_beard_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_10, R.drawable.m_beard_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_11, R.drawable.m_beard_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Last entry: number 13, m_beard_12, list index 12, row 12 / 3 = 4 (the fifth row), column
        // 12 % 3 = 0.
        avatarModelArrayList.add(new AvatarModel(13, Constant.FACE_CAT_MUSTACHE, R.drawable.thumb_m_beard_12, R.drawable.m_beard_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
    }
}
