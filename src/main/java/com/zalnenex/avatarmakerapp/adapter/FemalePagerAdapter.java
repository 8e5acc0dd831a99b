/*
 * Supplies the pages of a tabbed view pager, mapping each tab index from 0 to 16 to a newly
 * created avatar-part fragment. The face, hair, clothes, eyebrows, eyes and lips pages receive the
 * gender type in an argument bundle, each under a key specific to that part. The other parts are
 * created without arguments. The page count comes from the constructor rather than from the
 * switch, and saved page state is discarded, so pages are rebuilt through getItem.
 */
package com.zalnenex.avatarmakerapp.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnenex.avatarmakerapp.fragments.BackgroundFragment;
import com.zalnenex.avatarmakerapp.fragments.ClothesFragment;
import com.zalnenex.avatarmakerapp.fragments.DetailsFragment;
import com.zalnenex.avatarmakerapp.fragments.EarsFragment;
import com.zalnenex.avatarmakerapp.fragments.EyebrowsFragment;
import com.zalnenex.avatarmakerapp.fragments.EyesFragment;
import com.zalnenex.avatarmakerapp.fragments.FaceFragment;
import com.zalnenex.avatarmakerapp.fragments.FaceStretchesFragment;
import com.zalnenex.avatarmakerapp.fragments.FilledFragment;
import com.zalnenex.avatarmakerapp.fragments.GadgetsFragment;
import com.zalnenex.avatarmakerapp.fragments.GogglesFragment;
import com.zalnenex.avatarmakerapp.fragments.HairFragment;
import com.zalnenex.avatarmakerapp.fragments.LipsFragment;
import com.zalnenex.avatarmakerapp.fragments.NoseFragment;
import com.zalnenex.avatarmakerapp.fragments.OtherSignsFragment;
import com.zalnenex.avatarmakerapp.fragments.PatternFragment;
import com.zalnenex.avatarmakerapp.fragments.StickerFragment;
import com.zalnenex.avatarmakerapp.utils.Constant;

public class FemalePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Number of pages reported by getCount; positions at or above 17 fall to the default branch
     * and show an empty fragment.
     */
    int mNumOfTabs;
    /**
     * Gender value copied into the argument bundle of the six parts that vary by gender.
     */
    String genderType;
    int flagForActivity;

    /**
     * The fragment manager is handed to the state adapter, which calls getItem only when it holds
     * no fragment for a position.
     */
    public FemalePagerAdapter(FragmentManager fm, int mNumOfTabs, String genderType, int flagForActivity) {
        super(fm);
        this.mNumOfTabs = mNumOfTabs;
        this.genderType = genderType;
        this.flagForActivity = flagForActivity;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment; positions 4, 6, 7 and 9 to 16 carry no bundle, so those
        // fragments get null from getArguments.
        switch (position) {
            case 0:
                FaceFragment faceFragment = new FaceFragment();

                // Each gender-aware case uses its own Bundle key, so the receiving fragment must
                // read the same Constant key it was given here.
                Bundle bundle = new Bundle();
                bundle.putString(Constant.KEY_TYPE_FACE, genderType);
                faceFragment.setArguments(bundle);
                return faceFragment;
            case 1:
                HairFragment hairFragment = new HairFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString(Constant.KEY_TYPE_HAIR, genderType);
                hairFragment.setArguments(bundle1);
                return hairFragment;
            case 2:
                ClothesFragment clothesFragment = new ClothesFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString(Constant.KEY_TYPE_CLOTH, genderType);
                clothesFragment.setArguments(bundle2);
                return clothesFragment;
            case 3:
                EyebrowsFragment eyebrowsFragment = new EyebrowsFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString(Constant.KEY_TYPE_EYEBROWS, genderType);
                eyebrowsFragment.setArguments(bundle3);
                return eyebrowsFragment;
            case 4:
                return new NoseFragment();
            case 5:
                EyesFragment eyesFragment = new EyesFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString(Constant.KEY_TYPE_EYE, genderType);
                eyesFragment.setArguments(bundle4);
                return eyesFragment;
            case 6:
                return new EarsFragment();
            case 7:
                return new GogglesFragment();
            case 8:
                LipsFragment lipsFragment = new LipsFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putString(Constant.KEY_TYPE_LIP, genderType);
                lipsFragment.setArguments(bundle5);
                return lipsFragment;
            case 9:
                return new FaceStretchesFragment();
            case 10:
                return new GadgetsFragment();
            case 11:
                return new DetailsFragment();
            case 12:
                return new OtherSignsFragment();
            case 13:
                return new FilledFragment();
            case 14:
                return new PatternFragment();
            case 15:
                return new BackgroundFragment();
            case 16:
                return new StickerFragment();
            // Indexes outside 0 to 16 get a blank Fragment instead of throwing, so a larger tab
            // count still produces pages.
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Returning null means the pager stores no fragment states when it is saved.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Left empty so any state handed back is ignored; together with saveState this makes the pager
     * recreate its pages from getItem after restoration.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
