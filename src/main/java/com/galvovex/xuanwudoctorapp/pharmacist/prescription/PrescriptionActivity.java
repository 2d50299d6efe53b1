/*
 * Shows the current user's prescriptions as three swipeable list pages (awaiting review, failed,
 * all), with tabs titled from string resources and linked to a ViewPager2. The selected page index
 * is kept in `type`. A date-range dialog is created the first time it is needed. Picking or
 * clearing a range sends `viewModel.requestYsPrescriptionList` a status code chosen by `type`,
 * together with `doctorType`, which `initView` derives from `RequestUtils`. `initView` must run
 * before the date text is tapped, because both the dialog callbacks and the requests read the
 * fields it fills.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ImageAndTextConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.fragment.YsAllPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.fragment.YsFailPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.fragment.YsWaitAuditPrescriptionListFragment;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的处方 页面
 */
public class PrescriptionActivity extends BaseActivity<ActivityPrescriptionListBinding, PrescriptionViewModel> {
    /**
     * Holds "2" only when the stored "doctorType" value is exactly "2", and "3" in every other
     * case. The same value is passed to every list request made from this screen.
     */
    private String doctorType = "";
    private List<Fragment> mFragments;
    private List<String> titlePager;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * These three dates are refreshed by `getCurrentDate` on each tap, but the dialog reads them
     * only when it is first built. It keeps those first values afterwards.
     */
    private String allowedSmallestTime ="";
    private String allowedBiggestTime = "";
    private String defaultChooseDate = "";
    /**
     * Index of the page last reported by the pager callback: 0, 1, or 2 for any other position. It
     * decides which status code the date callbacks send.
     */
    private int type = 0;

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
        binding.llDate.setVisibility(View.VISIBLE);
        // A missing value or any value other than "2" (for example "1") gives "3". Only "2" gives
        // "2".
        if (TextUtils.isEmpty(RequestUtils.getMapValue("doctorType")) || !RequestUtils.getMapValue("doctorType").equals("2")){
            doctorType = "3";
        }else {
            doctorType = "2";
        }
        // The fragment list and the title list must have the same length and order, because the
        // adapter and the tab mediator both look them up by the same position.
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        ImageAndTextConsultationListAdapter pageAdapter = new ImageAndTextConsultationListAdapter(this, mFragments, titlePager);
        binding.myPrescriptionViewPager.setAdapter(pageAdapter);
        //将tabLayout关联viewpager2
        new TabLayoutMediator(binding.myPrescriptionTabs, binding.myPrescriptionViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    //为tab设置标签名
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Works only while `titlePager` has an entry for every page the adapter
                        // reports. Both lists come from the two builder methods below, which each
                        // produce three items.
                        tab.setText(titlePager.get(position));
                    }
                }).attach();
        //设置viewpager2滑动事件监听
                binding.myPrescriptionViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 gives type 0 and page 1 gives type 1. Any other position, including a
                // fourth page if one were added, falls into type 2.
                if (position == 0){
                    type = 0;
                }else if (position == 1){
                    type = 1;
                }else {
                    type = 2;
                }

            }
        });
        //设置tabLayout监听
        binding.myPrescriptionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The bounds must be set before the picker is shown, because the dialog is constructed
        // from those fields on its first showing.
        binding.tvStartTimeCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 弹出的:日期选择控件
                getCurrentDate();
                showCustomTimePicker();
            }
        });
    }


    /**
     * :日期选择控件使用方法
     * 1，设置属性的默认值
     * allowedSmallestTime:限定范围的最小日期
     * allowedBiggestTime:限定范围的最大日期
     * defaultChooseDate:弹出控件时,更显示的日期
     */
    private void getCurrentDate() {
        // 可选时间不允许小于1900年
        allowedSmallestTime = "1900-01-01" ;
        // 可选的最大日期为 当前时间
        allowedBiggestTime = TimeUtil.getCurData();
        // 默认选中日期为 当前时间
        defaultChooseDate = TimeUtil.getCurData();
    }

    /**
     * :自定时间选择控件
     */
    public void showCustomTimePicker() {
        // The dialog and its two callbacks are created only once and reused on later taps. The
        // callbacks read `type` and `doctorType` at the moment they fire, so they follow the
        // current page.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(PrescriptionActivity.this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // Hyphens inside each date become dots, so the single hyphen that remains
                    // separates start from end. For example, "yyyy-MM-dd" becomes "yyyy.MM.dd" on
                    // each side.
                    binding.tvSelectData.setText(startTime.replace("-",".")+"-"+endTime.replace("-","."));
                    Log.e("选择的时间---",startTime+"-----"+endTime);
                    // The page decides the status code: type 0 sends "02", type 1 sends "03", and
                    // type 2 sends "01". The chosen dates are passed through unchanged, followed
                    // by the fixed arguments 10 and 1.
                    if (type == 0 ){
                        viewModel.requestYsPrescriptionList(mActivity, "02", doctorType, startTime,endTime, 10,1);
                    }else if (type  == 1){
                        viewModel.requestYsPrescriptionList(mActivity, "03", doctorType, startTime,endTime, 10,1);
                    }else {
                        viewModel.requestYsPrescriptionList(mActivity, "01", doctorType, startTime,endTime, 10,1);
                    }
                }
            });

            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    // Clearing restores the placeholder label and repeats the same per-page
                    // request with empty start and end strings instead of dates.
                    binding.tvSelectData.setText(getResources().getText(R.string.history_data));
                    if (type == 0 ){
                        viewModel.requestYsPrescriptionList(mActivity, "02", doctorType, "","", 10,1);
                    }else if (type  == 1){
                        viewModel.requestYsPrescriptionList(mActivity, "03", doctorType, "","", 10,1);
                    }else {
                        viewModel.requestYsPrescriptionList(mActivity, "01", doctorType, "","", 10,1);
                    }
                }
            });
        }
        // The guard stops a second tap from calling `show` on a dialog that is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * The order here fixes the page positions that `type` and the status codes rely on: awaiting
     * review at 0, failed at 1, all at 2.
     */
    protected List<Fragment> pagerFragment() {
        List<Fragment> pagerFragment = new ArrayList<>();
        pagerFragment.add(new YsWaitAuditPrescriptionListFragment());
        pagerFragment.add(new YsFailPrescriptionListFragment());
        pagerFragment.add(new YsAllPrescriptionListFragment());
        return pagerFragment;
    }

    /**
     * Titles follow the same three-position order as `pagerFragment`, so each tab names the
     * fragment at its index.
     */
    protected List<String> pagerTitleString() {
        List<String> titlePager = new ArrayList<>();
        titlePager.add(getResources().getString(R.string.wait_audit_prescription));
        titlePager.add(getResources().getString(R.string.fail_data));
        titlePager.add(getResources().getString(R.string.all_data));
        return titlePager;
    }
}
