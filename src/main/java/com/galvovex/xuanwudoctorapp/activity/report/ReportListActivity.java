/*
 * Lists a patient's reports of two kinds and lets the user switch kind and filter by date range.
 * initView builds the patient from the "patientInfo" intent extra and starts a type 1 query. The
 * two tabs set viewModel.type to 1 or 2 and run the matching query. Every query answers through
 * queryReportListEvent, whose observer chooses between the list, an empty message and a no-network
 * layout, and dismisses the loading dialog. startDate and endDate are shared by all queries, so a
 * chosen range stays in effect when the tab changes.
 */
package com.galvovex.xuanwudoctorapp.activity.report;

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
import com.galvovex.xuanwudoctorapp.activity.report.adapter.ReportListAdapter;
import com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ReportListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PatientListEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

public class ReportListActivity extends BaseActivity<ReportListBinding, ReportListViewModel> {
    private PatientListEntity.DataBean dataBean;
    private ReportListAdapter adapter;
    /**
     * Empty strings mean no range was chosen. The clear action in the date dialog sets both back
     * to empty and restores the half-year label.
     */
    private String startDate = "";
    private String endDate = "";
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    private String allowedSmallestTime = "";  //最小时间
    private String allowedBiggestTime = "";   //最大时间
    private String defaultChooseDate = "";  //默认日期
    private String code_pat = "000067675000";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.report_list;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 初始化界面传递参数
     */
    @Override
    public void initView() {
        // The patient arrives as a string extra. When the result is null, the name stays unset and
        // the tab and date click handlers return early.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.reportList.setLayoutManager(linearLayoutManager);
        binding.reportList.setItemAnimator(new DefaultItemAnimator());
        if (dataBean != null) {
            binding.name.setText(dataBean.getName());
        }
        initData();
        setOnClickListener();
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        // The first load always requests the type 1 list with empty dates. No loading dialog is
        // shown here, though the observer still calls dismissDialog.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getCode_pat())) {
            viewModel.queryJianYanList(dataBean.getCode_pat(), startDate, endDate, mActivity);
        } else {
            ToastTool.show("Code_pat 为空");
        }

    }

    /**
     * 点击事件
     */
    private void setOnClickListener() {
        // Tapping this tab turns its own text gray and hides its underline, while the other tab
        // gets black text and a visible underline. It then sets the shared type to 2 before
        // querying, because the observer reads that type when the answer arrives.
        binding.jianchaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) return;
                binding.jianchaTv.setTextColor(getResources().getColor(R.color.text_gray));
                binding.jianchaLine.setVisibility(View.INVISIBLE);
                binding.jianyanTv.setTextColor(getResources().getColor(R.color.text_black));
                binding.jianyanLine.setVisibility(View.VISIBLE);
                viewModel.type = 2;
                showDialog();
                viewModel.queryJianChaList(dataBean.getCode_pat(), startDate, endDate, mActivity);
            }
        });
        // Mirror of the handler above, for type 1.
        binding.jianyanLl.setOnClickListener(v -> {
            if (dataBean == null) return;
            binding.jianchaTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.jianchaLine.setVisibility(View.VISIBLE);
            binding.jianyanTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.jianyanLine.setVisibility(View.INVISIBLE);
            viewModel.type = 1;
            showDialog();
            viewModel.queryJianYanList(dataBean.getCode_pat(), startDate, endDate, mActivity);
        });
        // There are three outcomes. True with items shows a fresh adapter. True with a null or
        // empty list shows the no-data layout, with a message chosen by viewModel.type. False
        // shows the no-network layout.
        viewModel.queryReportListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.noNetworkLl.setVisibility(View.GONE);
                    if (viewModel.reportDataList == null || viewModel.reportDataList.size() == 0) {
                        binding.reportList.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        if (viewModel.type == 1) {
                            binding.text.setText(getResources().getString(R.string.no_examine_report));
                        } else {
                            binding.text.setText(getResources().getString(R.string.no_inspection_report));
                        }
                    } else {
                        binding.reportList.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        // A new adapter is built on each answer and receives the current type
                        // along with the list.
                        adapter = new ReportListAdapter(mActivity, viewModel.reportDataList, viewModel.type);
                        binding.reportList.setAdapter(adapter);
                    }
                } else {
                    binding.reportList.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.noNetworkLl.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            }
        });
        binding.tvStartTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a patient there is nothing to query, so the picker does not open.
                if (dataBean == null) return;
                // The bounds are refreshed on each tap, but they only reach the dialog when it is
                // first built below.
                getCurrentDate();
                showCustomTimePicker();
            }
        });
    }

    /**
     * 初始化观察者
     */
    @Override
    public void initLiveDataObservable() {

    }

    /**
     * 获取当前时间
     */
    private void getCurrentDate() {
        // The earliest selectable date is fixed. The latest and the preselected date both take the
        // value TimeUtil.getCurData returns at the moment of the tap.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();


    }

    /**
     * 显示自定义时间选择器
     */
    public void showCustomTimePicker() {
        // The dialog and its two callbacks are created once and reused, so later opens keep the
        // bounds from the first open.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {  //yyyy-mm-dd
                    // The label shows the range with dots, so a yyyy-mm-dd start and end become
                    // yyyy.mm.dd-yyyy.mm.dd. The queries receive the dashed originals.
                    binding.tvSelectData.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    startDate = startTime;
                    endDate = endTime;
                    showDialog();
                    Log.e("选择的时间---", startDate + "-----" + endDate);
                    // The new range is applied to the current tab; any type other than 1 uses the
                    // type 2 query.
                    if (viewModel.type == 1) {
                        viewModel.queryJianYanList(dataBean.getCode_pat(), startDate, endDate, mActivity);
                    } else {
                        viewModel.queryJianChaList(dataBean.getCode_pat(), startDate, endDate, mActivity);
                    }

                }
            });

            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    // Clearing drops both dates back to empty and re-runs the current tab's query
                    // with no range.
                    showDialog();
                    binding.tvSelectData.setText(getResources().getText(R.string.half_a_year_report_text));
                    startDate = "";
                    endDate = "";
                    if (viewModel.type == 1) {
                        viewModel.queryJianYanList(dataBean.getCode_pat(), startDate, endDate, mActivity);
                    } else {
                        viewModel.queryJianChaList(dataBean.getCode_pat(), startDate, endDate, mActivity);
                    }
                }
            });
        }
        // Avoids calling show again while the dialog is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }


    }
}
