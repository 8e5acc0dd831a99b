/*
 * Shows an eyebrow picker: a fragment that reads a gender value from its arguments in onCreate,
 * then, when its view is created, inflates a layout, hides its bottom bar and fills a three-column
 * vertical grid with eyebrow options. The gender value decides which of two hard-coded catalogues
 * facesList loads into avatarModelArrayList, and that list is what FaceAdapter receives. The calls
 * must run in order: onCreate first, so genderType is set before facesList branches on it, and
 * facesList before the adapter is built in getData, so the adapter gets a filled list.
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

/**
 * Extends the androidx Fragment, so the framework calls onCreate before onCreateView. A new
 * instance must have its arguments set before it is added, because onCreate reads them straight
 * away.
 */
public class EyebrowsFragment extends Fragment {

    /**
     * Computed for each instance from the runtime class through getSimpleName, so it reads
     * EyebrowsFragment here and would give a subclass's own name.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Assigned once in onCreate. Only a value equal to Constant.AVATAR_FEMALE selects the female
     * catalogue; null or any other string selects the male one.
     */
    String genderType;
    /**
     * Looked up again in getData each time a view is inflated, so it always refers to the current
     * view's grid.
     */
    private RecyclerView recyclerView;
    /**
     * Rebuilt in getData for every new view, wrapping the host activity, the shared list and the
     * literal label "Eyebrows".
     */
    FaceAdapter faceAdapter;
    /**
     * Created fresh in getData with a span count of 3, so every view gets its own three-column
     * manager.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Found by the id rl_bottom and set to GONE as soon as the view is bound; nothing in this
     * class shows it again.
     */
    RelativeLayout rlBotton;
    /**
     * Initialised when the instance is constructed, so it is never null. The same list object
     * lives as long as the fragment, and facesList replaces its contents rather than creating a
     * new list.
     */
    ArrayList<AvatarModel> avatarModelArrayList = new ArrayList<>();

    /**
     * The fragment must be created with an arguments Bundle: if getArguments returns null, the
     * getString call on the next lines throws NullPointerException.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // If the Bundle lacks the KEY_TYPE_EYEBROWS entry, getString returns null and the male
        // catalogue is shown, with no error.
        genderType = arg.getString(Constant.KEY_TYPE_EYEBROWS);
    }

    /**
     * Runs after onCreate, so genderType is already known when getData reaches facesList. It can
     * run more than once on one instance when the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view comes back unattached and the fragment framework adds
        // it to container; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // Runs before the return, so the grid already has its layout manager and adapter when the
        // framework first lays the view out.
        getData(view);

        // The returned view becomes the fragment's root; by now rl_bottom is hidden and
        // recycler_view is fully wired.
        return view;
    }

    /**
     * Binds the views, builds the item list and attaches the grid, in that order. The inflated
     * view must contain rl_bottom and recycler_view, or the calls below fail on a null
     * view.
     */
    private void getData(View view) {
        rlBotton = view.findViewById(R.id.rl_bottom);
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space and the grid can
        // use its height.
        rlBotton.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Runs before the adapter is created, so FaceAdapter receives a list already holding 56
        // female or 55 male entries, not an empty one.
        facesList();
        // With 3 columns, 56 female items fill 18 full rows plus a last row of 2 (56 = 18 × 3 +
        // 2), and 55 male items fill 18 full rows plus a last row of 1. Both catalogues take 19
        // rows.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);//number of column in single row
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // Vertical orientation stacks rows downward and scrolls vertically; the span count of 3 is
        // then the number of columns, not rows.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set before the adapter, so the first pass that binds items already
        // knows how to place them in three columns.
        recyclerView.setLayoutManager(gridLayoutManager);
        // During onCreateView the fragment is attached, so getActivity returns the host activity
        // rather than null.
        faceAdapter = new FaceAdapter(getActivity(), avatarModelArrayList, "Eyebrows");
        // Attaching the adapter is the last step; from here the grid can bind and show the entries
        // facesList added.
        recyclerView.setAdapter(faceAdapter);
    }

    /**
     * Clears avatarModelArrayList and appends the full catalogue for the selected gender, so a
     * view rebuilt on the same instance shows each entry once.
     */
    private void facesList() {
        // Without this, a second onCreateView on the same instance would grow the female list from
        // 56 to 112 entries.
        avatarModelArrayList.clear();

        // Both branches tag every entry with this same category, so only the drawables and ids
        // differ between the female and male catalogues.
        String catType = Constant.FACE_CAT_EYEBROW;

        // The null check comes first because calling equals on a null genderType would throw.
        // Comparison is by string content, so a value equal to AVATAR_FEMALE but built elsewhere
        // still matches.
        if (genderType != null && genderType.equals(Constant.AVATAR_FEMALE)) {

            // Each entry passes a numeric id, the category, thumb_eyebrows_n, f_eyebrows_n and
            // then img_blank_transparent twice; in every female entry n equals the id.
            avatarModelArrayList.add(new AvatarModel(1, catType, R.drawable.thumb_eyebrows_1, R.drawable.f_eyebrows_1,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, catType, R.drawable.thumb_eyebrows_2, R.drawable.f_eyebrows_2,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(3, catType, R.drawable.thumb_eyebrows_3, R.drawable.f_eyebrows_3,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, catType, R.drawable.thumb_eyebrows_4, R.drawable.f_eyebrows_4,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, catType, R.drawable.thumb_eyebrows_5, R.drawable.f_eyebrows_5,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Ids match list position plus one: id 6 is position 5, which in three columns falls
            // on the second row, third column (5 / 3 = 1, 5 % 3 = 2).
            avatarModelArrayList.add(new AvatarModel(6, catType, R.drawable.thumb_eyebrows_6, R.drawable.f_eyebrows_6,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, catType, R.drawable.thumb_eyebrows_7, R.drawable.f_eyebrows_7,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, catType, R.drawable.thumb_eyebrows_8, R.drawable.f_eyebrows_8,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(9, catType, R.drawable.thumb_eyebrows_9, R.drawable.f_eyebrows_9,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, catType, R.drawable.thumb_eyebrows_10, R.drawable.f_eyebrows_10,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 11 is position 10, so it sits on the fourth row in the second column (10 / 3 = 3,
            // 10 % 3 = 1).
            avatarModelArrayList.add(new AvatarModel(11, catType, R.drawable.thumb_eyebrows_11, R.drawable.f_eyebrows_11,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, catType, R.drawable.thumb_eyebrows_12, R.drawable.f_eyebrows_12,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, catType, R.drawable.thumb_eyebrows_13, R.drawable.f_eyebrows_13,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, catType, R.drawable.thumb_eyebrows_14, R.drawable.f_eyebrows_14,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, catType, R.drawable.thumb_eyebrows_15, R.drawable.f_eyebrows_15,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 16 is position 15, which opens the sixth row in the first column (15 / 3 = 5, 15
            // % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(16, catType, R.drawable.thumb_eyebrows_16, R.drawable.f_eyebrows_16,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, catType, R.drawable.thumb_eyebrows_17, R.drawable.f_eyebrows_17,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, catType, R.drawable.thumb_eyebrows_18, R.drawable.f_eyebrows_18,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, catType, R.drawable.thumb_eyebrows_19, R.drawable.f_eyebrows_19,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, catType, R.drawable.thumb_eyebrows_20, R.drawable.f_eyebrows_20,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Entries are added one at a time in ascending id order, so grid order follows id
            // order; id 21 (position 20) ends the seventh row in the third column.
            avatarModelArrayList.add(new AvatarModel(21, catType, R.drawable.thumb_eyebrows_21, R.drawable.f_eyebrows_21,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, catType, R.drawable.thumb_eyebrows_22, R.drawable.f_eyebrows_22,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, catType, R.drawable.thumb_eyebrows_23, R.drawable.f_eyebrows_23,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, catType, R.drawable.thumb_eyebrows_24, R.drawable.f_eyebrows_24,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(25, catType, R.drawable.thumb_eyebrows_25, R.drawable.f_eyebrows_25,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // The last two constructor arguments stay img_blank_transparent for every eyebrow
            // entry; only the id and the two eyebrow drawables change from line to line.
            avatarModelArrayList.add(new AvatarModel(26, catType, R.drawable.thumb_eyebrows_26, R.drawable.f_eyebrows_26,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(27, catType, R.drawable.thumb_eyebrows_27, R.drawable.f_eyebrows_27,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, catType, R.drawable.thumb_eyebrows_28, R.drawable.f_eyebrows_28,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, catType, R.drawable.thumb_eyebrows_29, R.drawable.f_eyebrows_29,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(30, catType, R.drawable.thumb_eyebrows_30, R.drawable.f_eyebrows_30,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 31 is position 30, which opens the eleventh row in the first column (30 / 3 = 10,
            // 30 % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(31, catType, R.drawable.thumb_eyebrows_31, R.drawable.f_eyebrows_31,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, catType, R.drawable.thumb_eyebrows_32, R.drawable.f_eyebrows_32,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, catType, R.drawable.thumb_eyebrows_33, R.drawable.f_eyebrows_33,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, catType, R.drawable.thumb_eyebrows_34, R.drawable.f_eyebrows_34,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, catType, R.drawable.thumb_eyebrows_35, R.drawable.f_eyebrows_35,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 36 is position 35, at the end of the twelfth row in the third column (35 / 3 =
            // 11, 35 % 3 = 2).
            avatarModelArrayList.add(new AvatarModel(36, catType, R.drawable.thumb_eyebrows_36, R.drawable.f_eyebrows_36,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, catType, R.drawable.thumb_eyebrows_37, R.drawable.f_eyebrows_37,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, catType, R.drawable.thumb_eyebrows_38, R.drawable.f_eyebrows_38,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, catType, R.drawable.thumb_eyebrows_39, R.drawable.f_eyebrows_39,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(40, catType, R.drawable.thumb_eyebrows_40, R.drawable.f_eyebrows_40,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Adding an entry anywhere but the end moves every later entry to the next cell, so
            // ids would no longer equal position plus one.
            avatarModelArrayList.add(new AvatarModel(41, catType, R.drawable.thumb_eyebrows_41, R.drawable.f_eyebrows_41,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, catType, R.drawable.thumb_eyebrows_42, R.drawable.f_eyebrows_42,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, catType, R.drawable.thumb_eyebrows_43, R.drawable.f_eyebrows_43,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, catType, R.drawable.thumb_eyebrows_44, R.drawable.f_eyebrows_44,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, catType, R.drawable.thumb_eyebrows_45, R.drawable.f_eyebrows_45,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 46 is position 45, which opens the sixteenth row (45 / 3 = 15, 45 % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(46, catType, R.drawable.thumb_eyebrows_46, R.drawable.f_eyebrows_46,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, catType, R.drawable.thumb_eyebrows_47, R.drawable.f_eyebrows_47,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, catType, R.drawable.thumb_eyebrows_48, R.drawable.f_eyebrows_48,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, catType, R.drawable.thumb_eyebrows_49, R.drawable.f_eyebrows_49,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, catType, R.drawable.thumb_eyebrows_50, R.drawable.f_eyebrows_50,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 51 is position 50, at the end of the seventeenth row in the third column (50 / 3
            // = 16, 50 % 3 = 2).
            avatarModelArrayList.add(new AvatarModel(51, catType, R.drawable.thumb_eyebrows_51, R.drawable.f_eyebrows_51,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, catType, R.drawable.thumb_eyebrows_52, R.drawable.f_eyebrows_52,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, catType, R.drawable.thumb_eyebrows_53, R.drawable.f_eyebrows_53,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, catType, R.drawable.thumb_eyebrows_54, R.drawable.f_eyebrows_54,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(55, catType, R.drawable.thumb_eyebrows_55, R.drawable.f_eyebrows_55,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // The last female entry, id 56 at position 55, falls on the nineteenth row in the
            // second column (55 / 3 = 18, 55 % 3 = 1), so that row shows only two cells.
            avatarModelArrayList.add(new AvatarModel(56, catType, R.drawable.thumb_eyebrows_56, R.drawable.f_eyebrows_56,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        } else {

            // Reached when genderType is null or any value other than AVATAR_FEMALE. This branch
            // pairs thumb_m_eyebrows_n with m_eyebrows_n and restarts ids at 1, so the same id
            // names a different drawable depending on which catalogue was loaded.
            avatarModelArrayList.add(new AvatarModel(1, catType, R.drawable.thumb_m_eyebrows_1, R.drawable.m_eyebrows_1,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(2, catType, R.drawable.thumb_m_eyebrows_2, R.drawable.m_eyebrows_2,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(3, catType, R.drawable.thumb_m_eyebrows_3, R.drawable.m_eyebrows_3,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(4, catType, R.drawable.thumb_m_eyebrows_4, R.drawable.m_eyebrows_4,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(5, catType, R.drawable.thumb_m_eyebrows_5, R.drawable.m_eyebrows_5,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // As in the female branch, id 6 is position 5, on the second row in the third column.
            avatarModelArrayList.add(new AvatarModel(6, catType, R.drawable.thumb_m_eyebrows_6, R.drawable.m_eyebrows_6,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(7, catType, R.drawable.thumb_m_eyebrows_7, R.drawable.m_eyebrows_7,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(8, catType, R.drawable.thumb_m_eyebrows_8, R.drawable.m_eyebrows_8,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(9, catType, R.drawable.thumb_m_eyebrows_9, R.drawable.m_eyebrows_9,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(10, catType, R.drawable.thumb_m_eyebrows_10, R.drawable.m_eyebrows_10,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 11 is position 10, on the fourth row in the second column (10 / 3 = 3, 10 % 3 =
            // 1).
            avatarModelArrayList.add(new AvatarModel(11, catType, R.drawable.thumb_m_eyebrows_11, R.drawable.m_eyebrows_11,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(12, catType, R.drawable.thumb_m_eyebrows_12, R.drawable.m_eyebrows_12,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(13, catType, R.drawable.thumb_m_eyebrows_13, R.drawable.m_eyebrows_13,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(14, catType, R.drawable.thumb_m_eyebrows_14, R.drawable.m_eyebrows_14,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(15, catType, R.drawable.thumb_m_eyebrows_15, R.drawable.m_eyebrows_15,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // The category and the two img_blank_transparent arguments match the female entries
            // exactly; only the m_ resource pair sets these apart.
            avatarModelArrayList.add(new AvatarModel(16, catType, R.drawable.thumb_m_eyebrows_16, R.drawable.m_eyebrows_16,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(17, catType, R.drawable.thumb_m_eyebrows_17, R.drawable.m_eyebrows_17,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(18, catType, R.drawable.thumb_m_eyebrows_18, R.drawable.m_eyebrows_18,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(19, catType, R.drawable.thumb_m_eyebrows_19, R.drawable.m_eyebrows_19,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(20, catType, R.drawable.thumb_m_eyebrows_20, R.drawable.m_eyebrows_20,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 21 is position 20, at the end of the seventh row (20 / 3 = 6, 20 % 3 = 2).
            avatarModelArrayList.add(new AvatarModel(21, catType, R.drawable.thumb_m_eyebrows_21, R.drawable.m_eyebrows_21,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(22, catType, R.drawable.thumb_m_eyebrows_22, R.drawable.m_eyebrows_22,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(23, catType, R.drawable.thumb_m_eyebrows_23, R.drawable.m_eyebrows_23,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(24, catType, R.drawable.thumb_m_eyebrows_24, R.drawable.m_eyebrows_24,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(25, catType, R.drawable.thumb_m_eyebrows_25, R.drawable.m_eyebrows_25,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 26 is position 25, on the ninth row in the second column (25 / 3 = 8, 25 % 3 =
            // 1).
            avatarModelArrayList.add(new AvatarModel(26, catType, R.drawable.thumb_m_eyebrows_26, R.drawable.m_eyebrows_26,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(27, catType, R.drawable.thumb_m_eyebrows_27, R.drawable.m_eyebrows_27,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(28, catType, R.drawable.thumb_m_eyebrows_28, R.drawable.m_eyebrows_28,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(29, catType, R.drawable.thumb_m_eyebrows_29, R.drawable.m_eyebrows_29,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(30, catType, R.drawable.thumb_m_eyebrows_30, R.drawable.m_eyebrows_30,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 31 is position 30, which opens the eleventh row (30 / 3 = 10, 30 % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(31, catType, R.drawable.thumb_m_eyebrows_31, R.drawable.m_eyebrows_31,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(32, catType, R.drawable.thumb_m_eyebrows_32, R.drawable.m_eyebrows_32,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(33, catType, R.drawable.thumb_m_eyebrows_33, R.drawable.m_eyebrows_33,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(34, catType, R.drawable.thumb_m_eyebrows_34, R.drawable.m_eyebrows_34,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(35, catType, R.drawable.thumb_m_eyebrows_35, R.drawable.m_eyebrows_35,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 36 is position 35, ending the twelfth row in the third column.
            avatarModelArrayList.add(new AvatarModel(36, catType, R.drawable.thumb_m_eyebrows_36, R.drawable.m_eyebrows_36,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(37, catType, R.drawable.thumb_m_eyebrows_37, R.drawable.m_eyebrows_37,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(38, catType, R.drawable.thumb_m_eyebrows_38, R.drawable.m_eyebrows_38,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(39, catType, R.drawable.thumb_m_eyebrows_39, R.drawable.m_eyebrows_39,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(40, catType, R.drawable.thumb_m_eyebrows_40, R.drawable.m_eyebrows_40,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 41 is position 40, on the fourteenth row in the second column (40 / 3 = 13, 40 %
            // 3 = 1).
            avatarModelArrayList.add(new AvatarModel(41, catType, R.drawable.thumb_m_eyebrows_41, R.drawable.m_eyebrows_41,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(42, catType, R.drawable.thumb_m_eyebrows_42, R.drawable.m_eyebrows_42,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(43, catType, R.drawable.thumb_m_eyebrows_43, R.drawable.m_eyebrows_43,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(44, catType, R.drawable.thumb_m_eyebrows_44, R.drawable.m_eyebrows_44,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(45, catType, R.drawable.thumb_m_eyebrows_45, R.drawable.m_eyebrows_45,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 46 is position 45, which opens the sixteenth row (45 / 3 = 15, 45 % 3 = 0).
            avatarModelArrayList.add(new AvatarModel(46, catType, R.drawable.thumb_m_eyebrows_46, R.drawable.m_eyebrows_46,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(47, catType, R.drawable.thumb_m_eyebrows_47, R.drawable.m_eyebrows_47,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(48, catType, R.drawable.thumb_m_eyebrows_48, R.drawable.m_eyebrows_48,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(49, catType, R.drawable.thumb_m_eyebrows_49, R.drawable.m_eyebrows_49,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(50, catType, R.drawable.thumb_m_eyebrows_50, R.drawable.m_eyebrows_50,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

            // Id 51 is position 50, ending the seventeenth row in the third column (50 / 3 = 16,
            // 50 % 3 = 2).
            avatarModelArrayList.add(new AvatarModel(51, catType, R.drawable.thumb_m_eyebrows_51, R.drawable.m_eyebrows_51,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(52, catType, R.drawable.thumb_m_eyebrows_52, R.drawable.m_eyebrows_52,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(53, catType, R.drawable.thumb_m_eyebrows_53, R.drawable.m_eyebrows_53,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            avatarModelArrayList.add(new AvatarModel(54, catType, R.drawable.thumb_m_eyebrows_54, R.drawable.m_eyebrows_54,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));
            // The last male entry, id 55 at position 54, opens the nineteenth row in the first
            // column (54 / 3 = 18, 54 % 3 = 0), so that row holds a single cell. The male
            // catalogue has no id 56.
            avatarModelArrayList.add(new AvatarModel(55, catType, R.drawable.thumb_m_eyebrows_55, R.drawable.m_eyebrows_55,
                    R.drawable.img_blank_transparent, R.drawable.img_blank_transparent));

        }
    }

}
