/*
 * Home tab. initView fills the doctor header from locally stored login values and sets up two
 * grids: backlog cards and common tools. Server figures arrive through doctorHomePageStatus. That
 * refresh fills the three counters and rebuilds the backlog cards with their pending counts. The
 * request is made on every resume and again when RxBus message 1003 arrives.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.HomeFragmentBacklogListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.HomeFragmentCommonToolsListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.HomeFragmentViewModel;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionActivity;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.ServiceFeedbackListActivity;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.HomeFragmentLayoutBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 首页 tab：医生信息、统计数字（关注数 / 问诊量 / 评分）、待办卡片（图文问诊 / 我的处方 / 服务反馈，带未处理数）和常用工具。
 * 每次回到本页、或开完修改的处方后（RxBus 1003）重新请求首页数据
 */
public class HomeFragment extends BaseFragment<HomeFragmentLayoutBinding, HomeFragmentViewModel> {

    private HomeFragmentBacklogListAdapter backlogListAdapter;
    private HomeFragmentCommonToolsListAdapter commonToolsListAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // Name, department and avatar come from values stored at login, not from the home page
        // response.
        binding.doctorName.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorName")) ? RequestUtils.getMapValue("doctorName") : "");
        // The department line is the hospital name followed by the department; with no department
        // the whole line is blank.
        binding.doctorDept.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("deptName")) ? getContext().getResources().getString(R.string.app_hospital_name) + RequestUtils.getMapValue("deptName") : "");
        // Glide receives either the avatar URL or the bundled default drawable, so a doctor
        // without an avatar still shows a head image.
        Glide.with(getContext())
                .load(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorAvatar")) ? RequestUtils.getMapValue("doctorAvatar") : getContext().getResources().getDrawable(R.mipmap.doctor_head))
                .into(binding.headerIv);

        //待办
        binding.backlogList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.backlogList.setItemAnimator(new DefaultItemAnimator());
        backlogListAdapter = new HomeFragmentBacklogListAdapter(mActivity);
        // The cards are first shown without server data (null), so they appear before the request
        // returns.
        backlogListAdapter.setData(FunctionEntity.getHomeFragmentBacklogList(getContext()), null);
        backlogListAdapter.setOnItemClickListener(position -> {
            // The positions depend on the order of FunctionEntity.getHomeFragmentBacklogList;
            // reordering that list changes what each card opens.
            if (position == 0) {
                //图文问诊：切到底部的咨询tab
                BottomNavigationView bottomTabView = mActivity.findViewById(R.id.bottom_tab_view);
                bottomTabView.setSelectedItemId(R.id.item_bottomnav_zixun);
            } else if (position == 1) {
                //我的处方
                startActivity(new Intent(mActivity, PrescriptionActivity.class));
            } else if (position == 2) {
                //服务反馈
                startActivity(new Intent(mActivity, ServiceFeedbackListActivity.class));
            }
        });
        binding.backlogList.setAdapter(backlogListAdapter);

        //常用工具，点击由 HomeFragmentCommonToolsListAdapter 处理
        binding.commonToolsList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.commonToolsList.setItemAnimator(new DefaultItemAnimator());
        commonToolsListAdapter = new HomeFragmentCommonToolsListAdapter(mActivity);
        commonToolsListAdapter.setData(FunctionEntity.getHomeFragmentCommonToolsList(getContext()));
        binding.commonToolsList.setAdapter(commonToolsListAdapter);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.doctorHomePageStatus.observe(this, status -> {
            // Only a success with data updates the screen; failures keep the previous figures.
            if ("sucess".equals(status) && viewModel.dataDTO != null) {
                // A missing or empty count shows "0" rather than a blank field.
                binding.tvInterestCount.setText(!TextUtils.isEmpty(viewModel.dataDTO.getInterest_count()) ? viewModel.dataDTO.getInterest_count() : "0");
                binding.tvConsultCount.setText(!TextUtils.isEmpty(viewModel.dataDTO.getConsult_count()) ? viewModel.dataDTO.getConsult_count() : "0");
                binding.tvScoreQuantity.setText(!TextUtils.isEmpty(viewModel.dataDTO.getScore_quantity()) ? viewModel.dataDTO.getScore_quantity() : "0");
                // The card list is rebuilt and paired with the fresh response so the cards can
                // show the pending counts from dataDTO.
                backlogListAdapter.setData(FunctionEntity.getHomeFragmentBacklogList(getContext()), viewModel.dataDTO);
                backlogListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the figures each time the tab becomes visible again, for example after
        // handling items on another screen.
        viewModel.requestDoctorHomePage(mActivity);
    }

    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        super.rxBusCall(messageSocket);
        // 修改后的处方签名成功
        if (messageSocket.id == 1003) {
            // Same request as in onResume, made while this tab stays visible.
            viewModel.requestDoctorHomePage(mActivity);
        }
    }
}
