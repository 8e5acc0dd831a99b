/*
 * Sets up two pickers on one screen: a vertical three-column grid of fifteen background patterns
 * and a horizontal row of colour swatches taken from a fixed array of hex strings. getData finds
 * the views in the inflated layout, makes the bottom area visible, fills the pattern list through
 * facesList, then wires each RecyclerView with its own layout manager and adapter. The pattern
 * grid gets a PatternAdapter with the "Pattern" label, while the swatch row gets a
 * ColorListAdapter given the pattern colour type constant. Both data sources are fixed in this
 * class, and the pattern list is rebuilt on every view creation.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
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
import com.zalnenex.avatarmakerapp.adapter.PatternAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class PatternFragment extends Fragment
{
    String TAG = getClass().getSimpleName();
    /**
     * recyclerView holds the pattern grid and recyclerColorList the swatch row; both are looked up
     * from the same inflated view.
     */
    private RecyclerView recyclerView,recyclerColorList;
    /**
     * Created once per fragment instance and handed to PatternAdapter, so it is cleared before
     * each refill.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    PatternAdapter patternAdapter;
    private LinearLayout layoutBottom;
    private ColorListAdapter colorListAdapter;
    /**
     * Each entry is a "#" followed by six hex digits, in mixed letter case. The whole array goes
     * to ColorListAdapter unchanged, so the order written here is the order the adapter is given.
     */
    String [] colorList = {"#d6efd9", "#f6efb9", "#f6efb9",
            "#800000", "#1e2934", "#3c5369", "#fddac0", "#facde5",
            "#0099cc", "#bf0a0a", "#ff6117", "#ffa700",
            "#ef6568", "#f89632", "#ff4444", "#0c9969", "#adec98", "#cc4738",
            "#FFFFF0",
            "#FFFF00",
            "#FFFAFA",
            "#FFFAF0",
            "#FFFACD",
            "#FFF8DC",
            "#FFF5EE",
            "#FFF0F5",
            "#FFEFD5",
            "#FFEBCD",
            "#FFE4E1",
            "#FFE4C4",
            "#FFE4B5",
            "#FFDEAD",
            "#FFDAB9",
            "#FFD700",
            "#FFC0CB",
            "#FFB6C1",
            "#FFA500",
            "#FFA07A",
            "#FF8C00",
            "#FF7F50",
            "#FF69B4",
            "#FF6347",
            "#FF4500",
            "#FF1493",
            "#FF00FF",
            "#FF00FF",
            "#FF0000",
            "#FDF5E6",
            "#FAFAD2",
            "#FAF0E6",
            "#FAEBD7",
            "#FA8072",
            "#F8F8FF",
            "#F5FFFA",
            "#F5F5F5",
            "#F5F5DC",
            "#F5DEB3",
            "#F4A460",
            "#F0FFFF",
            "#F0FFF0",
            "#F0F8FF",
            "#F0E68C",
            "#F08080",
            "#EEE8AA",
            "#EE82EE",
            "#E9967A",
            "#E6E6FA",
            "#E0FFFF",
            "#DEB887",
            "#DDA0DD",
            "#DCDCDC",
            "#DC143C",
            "#DB7093",
            "#DAA520",
            "#DA70D6",
            "#D8BFD8",
            "#D3D3D3",
            "#D2B48C",
            "#D2691E",
            "#CD853F",
            "#CD5C5C",
            "#C71585",
            "#C0C0C0",
            "#BDB76B",
            "#BC8F8F",
            "#BA55D3",
            "#B8860B",
            "#B22222",
            "#B0E0E6",
            "#B0C4DE",
            "#AFEEEE",
            "#ADFF2F",
            "#ADD8E6",
            "#A9A9A9",
            "#A52A2A",
            "#A0522D",
            "#9ACD32",
            "#9932CC",
            "#98FB98",
            "#9400D3",
            "#9370DB",
            "#90EE90",
            "#8FBC8F",
            "#8B4513",
            "#8B008B",
            "#8B0000",
            "#8A2BE2",
            "#87CEFA",
            "#87CEEB",
            "#808080",
            "#808000",
            "#800080",
            "#800000",
            "#7FFFD4",
            "#7FFF00",
            "#7CFC00",
            "#7B68EE",
            "#778899",
            "#708090",
            "#6B8E23",
            "#6A5ACD",
            "#696969",
            "#66CDAA",
            "#6495ED",
            "#5F9EA0",
            "#556B2F",
            "#4B0082",
            "#48D1CC",
            "#483D8B",
            "#4682B4",
            "#4169E1",
            "#40E0D0",
            "#3CB371",
            "#32CD32",
            "#2F4F4F",
            "#2E8B57",
            "#228B22",
            "#20B2AA",
            "#1E90FF",
            "#191970",
            "#00FFFF",
            "#00FFFF",
            "#00FF7F",
            "#00FF00",
            "#00FA9A",
            "#00CED1",
            "#00BFFF",
            "#008B8B",
            "#008080",
            "#008000",
            "#006400",
            "#0000FF",
            "#00008B",
            "#000080"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as OtherSignsFragment; this screen turns its bottom area on
        // rather than hiding a strip.
        final View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        getData(view);

        return view;
    }

    /**
     * Every lookup goes through the given view, so this must run after inflation. facesList runs
     * before PatternAdapter is built so the adapter starts with all fifteen entries.
     */
    private void getData(View view)
    {
        recyclerView = view.findViewById(R.id.recycler_view );
        layoutBottom = view.findViewById(R.id.layout_bottom);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);
        // Set explicitly so this area is shown whatever visibility the layout file declares for
        // it.
        layoutBottom.setVisibility(View.VISIBLE);
        facesList();
        // Three columns: fifteen patterns lay out as five full rows.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        // Vertical is already the GridLayoutManager default; stating it makes the scroll direction
        // explicit next to the horizontal swatch row.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager( gridLayoutManager );
        // The label string is passed as given, together with the list facesList just filled.
        patternAdapter = new PatternAdapter( getActivity(), avatarModelArrayList, "Pattern" );
        recyclerView.setAdapter( patternAdapter );

        // Horizontal and not reversed, so the first colour in the array sits at the start edge and
        // the row scrolls sideways.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerColorList.setLayoutManager(llm);
        // The adapter receives the full colour array plus the pattern colour type constant; no tap
        // listener is attached in this fragment.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_PATTERN);
        recyclerColorList.setAdapter( colorListAdapter );

    }

    /**
     * Unlike the other-signs list there is no empty first entry: ids 1 to 15 map one to one onto
     * bg_effe_1 to bg_effe_15, each with its matching thumbnail and two blank transparent slots.
     * For example id 7 uses thumb_bg_effe_7 for its cell and bg_effe_7 as its image.
     */
    private void facesList()
    {
        // Without this clear, a second view creation on the same fragment instance would append
        // the fifteen patterns again and show thirty cells.
        avatarModelArrayList.clear();
        avatarModelArrayList.add(new AvatarModel(1, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_1, R.drawable.bg_effe_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(2, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_2, R.drawable.bg_effe_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(3, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_3, R.drawable.bg_effe_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(4, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_4, R.drawable.bg_effe_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(5, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_5, R.drawable.bg_effe_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(6, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_6, R.drawable.bg_effe_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(7, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_7, R.drawable.bg_effe_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(8, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_8, R.drawable.bg_effe_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(9, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_9, R.drawable.bg_effe_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(10, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_10, R.drawable.bg_effe_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(11, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_11, R.drawable.bg_effe_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(12, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_12, R.drawable.bg_effe_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(13, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_13, R.drawable.bg_effe_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        avatarModelArrayList.add(new AvatarModel(14, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_14, R.drawable.bg_effe_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
        // Id 15, the last entry, completes the fifth row of the grid.
        avatarModelArrayList.add(new AvatarModel(15, Constant.AVATAR_BG_PATTERN, R.drawable.thumb_bg_effe_15, R.drawable.bg_effe_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

    }

}
