/*
 * Consultation tab of the home screen. It builds four child pages and their titles in matching
 * order, attaches them to a ViewPager2 through ImageAndTextConsultationListAdapter, and uses
 * TabLayoutMediator to name each tab from the title list by position. A top-right button opens the
 * consultation settings screen.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.ConsultationSettingActivity;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ImageAndTextConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.fragment.CompleteReceptionFragment;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.fragment.InReceptionFragment;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.fragment.WaitReceptionFragment;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.ImageAndTextConsultationListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentImageAndTextConsultationBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部 咨询 tab：消息 / 待接诊 / 接诊中 / 已完成 四页，右上角进入问诊设置
 */
public class ConsultationFragment extends BaseFragment<FragmentImageAndTextConsultationBinding, ImageAndTextConsultationListViewModel> {
    /**
     * Filled once in initView; position i here is the page for tab i.
     */
    private List<Fragment> mFragments;
    /**
     * Index-aligned with mFragments and read by the mediator's tab callback.
     */
    private List<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image_and_text_consultation;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {
    }

    @Override
    public void initView() {
        // 作为首页的tab，没有返回
        binding.lineBack.setVisibility(View.GONE);
        // Both lists are built before the adapter and the mediator are attached, because both read
        // them by position.
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        // 子页面由本 Fragment 管理
        binding.viewPager.setAdapter(new ImageAndTextConsultationListAdapter(this, mFragments, titlePager));
        //将tabLayout关联viewpager2
        new TabLayoutMediator(binding.tabs, binding.viewPager,
                (tab, position) -> tab.setText(titlePager.get(position))).attach();
        //问诊设置
        binding.consultationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, ConsultationSettingActivity.class));
            }
        });
    }

    /**
     * pagerTitleString must list its titles in the same order.
     */
    protected List<Fragment> pagerFragment() {
        // New fragment instances are created on each call, so calling this again yields pages that
        // are not the attached ones.
        List<Fragment> pagerFragment = new ArrayList<>();
        pagerFragment.add(new ChatListFragment());
        pagerFragment.add(new WaitReceptionFragment());
        pagerFragment.add(new InReceptionFragment());
        pagerFragment.add(new CompleteReceptionFragment());
        return pagerFragment;
    }

    /**
     * Must have the same length as pagerFragment; a shorter list would throw when the mediator
     * asks for a missing position.
     */
    protected List<String> pagerTitleString() {
        List<String> titlePager = new ArrayList<>();
        titlePager.add("消息");
        titlePager.add("待接诊");
        titlePager.add("接诊中");
        titlePager.add("已完成");
        return titlePager;
    }
}
