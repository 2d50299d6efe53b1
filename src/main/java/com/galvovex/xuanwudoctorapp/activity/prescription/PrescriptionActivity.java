/*
 * Doctor's prescription list screen with three tabs: all, pending review and rejected. It hides
 * the date filter row and attaches the three list fragments to a ViewPager2 through
 * ImageAndTextConsultationListAdapter, using the activity constructor. The item view cache of the
 * pager's inner RecyclerView is set to zero, then tabs are linked to pages with titles taken from
 * string resources in the same order.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ImageAndTextConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.fragment.AllPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.activity.prescription.fragment.FailPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.activity.prescription.fragment.WaitAuditPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生 我的处方 页面：全部 / 待审核 / 未通过 三个列表。
 * activity_prescription_list 的 viewModel 变量是 PrescriptionViewModel，这里只用它的 goBack。
 */
public class PrescriptionActivity extends BaseActivity<ActivityPrescriptionListBinding, PrescriptionViewModel> {
    /**
     * Built once in initView; index i is the page behind tab i.
     */
    private List<Fragment> mFragments;
    private List<String> titlePager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_list;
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
        // 医生的处方列表没有日期筛选
        binding.llDate.setVisibility(View.GONE);
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        // The activity form of the adapter is used, so the pages are managed by this activity's
        // fragment manager.
        binding.myPrescriptionViewPager.setAdapter(new ImageAndTextConsultationListAdapter(this, mFragments, titlePager));
        // 三个列表共用一个 AllPrescriptionViewModel，撤回结果只交给一个观察者：离开的列表页不留在缓存里，只有当前页接收
        ((RecyclerView) binding.myPrescriptionViewPager.getChildAt(0)).setItemViewCacheSize(0);
        //将tabLayout关联viewpager2
        new TabLayoutMediator(binding.myPrescriptionTabs, binding.myPrescriptionViewPager,
                (tab, position) -> tab.setText(titlePager.get(position))).attach();
    }

    /**
     * pagerTitleString must list its titles in the same order.
     */
    protected List<Fragment> pagerFragment() {
        // The order must match pagerTitleString: all, pending review, rejected.
        List<Fragment> pagerFragment = new ArrayList<>();
        pagerFragment.add(new AllPrescriptionListFragment());
        pagerFragment.add(new WaitAuditPrescriptionListFragment());
        pagerFragment.add(new FailPrescriptionListFragment());
        return pagerFragment;
    }

    /**
     * Titles come from string resources; a missing or extra entry breaks the one-to-one match with
     * the pages.
     */
    protected List<String> pagerTitleString() {
        List<String> titlePager = new ArrayList<>();
        titlePager.add(getResources().getString(R.string.all_data));
        titlePager.add(getResources().getString(R.string.wait_audit_prescription));
        titlePager.add(getResources().getString(R.string.fail_data));
        return titlePager;
    }
}
