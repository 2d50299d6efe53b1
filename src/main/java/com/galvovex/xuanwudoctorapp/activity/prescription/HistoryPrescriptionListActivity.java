/*
 * Shows a patient's historical prescriptions in a pull-to-refresh list, optionally filtered by a
 * date range picked in a two-date dialog. initView sets up the list, then initData reads the
 * patient, consultation and chat ids from the launching Intent, starts the first request and
 * registers the one observer that drives every screen state. Each later request comes from a
 * pull-down, picking a range or clearing it. All of them reuse the stored patientId and the
 * current startDate and endDate, so the filter persists across refreshes. The observer switches
 * between the list, an empty placeholder, a no-network placeholder and a load-failure placeholder.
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

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionHistoryAdapter;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionHistoryListBinding;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HistoryPrescriptionListActivity extends BaseActivity<ActivityPrescriptionHistoryListBinding, SpeekyReplyViewModel> {
    private PrescriptionHistoryAdapter prescriptionTemplateAdapter;
    private String startDate = "";
    private String endDate ="";
    /**
     * consultationId and chatId are not sent with any request; they are only handed to the adapter
     * along with the data.
     */
    private String consultationId = "";
    private String chatId = "";
    private String patientId = "";
    /**
     * Every request asks for page 1 with 300 rows, and onLoadMore fetches nothing, so at most 300
     * prescriptions are shown for a range.
     */
    private int pagenumber = 1;
    private int pagesize = 300;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_history_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPrescriptionTemplateList.setLayoutManager(linearLayoutManager);
        binding.rcPrescriptionTemplateList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created here but attached to the list only after the first non-empty
        // result.
        prescriptionTemplateAdapter = new PrescriptionHistoryAdapter(mActivity);
        // initData reads the ids that the refresh and date callbacks reuse later.
        initData();
        setOnClickListener();
        OnPullDownRefreshOnclick();
    }

    private void initData() {
        Intent intent = getIntent();
         patientId = intent.getStringExtra("patient_id");
         consultationId = intent.getStringExtra("consultation_id");
         chatId = intent.getStringExtra("chat_id");
        //调用接口
        if (!TextUtils.isEmpty(patientId)) {
            Log.e("patient_id--", patientId);
            showDialog();
            viewModel.requestHistoricalPresList(mActivity, patientId, startDate, endDate, pagenumber, pagesize);
        }

        // This single observer handles the result of every request the screen makes, including
        // closing the spinner and the dialog.
        viewModel.historicalPresListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The refresh spinner is stopped first, which ends a pull-down; for results from
                // other triggers there is nothing to stop.
                binding.twinklingRefreshLayout.finishRefreshing();
                if (o.equals("sucess")) {
                    //成功
                    if (viewModel.historyPrescriptionData != null && viewModel.historyPrescriptionData.size() != 0) {
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        //设置数据
                        prescriptionTemplateAdapter.setData(viewModel.historyPrescriptionData,chatId,consultationId);
                        // The adapter is reattached on each non-empty success, and
                        // notifyDataSetChanged redraws the rows from the replaced list.
                        binding.rcPrescriptionTemplateList.setAdapter(prescriptionTemplateAdapter);
                        prescriptionTemplateAdapter.notifyDataSetChanged();
                    } else {
                        isEmptyData();
                    }
                } else if (o.equals("No network")) {
                    //显示无网络
                    noNetwork();
                } else {
                    //获取网络数据出错
                    loadFail(o.toString());
                }
                // Runs after every branch, so the dialog shown before a request is always closed
                // once a result arrives.
                dismissDialog();
            }
        });
    }

    private void setOnClickListener() {
        binding.tvSelectData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置滚动选择器的时间
                getCurrentDate();
                showCustomTimePicker();
            }
        });
    }

    //默认
    private String allowedSmallestTime = "";
    private String allowedBiggestTime = "";
    private String defaultChooseDate = "";

    private void getCurrentDate() {
        //设置日期间隔
        allowedSmallestTime = "1900-01-01";
        // The picker allows any day from 1900-01-01 up to today and opens on today.
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新抓取数据
                viewModel.requestHistoricalPresList(mActivity, patientId, startDate, endDate, pagenumber, pagesize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // No further pages are requested; the load-more indicator is closed immediately.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public void initLiveDataObservable() {
    }

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    public void showCustomTimePicker() {
        //选择时间范围
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //时间回调
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String start, String end) {
                    //选择的起始时间
                    binding.tvDate.setText(start.replace("-", ".") + "-" + end.replace("-", "."));
                    //选择时间 调接口
                    showDialog();
                    Log.e("历史处方选择的时间---", start + "-----" + end);
                    // Stored so that a later pull-to-refresh repeats the selected range.
                    startDate = start;
                    endDate = end;
                    viewModel.requestHistoricalPresList(mActivity, patientId, start, end, pagenumber, pagesize);
                }
            });
            //时间清空
            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    binding.tvDate.setText(getResources().getText(R.string.history_data));
                    //调用历史处方
                    showDialog();
                    // Empty strings drop the range from this request and from later refreshes.
                    startDate = "";
                    endDate = "";
                    viewModel.requestHistoricalPresList(mActivity, patientId, startDate,endDate, pagenumber, pagesize);
                }
            });
        }

        //显示弹框
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 无网络显示
     */
    private void noNetwork() {
        // Every placeholder method hides the list and shows line1. noNetwork and loadFail also
        // show the failure block (llLoadFail and tvLoadFailData).
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setText(getString(R.string.no_network_text));
        binding.tvNoData.setText(getString(R.string.no_network_check_text));
        binding.tvLoading.setText(getString(R.string.refresh_text));
        binding.imageNoData.setBackground(getResources().getDrawable(R.mipmap.no_network));
    }

    /**
     * 空数据显示
     */
    private void isEmptyData() {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.tvNoData.setText(getString(R.string.no_query_data));
        // The failure block is hidden here because an earlier error may have left it visible.
        binding.tvLoadFailData.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.GONE);
        binding.imageNoData.setBackground(getResources().getDrawable(R.mipmap.kongshuju));
    }

    /**
     * 加载错误显示
     */
    private void loadFail(String message) {
        binding.line1.setVisibility(View.VISIBLE);
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.llLoadFail.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setVisibility(View.VISIBLE);
        binding.tvLoadFailData.setText(getString(R.string.load_fail_text));
        binding.tvLoading.setText(getString(R.string.reload_text));
        //服务器提示语
        binding.tvNoData.setText(message);
        binding.imageNoData.setBackground(getResources().getDrawable(R.mipmap.load_fail));
    }
}
