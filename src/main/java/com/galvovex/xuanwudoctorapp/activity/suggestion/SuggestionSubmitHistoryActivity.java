/*
 * Shows the doctor's earlier feedback in a vertical list. The history is requested when the screen
 * opens and again on each pull-down refresh, with a loading dialog shown each time. One LiveData
 * observer ends the refresh animation, fills the list or shows the empty view, and always closes
 * the dialog. Loading more pages is not supported: a pull-up ends at once.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.adapter.SuggestionSubmitHistoryAdapter;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionSubmitHistoryBinding;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 提交建议历史记录
 */
public class SuggestionSubmitHistoryActivity extends BaseActivity<ActivitySuggestionSubmitHistoryBinding, SuggestionSubmitHistoryViewModel> {
    private SuggestionSubmitHistoryAdapter suggestionSubmitHistoryAdapter;

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.rcSubmitHistoryList.setLayoutManager(manager);
        binding.rcSubmitHistoryList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created here but attached to the list only when non-empty data arrives.
        suggestionSubmitHistoryAdapter = new SuggestionSubmitHistoryAdapter(mActivity);
        // Closed by the feedbackHistoryStatus observer, whatever status comes back.
        showDialog();
        viewModel.requestFeedbackHistoryPost(mActivity);
        setOnClickListener();
        OnPullDownRefreshOnclick();

    }


    private void setOnClickListener() {
        // Refreshing stops first, so both the initial load and a pull-down refresh end their
        // animation here.
        viewModel.feedbackHistoryStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.twinklingRefreshLayout.finishRefreshing();
                if (s.equals("sucess")) {
                    // A null or empty list hides the refresh layout and shows line1 in its place.
                    if (viewModel.listData == null || viewModel.listData.size() == 0) {
                        binding.twinklingRefreshLayout.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                    } else {
                        // Data is passed in and the adapter is attached again on every successful
                        // response.
                        suggestionSubmitHistoryAdapter.setData(viewModel.listData);
                        binding.rcSubmitHistoryList.setAdapter(suggestionSubmitHistoryAdapter);
                    }
                }
                dismissDialog();
            }
        });
    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh repeats the initial request, and the same observer handles the answer.
                showDialog();
                viewModel.requestFeedbackHistoryPost(mActivity);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Ends the load-more gesture at once, since no paging request is made.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Adds a scroll listener that only logs changes of scroll state.
     */
    private void onPullUpLoadMoreOnclick() {
        binding.rcSubmitHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_suggestion_submit_history;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }
}
