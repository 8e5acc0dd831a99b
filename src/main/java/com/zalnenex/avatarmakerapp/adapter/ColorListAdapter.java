/*
 * Fills a RecyclerView with one button per color string and passes each tap back to the hosting
 * avatar maker screen. Each button's background comes from parsing its string, and clicking it
 * calls setColors with the position, the string and the type given to the constructor.
 * MainActivity.noOfPlayer chooses the host class at click time, so the context passed in must be
 * an AvatarMakerActivity when that count is 1 and an AvatarMaker2pActivity otherwise, or the cast
 * fails.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.activities.AvatarMaker2pActivity;
import com.zalnenex.avatarmakerapp.activities.AvatarMakerActivity;
import com.zalnenex.avatarmakerapp.activities.MainActivity;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Strings fed to Color.parseColor, such as "#RRGGBB"; their order sets both the list order and
     * the position given to setColors.
     */
    String colorList[];
    /**
     * Passed through unchanged to setColors, so one adapter class can serve different color
     * targets.
     */
    String colorType;
    boolean isFaceColor;
    private final String TAG = getClass().getSimpleName();

    public ColorListAdapter(Context context, String[] colorList, String type) {
        this.context = context;
        this.colorList = colorList;
        this.colorType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.color_item_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // The click listener is attached only after parsing succeeds, so a string that throws
            // NumberFormatException leaves this row without a new listener.
            holder.buttonColor.setBackgroundColor(Color.parseColor(colorList[position]));
            holder.buttonColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with noOfPlayer 2, a tap on row 3 calls
                    // AvatarMaker2pActivity.setColors(3, colorList[3], colorType).
                    if (MainActivity.noOfPlayer == 1) {
                        AvatarMakerActivity makerActivity = (AvatarMakerActivity) ColorListAdapter.this.context;
                        makerActivity.setColors(position, colorList[position],colorType);
                    }else{
                        AvatarMaker2pActivity makerActivity = (AvatarMaker2pActivity) ColorListAdapter.this.context;
                        makerActivity.setColors(position, colorList[position],colorType);
                    }
                }
            });
        } catch (NumberFormatException e) {
            // Only the stack trace is printed; the row is still shown and the rest of the list
            // binds normally.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // colorList must not be null, since its length is the item count.
        return colorList.length;
    }

    /**
     * Holds the single button from color_item_list that shows each color and receives taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button buttonColor;

        public MyViewHolder(View view) {
            super(view);
            buttonColor = view.findViewById(R.id.button_color);
        }
    }
}
