/*
 * Builds a lip-style picker screen. onCreate reads a gender string from the fragment arguments.
 * onCreateView inflates a shared layout and passes it to getData, which fills a three-column grid
 * of mouth entries and a horizontal row of hex colour strings. The grid's data comes from
 * facesList, which rebuilds the avatarModelArrayList field from hard-coded drawable resources: a
 * 61-entry set when the gender string equals Constant.AVATAR_FEMALE, and a 57-entry set otherwise.
 * The colour row gets the fixed colorList array with Constant.COLOR_TYPE_LIP, and it is hidden,
 * along with the rl_bottom view, when the gender string matches Constant.AVATAR_MALE. genderType
 * must be set in onCreate before onCreateView runs, since both the list choice and the row
 * visibility read it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.ColorListAdapter;
import com.zalnenex.avatarmakerapp.adapter.FaceAdapter;
import com.zalnenex.avatarmakerapp.model.AvatarModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

/**
 * Each instance sets its gender string once, in onCreate, and facesList reads only that field. So
 * one instance always shows the same catalogue, and showing the other gender's set needs a new
 * instance with different arguments.
 */
public class LipsFragment extends Fragment {

    /**
     * Built from getClass() when the instance is constructed, so a subclass would report its own
     * simple name rather than LipsFragment.
     */
    String TAG = getClass().getSimpleName();

    /**
     * Grid of mouth entries. getData looks it up again each time a view is inflated, so it always
     * points into the current view hierarchy.
     */
    private RecyclerView recyclerView;
    /**
     * Three-column manager created in getData. The 61 female entries fill 21 rows: 20 full rows
     * and one holding only the last entry (61 = 3 × 20 + 1). The 57 male entries fill exactly 19
     * rows.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Built with this fragment's list field itself, so the list must be filled before
     * construction, which is why getData calls facesList first.
     */
    FaceAdapter faceAdapter;
    /**
     * Container found by the id layout_bottom. getData sets it visible whatever its visibility in
     * the layout XML, and no later step changes it.
     */
    private LinearLayout layoutBottom;
    /**
     * Horizontal row of colour swatches. It stays visible for any gender string that does not
     * match Constant.AVATAR_MALE, a null one included.
     */
    private RecyclerView recycler_colorList;
    /**
     * Built over the whole colorList array and the lip colour-type constant; gender never changes
     * its content.
     */
    private ColorListAdapter colorListAdapter;
    /**
     * Catalogue shared by facesList and FaceAdapter. As a field rather than a local it outlives a
     * rebuilt view, so facesList clears it before refilling to keep entries from doubling.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();

    /**
     * 151 hex strings in "#RRGGBB" form, passed whole and in this order to ColorListAdapter. The
     * list is not deduplicated: "#FF00FF" and "#00FFFF" each appear twice in a row. "#ff1493",
     * "#40e0d0" and "#00ced1" among the first 15 lower-case entries recur later in upper case.
     */
    String colorList[] = {
            "#bb746b",
            "#974e47",
            "#c26d59",
            "#b26458",
            "#da8c7f",
            "#e35d6a",
            "#ff7373",
            "#40e0d0",
            "#f6546a",
            "#00ced1",
            "#ff1493",
            "#ff5ab3",
            "#ff72be",
            "#de0f0d",
            "#0dde79",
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
            "#000080"
    };

    /**
     * Compared with a case-sensitive equals against AVATAR_FEMALE in facesList, but
     * case-insensitively against AVATAR_MALE in getData. A value differing only in case from the
     * female constant therefore gets the 57-entry set, with the colour row still shown.
     */
    String genderType;
    /**
     * Assigned only in the male branch of getData. For any other gender string it stays null, so
     * anything reading it must check first.
     */
    RelativeLayout rl_Botton;

    /**
     * Runs before onCreateView, so genderType is set by the time facesList and the visibility
     * check read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Precondition: the fragment must carry an arguments Bundle, since getArguments() returns
        // null when none was set and the getString call would then throw. A Bundle without
        // KEY_TYPE_LIP only leaves genderType null, which later steps handle.
        super.onCreate(savedInstanceState);        genderType = getArguments().getString(Constant.KEY_TYPE_LIP);
    }

    /**
     * May run more than once for the same fragment instance when its view is destroyed and
     * rebuilt, so getData must tolerate a second pass over the same fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is passed only so the root view's layout parameters are
        // resolved against it.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // All lookups and adapter setup finish before the view is returned, so both lists already
        // have data at the fragment's first layout.
        getData(view);
        // The returned view becomes the fragment's view. The recycler fields now point into it
        // until the next inflation replaces them.
        return view;
    }

    /**
     * Wires the inflated view in order: view lookups, catalogue build, grid adapter, colour-row
     * adapter, then visibility from genderType. The layout must contain recycler_view,
     * layout_bottom and recycler_color_list, plus rl_bottom for the male case, because each lookup
     * result is used without a null check.
     */
    private void getData(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        // Looked up only so its visibility can be forced below.
        layoutBottom = view.findViewById(R.id.layout_bottom);
        // Swatch row; both its adapter and its visibility are set further down in this method.
        recycler_colorList=view.findViewById(R.id.recycler_color_list);

        // Set visible before the gender check. In the male case the later steps hide the swatch
        // row and rl_bottom but leave this container as set here.
        layoutBottom.setVisibility(View.VISIBLE);

        // Must run before the FaceAdapter is built because the adapter receives the list field. On
        // a rebuilt view, the clear inside facesList keeps the list at 61 or 57 entries instead of
        // growing.
        facesList();
        // With span count 3, the entry at list index i lands in row i / 3, column i % 3. For
        // example, index 9 (id 10) sits in row 3, column 0.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // A RecyclerView with no layout manager lays out no items, so this call and setAdapter are
        // both needed before the grid appears.
        recyclerView.setLayoutManager(gridLayoutManager);
        // The label argument is the fixed text "Lips" for both genders; only the list contents
        // differ.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Lips");
        // Attaching the adapter starts item binding, and by this point the list already holds all
        // its entries.
        recyclerView.setAdapter(faceAdapter);

        // Horizontal and not reversed, so colorList[0] is the leftmost swatch and later entries
        // follow to the right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_colorList.setLayoutManager(layoutManager);
        // Receives all 151 entries whatever the gender. genderType only decides whether the row is
        // shown, never what it contains.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_LIP);
        recycler_colorList.setAdapter(colorListAdapter);

        // Visibility of the colour row comes from this fragment's own genderType, compared without
        // regard to case, so each avatar of a two-player pair gets the row of its own gender.
        if(Constant.AVATAR_MALE.equalsIgnoreCase(genderType)){
            // GONE rather than INVISIBLE, so the hidden swatch row takes no space in the layout.
            recycler_colorList.setVisibility(View.GONE);
            // This lookup happens only in the male branch, which is why rl_Botton is non-null only
            // after a male pass.
            rl_Botton = view.findViewById(R.id.rl_bottom);
            // Hidden together with the swatch row. For other genders rl_bottom is never touched
            // and keeps the visibility set in the layout XML.
            rl_Botton.setVisibility(View.GONE);
        }else{
            // Reached for null as well, since equalsIgnoreCase on the constant returns false for a
            // null argument, so a missing gender still shows the swatch row.
            recycler_colorList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the catalogue from fixed drawable resources. Each AvatarModel gets an id equal to
     * its list index plus one, the category Constant.FACE_CAT_LIP, and four drawable ids. Only the
     * female set gives a gender-specific third drawable, and only for ids 1 to 29.
     */
    private void facesList() {
        // Clearing first makes the method repeatable. Without it, a second onCreateView on the
        // same instance would append another full set, giving for example 122 female entries with
        // every id duplicated.
        avatarModelArrayList.clear();
        // Both branches use this same category, so the two sets differ only in the drawables they
        // reference.
        String typeCategory = Constant.FACE_CAT_LIP;

        // A null check plus case-sensitive equals: only a value exactly equal to AVATAR_FEMALE
        // takes this branch. Null, the male constant or any other text falls through to the
        // 57-entry set.
        if (genderType != null && genderType.equals(Constant.AVATAR_FEMALE)) {

            // Female ids 1 to 29 pair each f_mouth_N drawable with a matching f_mouth_eff_N as the
            // third drawable, with img_blank_transparent as the fourth.
            avatarModelArrayList.add(new AvatarModel(1, typeCategory, R.drawable.thumb_f_mouth_1, R.drawable.f_mouth_1, R.drawable.f_mouth_eff_1, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, typeCategory, R.drawable.thumb_f_mouth_2, R.drawable.f_mouth_2, R.drawable.f_mouth_eff_2, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(3, typeCategory, R.drawable.thumb_f_mouth_3, R.drawable.f_mouth_3, R.drawable.f_mouth_eff_3, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, typeCategory, R.drawable.thumb_f_mouth_4, R.drawable.f_mouth_4, R.drawable.f_mouth_eff_4, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, typeCategory, R.drawable.thumb_f_mouth_5, R.drawable.f_mouth_5, R.drawable.f_mouth_eff_5, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(6, typeCategory, R.drawable.thumb_f_mouth_6, R.drawable.f_mouth_6, R.drawable.f_mouth_eff_6, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, typeCategory, R.drawable.thumb_f_mouth_7, R.drawable.f_mouth_7, R.drawable.f_mouth_eff_7, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, typeCategory, R.drawable.thumb_f_mouth_8, R.drawable.f_mouth_8, R.drawable.f_mouth_eff_8, R.drawable.img_blank_transparent));
            // Ids and drawable suffixes advance together, so index 8 holds id 9 with f_mouth_9.
            // Within this branch, an id minus one is always the entry's list index.
            avatarModelArrayList.add(new AvatarModel(9, typeCategory, R.drawable.thumb_f_mouth_9, R.drawable.f_mouth_9, R.drawable.f_mouth_eff_9, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, typeCategory, R.drawable.thumb_f_mouth_10, R.drawable.f_mouth_10, R.drawable.f_mouth_eff_10, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(11, typeCategory, R.drawable.thumb_f_mouth_11, R.drawable.f_mouth_11, R.drawable.f_mouth_eff_11, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, typeCategory, R.drawable.thumb_f_mouth_12, R.drawable.f_mouth_12, R.drawable.f_mouth_eff_12, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, typeCategory, R.drawable.thumb_f_mouth_13, R.drawable.f_mouth_13, R.drawable.f_mouth_eff_13, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, typeCategory, R.drawable.thumb_f_mouth_14, R.drawable.f_mouth_14, R.drawable.f_mouth_eff_14, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, typeCategory, R.drawable.thumb_f_mouth_15, R.drawable.f_mouth_15, R.drawable.f_mouth_eff_15, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(16, typeCategory, R.drawable.thumb_f_mouth_16, R.drawable.f_mouth_16, R.drawable.f_mouth_eff_16, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, typeCategory, R.drawable.thumb_f_mouth_17, R.drawable.f_mouth_17, R.drawable.f_mouth_eff_17, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, typeCategory, R.drawable.thumb_f_mouth_18, R.drawable.f_mouth_18, R.drawable.f_mouth_eff_18, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, typeCategory, R.drawable.thumb_f_mouth_19, R.drawable.f_mouth_19, R.drawable.f_mouth_eff_19, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, typeCategory, R.drawable.thumb_f_mouth_20, R.drawable.f_mouth_20, R.drawable.f_mouth_eff_20, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(21, typeCategory, R.drawable.thumb_f_mouth_21, R.drawable.f_mouth_21, R.drawable.f_mouth_eff_21, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, typeCategory, R.drawable.thumb_f_mouth_22, R.drawable.f_mouth_22, R.drawable.f_mouth_eff_22, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, typeCategory, R.drawable.thumb_f_mouth_23, R.drawable.f_mouth_23, R.drawable.f_mouth_eff_23, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, typeCategory, R.drawable.thumb_f_mouth_24, R.drawable.f_mouth_24, R.drawable.f_mouth_eff_24, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(25, typeCategory, R.drawable.thumb_f_mouth_25, R.drawable.f_mouth_25, R.drawable.f_mouth_eff_25, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(26, typeCategory, R.drawable.thumb_f_mouth_26, R.drawable.f_mouth_26, R.drawable.f_mouth_eff_26, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(27, typeCategory, R.drawable.thumb_f_mouth_27, R.drawable.f_mouth_27, R.drawable.f_mouth_eff_27, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, typeCategory, R.drawable.thumb_f_mouth_28, R.drawable.f_mouth_28, R.drawable.f_mouth_eff_28, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, typeCategory, R.drawable.thumb_f_mouth_29, R.drawable.f_mouth_29, R.drawable.f_mouth_eff_29, R.drawable.img_blank_transparent));
            // From id 30 on, the third drawable is also img_blank_transparent, so entries 30 to 61
            // reference only their thumb_f_mouth and f_mouth resources.
            avatarModelArrayList.add(new AvatarModel(30, typeCategory, R.drawable.thumb_f_mouth_30, R.drawable.f_mouth_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(31, typeCategory, R.drawable.thumb_f_mouth_31, R.drawable.f_mouth_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, typeCategory, R.drawable.thumb_f_mouth_32, R.drawable.f_mouth_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, typeCategory, R.drawable.thumb_f_mouth_33, R.drawable.f_mouth_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, typeCategory, R.drawable.thumb_f_mouth_34, R.drawable.f_mouth_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, typeCategory, R.drawable.thumb_f_mouth_35, R.drawable.f_mouth_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(36, typeCategory, R.drawable.thumb_f_mouth_36, R.drawable.f_mouth_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, typeCategory, R.drawable.thumb_f_mouth_37, R.drawable.f_mouth_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, typeCategory, R.drawable.thumb_f_mouth_38, R.drawable.f_mouth_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, typeCategory, R.drawable.thumb_f_mouth_39, R.drawable.f_mouth_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // Index 39 (id 40) sits in row 13, column 0 of the three-column grid, since 39 / 3 =
            // 13 and 39 % 3 = 0.
            avatarModelArrayList.add(new AvatarModel(40, typeCategory, R.drawable.thumb_f_mouth_40, R.drawable.f_mouth_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(41, typeCategory, R.drawable.thumb_f_mouth_41, R.drawable.f_mouth_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, typeCategory, R.drawable.thumb_f_mouth_42, R.drawable.f_mouth_42, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, typeCategory, R.drawable.thumb_f_mouth_43, R.drawable.f_mouth_43, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, typeCategory, R.drawable.thumb_f_mouth_44, R.drawable.f_mouth_44, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, typeCategory, R.drawable.thumb_f_mouth_45, R.drawable.f_mouth_45, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(46, typeCategory, R.drawable.thumb_f_mouth_46, R.drawable.f_mouth_46, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, typeCategory, R.drawable.thumb_f_mouth_47, R.drawable.f_mouth_47, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, typeCategory, R.drawable.thumb_f_mouth_48, R.drawable.f_mouth_48, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, typeCategory, R.drawable.thumb_f_mouth_49, R.drawable.f_mouth_49, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, typeCategory, R.drawable.thumb_f_mouth_50, R.drawable.f_mouth_50, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(51, typeCategory, R.drawable.thumb_f_mouth_51, R.drawable.f_mouth_51, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, typeCategory, R.drawable.thumb_f_mouth_52, R.drawable.f_mouth_52, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, typeCategory, R.drawable.thumb_f_mouth_53, R.drawable.f_mouth_53, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, typeCategory, R.drawable.thumb_f_mouth_54, R.drawable.f_mouth_54, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(55, typeCategory, R.drawable.thumb_f_mouth_55, R.drawable.f_mouth_55, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(56, typeCategory, R.drawable.thumb_f_mouth_56, R.drawable.f_mouth_56, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(57, typeCategory, R.drawable.thumb_f_mouth_57, R.drawable.f_mouth_57, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(58, typeCategory, R.drawable.thumb_f_mouth_58, R.drawable.f_mouth_58, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(59, typeCategory, R.drawable.thumb_f_mouth_59, R.drawable.f_mouth_59, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(60, typeCategory, R.drawable.thumb_f_mouth_60, R.drawable.f_mouth_60, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // Last female entry: id 61 at index 60 is alone in row 20 (60 / 3 = 20, 60 % 3 = 0),
            // which makes the grid's 21st row.
            avatarModelArrayList.add(new AvatarModel(61, typeCategory, R.drawable.thumb_f_mouth_61, R.drawable.f_mouth_61, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        } else {

            // Male ids 1 to 57 reference m_mouth drawables. Every male entry uses
            // img_blank_transparent for both the third and fourth drawables, so none has an eff
            // resource.
            avatarModelArrayList.add(new AvatarModel(1, typeCategory, R.drawable.thumb_m_mouth_1, R.drawable.m_mouth_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, typeCategory, R.drawable.thumb_m_mouth_2, R.drawable.m_mouth_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(3, typeCategory, R.drawable.thumb_m_mouth_3, R.drawable.m_mouth_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, typeCategory, R.drawable.thumb_m_mouth_4, R.drawable.m_mouth_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, typeCategory, R.drawable.thumb_m_mouth_5, R.drawable.m_mouth_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(6, typeCategory, R.drawable.thumb_m_mouth_6, R.drawable.m_mouth_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, typeCategory, R.drawable.thumb_m_mouth_7, R.drawable.m_mouth_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, typeCategory, R.drawable.thumb_m_mouth_8, R.drawable.m_mouth_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(9, typeCategory, R.drawable.thumb_m_mouth_9, R.drawable.m_mouth_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, typeCategory, R.drawable.thumb_m_mouth_10, R.drawable.m_mouth_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(11, typeCategory, R.drawable.thumb_m_mouth_11, R.drawable.m_mouth_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, typeCategory, R.drawable.thumb_m_mouth_12, R.drawable.m_mouth_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, typeCategory, R.drawable.thumb_m_mouth_13, R.drawable.m_mouth_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, typeCategory, R.drawable.thumb_m_mouth_14, R.drawable.m_mouth_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, typeCategory, R.drawable.thumb_m_mouth_15, R.drawable.m_mouth_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(16, typeCategory, R.drawable.thumb_m_mouth_16, R.drawable.m_mouth_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, typeCategory, R.drawable.thumb_m_mouth_17, R.drawable.m_mouth_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, typeCategory, R.drawable.thumb_m_mouth_18, R.drawable.m_mouth_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, typeCategory, R.drawable.thumb_m_mouth_19, R.drawable.m_mouth_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, typeCategory, R.drawable.thumb_m_mouth_20, R.drawable.m_mouth_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(21, typeCategory, R.drawable.thumb_m_mouth_21, R.drawable.m_mouth_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, typeCategory, R.drawable.thumb_m_mouth_22, R.drawable.m_mouth_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, typeCategory, R.drawable.thumb_m_mouth_23, R.drawable.m_mouth_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, typeCategory, R.drawable.thumb_m_mouth_24, R.drawable.m_mouth_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // Id 25 at index 24 starts row 8 of the grid (24 / 3 = 8, 24 % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(25, typeCategory, R.drawable.thumb_m_mouth_25, R.drawable.m_mouth_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(26, typeCategory, R.drawable.thumb_m_mouth_26, R.drawable.m_mouth_26, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(27, typeCategory, R.drawable.thumb_m_mouth_27, R.drawable.m_mouth_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, typeCategory, R.drawable.thumb_m_mouth_28, R.drawable.m_mouth_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, typeCategory, R.drawable.thumb_m_mouth_29, R.drawable.m_mouth_29, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(30, typeCategory, R.drawable.thumb_m_mouth_30, R.drawable.m_mouth_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(31, typeCategory, R.drawable.thumb_m_mouth_31, R.drawable.m_mouth_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, typeCategory, R.drawable.thumb_m_mouth_32, R.drawable.m_mouth_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, typeCategory, R.drawable.thumb_m_mouth_33, R.drawable.m_mouth_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, typeCategory, R.drawable.thumb_m_mouth_34, R.drawable.m_mouth_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, typeCategory, R.drawable.thumb_m_mouth_35, R.drawable.m_mouth_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(36, typeCategory, R.drawable.thumb_m_mouth_36, R.drawable.m_mouth_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, typeCategory, R.drawable.thumb_m_mouth_37, R.drawable.m_mouth_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, typeCategory, R.drawable.thumb_m_mouth_38, R.drawable.m_mouth_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, typeCategory, R.drawable.thumb_m_mouth_39, R.drawable.m_mouth_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(40, typeCategory, R.drawable.thumb_m_mouth_40, R.drawable.m_mouth_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(41, typeCategory, R.drawable.thumb_m_mouth_41, R.drawable.m_mouth_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, typeCategory, R.drawable.thumb_m_mouth_42, R.drawable.m_mouth_42, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, typeCategory, R.drawable.thumb_m_mouth_43, R.drawable.m_mouth_43, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, typeCategory, R.drawable.thumb_m_mouth_44, R.drawable.m_mouth_44, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, typeCategory, R.drawable.thumb_m_mouth_45, R.drawable.m_mouth_45, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(46, typeCategory, R.drawable.thumb_m_mouth_46, R.drawable.m_mouth_46, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, typeCategory, R.drawable.thumb_m_mouth_47, R.drawable.m_mouth_47, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, typeCategory, R.drawable.thumb_m_mouth_48, R.drawable.m_mouth_48, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, typeCategory, R.drawable.thumb_m_mouth_49, R.drawable.m_mouth_49, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, typeCategory, R.drawable.thumb_m_mouth_50, R.drawable.m_mouth_50, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(51, typeCategory, R.drawable.thumb_m_mouth_51, R.drawable.m_mouth_51, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, typeCategory, R.drawable.thumb_m_mouth_52, R.drawable.m_mouth_52, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, typeCategory, R.drawable.thumb_m_mouth_53, R.drawable.m_mouth_53, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, typeCategory, R.drawable.thumb_m_mouth_54, R.drawable.m_mouth_54, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(55, typeCategory, R.drawable.thumb_m_mouth_55, R.drawable.m_mouth_55, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(56, typeCategory, R.drawable.thumb_m_mouth_56, R.drawable.m_mouth_56, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // Last male entry: id 57 at index 56 closes row 18 in column 2 (56 / 3 = 18, 56 % 3 =
            // 2), so the male grid ends on a full row.
            avatarModelArrayList.add(new AvatarModel(57, typeCategory, R.drawable.thumb_m_mouth_57, R.drawable.m_mouth_57, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        }
    }
}
