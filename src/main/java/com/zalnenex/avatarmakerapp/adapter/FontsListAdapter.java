/*
 * Shows each font name from an asset list rendered in its own typeface and, in the two-player
 * editor, applies the tapped font to the text there. Each bind loads the typeface from the fonts
 * asset folder and attaches a click listener that passes the same file name on to the activity.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;

public class FontsListAdapter extends RecyclerView.Adapter<FontsListAdapter.MyViewHolder> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Must be the two-player activity when noOfPlayer is not 1, since the click handler casts it
     * to deliver the font.
     */
    private final Context context;
    String[] fontsList;
    String colorType;
    boolean isFaceColor;

    public FontsListAdapter(Context context, String[] fontsList, String colorType) {
        this.context = context;
        this.fontsList = fontsList;
        this.colorType = colorType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // The array holds file names relative to the fonts folder, so an entry such as a.ttf
            // is read from fonts/a.ttf; the typeface is created again on every bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/" + fontsList[position]);
            holder.tvFont.setTypeface(typeface);

            holder.tvFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fonts are only applied in the two-player editor
                    if (MainActivity.noOfPlayer != 1) {
                        ((AvatarMaker2pActivity) context).setFontOnText(fontsList[position]);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return fontsList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFont;

        public MyViewHolder(View view) {
            super(view);
            tvFont = view.findViewById(R.id.tv_font);
        }
    }

}
