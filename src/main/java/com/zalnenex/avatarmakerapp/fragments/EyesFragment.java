/*
 * Builds the eye-selection screen of the avatar editor: a three-column grid of eye styles and,
 * under it, a horizontal strip of colour swatches. The gender value arrives in the arguments
 * bundle and is read in onCreate. Later, onCreateView inflates the layout and calls getData, which
 * fills the style list through facesList and connects both RecyclerViews to their adapters.
 * Because onCreate runs before onCreateView, genderType is already set when facesList picks the
 * female or the male catalogue. The style list and the colour array are fields of the fragment.
 * They are handed to FaceAdapter and ColorListAdapter together with the label "Eyes" and
 * Constant.COLOR_TYPE_EYE.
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
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

/**
 * Each instance shows one catalogue, decided by the arguments it was created with. genderType is
 * only read in onCreate, so showing the other gender takes an instance created with different
 * arguments.
 */
public class EyesFragment extends Fragment {

    // Variables
    String TAG = getClass().getSimpleName();
    /**
     * Gender value taken from the arguments under Constant.KEY_TYPE_EYE. Only an exact,
     * case-sensitive match with Constant.AVATAR_FEMALE selects the female catalogue; null or any
     * other string gives the male one.
     */
    String genderType;

    /**
     * Grid adapter; getData assigns a new one every time it runs, replacing the adapter built for
     * any earlier view.
     */
    FaceAdapter faceAdapter;
    /**
     * Colour strip adapter, also rebuilt on every getData call from the colorList array and the
     * eye colour type.
     */
    private ColorListAdapter colorListAdapter;

    /**
     * Both views are looked up in getData from the freshly inflated layout, so they stay null
     * until onCreateView has run at least once.
     */
    private RecyclerView recyclerView,recyclerColorList;
    /**
     * Three-column vertical grid. With the 55 entries of either catalogue it lays out 19 rows: 18
     * full rows and a last row holding only id 55 (55 = 18 × 3 + 1).
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Bottom container of the layout; getData forces it visible each time the view is built.
     */
    private LinearLayout layoutBottom;

    /**
     * Backing list for the style grid, created once per fragment instance and refilled in place by
     * facesList. Position i holds the entry with id i + 1.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();

    /**
     * Swatch values offered for the eyes, each written as "#" followed by six hex digits in mixed
     * letter case. getData passes the array whole to ColorListAdapter.
     */
    String[] colorList = {"#3B312F", "#352B2F", "#bb746b", "#974e47", "#c26d59", "#b26458", "#da8c7f", "#e35d6a", "#ff7373", "#40e0d0", "#f6546a", "#00ced1", "#ff1493", "#ff5ab3", "#ff72be", "#de0f0d", "#0dde79", "#FFFFF0",
            "#FFFF00" , "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5", "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5",
            "#FFDEAD", "#FFDAB9", "#FFD700", "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347", "#FF4500",
            "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#FDF5E6", "#FAFAD2", "#FAF0E6", "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5",
            "#F5F5DC", "#F5DEB3", "#F4A460", "#F0FFFF", "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A", "#E6E6FA",
            "#E0FFFF", "#DEB887", "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520", "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E",
            "#CD853F", "#CD5C5C", "#C71585", "#C0C0C0", "#BDB76B", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#B0C4DE", "#AFEEEE",
            "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#9932CC", "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F",
            "#8B4513", "#8B008B", "#8B0000", "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#800000", "#7FFFD4", "#7FFF00",
            "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969", "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082",
            "#48D1CC", "#483D8B", "#4682B4", "#4169E1", "#40E0D0", "#3CB371", "#32CD32", "#2F4F4F", "#2E8B57", "#228B22", "#20B2AA", "#1E90FF",
            "#191970", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1", "#00BFFF", "#008B8B", "#008080", "#008000", "#006400",
            "#0000FF", "#00008B", "#000080"};

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment after a
     * configuration change or process death. All input therefore travels through the arguments
     * bundle rather than constructor parameters.
     */
    public EyesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class handles its own saved state before this fragment reads its
        // arguments.
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without a bundle, and this
        // line then throws, so callers must attach arguments. If the bundle lacks the key,
        // getString returns null and facesList falls through to the male catalogue.
        genderType = getArguments().getString(Constant.KEY_TYPE_EYE);
    }

    /**
     * Inflates with attachToRoot set to false because the fragment manager adds the returned view
     * to the container itself; attaching here as well would add it twice. The view is populated
     * through getData before it is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);

        // All view lookups and adapter setup happen here, on every view creation. If the view is
        // destroyed and rebuilt while the fragment instance survives, this runs again and
        // facesList refills the same list from scratch.
        getData(view);

        return view;
    }

    /**
     * Binds the freshly inflated view in a fixed order: it finds the three child views, fills the
     * style list, then attaches the grid adapter and the horizontal colour adapter. It must
     * receive the root view returned by inflate, since every lookup is done on that view.
     */
    private void getData(View view) {
        // Each id must exist in fragment_avatar_shap. A missing id makes findViewById return null,
        // and the calls below on that view would then throw.
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);

        // The bottom section is set visible explicitly, so it shows whatever visibility the layout
        // file gives it.
        layoutBottom.setVisibility(View.VISIBLE);

        // Runs before FaceAdapter is created, so the adapter is constructed with the complete list
        // for the current gender rather than an empty one.
        facesList();
        // Span count 3 means three styles per row; changing it changes the row arithmetic
        // described on the field.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        // Lets the RecyclerView skip re-measuring itself when the adapter contents change, because
        // the grid's own size does not depend on them.
        recyclerView.setHasFixedSize(true);
        // Items fill each row left to right, and the grid scrolls up and down.
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the fragment's own list and the literal "Eyes". This is the same
        // list instance that facesList clears and refills.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Eyes");
        recyclerView.setAdapter(faceAdapter);

        // Horizontal and not reversed, so adapter position 0 sits at the start edge of the strip
        // and the strip scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerColorList.setLayoutManager(linearLayoutManager);
        // Constant.COLOR_TYPE_EYE goes alongside the array, as the colour-side counterpart of the
        // "Eyes" label given to FaceAdapter.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_EYE);
        recyclerColorList.setAdapter(colorListAdapter);
    }

    /**
     * Rebuilds avatarModelArrayList as the full style catalogue for genderType. Either branch adds
     * 55 entries, with ids 1 to 55 in list order.
     */
    private void facesList() {
        // Clearing first keeps the list at 55 entries when the view is rebuilt. Without it, a
        // second getData call would append another 55, and the grid would show 110 items with
        // repeated ids.
        avatarModelArrayList.clear();
        // Every entry gets this same category value, so all 55 are marked as eye parts whichever
        // gender is chosen.
        String eyeCategory = Constant.FACE_CAT_EYE;

        // The null check comes before equals, so a missing argument does not throw. Null, an empty
        // string or any other value takes the else branch.
        if (genderType != null && genderType.equals(Constant.AVATAR_FEMALE)) {
            // Each entry passes, in order, the id, the category, a thumbnail drawable, the style
            // drawable, a matching "eff" drawable, and the blank transparent drawable as the last
            // image argument.
            avatarModelArrayList.add(new AvatarModel(1, eyeCategory, R.drawable.thumb_f_eyes_1, R.drawable.f_eyes_1, R.drawable.f_eyes_eff_1, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, eyeCategory, R.drawable.thumb_f_eyes_2, R.drawable.f_eyes_2, R.drawable.f_eyes_eff_2, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(3, eyeCategory, R.drawable.thumb_f_eyes_3, R.drawable.f_eyes_eff_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, eyeCategory, R.drawable.thumb_f_eyes_4, R.drawable.f_eyes_4, R.drawable.f_eyes_eff_4, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, eyeCategory, R.drawable.thumb_f_eyes_5, R.drawable.f_eyes_5, R.drawable.f_eyes_eff_5, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(6, eyeCategory, R.drawable.thumb_f_eyes_6, R.drawable.f_eyes_6, R.drawable.f_eyes_eff_6, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, eyeCategory, R.drawable.thumb_f_eyes_7, R.drawable.f_eyes_7, R.drawable.f_eyes_eff_7, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, eyeCategory, R.drawable.thumb_f_eyes_8, R.drawable.f_eyes_8, R.drawable.f_eyes_eff_8, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(9, eyeCategory, R.drawable.thumb_f_eyes_9, R.drawable.f_eyes_9, R.drawable.f_eyes_eff_9, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, eyeCategory, R.drawable.thumb_f_eyes_10, R.drawable.f_eyes_10, R.drawable.f_eyes_eff_10, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(11, eyeCategory, R.drawable.thumb_f_eyes_11, R.drawable.f_eyes_11, R.drawable.f_eyes_eff_11, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, eyeCategory, R.drawable.thumb_f_eyes_12, R.drawable.f_eyes_12, R.drawable.f_eyes_eff_12, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, eyeCategory, R.drawable.thumb_f_eyes_13, R.drawable.f_eyes_13, R.drawable.f_eyes_eff_13, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, eyeCategory, R.drawable.thumb_f_eyes_14, R.drawable.f_eyes_14, R.drawable.f_eyes_eff_14, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, eyeCategory, R.drawable.thumb_f_eyes_15, R.drawable.f_eyes_15, R.drawable.f_eyes_eff_15, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(16, eyeCategory, R.drawable.thumb_f_eyes_16, R.drawable.f_eyes_16, R.drawable.f_eyes_eff_16, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, eyeCategory, R.drawable.thumb_f_eyes_17, R.drawable.f_eyes_17, R.drawable.f_eyes_eff_17, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, eyeCategory, R.drawable.thumb_f_eyes_18, R.drawable.f_eyes_18, R.drawable.f_eyes_eff_18, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, eyeCategory, R.drawable.thumb_f_eyes_19, R.drawable.f_eyes_19, R.drawable.f_eyes_eff_19, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, eyeCategory, R.drawable.thumb_f_eyes_20, R.drawable.f_eyes_20, R.drawable.f_eyes_eff_20, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(21, eyeCategory, R.drawable.thumb_f_eyes_21, R.drawable.f_eyes_21, R.drawable.f_eyes_eff_21, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, eyeCategory, R.drawable.thumb_f_eyes_22, R.drawable.f_eyes_22, R.drawable.f_eyes_eff_22, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, eyeCategory, R.drawable.thumb_f_eyes_23, R.drawable.f_eyes_23, R.drawable.f_eyes_eff_23, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, eyeCategory, R.drawable.thumb_f_eyes_24, R.drawable.f_eyes_24, R.drawable.f_eyes_eff_24, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(25, eyeCategory, R.drawable.thumb_f_eyes_25, R.drawable.f_eyes_25, R.drawable.f_eyes_eff_25, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(26, eyeCategory, R.drawable.thumb_f_eyes_26, R.drawable.f_eyes_26, R.drawable.f_eyes_eff_26, R.drawable.img_blank_transparent));
            // Entries 27, 28 and 33 pass the blank transparent drawable where the other entries
            // pass an "eff" drawable.
            avatarModelArrayList.add(new AvatarModel(27, eyeCategory, R.drawable.thumb_f_eyes_27, R.drawable.f_eyes_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, eyeCategory, R.drawable.thumb_f_eyes_28, R.drawable.f_eyes_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, eyeCategory, R.drawable.thumb_f_eyes_29, R.drawable.f_eyes_29, R.drawable.f_eyes_eff_29, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(30, eyeCategory, R.drawable.thumb_f_eyes_30, R.drawable.f_eyes_30, R.drawable.f_eyes_eff_30, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(31, eyeCategory, R.drawable.thumb_f_eyes_31, R.drawable.f_eyes_31, R.drawable.f_eyes_eff_31, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, eyeCategory, R.drawable.thumb_f_eyes_32, R.drawable.f_eyes_32, R.drawable.f_eyes_eff_32, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, eyeCategory, R.drawable.thumb_f_eyes_33, R.drawable.f_eyes_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, eyeCategory, R.drawable.thumb_f_eyes_34, R.drawable.f_eyes_34, R.drawable.f_eyes_eff_34, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, eyeCategory, R.drawable.thumb_f_eyes_35, R.drawable.f_eyes_35, R.drawable.f_eyes_eff_35, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(36, eyeCategory, R.drawable.thumb_f_eyes_36, R.drawable.f_eyes_36, R.drawable.f_eyes_eff_36, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, eyeCategory, R.drawable.thumb_f_eyes_37, R.drawable.f_eyes_37, R.drawable.f_eyes_eff_37, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, eyeCategory, R.drawable.thumb_f_eyes_38, R.drawable.f_eyes_38, R.drawable.f_eyes_eff_38, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, eyeCategory, R.drawable.thumb_f_eyes_39, R.drawable.f_eyes_39, R.drawable.f_eyes_eff_39, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(40, eyeCategory, R.drawable.thumb_f_eyes_40, R.drawable.f_eyes_40, R.drawable.f_eyes_eff_40, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(41, eyeCategory, R.drawable.thumb_f_eyes_41, R.drawable.f_eyes_41, R.drawable.f_eyes_eff_41, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, eyeCategory, R.drawable.thumb_f_eyes_42, R.drawable.f_eyes_42, R.drawable.f_eyes_eff_42, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, eyeCategory, R.drawable.thumb_f_eyes_43, R.drawable.f_eyes_43, R.drawable.f_eyes_eff_43, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, eyeCategory, R.drawable.thumb_f_eyes_44, R.drawable.f_eyes_44, R.drawable.f_eyes_eff_44, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, eyeCategory, R.drawable.thumb_f_eyes_45, R.drawable.f_eyes_45, R.drawable.f_eyes_eff_45, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(46, eyeCategory, R.drawable.thumb_f_eyes_46, R.drawable.f_eyes_46, R.drawable.f_eyes_eff_46, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, eyeCategory, R.drawable.thumb_f_eyes_47, R.drawable.f_eyes_47, R.drawable.f_eyes_eff_47, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, eyeCategory, R.drawable.thumb_f_eyes_48, R.drawable.f_eyes_48, R.drawable.f_eyes_eff_48, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, eyeCategory, R.drawable.thumb_f_eyes_49, R.drawable.f_eyes_49, R.drawable.f_eyes_eff_49, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, eyeCategory, R.drawable.thumb_f_eyes_50, R.drawable.f_eyes_50, R.drawable.f_eyes_eff_50, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(51, eyeCategory, R.drawable.thumb_f_eyes_51, R.drawable.f_eyes_51, R.drawable.f_eyes_eff_51, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, eyeCategory, R.drawable.thumb_f_eyes_52, R.drawable.f_eyes_52, R.drawable.f_eyes_eff_52, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, eyeCategory, R.drawable.thumb_f_eyes_53, R.drawable.f_eyes_53, R.drawable.f_eyes_eff_53, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, eyeCategory, R.drawable.thumb_f_eyes_54, R.drawable.f_eyes_54, R.drawable.f_eyes_eff_54, R.drawable.img_blank_transparent));
            // Last female entry. Id 55 sits at index 54, which in the three-column grid is
            // zero-based row 18 (54 / 3 = 18), column 0, alone on its row.
            avatarModelArrayList.add(new AvatarModel(55, eyeCategory, R.drawable.thumb_f_eyes_55, R.drawable.f_eyes_55, R.drawable.f_eyes_eff_55, R.drawable.img_blank_transparent));
        } else {
            // Male catalogue, also used whenever genderType is null or not the female constant.
            // Ids and list positions line up exactly as in the female list, so position i again
            // holds id i + 1.
            avatarModelArrayList.add(new AvatarModel(1, eyeCategory, R.drawable.thumb_m_eyes_1, R.drawable.m_eyes_1, R.drawable.m_eyes_eff_1, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, eyeCategory, R.drawable.thumb_m_eyes_2, R.drawable.m_eyes_2, R.drawable.m_eyes_eff_2, R.drawable.img_blank_transparent));
            // Male style 3 passes the blank transparent drawable in the slot where the other male
            // entries pass an "eff" drawable.
            avatarModelArrayList.add(new AvatarModel(3, eyeCategory, R.drawable.thumb_m_eyes_3, R.drawable.m_eyes_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, eyeCategory, R.drawable.thumb_m_eyes_4, R.drawable.m_eyes_4, R.drawable.m_eyes_eff_4, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, eyeCategory, R.drawable.thumb_m_eyes_5, R.drawable.m_eyes_5, R.drawable.m_eyes_eff_5, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(6, eyeCategory, R.drawable.thumb_m_eyes_6, R.drawable.m_eyes_6, R.drawable.m_eyes_eff_6, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, eyeCategory, R.drawable.thumb_m_eyes_7, R.drawable.m_eyes_7, R.drawable.m_eyes_eff_7, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, eyeCategory, R.drawable.thumb_m_eyes_8, R.drawable.m_eyes_8, R.drawable.m_eyes_eff_8, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(9, eyeCategory, R.drawable.thumb_m_eyes_9, R.drawable.m_eyes_9, R.drawable.m_eyes_eff_9, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, eyeCategory, R.drawable.thumb_m_eyes_10, R.drawable.m_eyes_10, R.drawable.m_eyes_eff_10, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(11, eyeCategory, R.drawable.thumb_m_eyes_11, R.drawable.m_eyes_11, R.drawable.m_eyes_eff_11, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, eyeCategory, R.drawable.thumb_m_eyes_12, R.drawable.m_eyes_12, R.drawable.m_eyes_eff_12, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, eyeCategory, R.drawable.thumb_m_eyes_13, R.drawable.m_eyes_13, R.drawable.m_eyes_eff_13, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, eyeCategory, R.drawable.thumb_m_eyes_14, R.drawable.m_eyes_14, R.drawable.m_eyes_eff_14, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, eyeCategory, R.drawable.thumb_m_eyes_15, R.drawable.m_eyes_15, R.drawable.m_eyes_eff_15, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(16, eyeCategory, R.drawable.thumb_m_eyes_16, R.drawable.m_eyes_16, R.drawable.m_eyes_eff_16, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, eyeCategory, R.drawable.thumb_m_eyes_17, R.drawable.m_eyes_17, R.drawable.m_eyes_eff_17, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, eyeCategory, R.drawable.thumb_m_eyes_18, R.drawable.m_eyes_18, R.drawable.m_eyes_eff_18, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, eyeCategory, R.drawable.thumb_m_eyes_19, R.drawable.m_eyes_19, R.drawable.m_eyes_eff_19, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, eyeCategory, R.drawable.thumb_m_eyes_20, R.drawable.m_eyes_20, R.drawable.m_eyes_eff_20, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(21, eyeCategory, R.drawable.thumb_m_eyes_21, R.drawable.m_eyes_21, R.drawable.m_eyes_eff_21, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, eyeCategory, R.drawable.thumb_m_eyes_22, R.drawable.m_eyes_22, R.drawable.m_eyes_eff_22, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, eyeCategory, R.drawable.thumb_m_eyes_23, R.drawable.m_eyes_23, R.drawable.m_eyes_eff_23, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, eyeCategory, R.drawable.thumb_m_eyes_24, R.drawable.m_eyes_24, R.drawable.m_eyes_eff_24, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(25, eyeCategory, R.drawable.thumb_m_eyes_25, R.drawable.m_eyes_25, R.drawable.m_eyes_eff_25, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(26, eyeCategory, R.drawable.thumb_m_eyes_26, R.drawable.m_eyes_26, R.drawable.m_eyes_eff_26, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(27, eyeCategory, R.drawable.thumb_m_eyes_27, R.drawable.m_eyes_27, R.drawable.m_eyes_eff_27, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, eyeCategory, R.drawable.thumb_m_eyes_28, R.drawable.m_eyes_28, R.drawable.m_eyes_eff_28, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, eyeCategory, R.drawable.thumb_m_eyes_29, R.drawable.m_eyes_29, R.drawable.m_eyes_eff_29, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(30, eyeCategory, R.drawable.thumb_m_eyes_30, R.drawable.m_eyes_30, R.drawable.m_eyes_eff_30, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(31, eyeCategory, R.drawable.thumb_m_eyes_31, R.drawable.m_eyes_31, R.drawable.m_eyes_eff_31, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, eyeCategory, R.drawable.thumb_m_eyes_32, R.drawable.m_eyes_32, R.drawable.m_eyes_eff_32, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, eyeCategory, R.drawable.thumb_m_eyes_33, R.drawable.m_eyes_33, R.drawable.m_eyes_eff_33, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, eyeCategory, R.drawable.thumb_m_eyes_34, R.drawable.m_eyes_34, R.drawable.m_eyes_eff_34, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, eyeCategory, R.drawable.thumb_m_eyes_35, R.drawable.m_eyes_35, R.drawable.m_eyes_eff_35, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(36, eyeCategory, R.drawable.thumb_m_eyes_36, R.drawable.m_eyes_36, R.drawable.m_eyes_eff_36, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, eyeCategory, R.drawable.thumb_m_eyes_37, R.drawable.m_eyes_37, R.drawable.m_eyes_eff_37, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, eyeCategory, R.drawable.thumb_m_eyes_38, R.drawable.m_eyes_38, R.drawable.m_eyes_eff_38, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, eyeCategory, R.drawable.thumb_m_eyes_39, R.drawable.m_eyes_39, R.drawable.m_eyes_eff_39, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(40, eyeCategory, R.drawable.thumb_m_eyes_40, R.drawable.m_eyes_40, R.drawable.m_eyes_eff_40, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(41, eyeCategory, R.drawable.thumb_m_eyes_41, R.drawable.m_eyes_41, R.drawable.m_eyes_eff_41, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, eyeCategory, R.drawable.thumb_m_eyes_42, R.drawable.m_eyes_42, R.drawable.m_eyes_eff_42, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, eyeCategory, R.drawable.thumb_m_eyes_43, R.drawable.m_eyes_43, R.drawable.m_eyes_eff_43, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, eyeCategory, R.drawable.thumb_m_eyes_44, R.drawable.m_eyes_44, R.drawable.m_eyes_eff_44, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, eyeCategory, R.drawable.thumb_m_eyes_45, R.drawable.m_eyes_45, R.drawable.m_eyes_eff_45, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(46, eyeCategory, R.drawable.thumb_m_eyes_46, R.drawable.m_eyes_46, R.drawable.m_eyes_eff_46, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, eyeCategory, R.drawable.thumb_m_eyes_47, R.drawable.m_eyes_47, R.drawable.m_eyes_eff_47, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, eyeCategory, R.drawable.thumb_m_eyes_48, R.drawable.m_eyes_48, R.drawable.m_eyes_eff_48, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, eyeCategory, R.drawable.thumb_m_eyes_49, R.drawable.m_eyes_49, R.drawable.m_eyes_eff_49, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, eyeCategory, R.drawable.thumb_m_eyes_50, R.drawable.m_eyes_50, R.drawable.m_eyes_eff_50, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(51, eyeCategory, R.drawable.thumb_m_eyes_51, R.drawable.m_eyes_51, R.drawable.m_eyes_eff_51, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, eyeCategory, R.drawable.thumb_m_eyes_52, R.drawable.m_eyes_52, R.drawable.m_eyes_eff_52, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, eyeCategory, R.drawable.thumb_m_eyes_53, R.drawable.m_eyes_53, R.drawable.m_eyes_eff_53, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, eyeCategory, R.drawable.thumb_m_eyes_54, R.drawable.m_eyes_54, R.drawable.m_eyes_eff_54, R.drawable.img_blank_transparent));
            // Closes the male catalogue at 55 entries, the same count as the female one, so the
            // grid's shape is the same for both genders.
            avatarModelArrayList.add(new AvatarModel(55, eyeCategory, R.drawable.thumb_m_eyes_55, R.drawable.m_eyes_55, R.drawable.m_eyes_eff_55, R.drawable.img_blank_transparent));
        }
    }

}
