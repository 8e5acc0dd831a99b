/*
 * Builds a hair-style picker: a three-column vertical grid of HairModel entries and a horizontal
 * strip of colour swatches taken from a fixed array of hex strings. onCreate reads a gender string
 * from the fragment arguments. onCreateView inflates the layout and hands it to getData, which
 * calls facesList to fill the shared avatarModelArrayList before wrapping that list in a
 * HairListAdapter. The female branch yields 59 entries, and any other value, null included, yields
 * 66. Each list starts with a "none" entry whose thumbnail is noneImageId. The arguments bundle
 * must be in place before onCreate runs, because the list is built from genderType only after
 * onCreate has stored it.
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
import com.zalnenex.avatarmakerapp.adapter.HairListAdapter;
import com.zalnenex.avatarmakerapp.model.HairModel;
import com.zalnenex.avatarmakerapp.utils.Constant;

import java.util.ArrayList;

public class HairFragment extends Fragment {
    /**
     * Evaluated per instance from the runtime class, so it holds "HairFragment" here, or the
     * subclass's simple name if this class is extended.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Stays null until onCreate copies it from the arguments. The fragment lifecycle runs onCreate
     * before onCreateView, so facesList always sees the value stored for this instance, even if
     * that value is null.
     */
    String genderType;
    /**
     * Looked up again on every view creation in getData, so it always points into the most
     * recently inflated view rather than an earlier one.
     */
    private LinearLayout layoutBottom;
    /**
     * The style grid. getData gives it gridLayoutManager and hairListAdapter, in that order, each
     * time a view is built.
     */
    private RecyclerView recyclerView;
    /**
     * Three spans wide and vertical, so list index i lands at row i / 3 and column i % 3. For
     * example, the female list's 59 entries fill 19 full rows plus a final row of 2.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * This list is the one handed to HairListAdapter, so list order is grid order. facesList
     * clears it before appending, so every view creation leaves it holding one gender's entries.
     */
    ArrayList<HairModel> avatarModelArrayList = new ArrayList<>();
    /**
     * A new adapter is created on each getData call around the same avatarModelArrayList object.
     * The fragment and adapter therefore share one list, and a later change to that list would
     * need a RecyclerView change notification before the grid shows it.
     */
    HairListAdapter hairListAdapter;
    /**
     * Used only as the thumbnail of the leading "none" entry in both branches. That entry's four
     * other drawable arguments are all img_blank_transparent.
     */
    int noneImageId = R.drawable.thumb_no;
    /**
     * Created in getData from colorList each time a view is built. It is kept as a field next to
     * the RecyclerView that shows it.
     */
    private ColorListAdapter colorListAdapter;
    /**
     * The horizontal swatch strip. getData gives it a horizontal LinearLayoutManager and
     * colorListAdapter.
     */
    private RecyclerView recyclerColorList;


    /**
     * "#RRGGBB" strings handed unchanged to ColorListAdapter, so array order is swatch order along
     * the strip, starting from the start edge. The first twenty sit one per line and the rest
     * eight per row. Adding or removing a string changes the strip with no other edit in this
     * class, since nothing here depends on the array's length.
     */
    String colorList[] = {
            "#3B312F",
            "#352B2F",
            "#403030",
            "#825341",
            "#7F3E2A",
            "#FFFFFF",
            "#946553",
            "#DC9E77",
            "#9B6445",
            "#353C4C",
            "#845334",
            "#AD7C55",
            "#4D3624",
            "#815D42",
            "#7A4E34",
            "#4D2D32",
            "#6E4D56",
            "#A54B3D",
            "#59271E",
            "#DAAE80",
            "#FFFFF0", "#FFFF00", "#FFFAFA", "#FFFAF0", "#FFFACD", "#FFF8DC", "#FFF5EE", "#FFF0F5",
            "#FFEFD5", "#FFEBCD", "#FFE4E1", "#FFE4C4", "#FFE4B5", "#FFDEAD", "#FFDAB9", "#FFD700",
            "#FFC0CB", "#FFB6C1", "#FFA500", "#FFA07A", "#FF8C00", "#FF7F50", "#FF69B4", "#FF6347",
            "#FF4500", "#FF1493", "#FF00FF", "#FF00FF", "#FF0000", "#FDF5E6", "#FAFAD2", "#FAF0E6",
            "#FAEBD7", "#FA8072", "#F8F8FF", "#F5FFFA", "#F5F5F5", "#F5F5DC", "#F5DEB3", "#F4A460",
            "#F0FFFF", "#F0FFF0", "#F0F8FF", "#F0E68C", "#F08080", "#EEE8AA", "#EE82EE", "#E9967A",
            "#E6E6FA", "#E0FFFF", "#DEB887", "#DDA0DD", "#DCDCDC", "#DC143C", "#DB7093", "#DAA520",
            "#DA70D6", "#D8BFD8", "#D3D3D3", "#D2B48C", "#D2691E", "#CD853F", "#CD5C5C", "#C71585",
            "#C0C0C0", "#BDB76B", "#BC8F8F", "#BA55D3", "#B8860B", "#B22222", "#B0E0E6", "#B0C4DE",
            "#AFEEEE", "#ADFF2F", "#ADD8E6", "#A9A9A9", "#A52A2A", "#A0522D", "#9ACD32", "#9932CC",
            "#98FB98", "#9400D3", "#9370DB", "#90EE90", "#8FBC8F", "#8B4513", "#8B008B", "#8B0000",
            "#8A2BE2", "#87CEFA", "#87CEEB", "#808080", "#808000", "#800080", "#800000", "#7FFFD4",
            "#7FFF00", "#7CFC00", "#7B68EE", "#778899", "#708090", "#6B8E23", "#6A5ACD", "#696969",
            "#66CDAA", "#6495ED", "#5F9EA0", "#556B2F", "#4B0082", "#48D1CC", "#483D8B", "#4682B4",
            "#4169E1", "#40E0D0", "#3CB371", "#32CD32", "#2F4F4F", "#2E8B57", "#228B22", "#20B2AA",
            "#1E90FF", "#191970", "#00FFFF", "#00FFFF", "#00FF7F", "#00FF00", "#00FA9A", "#00CED1",
            "#00BFFF", "#008B8B", "#008080", "#008000", "#006400", "#0000FF", "#00008B", "#000080"

    };

    /**
     * Runs once per fragment instance, before any view exists. getArguments() must return a bundle
     * here, so the fragment has to be given arguments before it is added; without them, the
     * getString call throws a NullPointerException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call comes first, as Fragment requires, before any field of this class is
        // touched.
        super.onCreate(bundle);
        // A bundle that lacks the key makes getString return null rather than fail. facesList
        // treats that null the same as any non-female value, so the male list is shown.
        genderType = getArguments().getString(Constant.KEY_TYPE_HAIR);
    }

    /**
     * Called whenever the fragment needs a view, which can happen more than once for one instance.
     * All lookups and adapter wiring are done in getData against the freshly inflated view before
     * it is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice, and that
        // fails.
        View view = layoutInflater.inflate(R.layout.fragment_avatar_shap, viewGroup, false);

        // Must run before the return so the grid and strip already have layout managers and
        // adapters when the view is first laid out.
        getData(view);
        return view;
    }

    /**
     * Only forwards to the superclass. The lists are rebuilt when a view is created, not on
     * resume, so returning to this fragment without a new view keeps the existing grid as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires one inflated view: it finds the three views, shows layoutBottom, fills the list, then
     * attaches the grid and colour adapters. It relies on the inflated layout containing
     * recycler_view, layout_bottom and recycler_color_list. A missing id makes findViewById return
     * null, which fails on first use a few lines later.
     */
    private void getData(View view) {
        // The lookups must come first because every later step in this method uses these
        // references.
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        recyclerColorList = view.findViewById(R.id.recycler_color_list);

        // Shown for both genders. Nothing in this class hides it again.
        layoutBottom.setVisibility(View.VISIBLE);
        // The list is filled before HairListAdapter is constructed below, so the adapter receives
        // a complete list at creation. No change notification is needed for this first fill.
        facesList();

        // getActivity() supplies the Context for the layout manager. The 3 is the span count,
        // which fixes the number of columns.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip re-measuring itself when items change. The grid's own layout parameters, not its
        // item count, must set its size for this to hold.
        recyclerView.setHasFixedSize(true);
        // Vertical is also GridLayoutManager's default, so this only makes it explicit. Rows
        // scroll up and down while the three columns stay fixed across.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // The layout manager is attached before the adapter, so the first layout pass already
        // knows how to arrange the items the adapter reports.
        recyclerView.setLayoutManager(gridLayoutManager);
        // Receives the activity and the list object itself, not a copy made here. The adapter
        // therefore sees exactly what facesList put in, in that order.
        hairListAdapter = new HairListAdapter(getActivity(), avatarModelArrayList);
        // Attaching the adapter is what makes the grid start requesting item views for the
        // entries.
        recyclerView.setAdapter(hairListAdapter);

        // The false is the reverseLayout flag, so colorList index 0 sits at the start edge and
        // later entries follow toward the end edge as the strip scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerColorList.setLayoutManager(layoutManager);
        // Gets the whole colorList array plus Constant.COLOR_TYPE_HAIR. That constant is the only
        // hair-specific input to this adapter in this class.
        colorListAdapter = new ColorListAdapter(getActivity(), colorList, Constant.COLOR_TYPE_HAIR);
        // Attached after the layout manager, in the same order as the grid above.
        recyclerColorList.setAdapter(colorListAdapter);
    }


    /**
     * Fills the list for the current genderType. Every entry gets an int, the shared category, a
     * thumbnail drawable and four more drawable ids. The fourth and fifth arguments are
     * img_blank_transparent throughout. From index 1 on, the int equals the entry's list index;
     * for example, thumb_f_hair_5 is the sixth element, at index 5, with 5 as its first argument.
     */
    private void facesList() {
        // Needed because onCreateView can run again for the same instance, for example when the
        // fragment comes back from the back stack. Without the clear, a second female build would
        // leave 59 + 59 = 118 entries in the grid.
        avatarModelArrayList.clear();
        // Read once and passed to every entry in both branches, so all items carry the same
        // category string.
        String hairCategory = Constant.FACE_CAT_HAIR;

        // Only an exact, case-sensitive match with Constant.AVATAR_FEMALE selects the female list.
        // The null test comes first so equals is never called on null. Any other string, a missing
        // argument or an empty string falls through to the male list.
        if (genderType != null && genderType.equals(Constant.AVATAR_FEMALE)) {
            // female hair styles

            avatarModelArrayList.add(new HairModel(1, hairCategory, noneImageId, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent
                    , R.drawable.img_blank_transparent));
            // The first real female style goes to index 1, right after the "none" entry just
            // above. In the grid it is at row 0, column 1, so the "none" choice always occupies
            // the top-left cell.
            avatarModelArrayList.add(new HairModel(1, hairCategory, R.drawable.thumb_f_hair_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_1, R.drawable.f_hair_eff_1));
            // Index 2 is row 0, column 2, completing the first grid row with the "none" entry and
            // style 1.
            avatarModelArrayList.add(new HairModel(2, hairCategory, R.drawable.thumb_f_hair_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_2, R.drawable.f_hair_eff_2));
            avatarModelArrayList.add(new HairModel(3, hairCategory, R.drawable.thumb_f_hair_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_3, R.drawable.f_hair_eff_3));
            avatarModelArrayList.add(new HairModel(4, hairCategory, R.drawable.thumb_f_hair_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_4, R.drawable.f_hair_eff_4));
            // Index 5 maps to row 1 (5 / 3) and column 2 (5 % 3), so style 5 ends the second row.
            avatarModelArrayList.add(new HairModel(5, hairCategory, R.drawable.thumb_f_hair_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_5, R.drawable.f_hair_eff_5));
            avatarModelArrayList.add(new HairModel(6, hairCategory, R.drawable.thumb_f_hair_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_6, R.drawable.f_hair_eff_6));
            avatarModelArrayList.add(new HairModel(7, hairCategory, R.drawable.thumb_f_hair_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_7, R.drawable.f_hair_eff_7));
            avatarModelArrayList.add(new HairModel(8, hairCategory, R.drawable.thumb_f_hair_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_8, R.drawable.f_hair_eff_8));
            avatarModelArrayList.add(new HairModel(9, hairCategory, R.drawable.thumb_f_hair_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_9, R.drawable.f_hair_eff_9));
            // Style 10 is at index 10, which is row 3, column 1. The thumb, f_hair and f_hair_eff
            // resource names all share the number 10.
            avatarModelArrayList.add(new HairModel(10, hairCategory, R.drawable.thumb_f_hair_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_10, R.drawable.f_hair_eff_10));
            avatarModelArrayList.add(new HairModel(11, hairCategory, R.drawable.thumb_f_hair_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_11, R.drawable.f_hair_eff_11));
            avatarModelArrayList.add(new HairModel(12, hairCategory, R.drawable.thumb_f_hair_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_12, R.drawable.f_hair_eff_12));
            avatarModelArrayList.add(new HairModel(13, hairCategory, R.drawable.thumb_f_hair_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_13, R.drawable.f_hair_eff_13));
            avatarModelArrayList.add(new HairModel(14, hairCategory, R.drawable.thumb_f_hair_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_14, R.drawable.f_hair_eff_14));
            avatarModelArrayList.add(new HairModel(15, hairCategory, R.drawable.thumb_f_hair_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_15, R.drawable.f_hair_eff_15));
            avatarModelArrayList.add(new HairModel(16, hairCategory, R.drawable.thumb_f_hair_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_16, R.drawable.f_hair_eff_16));
            avatarModelArrayList.add(new HairModel(17, hairCategory, R.drawable.thumb_f_hair_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_17, R.drawable.f_hair_eff_17));
            avatarModelArrayList.add(new HairModel(18, hairCategory, R.drawable.thumb_f_hair_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_18, R.drawable.f_hair_eff_18));
            avatarModelArrayList.add(new HairModel(19, hairCategory, R.drawable.thumb_f_hair_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_19, R.drawable.f_hair_eff_19));
            // Index 20 is row 6, column 2. Inserting an entry anywhere above this point would
            // shift this style and every later one by one grid cell.
            avatarModelArrayList.add(new HairModel(20, hairCategory, R.drawable.thumb_f_hair_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_20, R.drawable.f_hair_eff_20));
            avatarModelArrayList.add(new HairModel(21, hairCategory, R.drawable.thumb_f_hair_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_21, R.drawable.f_hair_eff_21));
            avatarModelArrayList.add(new HairModel(22, hairCategory, R.drawable.thumb_f_hair_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_22, R.drawable.f_hair_eff_22));
            avatarModelArrayList.add(new HairModel(23, hairCategory, R.drawable.thumb_f_hair_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_23, R.drawable.f_hair_eff_23));
            avatarModelArrayList.add(new HairModel(24, hairCategory, R.drawable.thumb_f_hair_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_24, R.drawable.f_hair_eff_24));
            avatarModelArrayList.add(new HairModel(25, hairCategory, R.drawable.thumb_f_hair_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_25, R.drawable.f_hair_eff_25));
            avatarModelArrayList.add(new HairModel(26, hairCategory, R.drawable.thumb_f_hair_26, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_26, R.drawable.f_hair_eff_26));
            avatarModelArrayList.add(new HairModel(27, hairCategory, R.drawable.thumb_f_hair_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_27, R.drawable.f_hair_eff_27));
            avatarModelArrayList.add(new HairModel(28, hairCategory, R.drawable.thumb_f_hair_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_28, R.drawable.f_hair_eff_28));
            avatarModelArrayList.add(new HairModel(29, hairCategory, R.drawable.thumb_f_hair_29, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_29, R.drawable.f_hair_eff_29));
            avatarModelArrayList.add(new HairModel(30, hairCategory, R.drawable.thumb_f_hair_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_30, R.drawable.f_hair_eff_30));
            avatarModelArrayList.add(new HairModel(31, hairCategory, R.drawable.thumb_f_hair_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_31, R.drawable.f_hair_eff_31));
            avatarModelArrayList.add(new HairModel(32, hairCategory, R.drawable.thumb_f_hair_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_32, R.drawable.f_hair_eff_32));
            avatarModelArrayList.add(new HairModel(33, hairCategory, R.drawable.thumb_f_hair_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_33, R.drawable.f_hair_eff_33));
            avatarModelArrayList.add(new HairModel(34, hairCategory, R.drawable.thumb_f_hair_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_34, R.drawable.f_hair_eff_34));
            // Index 35 is row 11, column 2. Every female entry follows the same thumb_f_hair_N,
            // f_hair_N, f_hair_eff_N pattern with a matching N.
            avatarModelArrayList.add(new HairModel(35, hairCategory, R.drawable.thumb_f_hair_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_35, R.drawable.f_hair_eff_35));
            avatarModelArrayList.add(new HairModel(36, hairCategory, R.drawable.thumb_f_hair_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_36, R.drawable.f_hair_eff_36));
            avatarModelArrayList.add(new HairModel(37, hairCategory, R.drawable.thumb_f_hair_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_37, R.drawable.f_hair_eff_37));
            avatarModelArrayList.add(new HairModel(38, hairCategory, R.drawable.thumb_f_hair_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_38, R.drawable.f_hair_eff_38));
            avatarModelArrayList.add(new HairModel(39, hairCategory, R.drawable.thumb_f_hair_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_39, R.drawable.f_hair_eff_39));
            avatarModelArrayList.add(new HairModel(40, hairCategory, R.drawable.thumb_f_hair_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_40, R.drawable.f_hair_eff_40));
            avatarModelArrayList.add(new HairModel(41, hairCategory, R.drawable.thumb_f_hair_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_41, R.drawable.f_hair_eff_41));
            avatarModelArrayList.add(new HairModel(42, hairCategory, R.drawable.thumb_f_hair_42, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_42, R.drawable.f_hair_eff_42));
            avatarModelArrayList.add(new HairModel(43, hairCategory, R.drawable.thumb_f_hair_43, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_43, R.drawable.f_hair_eff_43));
            avatarModelArrayList.add(new HairModel(44, hairCategory, R.drawable.thumb_f_hair_44, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_44, R.drawable.f_hair_eff_44));
            avatarModelArrayList.add(new HairModel(45, hairCategory, R.drawable.thumb_f_hair_45, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_45, R.drawable.f_hair_eff_45));
            avatarModelArrayList.add(new HairModel(46, hairCategory, R.drawable.thumb_f_hair_46, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_46, R.drawable.f_hair_eff_46));
            avatarModelArrayList.add(new HairModel(47, hairCategory, R.drawable.thumb_f_hair_47, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_47, R.drawable.f_hair_eff_47));
            avatarModelArrayList.add(new HairModel(48, hairCategory, R.drawable.thumb_f_hair_48, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_48, R.drawable.f_hair_eff_48));
            avatarModelArrayList.add(new HairModel(49, hairCategory, R.drawable.thumb_f_hair_49, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_49, R.drawable.f_hair_eff_49));
            // Index 50 falls at row 16, column 2, near the bottom of the female grid.
            avatarModelArrayList.add(new HairModel(50, hairCategory, R.drawable.thumb_f_hair_50, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_50, R.drawable.f_hair_eff_50));
            avatarModelArrayList.add(new HairModel(51, hairCategory, R.drawable.thumb_f_hair_51, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_51, R.drawable.f_hair_eff_51));
            avatarModelArrayList.add(new HairModel(52, hairCategory, R.drawable.thumb_f_hair_52, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_52, R.drawable.f_hair_eff_52));
            avatarModelArrayList.add(new HairModel(53, hairCategory, R.drawable.thumb_f_hair_53, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_53, R.drawable.f_hair_eff_53));
            avatarModelArrayList.add(new HairModel(54, hairCategory, R.drawable.thumb_f_hair_54, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_54, R.drawable.f_hair_eff_54));
            avatarModelArrayList.add(new HairModel(55, hairCategory, R.drawable.thumb_f_hair_55, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_55, R.drawable.f_hair_eff_55));
            avatarModelArrayList.add(new HairModel(56, hairCategory, R.drawable.thumb_f_hair_56, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_56, R.drawable.f_hair_eff_56));
            avatarModelArrayList.add(new HairModel(57, hairCategory, R.drawable.thumb_f_hair_57, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_57, R.drawable.f_hair_eff_57));
            // The last female entry is at index 58, which is row 19 (58 / 3) and column 1 (58 %
            // 3). The list then holds 59 items, so the twentieth row has only two cells filled.
            avatarModelArrayList.add(new HairModel(58, hairCategory, R.drawable.thumb_f_hair_58, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.f_hair_58, R.drawable.f_hair_eff_58));

        } else {
            // male hair styles
            avatarModelArrayList.add(new HairModel(1, hairCategory, noneImageId, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // The male list also starts at index 1 after its own "none" entry. It uses
            // thumb_m_hair_N thumbnails and the m_hair drawables, following the same argument
            // layout as the female branch.
            avatarModelArrayList.add(new HairModel(1, hairCategory, R.drawable.thumb_m_hair_1, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_1, R.drawable.m_hair_eff_1));
            // Index 2 is row 0, column 2, so the male grid's first row is the "none" entry plus
            // styles 1 and 2, the same shape as the female grid.
            avatarModelArrayList.add(new HairModel(2, hairCategory, R.drawable.thumb_m_hair_2, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_2, R.drawable.m_hair_eff_2));
            avatarModelArrayList.add(new HairModel(3, hairCategory, R.drawable.thumb_m_hair_3, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_3, R.drawable.m_hair_eff_3));
            avatarModelArrayList.add(new HairModel(4, hairCategory, R.drawable.thumb_m_hair_4, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_4, R.drawable.m_hair_eff_4));
            avatarModelArrayList.add(new HairModel(5, hairCategory, R.drawable.thumb_m_hair_5, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_5, R.drawable.m_hair_eff_5));
            avatarModelArrayList.add(new HairModel(6, hairCategory, R.drawable.thumb_m_hair_6, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_6, R.drawable.m_hair_eff_6));
            avatarModelArrayList.add(new HairModel(7, hairCategory, R.drawable.thumb_m_hair_7, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_7, R.drawable.m_hair_eff_7));
            avatarModelArrayList.add(new HairModel(8, hairCategory, R.drawable.thumb_m_hair_8, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_8, R.drawable.m_hair_eff_8));
            avatarModelArrayList.add(new HairModel(9, hairCategory, R.drawable.thumb_m_hair_9, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_9, R.drawable.m_hair_eff_9));
            // Index 10 maps to row 3, column 1, the same cell as female style 10. The two branches
            // line up position for position up to their shared length.
            avatarModelArrayList.add(new HairModel(10, hairCategory, R.drawable.thumb_m_hair_10, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_10, R.drawable.m_hair_eff_10));
            avatarModelArrayList.add(new HairModel(11, hairCategory, R.drawable.thumb_m_hair_11, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_11, R.drawable.m_hair_eff_11));
            avatarModelArrayList.add(new HairModel(12, hairCategory, R.drawable.thumb_m_hair_12, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_12, R.drawable.m_hair_eff_12));
            avatarModelArrayList.add(new HairModel(13, hairCategory, R.drawable.thumb_m_hair_13, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_13, R.drawable.m_hair_eff_13));
            avatarModelArrayList.add(new HairModel(14, hairCategory, R.drawable.thumb_m_hair_14, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_14, R.drawable.m_hair_eff_14));
            avatarModelArrayList.add(new HairModel(15, hairCategory, R.drawable.thumb_m_hair_15, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_15, R.drawable.m_hair_eff_15));
            avatarModelArrayList.add(new HairModel(16, hairCategory, R.drawable.thumb_m_hair_16, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_16, R.drawable.m_hair_eff_16));
            avatarModelArrayList.add(new HairModel(17, hairCategory, R.drawable.thumb_m_hair_17, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_17, R.drawable.m_hair_eff_17));
            avatarModelArrayList.add(new HairModel(18, hairCategory, R.drawable.thumb_m_hair_18, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_18, R.drawable.m_hair_eff_18));
            avatarModelArrayList.add(new HairModel(19, hairCategory, R.drawable.thumb_m_hair_19, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_19, R.drawable.m_hair_eff_19));
            // Index 20 is row 6, column 2. This holds for this entry only while every entry above
            // it stays in place.
            avatarModelArrayList.add(new HairModel(20, hairCategory, R.drawable.thumb_m_hair_20, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_20, R.drawable.m_hair_eff_20));
            avatarModelArrayList.add(new HairModel(21, hairCategory, R.drawable.thumb_m_hair_21, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_21, R.drawable.m_hair_eff_21));
            avatarModelArrayList.add(new HairModel(22, hairCategory, R.drawable.thumb_m_hair_22, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_22, R.drawable.m_hair_eff_22));
            avatarModelArrayList.add(new HairModel(23, hairCategory, R.drawable.thumb_m_hair_23, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_23, R.drawable.m_hair_eff_23));
            avatarModelArrayList.add(new HairModel(24, hairCategory, R.drawable.thumb_m_hair_24, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_24, R.drawable.m_hair_eff_24));
            avatarModelArrayList.add(new HairModel(25, hairCategory, R.drawable.thumb_m_hair_25, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_25, R.drawable.m_hair_eff_25));
            avatarModelArrayList.add(new HairModel(26, hairCategory, R.drawable.thumb_m_hair_26, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_26, R.drawable.m_hair_eff_26));
            avatarModelArrayList.add(new HairModel(27, hairCategory, R.drawable.thumb_m_hair_27, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_27, R.drawable.m_hair_eff_27));
            avatarModelArrayList.add(new HairModel(28, hairCategory, R.drawable.thumb_m_hair_28, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_28, R.drawable.m_hair_eff_28));
            avatarModelArrayList.add(new HairModel(29, hairCategory, R.drawable.thumb_m_hair_29, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_29, R.drawable.m_hair_eff_29));
            // Index 30 maps to row 10, column 0, so style 30 starts a new grid row.
            avatarModelArrayList.add(new HairModel(30, hairCategory, R.drawable.thumb_m_hair_30, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_30, R.drawable.m_hair_eff_30));
            avatarModelArrayList.add(new HairModel(31, hairCategory, R.drawable.thumb_m_hair_31, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_31, R.drawable.m_hair_eff_31));
            avatarModelArrayList.add(new HairModel(32, hairCategory, R.drawable.thumb_m_hair_32, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_32, R.drawable.m_hair_eff_32));
            avatarModelArrayList.add(new HairModel(33, hairCategory, R.drawable.thumb_m_hair_33, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_33, R.drawable.m_hair_eff_33));
            avatarModelArrayList.add(new HairModel(34, hairCategory, R.drawable.thumb_m_hair_34, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_34, R.drawable.m_hair_eff_34));
            avatarModelArrayList.add(new HairModel(35, hairCategory, R.drawable.thumb_m_hair_35, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_35, R.drawable.m_hair_eff_35));
            avatarModelArrayList.add(new HairModel(36, hairCategory, R.drawable.thumb_m_hair_36, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_36, R.drawable.m_hair_eff_36));
            avatarModelArrayList.add(new HairModel(37, hairCategory, R.drawable.thumb_m_hair_37, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.img_blank_transparent, R.drawable.m_hair_eff_37));
            avatarModelArrayList.add(new HairModel(38, hairCategory, R.drawable.thumb_m_hair_38, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.img_blank_transparent, R.drawable.m_hair_eff_38));
            avatarModelArrayList.add(new HairModel(39, hairCategory, R.drawable.thumb_m_hair_39, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_39, R.drawable.m_hair_eff_39));
            avatarModelArrayList.add(new HairModel(40, hairCategory, R.drawable.thumb_m_hair_40, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_40, R.drawable.m_hair_eff_40));
            avatarModelArrayList.add(new HairModel(41, hairCategory, R.drawable.thumb_m_hair_41, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_41, R.drawable.m_hair_eff_41));
            avatarModelArrayList.add(new HairModel(42, hairCategory, R.drawable.thumb_m_hair_42, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_42, R.drawable.m_hair_eff_42));
            avatarModelArrayList.add(new HairModel(43, hairCategory, R.drawable.thumb_m_hair_43, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_43, R.drawable.m_hair_eff_43));
            avatarModelArrayList.add(new HairModel(44, hairCategory, R.drawable.thumb_m_hair_44, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_44, R.drawable.m_hair_eff_44));
            // Index 45 is row 15, column 0, another row start in the three-column layout.
            avatarModelArrayList.add(new HairModel(45, hairCategory, R.drawable.thumb_m_hair_45, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_45, R.drawable.m_hair_eff_45));
            avatarModelArrayList.add(new HairModel(46, hairCategory, R.drawable.thumb_m_hair_46, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_46, R.drawable.m_hair_eff_46));
            avatarModelArrayList.add(new HairModel(47, hairCategory, R.drawable.thumb_m_hair_47, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_47, R.drawable.m_hair_eff_47));
            avatarModelArrayList.add(new HairModel(48, hairCategory, R.drawable.thumb_m_hair_48, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_48, R.drawable.m_hair_eff_48));
            avatarModelArrayList.add(new HairModel(49, hairCategory, R.drawable.thumb_m_hair_49, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_49, R.drawable.m_hair_eff_49));
            // Index 50 is row 16, column 2, the same cell as female style 50.
            avatarModelArrayList.add(new HairModel(50, hairCategory, R.drawable.thumb_m_hair_50, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_50, R.drawable.m_hair_eff_50));
            avatarModelArrayList.add(new HairModel(51, hairCategory, R.drawable.thumb_m_hair_51, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_51, R.drawable.m_hair_eff_51));
            avatarModelArrayList.add(new HairModel(52, hairCategory, R.drawable.thumb_m_hair_52, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_52, R.drawable.m_hair_eff_52));
            avatarModelArrayList.add(new HairModel(53, hairCategory, R.drawable.thumb_m_hair_53, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_53, R.drawable.m_hair_eff_53));
            avatarModelArrayList.add(new HairModel(54, hairCategory, R.drawable.thumb_m_hair_54, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_54, R.drawable.m_hair_eff_54));
            avatarModelArrayList.add(new HairModel(55, hairCategory, R.drawable.thumb_m_hair_55, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_55, R.drawable.m_hair_eff_55));
            avatarModelArrayList.add(new HairModel(56, hairCategory, R.drawable.thumb_m_hair_56, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_56, R.drawable.m_hair_eff_56));
            avatarModelArrayList.add(new HairModel(57, hairCategory, R.drawable.thumb_m_hair_57, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_57, R.drawable.m_hair_eff_57));
            // Index 58 is where the female list ends. From here the male list keeps going for
            // seven more entries, so it is the longer of the two grids.
            avatarModelArrayList.add(new HairModel(58, hairCategory, R.drawable.thumb_m_hair_58, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_58, R.drawable.m_hair_eff_58));
            // Index 59 starts row 19 at column 2 and column 0 of row 20 follows with index 60,
            // since 59 / 3 = 19 and 60 / 3 = 20.
            avatarModelArrayList.add(new HairModel(59, hairCategory, R.drawable.thumb_m_hair_59, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_59, R.drawable.m_hair_eff_59));
            avatarModelArrayList.add(new HairModel(60, hairCategory, R.drawable.thumb_m_hair_60, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_60, R.drawable.m_hair_eff_60));
            avatarModelArrayList.add(new HairModel(61, hairCategory, R.drawable.thumb_m_hair_61, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_61, R.drawable.m_hair_eff_61));
            avatarModelArrayList.add(new HairModel(62, hairCategory, R.drawable.thumb_m_hair_62, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_62, R.drawable.m_hair_eff_62));
            avatarModelArrayList.add(new HairModel(63, hairCategory, R.drawable.thumb_m_hair_63, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_63, R.drawable.m_hair_eff_63));
            avatarModelArrayList.add(new HairModel(64, hairCategory, R.drawable.thumb_m_hair_64, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_64, R.drawable.m_hair_eff_34));
            // The final male entry is at index 65, which is row 21 (65 / 3) and column 2 (65 % 3).
            // The 66 items therefore fill exactly 22 complete rows of three.
            avatarModelArrayList.add(new HairModel(65, hairCategory, R.drawable.thumb_m_hair_65, R.drawable.img_blank_transparent, R.drawable.img_blank_transparent,
                    R.drawable.m_hair_65, R.drawable.m_hair_eff_35));

        }

    }

}
