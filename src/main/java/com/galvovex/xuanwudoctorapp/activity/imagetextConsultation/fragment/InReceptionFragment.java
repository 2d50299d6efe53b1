/*
 * Shows the consultations currently in reception. Each time the fragment resumes it opens a
 * loading dialog and asks the view model for orders with status "02", page 1, up to 300 rows.
 * initView sets up the list and observes inReceptionStatus. That observer reads
 * viewModel.followOrderList and switches the screen into one of four states: list, empty, no
 * network or load failure. Pull-down refresh repeats the same request, and the observer closes the
 * dialog whatever the outcome.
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 功能描述：接诊中
 */
public class InReceptionFragment extends BaseFragment<FragmentWaitReceptionBinding, CompleteReceptionViewModel> {
    private ConsultationListAdapter consultationListAdapter;
    /**
     * Fixed at page 1 with 300 rows; nothing in this class changes them, so resume and refresh
     * always fetch the same first page.
     */
    private int pagenumber = 1, pagesize = 300;

    @Override
    public void onResume() {
        super.onResume();
            // The dialog opened here is closed only by the status observer in setData, once a
            // status value arrives.
            showDialog();
            viewModel.requestFollowOrderPost(getContext(), "02",pagenumber,pagesize);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rcConsultationList.setLayoutManager(linearLayoutManager);
        binding.rcConsultationList.setItemAnimator(new DefaultItemAnimator());
        // The refresh layout starts hidden so an empty list is not shown before the first result;
        // notEmptyData makes it visible again.
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        setData();

        OnPullDownRefreshOnclick();


    }


    private void setData() {
        // The fragment is the lifecycle owner, so updates pause while it is not started. "sucess"
        // means rows are ready in followOrderList, "No network" selects the offline view, and any
        // other value is shown as the failure message.
        viewModel.inReceptionStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Log.e("接诊中---",String.valueOf(viewModel.followOrderList));
                if ("sucess".equals(o)) {
                    // Stops a running pull-down animation; on the other outcomes the refresh
                    // layout is hidden instead of finished.
                    binding.twinklingRefreshLayout.finishRefreshing();
                    if (viewModel.followOrderList != null && viewModel.followOrderList.size() != 0) {
                        notEmptyData();
                        // A new adapter is built on every successful result, so the list is
                        // replaced rather than appended to; "02" matches the status used in the
                        // request.
                        consultationListAdapter = new ConsultationListAdapter(mActivity,"02");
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
                // Reloads the same first page; the result comes back through the observer
                // registered in setData.
                viewModel.requestFollowOrderPost(getContext(), "02",pagenumber,pagesize);

            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more ends at once, because all rows arrive in the single 300-row page.
                binding.twinklingRefreshLayout.finishLoadmore();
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
     * Shows the failure panel with the extra tvLoadFailData line, the no-network image and refresh
     * text.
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
     * Only the message text is set here; the image keeps whatever drawable it already has.
     */
    private void isEmptyData() {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.tvNoData.setText(getContext().getString(R.string.no_in_reception_data_text));
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
    }


    /**
     * Unlike noNetwork, hides tvLoadFailData and shows the status text from the view model in
     * tvNoData.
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
