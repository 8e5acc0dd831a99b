/*
 * The callbacks IndicatorSeekBar forwards: each progress change, then the start and end of touch
 * tracking.
 */
package com.zalnenex.seekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
