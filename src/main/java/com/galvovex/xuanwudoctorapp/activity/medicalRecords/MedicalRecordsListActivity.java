/*
 * Shows one patient's medical records, grouped by date. The patient arrives as a string extra.
 * initView decodes the patient, sets up the list, starts a query with no date range through the
 * view model, and observes the view model's status event. Each status picks the list, an
 * empty-data view or a no-network view, and closes the progress dialog opened before the query.
 * Tapping the start-time control opens a two-date picker; its select and clear callbacks store the
 * range and query again.
 */
package com.galvovex.xuanwudoctorapp.activity.medicalRecords;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel;
import com.galvovex.xuanwudoctorapp.activity.report.adapter.ReportListAdapter;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.MedicalRecordsListBindingImpl;
import com.galvovex.xuanwudoctorapp.repository.entity.PatientListEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

public class MedicalRecordsListActivity extends BaseActivity<MedicalRecordsListBindingImpl, MedicalRecordsViewModel> {

    /**
     * Empty start and end dates are sent as they are, so the first query and any query after
     * clearing go out with no date range.
     */
    private String startDate = "";
    private String endDate = "";
    private ReportListAdapter adapter;

    /**
     * Built on the first tap and reused after that, so the bounds given to its constructor are the
     * ones set on that first tap.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime = "";
    private String allowedBiggestTime = "";
    private String defaultChooseDate = "";
    private String code_pat = "770007122500";
    private PatientListEntity.DataBean dataBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.medical_records_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // The patient comes in as a string extra under "patientInfo" and UtilsTools.getBean turns
        // it into a DataBean; its code_pat keys every later query.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.medRecordList.setLayoutManager(layoutManager);
        binding.medRecordList.setItemAnimator(new DefaultItemAnimator());
        binding.name.setText(dataBean.getName());
        initData();
        setOnClickListener();
    }

    private void initData() {
        // Without a code_pat no request is made and no progress dialog opens; only a toast is
        // shown.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getCode_pat())) {
            showDialog();
            viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);
        } else {
            ToastTool.show("Code_pat 为空");
        }
    }

    private void setOnClickListener() {
        // Registered in the same initView pass that starts the first query; every status ends in
        // dismissDialog, which pairs with the showDialog before each query.
        viewModel.medicalRecordsListStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                // Only the literal "sucess" set by the view model counts as success; any other
                // value, including an error message or null, leads to the no-network view.
                if ("sucess".equals(state)) {
                    binding.noNetworkLl.setVisibility(View.GONE);
                    // Each success builds a new adapter over the newly grouped list, passing type
                    // 3 to the shared report adapter.
                    if (viewModel.medListEntity != null && viewModel.medListEntity.size() != 0) {
                        binding.medRecordList.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        adapter = new ReportListAdapter(mActivity, viewModel.medListEntity);
                        adapter.setType(3);
                        binding.medRecordList.setAdapter(adapter);
                    } else {
                        binding.medRecordList.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.medRecordList.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.noNetworkLl.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            }
        });
        binding.tvStartTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the bounds again on every tap, but only the first tap's values reach the
                // dialog's constructor.
                getCurrentDate();
                showCustomTimePicker();
            }
        });
    }

    private void getCurrentDate() {
        // The earliest selectable date is fixed; the latest and the default are today's date from
        // TimeUtil.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
    }

    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // The label shows each date with its hyphens turned into dots and a hyphen
                    // between the two; the stored range then drives a new query.
                    binding.tvSelectData.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    startDate = startTime;
                    endDate = endTime;
                    showDialog();
                    Log.e("选择的时间---", startDate + "-----" + endDate);
                    viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);

                }
            });
            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    showDialog();
                    // Clearing resets the label to its default text and both dates to empty, so
                    // the next query has no range.
                    binding.tvSelectData.setText(getResources().getText(R.string.seven_day_evaluate_text));
                    startDate = "";
                    endDate = "";
                    viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);
                }
            });
        }
        // Skips show() when the dialog is already open, for example after a second tap.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void initLiveDataObservable() {

    }
}
