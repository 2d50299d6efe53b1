/*
 * Shows the consultations fetched with type "03", reusing the wait-reception layout. Each resume
 * and each pull-down refresh asks the ViewModel for the list, and the ViewModel answers through
 * completeReceptionStatus with a status string. The observer then stops the refresh animation,
 * picks one of four screens (list, empty, no network, load failure) and closes the progress
 * dialog. On success a fresh ConsultationListAdapter is built over followOrderList.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.CompleteReceptionViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentWaitReceptionBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成视图
 */
public class CompleteReceptionFragment extends BaseFragment<FragmentWaitReceptionBinding, CompleteReceptionViewModel>  {
    private ConsultationListAdapter consultationListAdapter;
    /**
     * Page number and size are only ever passed as they are, so every request asks for page 1 with
     * size 300.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    private List<FollowOrderEntity.DataDTO> data = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wait_reception;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("12222222---","3333");
        // The dialog opened here is closed at the end of the observer, which runs dismissDialog in
        // every branch, so the dialog only closes once a status is posted.
        showDialog();
        // Requesting in onResume reloads the list every time the fragment comes back to the
        // foreground, such as after returning from the chat screen.
        viewModel.requestFollowOrderPost(getContext(),"03",pagenumber,pagesize);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcConsultationList.setLayoutManager(layoutManager);
        //设置item动画
        binding.rcConsultationList.setItemAnimator(new DefaultItemAnimator());
        // The observer is registered once here with the fragment as lifecycle owner, so LiveData
        // delivers status changes only while the fragment is at least started.
        setData();
        OnPullDownRefreshOnclick();
    }

    /**
     * 接收已完成视图列表数据并展示
     */
    private void setData() {
        viewModel.completeReceptionStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //请求的接口状态
                if ("sucess".equals(o)){
                    binding.twinklingRefreshLayout.finishRefreshing();
                    Log.e("已完成---",viewModel.followOrderList.toString()+"======"+o.toString());
                    //数据为空时显示空视图
                    if (viewModel.followOrderList==null||viewModel.followOrderList.size()==0){
                        isEmptyData();
                    }else {
                        //有数据时正常显示数据
                        notEmptyData();
                        // A new adapter with type "03" is set on every success rather than
                        // refreshing the old one, and that type makes the adapter color each row
                        // by its own status code.
                        consultationListAdapter = new ConsultationListAdapter(mActivity, "03");
                        consultationListAdapter.setData(viewModel.followOrderList);
                        binding.rcConsultationList.setAdapter(consultationListAdapter);

                    }
                }else if ("No network".equals(o)){
                    //请求的接口无网络时
                    binding.twinklingRefreshLayout.finishRefreshing();
                    noNetwork();
                }else {
                    //请求接口失败时
                    binding.twinklingRefreshLayout.finishRefreshing();
                    // Values reaching this branch are cast to String and shown as the failure
                    // text, so the ViewModel has to post Strings here.
                    loadFail((String) o);
                }
                dismissDialog();
            }
        });
    }


    /**
     * 下拉刷新，上拉加载
     */
    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                /*
                 * 下拉刷新,停止动画调用refreshLayout.finishRefreshing();
                 *
                 */
                super.onRefresh(refreshLayout);
                // Refresh repeats the same page-1 request. The animation is stopped by the
                // observer's finishRefreshing once the status arrives.
                viewModel.requestFollowOrderPost(getContext(),"03",pagenumber,pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more fetches nothing and stops its animation right away, so pulling up
                // never adds rows.
                binding.twinklingRefreshLayout.finishLoadmore();
                /*
                 * 上拉加载,停止动画调用refreshLayout.finishLoadmore();
                 *
                 */
            }
        });

    }

    /**
     * 有数据的视图
     */
    private void notEmptyData() {
        // The four screen helpers each set line1, the refresh layout, llLoadFail and
        // tvLoadFailData, so whichever ran last fully decides which of them show.
        binding.line1.setVisibility(View.GONE);
        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
    }

    /**
     * 在没有网络的情况下显示的页面
     */
    private void noNetwork() {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setText(getContext().getString(R.string.no_network_text));
        binding.tvNoData.setText(getContext().getString(R.string.no_network_check_text));
        binding.tvLoading.setText(getContext().getString(R.string.refresh_text));
        binding.imageNoData.setBackground(getContext().getResources().getDrawable(R.mipmap.no_network));
    }

    /**
     * 没有数据显示的页面
     */
    private void isEmptyData() {
        Log.e("已完成---11111",viewModel.followOrderList.toString());
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.tvNoData.setText(getContext().getString(R.string.no_data_text));
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
    }

    /**
     * 网络接口失败显示的页面
     */
    private void loadFail(String message) {
        // Load failure reuses the no-network views, putting the ViewModel's message in tvNoData
        // and a reload label in tvLoading.
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setText(getContext().getString(R.string.load_fail_text));
        binding.tvLoading.setText(getContext().getString(R.string.reload_text));
        binding.tvNoData.setText(message);
        binding.imageNoData.setBackground(getContext().getResources().getDrawable(R.mipmap.load_fail));
    }

}
