/*
 * Shows one server-filtered list of service feedback records in a pull-to-refresh RecyclerView, or
 * an empty-state message when no records come back. initView sets up the list and adapter,
 * registers the status observer and attaches the refresh listener. Each onResume and each
 * pull-down then asks the view model for the list with the code "02", and onResume also opens a
 * loading dialog first. The view model answers by posting to feedbackListPresentedStatus and
 * filling dataDTO. The observer reads both to choose between list and empty state, then closes the
 * dialog and the refresh animation.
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

public class ServiceFeedbackPresentedFragment extends BaseFragment<FragmentServiceFeedbackUntreatedBinding, ServiceFeedbackUntreatedViewModel> {

    private ServiceFeedbackListAdapter serviceFeedbackListAdapter;
    /**
     * Both values are only read in this class, so every request, whether from onResume or a
     * pull-down, asks for page 1 with up to 100 records.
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
        // The adapter has to exist before initData registers the observer, because the observer
        // hands data to it on the first successful status. "02" is also the code passed to every
        // list request below.
        serviceFeedbackListAdapter = new ServiceFeedbackListAdapter(mActivity,"02");
        initData();
        OnPullDownRefreshOnclick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog opened here is closed by the observer once the view model posts a status
        // value for this request.
        showDialog();
        viewModel.requestFeedbackList(mActivity,"02",pagenumber,pagesize);
    }


    @Override
    public void initLiveDataObservable() {

    }

    private void initData() {
        // The fragment is the lifecycle owner, so callbacks arrive only while it is started and
        // stop when it is destroyed. On registration LiveData also delivers the latest stored
        // value, so a status posted earlier triggers onChanged once.
        viewModel.feedbackListPresentedStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "sucess" is treated as success, and the status must be
                // non-null because equals is called on it. Any other value skips the list update
                // but still reaches the two closing calls below.
                if (s.equals("sucess")){
                    // A null dataDTO and an empty dataDTO are handled the same way as no records,
                    // and both switch to the empty-state view.
                    if (viewModel.dataDTO != null && viewModel.dataDTO.size() != 0) {
                        serviceFeedbackListAdapter.setData(viewModel.dataDTO);
                        binding.rcServiceFeedbackList.setVisibility(View.VISIBLE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        // The adapter is set again on every successful update, and
                        // notifyDataSetChanged then redraws all rows from the new data.
                        binding.rcServiceFeedbackList.setAdapter(serviceFeedbackListAdapter);
                        serviceFeedbackListAdapter.notifyDataSetChanged();
                    } else {
                        notEmptyData();
                    }
                }
                // These run after every status value, success or not, so neither the pull-down
                // spinner nor the loading dialog stays open once the view model has answered.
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
                viewModel.requestFeedbackList(mActivity,"02",pagenumber,pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more is closed straight away, so pulling up only shows and hides the
                // indicator and requests no further page.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    private void onPullUpLoadMoreOnclick() {
        // Attaches a listener that logs each scroll-state change; onScrolled does nothing beyond
        // the base class.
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
        // Hiding the refresh container as well means pull-down is not reachable here. The list
        // comes back only when a later successful status carries records, such as the one from the
        // request in onResume.
        binding.rcServiceFeedbackList.setVisibility(View.GONE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.line1.setVisibility(View.VISIBLE);
        // The empty-state text comes from the not_handle_order_text string resource.
        binding.tvNoData.setText(getContext().getResources().getText(R.string.not_handle_order_text));
    }
}
