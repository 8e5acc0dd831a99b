/*
 * Inflates the shared shape-tab layout, removes its bottom bar and fills its list with a
 * three-column grid. The grid's ColorPickerAdapter is built with the filled-background colour
 * type, which tells the adapter what a tapped swatch colours.
 */
package com.zalnenex.avatarmakerapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.ColorPickerAdapter;
import com.zalnenex.avatarmakerapp.utils.Constant;

/**
 * The "Filled" tab: a three-column grid of colour swatches that fill the avatar background.
 */
public class FilledFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_avatar_shap, container, false);
        // GONE takes the bar out of layout, so the grid gets its space instead of leaving a blank
        // gap.
        view.findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The list's size comes from the layout, not its items, so it can skip re-measuring itself
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new ColorPickerAdapter(getActivity(), Constant.COLOR_TYPE_BG_FILLED));
        return view;
    }
}
