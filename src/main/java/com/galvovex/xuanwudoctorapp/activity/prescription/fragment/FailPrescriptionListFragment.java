/*
 * Shows the prescriptions fetched with status code "03" and lets the doctor open one in
 * PrescribeMedicineActivity to modify it, but only after a CA certificate check. Each resume and
 * each pull-down refresh requests page 1 with up to 300 items. The reply reaches
 * failPrescriptionListStatus, whose observer fills the adapter or shows the empty view. If the
 * stored certificate value does not contain the current doctor ID, a dialog offers to open
 * SignatureManageActivity instead. The layout and view model type match
 * AllPrescriptionListFragment; this class differs in its status code, adapter flag, status
 * LiveData and click handling.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescribeMedicineActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.AllPrescriptionViewModel;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FailPrescriptionListFragment extends BaseFragment<FragmentAllPrescriptionListBinding, AllPrescriptionViewModel> {

    private PrescriptionListAdapter prescriptionListAdapter;
    /**
     * Neither paging value is changed here, so every request asks for the first page of at most
     * 300 items.
     */
    private int pagesize = 300;
    private int pagenumber = 1;
    /**
     * This is built only when the certificate check fails, and its own buttons dismiss it.
     */
    private CommonDialog commonDialog;

    @Override
    public void initView() {
        //一定要设置这个布局管理器，不然recyclerView不显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcAllPrescriptionList.setLayoutManager(layoutManager);
        //加载动画，默认加载动画，这个不是必须的
        binding.rcAllPrescriptionList.setItemAnimator(new DefaultItemAnimator());

        //未通过------数据
        prescriptionListAdapter = new PrescriptionListAdapter(getContext(), "2");
        // The refresh listener and the observers are both set up once, from initView.
        OnPullDownRefreshOnclick();
        setOnClickListener();
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void onResume() {
        // This runs on every resume, including the return from PrescribeMedicineActivity or
        // SignatureManageActivity, so the list is reloaded afterwards. The progress dialog opened
        // here is closed in the status observer.
        super.onResume();
        showDialog();
        viewModel.requestPrescriptionList(mActivity, "03", pagesize, pagenumber);
    }

    private void setOnClickListener() {
        viewModel.failPrescriptionListStatus.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The refresh header is closed first on every status, success or not, so a failed
                // pull-down does not leave it spinning.
                binding.twinklingRefreshLayout.finishRefreshing();
                if ("sucess".equals(o)) {
                    // A successful reply with a null or empty dataDTO shows the no-data view. Any
                    // other status leaves the list as it was and only closes the dialogs.
                    if (viewModel.dataDTO != null && viewModel.dataDTO.size() != 0) {
                        Log.e("未通过----", viewModel.dataDTO.toString());
                        binding.line1.setVisibility(View.GONE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        prescriptionListAdapter.setData(viewModel.dataDTO);
                        binding.rcAllPrescriptionList.setAdapter(prescriptionListAdapter);
                        prescriptionListAdapter.notifyDataSetChanged();

                        // The listener is set again on each non-empty reply. It receives the
                        // tapped action's label and that row's data.
                        prescriptionListAdapter.setOnItemClickListener(new PrescriptionListAdapter.OnItemClickListener() {
                            // The certificate check runs before any action. It passes when the
                            // saved "checkCurrentDocotrCa" value contains the doctor ID anywhere
                            // as a substring; for example, "12,34" passes for ID "34". An empty or
                            // missing value fails the check, whichever action was tapped.
                            @Override
                            public void onItemClick(String text, PrescriptionDetailEntity.DataDTO dataDTO) {
                                //判断是否上传CA证书
                                if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa"))
                                        || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1) {
                                    // Here the labels run ok then consider. The first callback
                                    // opens SignatureManageActivity and the second only closes the
                                    // dialog.
                                    String[] ok_cancel = new String[]{getResources().getString(R.string.ok), getResources().getString(R.string.consider_text)};
                                    commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt),
                                            getResources().getString(R.string.signature_manage_tips), ok_cancel, new DialogCallBack() {
                                        @Override
                                        public void run() {
                                            // The dialog is dismissed before the activity starts,
                                            // so it is already closed when the doctor comes back
                                            // to this list.
                                            commonDialog.dismiss();
                                            // 上传
                                            Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                                            startActivity(intent);
                                        }
                                    }, new DialogCallBack() {
                                        @Override
                                        public void run() {
                                            commonDialog.dismiss();
                                        }
                                    }, new CommonDialog.DialogEditTextCallBack() {
                                        @Override
                                        public void callBack(String editText) {

                                        }
                                    });
                                    commonDialog.show();
                                } else {
                                    // With a valid certificate only the modify action does
                                    // anything; any other label is ignored.
                                    if (text.equals(mActivity.getString(R.string.modify_prescription))) {
                                        //修改处方
                                        //清空vice会诊医疗id
                                        RequestUtils.saveMap("ViceDiagnosis", "");
                                        // Unlike the full list, this sets no "into" extra, only
                                        // type, entrance and the row.
                                        Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "modify");
                                        bundle.putSerializable("prescribeData", dataDTO);
                                        bundle.putString("entrance", "prescription");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else {
                        binding.twinklingRefreshLayout.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.tvLoadFailData.setVisibility(View.INVISIBLE);
                        binding.tvNoData.setText(getActivity().getResources().getString(R.string.no_data));
                        binding.llLoadFail.setVisibility(View.INVISIBLE);
                    }
                }
                // Closes the progress dialog from onResume on every status.
                dismissDialog();
            }
        });
    }

    //下拉刷新
    private void OnPullDownRefreshOnclick() {
        // Pull-down reloads the same first page without a progress dialog. Load-more closes its
        // footer straight away without sending a request.
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // No progress dialog is shown. The header closes in the observer on any status.
                viewModel.requestPrescriptionList(mActivity, "03", pagesize, pagenumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The footer is closed straight away because no further page is requested.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    //上拉加载更多
    private void onPullUpLoadMoreOnclick() {
        binding.rcAllPrescriptionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState:屏幕的状态
                //是否静止:SCROLL_STATE_IDLE=0
                //是否拖拽:SCROLL_STATE_DRAGGING=1
                //是否自动滑动SCROLL_STATE_SETTLING=2
                Log.d("上拉加载更多---", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx:水平滚动距离
                //dy:垂直滚动距离

            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This uses the same layout as AllPrescriptionListFragment, which is why the binding type
        // is shared.
        return R.layout.fragment_all_prescription_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
