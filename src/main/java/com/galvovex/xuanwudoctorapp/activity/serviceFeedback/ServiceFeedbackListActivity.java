/*
 * Builds a four-page tabbed screen. pagerFragment and pagerTitleString each return a list in the
 * same page order, and initView stores both in fields. It hands them to a pager adapter from the
 * image-text consultation package. It then attaches a TabLayoutMediator whose callback labels each
 * tab with the title at that position. Because the callback reads titlePager by index, the title
 * list must be at least as long as the page list, or building a tab fails with an index error.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ImageAndTextConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.fragment.ServiceFeedbackPresentedFragment;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.fragment.ServiceFeedbackRefundFragment;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.fragment.ServiceFeedbackUntreatedFragment;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.fragment.ServiceFeedbackrRejectFragment;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityServiceFeedbackListBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务反馈列表：未处理(01) / 已赠送(02) / 已退款(03) / 已驳回(04)
 */
public class ServiceFeedbackListActivity extends BaseActivity<ActivityServiceFeedbackListBinding, ServiceFeedbackListViewModel> {
    /**
     * Both lists are built once in initView, and index i of each list describes the same tab.
     */
    private List<Fragment> mFragments;
    private List<String> titlePager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_feedback_list;
    }

    @Override
    public int initVariableId() {
        // Fixed binding variable id; it matches the id that
        // ActivityConsultationSettingBindingImpl.setVariable routes to setViewModel.
        return 2;
    }

    @Override
    public void initLiveDataObservable() {
    }

    @Override
    public void initView() {
        // Both lists must exist before the adapter and the mediator are created, because the
        // adapter and the tab callback both read them.
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        binding.serviceFeedbackViewPager.setAdapter(new ImageAndTextConsultationListAdapter(this, mFragments, titlePager));
        //将tabLayout关联viewpager2
        new TabLayoutMediator(binding.serviceFeedbackTabs, binding.serviceFeedbackViewPager,
                (tab, position) -> tab.setText(titlePager.get(position))).attach();
    }

    /**
     * pagerTitleString must list its titles in the same order.
     */
    protected List<Fragment> pagerFragment() {
        List<Fragment> pagerFragment = new ArrayList<>();
        pagerFragment.add(new ServiceFeedbackUntreatedFragment());
        pagerFragment.add(new ServiceFeedbackPresentedFragment());
        pagerFragment.add(new ServiceFeedbackRefundFragment());
        pagerFragment.add(new ServiceFeedbackrRejectFragment());
        return pagerFragment;
    }

    protected List<String> pagerTitleString() {
        List<String> titlePager = new ArrayList<>();
        titlePager.add("未处理");
        titlePager.add("已赠送");
        titlePager.add("已退款");
        titlePager.add("已驳回");
        return titlePager;
    }
}
