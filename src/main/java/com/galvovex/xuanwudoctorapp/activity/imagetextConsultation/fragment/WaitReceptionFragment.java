/*
 * Shows the consultations waiting for reception, using the same layout and view model class as the
 * in-reception tab. Each resume opens a loading dialog and requests orders with status "01", page
 * 1, up to 300 rows. The observer on waitReceptionStatus reads viewModel.followOrderList and picks
 * the list, empty, no-network or failure view, then closes the dialog. Pull-down refresh sends the
 * same request, and load-more finishes at once. Unlike the in-reception tab, the refresh layout is
 * not hidden in initView, so it keeps the layout's own visibility until the first result arrives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ConsultationListAdapter;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.CompleteReceptionViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentWaitReceptionBinding;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 功能描述：待接诊
 */
public class WaitReceptionFragment extends BaseFragment<FragmentWaitReceptionBinding, CompleteReceptionViewModel> {

    //设置请求下来的页码与条数
    private int pagenumber=1,pagesize=300;
    /**
     * Replaced by a new instance on every successful load, not reused across refreshes.
     */
    private ConsultationListAdapter consultationListAdapter;
    @Override
    public void onResume() {
        super.onResume();
        Log.e("12222222---","111");
            showDialog();
            // Runs on every resume, so returning to this tab always reloads page 1; the status
            // "01" selects waiting orders.
            viewModel.requestFollowOrderPost(getContext(), "01",pagenumber,pagesize);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rcConsultationList.setLayoutManager(linearLayoutManager);
        binding.rcConsultationList.setItemAnimator(new DefaultItemAnimator());
        // Registers the observer before any refresh listener exists, so a status value delivered
        // later always has a handler.
        setData();

        OnPullDownRefreshOnclick();
    }


    private void setData() {
        // Status values are strings: "sucess" means data is ready in followOrderList, "No network"
        // selects the offline view, and any other value is shown as the failure message in
        // tvNoData.
        viewModel.waitReceptionStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Log.e("待接诊---",String.valueOf(viewModel.followOrderList));
                 if ("sucess".equals(o)) {
                    // Ends the pull-down animation after a refresh; failures hide the refresh
                    // layout instead of finishing it.
                    binding.twinklingRefreshLayout.finishRefreshing();
                    // Both a null list and a zero-size list lead to the empty view, for example
                    // when the server returns no waiting orders.
                    if (viewModel.followOrderList != null && viewModel.followOrderList.size() != 0) {
                        notEmptyData();
                        // "01" matches the status used in the request.
                        consultationListAdapter = new ConsultationListAdapter(mActivity,"01");
                        consultationListAdapter.setData(viewModel.followOrderList);
                        binding.rcConsultationList.setAdapter(consultationListAdapter);
                    } else {
                        isEmptyData();
                    }
                }else if ("No network".equals(o)){
                    noNetwork();
                }else {
                    loadFail((String) o);
                }
                dismissDialog();
            }
        });

    }


    private void OnPullDownRefreshOnclick(){
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                 super.onRefresh(refreshLayout);
                // Refresh reloads the same first page with the same size; paging fields are never
                // advanced.
                viewModel.requestFollowOrderPost(getContext(), "01",pagenumber,pagesize);

            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Closes the load-more indicator immediately, since the single 300-row page has no
                // further pages to fetch.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }




    /**
     * Adds a scroll listener that only logs scroll state changes; onScrolled just calls the
     * superclass.
     */
    private void onPullUpLoadMoreOnclick(){
        binding.rcConsultationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("上拉加载更多---", "StateChanged = " + newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void notEmptyData() {
        binding.line1.setVisibility(View.GONE);
        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
    }

    /**
     * No-network view: the failure panel with the no-network image, the extra tvLoadFailData line
     * and refresh text.
     */
    private void noNetwork() {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setText(getContext().getString(R.string.no_network_text));
        binding.tvNoData.setText(getContext().getString(R.string.no_network_check_text));
        binding.tvLoading.setText(getContext().getString(R.string.refresh_text));
        binding.imageNoData.setBackground(getContext().getResources().getDrawable((R.mipmap.no_network)));

    }

    /**
     * Same as the in-reception empty view except for the waiting-specific text; the image is left
     * unchanged.
     */
    private void isEmptyData() {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.tvNoData.setText(getContext().getString(R.string.no_wait_reception_data_text));
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
    }


    /**
     * Hides tvLoadFailData, shows the given message with the load-failure image and reload text.
     */
    private void  loadFail(String failText){
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.tvLoading.setText(getContext().getString(R.string.reload_text));
        binding.tvNoData.setText(failText);
        binding.imageNoData.setBackground(getContext().getResources().getDrawable((R.mipmap.load_fail)));
    }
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

}
