/*
 * ViewPager2 adapter that hands out pages from a fixed list of fragments by position. The page
 * count equals the list size.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的分页适配器：按顺序显示给定的 Fragment，标题由 TabLayoutMediator 按同一顺序设置
 */
public class ImageAndTextConsultationListAdapter extends FragmentStateAdapter {

    /**
     * The caller builds this list; changing it after attaching the adapter is not reflected
     * without notifying the pager.
     */
    private final List<Fragment> fragments;

    /**
     * 页面放在 Activity 里时使用
     */
    public ImageAndTextConsultationListAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments, List<String> titles) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * 页面放在 Fragment 里时使用，子页面由该 Fragment 管理
     */
    public ImageAndTextConsultationListAdapter(@NonNull Fragment fragment, List<Fragment> fragments, List<String> titles) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance from the list rather than building a new one, so each
        // position always maps to the same fragment object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
