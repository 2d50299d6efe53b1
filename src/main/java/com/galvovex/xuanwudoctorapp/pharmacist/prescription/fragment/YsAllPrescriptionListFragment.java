/*
 * Shows the prescription list of type "01" for the current doctor type and reloads it on every
 * resume and on pull-down refresh. Each load goes through the view model. A single observer on its
 * status LiveData then fills the adapter, shows an empty view, or, for any non-success value, logs
 * out of IM and returns to the login screen. That observer also closes the loading dialog opened
 * in onResume. An event with id 1 from the bus re-registers the observer.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.adapter.PrescriptionListAdapter;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class YsAllPrescriptionListFragment extends BaseFragment<FragmentAllPrescriptionListBinding, PrescriptionViewModel> {

    private PrescriptionListAdapter prescriptionListAdapter;
    private int pagesize = 300;
    /**
     * This is never reassigned in this class, so every request asks for page 1 with a page size of
     * 300.
     */
    private int pagenumber = 1;
    private String doctorType = "";
    private String type = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_prescription_list;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcAllPrescriptionList.setLayoutManager(layoutManager);
        binding.rcAllPrescriptionList.setItemAnimator(new DefaultItemAnimator());
        // A stored doctorType of "2" is kept, and anything else, including a missing value,
        // becomes "3". The value goes to both the adapter and every list request.
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("doctorType")) && RequestUtils.getMapValue("doctorType").equals("2")) {
            doctorType = "2";
        } else {
            doctorType = "3";
        }
        prescriptionListAdapter = new PrescriptionListAdapter(getContext(), "01", doctorType);
        OnPullDownRefreshOnclick();
        setOnClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog stays up until the status observer fires and calls dismissDialog.
        showDialog();
        viewModel.requestYsPrescriptionList(mActivity, "01", doctorType, "", "", pagesize, pagenumber);
    }

    private void setOnClickListener() {
        // This observes with the fragment as owner. Each call adds another observer, so rxBusCall
        // removes this fragment's observers before calling this again for event id 1.
        viewModel.ysAllPrescriptionListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //刷新完 需要结束刷新
                binding.twinklingRefreshLayout.finishRefreshing();
                // Only the exact string "sucess" counts as success. A null or any other value
                // takes the logout path, and the null check is covered because equals is called on
                // the literal.
                if ("sucess".equals(o)) {
                    if (viewModel.dataDTO != null && viewModel.dataDTO.size() != 0) {
                        prescriptionListAdapter.setData(viewModel.dataDTO);
                        // The adapter is attached only once data arrives, so an empty first
                        // response leaves the list with no adapter.
                        binding.rcAllPrescriptionList.setAdapter(prescriptionListAdapter);
                        prescriptionListAdapter.notifyDataSetChanged();
                        binding.line1.setVisibility(View.GONE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        // On an empty result the list is hidden and the no-data view is shown. The
                        // load-fail views are set INVISIBLE, so they still take up space.
                        binding.twinklingRefreshLayout.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.tvLoadFailData.setVisibility(View.INVISIBLE);
                        binding.tvNoData.setText(getActivity().getResources().getString(R.string.no_data));
                        binding.llLoadFail.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // 请求失败时退出 IM 并回到登录页
                    IMUtils.IMoutLogin(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            // Clears the stored login values and then opens the login screen.
                            // CLEAR_TOP removes any activities above an existing LoginActivity in
                            // the task, and the host activity is finished.
                            ToastTool.show("退出成功");
                            RequestUtils.removeKey("loginType");
                            RequestUtils.removeKey("wholeDoctorSn");
                            RequestUtils.removeKey("password");
                            RequestUtils.removeKey("Is_national_memorial_day");
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // When IM logout fails, only a log entry is written and the user stays
                            // on this screen.
                            Log.e("IM退出---", errorCode + "-----" + errorMessage + "--errorMessage--" + errorMessage);
                        }
                    });
                }
                // This runs for every status value, without waiting for the IM logout callback.
                dismissDialog();
            }
        });
    }


    private void OnPullDownRefreshOnclick() {
        //设置下拉刷新监听
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 刷新时回调
             *
             * @param refreshLayout 刷新view
             */
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Uses the same arguments as onResume, so a refresh reloads page 1. The status
                // observer later calls finishRefreshing.
                viewModel.requestYsPrescriptionList(mActivity, "01", doctorType, "", "", pagesize, pagenumber);
            }

            /**
             * 加载更多回调，直接结束加载
             *
             * @param refreshLayout 刷新view
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    //上啦加载
    private void onPullUpLoadMoreOnclick() {
        binding.rcAllPrescriptionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void rxBusCall(MessageSocket eventData) {
        super.rxBusCall(eventData);
        // Any other event id gets only the base class handling.
        if (eventData.id == 1) {
            viewModel.ysAllPrescriptionListStatus.removeObservers(this);
            setOnClickListener();
        }
    }
}
