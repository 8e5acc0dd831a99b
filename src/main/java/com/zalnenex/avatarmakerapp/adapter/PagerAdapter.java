/*
 * Supplies one fragment per tab of an avatar editor's paged category view, chosen by position. The
 * gender string given to the constructor is put into the arguments of the face, hair, clothes,
 * eyebrow, eye and lip tabs, and it also decides which fragment tab 9 shows. The page count is
 * fixed at construction, and saved page state is switched off, so pages are rebuilt through
 * getItem.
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
import com.zalnenex.avatarmakerapp.fragments.MustacheAndBeardFragment;
import com.zalnenex.avatarmakerapp.fragments.NoseFragment;
import com.zalnenex.avatarmakerapp.fragments.OtherSignsFragment;
import com.zalnenex.avatarmakerapp.fragments.PatternFragment;
import com.zalnenex.avatarmakerapp.fragments.StickerFragment;
import com.zalnenex.avatarmakerapp.utils.Constant;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private final String TAG = getClass().getSimpleName();
    /**
     * Page count reported to the pager; only positions below it are ever requested.
     */
    int mNumOfTabs;
    String genderType;

    /**
     * Set only by the four-argument constructor; otherwise it stays 0, and it is read only by the
     * clothes tab.
     */
    int flagForGender2p;

    public PagerAdapter(FragmentManager fm, int numOfTabs, String genderType) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.genderType = genderType;
    }

    public PagerAdapter(FragmentManager fm, int numOfTabs, String genderType , int gender) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.genderType = genderType;
        this.flagForGender2p = gender;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0:
                FaceFragment tab0 = new FaceFragment();
                Bundle b = new Bundle();
                b.putString(Constant.KEY_TYPE_FACE, genderType);
                tab0.setArguments(b);
                return tab0;

            case 1:
                HairFragment tab1 = new HairFragment();
                Bundle b1 = new Bundle();
                b1.putString(Constant.KEY_TYPE_HAIR, genderType);
                tab1.setArguments(b1);
                return tab1;

            case 2:
                ClothesFragment tab2 = new ClothesFragment();
                Bundle b2= new Bundle();
                b2.putString(Constant.KEY_TYPE_CLOTH, genderType);
                // Clothes also get the second gender flag as an int under "gender2p", 0 when the
                // three-argument constructor was used.
                b2.putInt("gender2p" , flagForGender2p);
                tab2.setArguments(b2);
                return tab2;

            case 3:
                EyebrowsFragment tab3 = new EyebrowsFragment();
                Bundle b3 = new Bundle();
                b3.putString(Constant.KEY_TYPE_EYEBROWS, genderType);
                tab3.setArguments(b3);
                return tab3;

            case 4:
                // Nose, ears, goggles and the tabs from 10 on get no arguments.
                return new NoseFragment();
            case 5:
                EyesFragment tab5 = new EyesFragment();
                Bundle b5 = new Bundle();
                b5.putString(Constant.KEY_TYPE_EYE, genderType);
                tab5.setArguments(b5);
                return tab5;

            case 6:
                return new EarsFragment();

            case 7:
                return new GogglesFragment();

            case 8:
                LipsFragment tab8 = new LipsFragment();
                Bundle b8 = new Bundle();
                b8.putString(Constant.KEY_TYPE_LIP, genderType);
                tab8.setArguments(b8);
                return tab8;

            case 9:
                // genderType must be non-null here or equals throws NullPointerException; only the
                // male value gets the mustache and beard tab.
                if (genderType.equals(Constant.AVATAR_MALE)) {
                    return new MustacheAndBeardFragment();
                }
                // non-male avatars fall through to the face stretches tab
            case 10:
                // Because of the fall-through, a non-male avatar shows face stretches at both
                // position 9 and position 10.
                return new FaceStretchesFragment();

            case 11:
                return new GadgetsFragment();

            case 12:
                return new DetailsFragment();

            case 13:
                return new OtherSignsFragment();

            case 14:
                return new FilledFragment();

            case 15:
                return new PatternFragment();

            case 16:
                return new BackgroundFragment();

            case 17:
                return new StickerFragment();

            default:
                // Any position past 17, reachable when the tab count exceeds 18, gets a blank
                // Fragment.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        // Count comes from the constructor, not from the number of cases above.
        return mNumOfTabs;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no page state is kept for the pager, and restoreState below ignores
        // anything it is given, so pages are recreated through getItem.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
