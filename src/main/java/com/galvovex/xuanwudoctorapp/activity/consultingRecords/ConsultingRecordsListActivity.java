/*
 * Lists the consultation records of one patient and lets the user pull down to reload them. The
 * patient id comes from the launching intent; if it is empty, a toast is shown and nothing is
 * requested. Otherwise one request is made for page 1 with up to 300 records. The status observer
 * then either fills the list and title or swaps the list for the line1 view when no records come
 * back. A pull-to-refresh repeats the same request and the same observer handles it, while
 * load-more only closes its indicator.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.adapter.ConsultingRecordsListAdapter;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationRecordsListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationRecordListEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class ConsultingRecordsListActivity extends BaseActivity<ActivityConsultationRecordsListBinding, ConsultingRecordsListViewModel> {
    private ConsultingRecordsListAdapter consultingRecordsListAdapter;
    private String patientId = "";
    /**
     * Neither paging value changes anywhere in this activity, so every request, including a
     * refresh, fetches the same first page of up to 300 records.
     */
    private int pagenumber = 1;//page
    private int pagesize = 300;//size

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_consultation_records_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvConsultationRecordList.setLayoutManager(linearLayoutManager);
        binding.rvConsultationRecordList.setItemAnimator(new DefaultItemAnimator());
        consultingRecordsListAdapter = new ConsultingRecordsListAdapter(mActivity);
        initData();
        OnPullDownRefreshOnclick();
    }

    private void initData() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patient_id");

        // Returning here skips both the request and the observer registration. onRefresh repeats
        // this check, so a pull ends at once instead of making a request.
        if (TextUtils.isEmpty(patientId)) {
            ToastTool.show("patientId 为空");
            return;
        }

        showDialog();
        // 调用获取咨询记录列表
        viewModel.requestConsultPatConsultationRecord(mActivity, patientId, pagenumber, pagesize);

        // The refresh indicator is finished for every status, so both the first load and later
        // pulls stop spinning whether or not the request succeeded.
        viewModel.consultPatConsultationRecordStatus.observe(this, s -> {
            binding.twinklingRefreshLayout.finishRefreshing();
            if (s.equals("sucess")) {
                // A null or empty result on success hides the whole refresh layout and shows line1
                // instead; with the layout gone, there is nothing left to pull to reload.
                if (viewModel.consultationRecordListData != null&&viewModel.consultationRecordListData.size() != 0) {
                    // The title uses the patient name of the first record and falls back to 咨询记录
                    // when that name is empty.
                    binding.tvTitle.setText(!TextUtils.isEmpty(viewModel.consultationRecordListData.get(0).getPatientName())?"与"+viewModel.consultationRecordListData.get(0).getPatientName()+"的咨询记录":"咨询记录");


                    List<ConsultationRecordListEntity.DataDTO> consultationRecordListData =viewModel.consultationRecordListData;
                    consultingRecordsListAdapter.setData(consultationRecordListData);
                    // setAdapter is called on every successful result, so after a refresh the list
                    // is bound again from the new data.
                    binding.rvConsultationRecordList.setAdapter(consultingRecordsListAdapter);
                }else {
                    binding.twinklingRefreshLayout.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.VISIBLE);
                }
            }
            // The dialog is dismissed for any status, so a failed request still clears the dialog
            // shown before the first request.
            dismissDialog();
        });
    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (TextUtils.isEmpty(patientId)) {
                    binding.twinklingRefreshLayout.finishRefreshing();
                    return;
                }
                viewModel.requestConsultPatConsultationRecord(mActivity, patientId, pagenumber, pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more makes no request and only closes its indicator, in line with the
                // single fixed page used for every load.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }

}
