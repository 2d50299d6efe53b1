/*
 * Shows a list of prescriptions requested from the view model with status code "03" for the
 * current doctor type, and supports pull-down refresh. initView sets up the RecyclerView, picks
 * the doctor type and creates the adapter, then registers the LiveData observer and the refresh
 * listener. Every request, whether from onResume or from a pull-down, passes the same arguments to
 * requestYsPrescriptionList. The observer does not use the value it is handed: it reads
 * viewModel.dataDTO and switches between the list and the empty-state views.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.adapter.PrescriptionListAdapter;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 审核失败处方
 */
public class YsFailPrescriptionListFragment extends BaseFragment<FragmentAllPrescriptionListBinding, PrescriptionViewModel> {

    /**
     * Set once in initView to "2" or "3" and then passed to both the adapter and every list
     * request.
     */
    private String doctorType = "";

    private String type = "";

    /**
     * Together with pagenumber, which no code in this class changes, every request asks for page 1
     * with up to 300 rows.
     */
    private int pagesize = 300;

    private int pagenumber = 1;

    private PrescriptionListAdapter prescriptionListAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_all_prescription_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcAllPrescriptionList.setLayoutManager(layoutManager);
        binding.rcAllPrescriptionList.setItemAnimator(new DefaultItemAnimator());
        // The type becomes "2" only when the stored value is exactly "2". For example, "2" gives
        // "2", while an empty value or "1" gives "3".
        if(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorType"))&&RequestUtils.getMapValue("doctorType").equals("2")) {
            doctorType = "2";
        }else{
            doctorType = "3";
        }
        // The adapter gets the same status code and doctor type as the requests. It is attached to
        // the RecyclerView only after the first non-empty result arrives.
        prescriptionListAdapter = new PrescriptionListAdapter(getContext(), "03",doctorType);
        //事件监听
        setOnClickListener();
        OnPullDownRefreshOnclick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog opens on each resume, and the observer closes it when the result
        // arrives, so the list reloads every time the fragment returns to the foreground.
        showDialog();
        viewModel.requestYsPrescriptionList(mActivity, "03", doctorType, "", "", pagesize, pagenumber);
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void setOnClickListener() {

        //预审审核不通过列表
        viewModel.ysFailPrescriptionListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismissDialog();
                // The refresh indicator is stopped on every result, so a pull-down spinner never
                // stays visible whether or not data came back.
                binding.twinklingRefreshLayout.finishRefreshing();
                // A null or empty list hides the refresh layout and shows the no-data line with
                // the load-fail views hidden. The list stays hidden until a later non-empty
                // result.
                if (viewModel.dataDTO == null || viewModel.dataDTO.size() == 0) {
                    //假如更新数据是空的
                    binding.twinklingRefreshLayout.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.VISIBLE);
                    binding.tvLoadFailData.setVisibility(View.GONE);
                    binding.tvNoData.setText(getActivity().getResources().getString(R.string.no_data));
                    binding.llLoadFail.setVisibility(View.GONE);
                } else {
                    // The whole list is replaced, not appended, which matches requesting a single
                    // page.
                    prescriptionListAdapter.setData(viewModel.dataDTO);
                    binding.rcAllPrescriptionList.setAdapter(prescriptionListAdapter);
                    prescriptionListAdapter.notifyDataSetChanged();
                    binding.line1.setVisibility(View.GONE);
                    binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down repeats the resume request exactly. The dialog is not shown here
                // because the refresh layout has its own indicator.
                viewModel.requestYsPrescriptionList(mActivity, "03", doctorType, "", "", pagesize, pagenumber);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more is ended straight away without any request, so the footer never stays
                // in its loading state.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

    }

    /**
     * Adds a scroll listener that only logs each scroll state change and passes every scroll event
     * on to the default handling.
     */
    private void onPullUpLoadMoreOnclick() {
        binding.rcAllPrescriptionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

}
