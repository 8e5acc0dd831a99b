package com.zalnenex.seekbar;

/**
 * The {@link ColorCollector} is used to collect the section track colors.
 */
public interface ColorCollector {
    /**
     * Colors go into the caller's array, and only the boolean comes back.
     */
    boolean collectSectionTrackColor(int[] tempColors);
}
