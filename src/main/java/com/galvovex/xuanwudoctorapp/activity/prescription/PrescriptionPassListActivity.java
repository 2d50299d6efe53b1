/*
 * Lists the split results of one prescription in two RecyclerViews. The prescription_id extra
 * triggers a request, and on a "sucess" status the returned entries are partitioned by drug_cate.
 * Each group gets its own adapter, a count label and a section whose visibility follows whether
 * the group is empty. getData fills xyListData and zyListData, and it must run before those lists
 * are passed to the adapters.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.xyPrescriptionPassListItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.zyPrescriptionPassListItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionPassListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultEntity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionPassListActivity extends BaseActivity<ActivityPrescriptionPassListBinding, PrescriptionPassListViewModel> {
    private xyPrescriptionPassListItemAdapter xyPrescriptionPassListItemAdapter;
    private zyPrescriptionPassListItemAdapter zyPrescriptionPassListItemAdapter;
    /**
     * Both lists are rebuilt by getData on each successful result and stay null before the first
     * one.
     */
    private List<PrescriptionSplitResultEntity.DataDTO.ListDTO> xyListData;
    private List<PrescriptionSplitResultEntity.DataDTO.ListDTO> zyListData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_pass_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        //西药
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.xyRlPrescriptionDrugsList.setLayoutManager(linearLayoutManager);
        binding.xyRlPrescriptionDrugsList.setItemAnimator(new DefaultItemAnimator());
        xyPrescriptionPassListItemAdapter = new xyPrescriptionPassListItemAdapter(mActivity);
        //中药
        LinearLayoutManager zylinearLayoutManager = new LinearLayoutManager(mActivity);
        binding.zyRlPrescriptionDrugsList.setLayoutManager(zylinearLayoutManager);
        binding.zyRlPrescriptionDrugsList.setItemAnimator(new DefaultItemAnimator());
        zyPrescriptionPassListItemAdapter = new zyPrescriptionPassListItemAdapter(mActivity);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String prescription_id = intent.getStringExtra("prescription_id");
        Log.e("分方医生处方id---", String.valueOf(prescription_id));
        // With a missing or empty id, no request is made and no dialog opens. Both sections then
        // keep their layout defaults.
        if (!TextUtils.isEmpty(prescription_id)) {
            showDialog();
            viewModel.requestPrescriptionSplitResultList(mActivity, prescription_id);
        }
        viewModel.prescriptionSplitResultStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                if ("sucess".equals(result)) {
                    // An empty result list skips the update entirely, so section visibility and
                    // counts are left as they were.
                    if (viewModel.data != null && viewModel.data.getList().size() != 0) {
                        getData(viewModel.data);
                        xyPrescriptionPassListItemAdapter.setData(xyListData);
                        binding.xyRlPrescriptionDrugsList.setAdapter(xyPrescriptionPassListItemAdapter);
                        zyPrescriptionPassListItemAdapter.setData(zyListData);
                        binding.zyRlPrescriptionDrugsList.setAdapter(zyPrescriptionPassListItemAdapter);

                    }
                }
                // Called on any status, so the dialog also closes when the request fails.
                dismissDialog();
            }
        });
    }

    /**
     * Splits the entries into two new lists: drug_cate "101" goes to xyListData and every other
     * value goes to zyListData. It then hides whichever section has no entries.
     */
    private void getData(PrescriptionSplitResultEntity.DataDTO data) {
        zyListData = new ArrayList<>();
        xyListData = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            if (data.getList().get(i).getDrug_cate().equals("101")) {//西药
                xyListData.add(data.getList().get(i));
                // The count label is overwritten for each matching entry, so the last one in the
                // group wins. For example, two "101" entries with counts 3 then 5 show "[5张]".
                binding.tvPrescriptionPassNumber.setText("[" + data.getList().get(i).getPrescription_count() + "张]");
            } else {//中药
                zyListData.add(data.getList().get(i));
                binding.zyTvPrescriptionPassNumber.setText("[" + data.getList().get(i).getPrescription_count() + "张]");
            }
        }
        // Both branches are set explicitly, so a section hidden by one result reappears when a
        // later result contains that group.
        if (zyListData.size() != 0) {
            binding.llCn.setVisibility(View.VISIBLE);
        } else {
            binding.llCn.setVisibility(View.GONE);
        }
        if (xyListData.size() != 0) {
            binding.llWest.setVisibility(View.VISIBLE);
        } else {
            binding.llWest.setVisibility(View.GONE);
        }
    }
}
