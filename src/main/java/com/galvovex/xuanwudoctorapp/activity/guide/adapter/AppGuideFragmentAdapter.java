/*
 * Feeds the guide pager one AppGuideFragment per image resource. Each fragment receives the total
 * count, its own index and its image id.
 */
package com.galvovex.xuanwudoctorapp.activity.guide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvovex.xuanwudoctorapp.activity.guide.fragment.AppGuideFragment;

public class AppGuideFragmentAdapter extends FragmentPagerAdapter {

    private final int[] mImageArray;

    public AppGuideFragmentAdapter(FragmentManager fm, int[] imageArray) {
        // With this behavior only the visible fragment reaches the resumed state; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mImageArray = imageArray;
    }

    @Override
    public Fragment getItem(int position) {

        return AppGuideFragment.newInstance(mImageArray.length, position, mImageArray[position]);
    }

    @Override
    public int getCount() {
        return mImageArray.length;
    }
}
