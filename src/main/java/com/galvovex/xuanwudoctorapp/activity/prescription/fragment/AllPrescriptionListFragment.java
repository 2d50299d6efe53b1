/*
 * Shows the prescriptions fetched with status code "01" and lets the doctor modify or withdraw
 * one. Every resume and every pull-down refresh asks the view model for page 1 with up to 300
 * items. The reply arrives through allPrescriptionListStatus, whose observer fills the adapter or
 * shows the empty view. Withdrawing goes through a confirm dialog and then
 * requestPrescriptionRevoke, and the revoke status observer reloads the list on success. The
 * commonDialog field is shared: the item click handler builds it and the revoke observer dismisses
 * it.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AllPrescriptionListFragment extends BaseFragment<FragmentAllPrescriptionListBinding, AllPrescriptionViewModel> {

    private PrescriptionListAdapter prescriptionListAdapter;
    /**
     * pagesize and pagenumber are never changed in this class, so every request asks for the first
     * page of at most 300 items.
     */
    private int pagesize = 300;
    private int pagenumber = 1;
    /**
     * This is rebuilt on every item click. It is kept in a field so the revoke observer can close
     * the confirm dialog once the revoke succeeds.
     */
    private CommonDialog commonDialog;

    @Override
    public void initView() {
        //一定要设置这个布局管理器，不然recyclerView不显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcAllPrescriptionList.setLayoutManager(layoutManager);
        //加载动画，默认加载动画，这个不是必须的
        binding.rcAllPrescriptionList.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created here but attached to the RecyclerView only when a non-empty list
        // arrives.
        prescriptionListAdapter = new PrescriptionListAdapter(getContext(), "0");
        OnPullDownRefreshOnclick();
        // Registers the LiveData observers with this fragment as lifecycle owner, so they receive
        // updates only while the fragment is started.
        setOnClickListener();


    }

    @Override
    public void initLiveDataObservable() {
    }

    @Override
    public void onResume() {
        // This runs on every resume, including the return from PrescribeMedicineActivity, so an
        // edited prescription appears without a manual refresh. The progress dialog opened here is
        // closed by dismissDialog in the list observers.
        super.onResume();
        showDialog();
        viewModel.requestPrescriptionList(mActivity, "01", pagesize, pagenumber);
    }

    private void setOnClickListener() {
        viewModel.allPrescriptionListStatus.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The status must equal the literal "sucess" exactly as it is posted. A null
                // status, from a reply or an error without a message, counts as failure.
                binding.twinklingRefreshLayout.finishRefreshing();
                if ("sucess".equals(o)) {
                    // A successful reply with a null or empty dataDTO takes the else branch and
                    // shows the no-data view. Any status other than "sucess" skips both branches,
                    // so the list keeps what it showed before.
                    if (viewModel.dataDTO != null && viewModel.dataDTO.size() != 0) {
                        binding.line1.setVisibility(View.GONE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        prescriptionListAdapter.setData(viewModel.dataDTO);
                        // The adapter is attached again on each non-empty reply, and setData
                        // followed by notifyDataSetChanged redraws all rows.
                        binding.rcAllPrescriptionList.setAdapter(prescriptionListAdapter);
                        prescriptionListAdapter.notifyDataSetChanged();

                        // The click listener is set again on each non-empty reply. The adapter
                        // passes the label of the tapped action together with that row's data.
                        prescriptionListAdapter.setOnItemClickListener(new PrescriptionListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String text, PrescriptionDetailEntity.DataDTO dataDTO) {

                                // The confirm dialog is built on every click, whichever action was
                                // tapped, but it is shown only for the withdraw action below.
                                String[] cancel_ok = new String[]{getResources().getString(R.string.cancel_text), getResources().getString(R.string.ok)};
                                commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt),
                                        getResources().getString(R.string.prescription_revoke), cancel_ok, new DialogCallBack() {
                                    @Override
                                    public void run() {
                                        // The first callback only closes the confirm dialog and
                                        // sends no request.
                                        commonDialog.dismiss();
                                    }

                                }, new DialogCallBack() {
                                    @Override
                                    public void run() {
                                        //撤销
                                        showDialog();
                                        // The result comes back through prescriptionRevokeStatus.
                                        // The confirm dialog stays open until that observer sees
                                        // success.
                                        viewModel.requestPrescriptionRevoke(mActivity,dataDTO.getPrescription_id());

                                    }
                                }, new CommonDialog.DialogEditTextCallBack() {
                                    @Override
                                    public void callBack(String editText) {

                                    }
                                });


                                // Actions are told apart by comparing the label with the localized
                                // strings, so the labels the adapter passes must come from the
                                // same string resources.
                                if (text.equals(mActivity.getString(R.string.modify_prescription))) {
                                    //修改处方
                                    //清空vice会诊医疗id
                                    RequestUtils.saveMap("ViceDiagnosis", "");
                                    // These extras open PrescribeMedicineActivity in modify mode
                                    // from this list, and the whole row is passed as a
                                    // Serializable.
                                    Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "modify");
                                    bundle.putString("into", "list");
                                    bundle.putString("entrance", "prescription");
                                    bundle.putSerializable("prescribeData", dataDTO);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else if (text.equals(mActivity.getString(R.string.withdraw_prescription))) {
                                    commonDialog.show();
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
                dismissDialog();
            }
        });

        //撤销
        viewModel.prescriptionRevokeStatus.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // On success the confirm dialog is closed and the list is fetched again with the
                // same arguments as onResume, so the withdrawn row shows its new state.
                if ("sucess".equals(o)) {
                    ToastTool.show("撤销成功");
                    commonDialog.dismiss();

                    showDialog();
                    viewModel.requestPrescriptionList(mActivity, "01", pagesize, pagenumber);

                } else {
                    // A failed revoke only closes the progress dialog, and the confirm dialog
                    // stays open.
                    dismissDialog();
                }
            }
        });
        // This observes the same list status as the first observer, so each reply reaches both.
        // This one only closes the progress dialog.
        viewModel.allPrescriptionListStatus.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                dismissDialog();
            }
        });
    }

    //下拉刷新
    private void OnPullDownRefreshOnclick() {
        // Pull-down reloads the same first page. Pull-up load-more closes its footer straight away
        // without sending a request.
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh shows no progress dialog. The header is closed by
                // finishRefreshing when the response arrives.
                viewModel.requestPrescriptionList(mActivity, "01", pagesize, pagenumber);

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
        // Both list fragments inflate this same layout, and it matches the
        // FragmentAllPrescriptionListBinding type parameter.
        return R.layout.fragment_all_prescription_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


}
