/*
 * Lists the doctor's evaluations for a chosen time period and lets the doctor shield an evaluation
 * that is still shown. Loading goes through the view model's requestEvaluateList. Its result
 * arrives on evaluateListStatus, whose observer either shows an empty-state view or binds
 * viewModel.listData into the adapter. The period picked from the bottom menu or the date picker
 * is kept in label, startDate and endDate, so pull-to-refresh and the reload after a shield repeat
 * the same query. A shield calls requestEvaluateUpdata, and a success on evaluateUpdataStatus
 * triggers that reload.
 */
package com.galvovex.xuanwudoctorapp.activity.myevaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.myevaluate.adapter.MyEvaluateListAdapter;
import com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.BottomMenu;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityMyEvaluateListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.EvaluateListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MyEvaluateListActivity extends BaseActivity<ActivityMyEvaluateListBinding, MyEvaluateListModel> {

    /**
     * The bounds and default date for the range picker are set in getCurrentDate during initData,
     * before any click can open the picker.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private String startDate = "";
    private String endDate = "";
    /** The period of the list shown: "01" half a year, "02" to "04" a preset, "05" startDate to endDate. */
    private String label = "01";
    /**
     * pagenumber is not changed anywhere in the code shown, so every request asks for page 1 with
     * up to 300 items.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    /**
     * Points at the view model's list from the last successful load and is read by the shield
     * click listener.
     */
    private List<EvaluateListEntity.DataDTO> listData;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private BottomMenu bottomMenu;
    private MyEvaluateListAdapter myEvaluateListAdapter;
    private CommonDialog commonDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_evaluate_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rcMyEvaluateList.setLayoutManager(linearLayoutManager);
        binding.rcMyEvaluateList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created before initData so the list observer has an adapter to fill when
        // results arrive.
        myEvaluateListAdapter = new MyEvaluateListAdapter(mActivity);
        initData();
        setOnClickListener();
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void initData() {
        // Without a stored doctor ID no first request or dialog is made, but the picker dates and
        // the refresh listener are still set up.
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("doctorId"))) {
            showDialog();
            // The literal "01" matches the initial value of label, so the first load is the
            // half-year period.
            viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, "01", startDate, endDate);
        }

        getCurrentDate();
        OnPullDownRefreshOnclick();
    }

    private void getCurrentDate() {
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

    }

    private void setOnClickListener() {

        // Tapping the start-time view opens the period menu built in bottomDialog.
        binding.tvStartTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog("1");
            }
        });
        viewModel.evaluateListStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // A status other than "sucess" leaves the current list and visibility as they
                // were, but the refresh and dialog are still ended below.
                if (status.equals("sucess")) {
                    // An empty or null result hides the refresh layout and shows line1 as the
                    // empty state, so pull-to-refresh is unavailable until another period returns
                    // data.
                    if (viewModel.listData == null || viewModel.listData.size() == 0) {
                        binding.twinklingRefreshLayout.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                    } else {
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        listData = viewModel.listData;
                        // The listener reads the listData field when it is tapped, so it indexes
                        // the list from the latest successful load.
                        myEvaluateListAdapter.setData(listData, new MyEvaluateListAdapter.OnShieldItemClickListener() {
                            @Override
                            public void onItemClick(int postion) {
                                // Only items whose is_show equals 1 open the shield prompt; taps
                                // on other items do nothing.
                                if (listData.get(postion).getIs_show() == 1) {
                                    showShieldDialog(listData.get(postion).getId());
                                }
                            }
                        });

                        // The adapter is set again on each successful load, together with the new
                        // data.
                        binding.rcMyEvaluateList.setAdapter(myEvaluateListAdapter);
                        myEvaluateListAdapter.notifyDataSetChanged();

                    }


                }

                // The refresh spinner and the loading dialog end for any status, not only success.
                binding.twinklingRefreshLayout.finishRefreshing();
                dismissDialog();

            }


        });
        viewModel.evaluateUpdataStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // Any other status is ignored here, so a failed shield leaves the list unchanged.
                if (status.equals("sucess")) {
                    // After a shield succeeds, the list is reloaded for the period chosen.
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
                }
            }
        });
    }

    private void OnPullDownRefreshOnclick() {

        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh repeats the last query without showing the loading dialog; the list
                // observer ends the spinner when a status arrives.
                viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Load-more makes no request and closes the footer at once, since every page is
                // fetched in the single request.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

    }

    private void bottomDialog(String type) {
        bottomMenu = new BottomMenu(mActivity, new BottomMenu.BottomMenuCallBack() {
            @Override
            public void run(int postion) {
                // Menu positions 0, 1 and 2 map to labels "02", "03" and "04" with the dates
                // cleared, and position 3 opens the custom picker. For example, tapping position 1
                // shows the sixty-day text and queries with label "03".
                if (postion == 0) {
                    binding.tvSelectData.setText(getResources().getText(R.string.thirty_days));
                    showDialog();
                    label = "02";
                    // Dates are cleared so a previous custom range is not sent with a preset
                    // label.
                    startDate = endDate = "";
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
                } else if (postion == 1) {
                    binding.tvSelectData.setText(getResources().getText(R.string.sixty_days));
                    showDialog();
                    label = "03";
                    startDate = endDate = "";
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
                } else if (postion == 2) {
                    binding.tvSelectData.setText(getResources().getText(R.string.ninety_days));
                    showDialog();
                    label = "04";
                    startDate = endDate = "";
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
                } else if (postion == 3) {
                    showCustomTimePicker();

                }
            }
        });
        bottomMenu.show();
    }

    private void showShieldDialog(String id) {
        // The first button cancels and the second confirms, matching the two callbacks passed
        // below in that order.
        String[] buttonArr = new String[]{getResources().getString(R.string.consider_text), getResources().getString(R.string.ok_text)};

        commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.prompt_text), getResources().getString(R.string.shield_tips_text), buttonArr, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                // An empty ID shows a toast and returns without a request, leaving the prompt
                // open.
                if (TextUtils.isEmpty(id)) {
                    ToastTool.show("id为空");
                    return;
                }
                viewModel.requestEvaluateUpdata(mActivity, id, RequestUtils.getMapValue("doctorId"), 0);
                commonDialog.dismiss();
            }
        }, null);
        commonDialog.show();

    }


    /**
     * 自定义时间
     */
    public void showCustomTimePicker() {
        // The picker is built once and reused, so its bounds stay those set in getCurrentDate,
        // fixed when the screen was set up.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String timeStart, String timeEnd) {
                    // Every hyphen in each picked date becomes a dot, and the two dates are joined
                    // with a single hyphen for display.
                    binding.tvSelectData.setText(timeStart.replace("-", ".") + "-" + timeEnd.replace("-", "."));
                    showDialog();
                    // A custom range is sent as type "05" with the picked dates, kept for
                    // pull-to-refresh and the reload after shielding.
                    label = "05";
                    startDate = timeStart;
                    endDate = timeEnd;
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);
                }
            });
            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    // Clearing the range goes back to the half-year default: label "01" and no
                    // dates.
                    binding.tvSelectData.setText(getResources().getText(R.string.half_a_year_evaluate_text));
                    showDialog();
                    label = "01";
                    startDate = endDate = "";
                    viewModel.requestEvaluateList(mActivity, RequestUtils.getMapValue("doctorId"), pagenumber, pagesize, label, startDate, endDate);


                }
            });
        }
        // Stops a second tap from showing the reused dialog again while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
}
