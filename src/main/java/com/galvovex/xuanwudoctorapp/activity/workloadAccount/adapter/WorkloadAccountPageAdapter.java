/*
 * Pages a fragment list built by the caller, in list order. getItem returns the fragment at that
 * index and getCount is the list size. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
 * page reach the resumed state.
 */
package com.galvovex.xuanwudoctorapp.activity.workloadAccount.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 工作量统计的分页适配器：按顺序显示给定的 Fragment
 */
public class WorkloadAccountPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public WorkloadAccountPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
