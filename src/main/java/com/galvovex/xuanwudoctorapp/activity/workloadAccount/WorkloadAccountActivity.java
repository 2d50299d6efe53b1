/*
 * Shows a two-page workload statistics screen for the doctor whose serial is stored under
 * "doctorSn". initView requests the first page's data ("01") at once, then builds the pager and
 * wires listeners. Tapping either header or swiping the pager restyles both headers and requests
 * that page's data ("01" or "02"). Two status observers copy viewModel.workDataDTO into
 * workQuantityStatisticData and post it over RxBus under the matching fragment's name. Every
 * status closes the loading dialog.
 */
package com.galvovex.xuanwudoctorapp.activity.workloadAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.adapter.WorkloadAccountPageAdapter;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.fragment.AccumulativeFragment;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.fragment.FortyEightHoursFragment;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityWorkloadAccountBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.WorkQuantityStatisticEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作量统计
 */
public class WorkloadAccountActivity extends BaseActivity<ActivityWorkloadAccountBinding, LoginActivityViewModel> {
    /**
     * Stays empty when no serial is stored, because initView returns before assigning it.
     */
    private String doctorSn = "";
    //工作量统计数据
    private WorkQuantityStatisticEntity.DataDTO workQuantityStatisticData;
    private List<Fragment> mFragments;

    /**
     * Nothing is observed here; both status observers are registered in setOnClickListener at the
     * end of initView.
     */
    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workload_account;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // With no stored serial the method returns before the adapter and listeners are set,
        // leaving the pager empty and the back button without a click handler.
        if (TextUtils.isEmpty(RequestUtils.getMapValue("doctorSn"))) return;
        doctorSn = RequestUtils.getMapValue("doctorSn");

        // This dialog is closed by whichever status observer fires; those observers are registered
        // in setOnClickListener below.
        showDialog();
        viewModel.requestWorkQuantityStatisticPost(mActivity, "01", doctorSn);

        mFragments = pagerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        WorkloadAccountPageAdapter mAdapter = new WorkloadAccountPageAdapter(fragmentManager, mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // The page change listener is added only afterwards in setOnClickListener, so selecting
        // page 0 here cannot trigger a second "01" request.
        binding.viewPager.setCurrentItem(0);

        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llFortyEightHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // setCheckFirstStyles moves the pager to page 0; when that changes the page,
                // onPageSelected runs too, restyling again and requesting "01" once more.
                setCheckFirstStyles();
                viewModel.requestWorkQuantityStatisticPost(mActivity, "01", doctorSn);
            }
        });
        binding.llAccumulative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // Same pattern as the first header: setUnCheckSecondStyles moves the pager to page
                // 1, which can also run onPageSelected.
                setUnCheckSecondStyles();
                viewModel.requestWorkQuantityStatisticPost(mActivity, "02", doctorSn);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe has the same effect as tapping the matching header: dialog, restyle,
                // request.
                showDialog();
                // Any position other than 0 is treated as the second page; pagerFragment supplies
                // exactly two fragments.
                if (position == 0) {
                    setCheckFirstStyles();
                    viewModel.requestWorkQuantityStatisticPost(mActivity, "01", doctorSn);
                } else {
                    setUnCheckSecondStyles();
                    viewModel.requestWorkQuantityStatisticPost(mActivity, "02", doctorSn);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewModel.fortyEightWorkStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any value other than "sucess" skips forwarding and only closes the dialog below.
                if (o.equals("sucess")) {//请求成功
                    // Both observers read the same viewModel.workDataDTO; they differ only in the
                    // RxBus tag and the first MessageSocket argument, 1 or 2.
                    if (viewModel.workDataDTO != null) {
                        workQuantityStatisticData = viewModel.workDataDTO;
                        // The event is addressed by the string "FortyEightHoursFragment", so a
                        // receiver must subscribe under exactly that tag.
                        RxBus.getInstance().post("FortyEightHoursFragment", new MessageSocket(1, null, null, workQuantityStatisticData));
                    }
                }
                // Runs for every status, so the dialog opened by a tab change closes on failure as
                // well.
                dismissDialog();
            }
        });

        viewModel.workStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o.equals("sucess")) {//请求成功
                    if (viewModel.workDataDTO != null) {
                        workQuantityStatisticData = viewModel.workDataDTO;
                        // Same forwarding as above, tagged "AccumulativeFragment" with 2 as the
                        // first argument.
                        RxBus.getInstance().post("AccumulativeFragment", new MessageSocket(2, null, null, workQuantityStatisticData));
                    }
                }
                dismissDialog();
            }
        });
    }

    /**
     * Order matters: index 0 must be the "01" page and index 1 the "02" page, matching
     * onPageSelected and the two style methods.
     */
    protected List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FortyEightHoursFragment());
        list.add(new AccumulativeFragment());
        return list;
    }

    /**
     * 切换到第一页并设置其选中样式
     */
    private void setCheckFirstStyles() {
        // Passing false jumps to the page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false);

        // The left header turns blue with white text and the right one white with light-blue text;
        // setUnCheckSecondStyles applies the mirror image.
        binding.llFortyEightHours.setBackground(mActivity.getResources().getDrawable(R.drawable.half_angle_radius_blue));
        binding.tvFortyEightHoursText.setTextColor(mActivity.getResources().getColor(R.color.white));
        binding.llAccumulative.setBackground(mActivity.getResources().getDrawable(R.drawable.half_angle_radius_white));
        binding.tvAccumulativeText.setTextColor(mActivity.getResources().getColor(R.color.lightBlue2));
    }

    /**
     * 切换到第二页并设置其选中样式
     */
    private void setUnCheckSecondStyles() {
        binding.viewPager.setCurrentItem(1, false);

        // These use the left-radius and right-radius drawables, not the half_angle_radius pair set
        // in setCheckFirstStyles.
        binding.llAccumulative.setBackground(mActivity.getResources().getDrawable(R.drawable.half_angle_right_radius_blue));
        binding.tvAccumulativeText.setTextColor(mActivity.getResources().getColor(R.color.white));
        binding.llFortyEightHours.setBackground(mActivity.getResources().getDrawable(R.drawable.half_angle_left_radius_white));
        binding.tvFortyEightHoursText.setTextColor(mActivity.getResources().getColor(R.color.lightBlue2));
    }

}
