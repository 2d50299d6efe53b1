/*
 * Shows one server-filtered list of service feedback records in a pull-to-refresh RecyclerView, or
 * an empty-state message when no records come back. initView prepares the list and adapter,
 * subscribes to feedbackListRefundStatus and attaches the refresh listener. onResume, after
 * opening a loading dialog, and each pull-down ask the view model for the list with the code "03".
 * The view model stores the rows in dataDTO and posts a status. The observer then shows either the
 * list or the empty state, and closes the dialog and the refresh animation.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.adapter.ServiceFeedbackListAdapter;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackUntreatedViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentServiceFeedbackUntreatedBinding;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ServiceFeedbackRefundFragment extends BaseFragment<FragmentServiceFeedbackUntreatedBinding, ServiceFeedbackUntreatedViewModel> {

    private ServiceFeedbackListAdapter serviceFeedbackListAdapter;
    /**
     * Nothing in this class changes these two values, so each request asks for page 1 with at most
     * 100 records.
     */
    private int pagenumber = 1;  //分页的页码
    private int pagesize = 100;  //每页返回的记录数

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_feedback_untreated;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public void initView() {
        /*为RecycleView,Recycle绑定布局管理器，即线性显示还是网格显示*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rcServiceFeedbackList.setLayoutManager(linearLayoutManager);
        binding.rcServiceFeedbackList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created ahead of initData because the observer registered there passes
        // data to it. "03" matches the code used in every list request in this class.
        serviceFeedbackListAdapter = new ServiceFeedbackListAdapter(mActivity,"03");
        initData();
        OnPullDownRefreshOnclick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer closes this dialog when the view model posts a status for the request
        // below.
        showDialog();
        viewModel.requestFeedbackList(mActivity,"03",pagenumber,pagesize);
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void initData() {
        // Observing with the fragment as owner limits callbacks to when it is started and removes
        // them when it is destroyed. LiveData also replays the last stored value on registration,
        // so an earlier status triggers onChanged once.
        viewModel.feedbackListRefundStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Success means the exact string "sucess", and the status must be non-null because
                // equals is called on it. Other values leave the list as it is but still fall
                // through to the closing calls below.
                if (s.equals("sucess")){
                    // A null dataDTO counts the same as an empty one, and either case shows the
                    // empty state.
                    if (viewModel.dataDTO != null && viewModel.dataDTO.size() != 0) {
                        serviceFeedbackListAdapter.setData(viewModel.dataDTO);
                        binding.rcServiceFeedbackList.setVisibility(View.VISIBLE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        // The adapter is attached again on each successful update, and
                        // notifyDataSetChanged then redraws every row from the new data.
                        binding.rcServiceFeedbackList.setAdapter(serviceFeedbackListAdapter);
                        serviceFeedbackListAdapter.notifyDataSetChanged();
                    } else {
                        notEmptyData();
                    }
                }
                // These run for every status value, so the refresh spinner and the loading dialog
                // are closed whatever the view model reports.
                binding.twinklingRefreshLayout.finishRefreshing();
                dismissDialog();

            }
        });
    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新，然后重新获取
                viewModel.requestFeedbackList(mActivity,"03",pagenumber,pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more ends immediately, so no further page is ever requested.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    private void onPullUpLoadMoreOnclick() {
        // Registers a scroll listener whose only effect is to log each scroll-state change.
        binding.rcServiceFeedbackList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("上拉加载更多---", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void notEmptyData(){
        // The refresh container is hidden along with the list, so pull-down is unavailable in this
        // state. The list reappears only after a later successful status brings records, for
        // example from onResume.
        binding.rcServiceFeedbackList.setVisibility(View.GONE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.line1.setVisibility(View.VISIBLE);
        // The empty-state text is read from the not_handle_order_text string resource.
        binding.tvNoData.setText(getContext().getResources().getText(R.string.not_handle_order_text));
    }
}
