/*
 * Conversation list page. The list is requested on each resume, on pull-to-refresh, and whenever
 * the IM layer posts a new-message event. Every response goes through chatListStatus, which stops
 * the refresh animation, dismisses the loading dialog, and shows either the list or a placeholder:
 * empty data on an empty success, load failure on an error.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.ChatListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.ChatListFragmentViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationFragmentLayoutBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 咨询tab 的 消息 页：患者会话列表，点一行进入聊天。每次回到本页、下拉或收到新消息时重新加载
 */
public class ChatListFragment extends BaseFragment<ConsultationFragmentLayoutBinding, ChatListFragmentViewModel> {

    private ChatListAdapter chatListAdapter;
    /**
     * The request always asks for page 1 with up to 300 conversations; there is no paging beyond
     * that.
     */
    private int pagenumber = 1, pagesize = 300;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.consultation_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        binding.rcChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcChatList.setItemAnimator(new DefaultItemAnimator());
        chatListAdapter = new ChatListAdapter(mActivity);
        binding.rcChatList.setAdapter(chatListAdapter);
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull reloads the same single page, replacing the whole list.
                viewModel.requestChatListPost(mActivity, pagenumber, pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load more is accepted but does nothing except stop the spinner, since everything
                // fits on the one page.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.chatListStatus.observe(this, status -> {
            // The refresh animation stops on every outcome, whether success or failure.
            binding.twinklingRefreshLayout.finishRefreshing();
            if ("sucess".equals(status)) {
                // A null or empty list on success is shown as the no-data placeholder rather than
                // as an empty RecyclerView.
                if (viewModel.list != null && viewModel.list.size() != 0) {
                    binding.line1.setVisibility(View.GONE);
                    binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                    // The adapter receives the whole list and redraws everything.
                    chatListAdapter.setData(viewModel.list);
                    chatListAdapter.notifyDataSetChanged();
                } else {
                    binding.twinklingRefreshLayout.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.VISIBLE);
                    binding.imageNoData.setBackground(getResources().getDrawable(R.mipmap.kongshuju));
                    binding.tvNoData.setText(getResources().getString(R.string.no_data));
                }
            } else {
                binding.twinklingRefreshLayout.setVisibility(View.GONE);
                binding.line1.setVisibility(View.VISIBLE);
                binding.imageNoData.setBackground(getResources().getDrawable(R.mipmap.load_fail));
                // The failure text is the status message itself, or a stock load-failure string if
                // the status is null.
                binding.tvNoData.setText(status != null ? status : getResources().getString(R.string.load_fail_text));
            }
            dismissDialog();
        });
        // 收到新消息时刷新会话列表（最后一条消息、未读数）
        IMUtils.onRecvNewMessageEvent.observe(this, message -> viewModel.requestChatListPost(mActivity, pagenumber, pagesize));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests run on every resume, so returning from a chat refreshes the last messages and
        // unread counts.
        viewModel.requestChatListPost(mActivity, pagenumber, pagesize);
    }
}
