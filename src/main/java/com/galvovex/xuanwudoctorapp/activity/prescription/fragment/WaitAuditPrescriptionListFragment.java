/*
 * Shows the prescriptions waiting for review and lets the user revoke one. On every resume it
 * requests the "02" tab, a single 300-row first page, through the shared AllPrescriptionViewModel.
 * An observer on waitPrescriptionListStatus reads viewModel.dataDTO and switches between the empty
 * placeholder and the list. It also attaches an item click that opens a confirmation dialog. A
 * successful revoke closes that dialog and asks for the same page again, so the list refreshes
 * through the same observer.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.AllPrescriptionViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WaitAuditPrescriptionListFragment extends BaseFragment<FragmentAllPrescriptionListBinding, AllPrescriptionViewModel> {


    private PrescriptionListAdapter prescriptionListAdapter;

    private CommonDialog commonDialog;

    /**
     * One large page is requested instead of paging: neither pagesize nor pagenumber changes
     * anywhere in this class, so every request asks for rows 1 to 300.
     */
    private int pagesize = 300;
    private int pagenumber = 1;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcAllPrescriptionList.setLayoutManager(layoutManager);
        binding.rcAllPrescriptionList.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created once here but only attached to the RecyclerView after the first
        // successful response.
        prescriptionListAdapter = new PrescriptionListAdapter(getContext(), "1");

        setOnClickListener();

        OnPullDownRefreshOnclick();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog opened here is closed by the status observers. If the view model
        // returns early because the token is empty, it posts no status and nothing reaches those
        // observers.
        showDialog();
        viewModel.requestPrescriptionList(mActivity,"02",pagesize,pagenumber);
    }

    private void setOnClickListener() {
        // Observers are bound to this fragment's lifecycle. The event value is either the literal
        // "sucess" emitted by the view model or an error or server message.
        viewModel.waitPrescriptionListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The literal must match the view model's spelling exactly. Any other value,
                // including a null exception message, skips straight to dismissDialog.
                if("sucess".equals(obj)){

                    binding.twinklingRefreshLayout.finishRefreshing();

                    // A null list and an empty list are treated alike: the refresh layout is
                    // hidden and line1 shows the no_data text, while the load-failure views stay
                    // invisible.
                    if(viewModel.dataDTO == null || viewModel.dataDTO.size() == 0){

                        binding.twinklingRefreshLayout.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.tvLoadFailData.setVisibility(View.INVISIBLE);
                        binding.tvNoData.setText(getActivity().getResources().getString(R.string.no_data));
                        binding.llLoadFail.setVisibility(View.INVISIBLE);

                    } else {
                        Log.e("待审核",viewModel.dataDTO.toString());
                        binding.line1.setVisibility(View.GONE);
                        binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                        // The adapter receives the view model's current list. That list is
                        // overwritten by any successful list request, whatever its tab.
                        prescriptionListAdapter.setData(viewModel.dataDTO);
                        binding.rcAllPrescriptionList.setAdapter(prescriptionListAdapter);
                        prescriptionListAdapter.notifyDataSetChanged();

                        // The click listener is set again after each successful load. It reads the
                        // clicked item's prescription id only when the user confirms.
                        prescriptionListAdapter.setOnItemClickListener(new PrescriptionListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String from, PrescriptionDetailEntity.DataDTO dataDTO) {

                                String[] instructions = {getResources().getString(R.string.cancel_text), getResources().getString(R.string.ok)};

                                // A new dialog is built on every item click, before the source is
                                // checked. The first callback just dismisses it. The confirm
                                // callback sends the revoke but leaves the dialog open; it closes
                                // only when the revoke observer sees success. The text callback
                                // does nothing.
                                commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.prescription_revoke),
                                        instructions,
                                        new DialogCallBack() {
                                            @Override
                                            public void run() {
                                                commonDialog.dismiss();
                                            }
                                        }, new DialogCallBack() {
                                    @Override
                                    public void run() {
                                        viewModel.requestPrescriptionRevoke(mActivity,dataDTO.getPrescription_id());

                                    }
                                }, new CommonDialog.DialogEditTextCallBack() {
                                    @Override
                                    public void callBack(String text) {

                                    }
                                });
                                // Only clicks whose source string equals the withdraw_prescription
                                // resource open the dialog. Other sources build it and discard it.
                                if (from.equals( mActivity.getString(R.string.withdraw_prescription))){
                                    commonDialog.show();
                                }

                            }
                        });
                    }

                }
                dismissDialog();
            }
        });

        viewModel.prescriptionRevokeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                if ("sucess".equals(obj)){
                    ToastTool.show("撤销成功");
                    // commonDialog is set here because a revoke can only be sent from the dialog's
                    // confirm button. On a failed revoke this observer does nothing, so the dialog
                    // stays up.
                    commonDialog.dismiss();
                    showDialog();
                    // Reloading the same tab makes the list observer redraw without the revoked
                    // item.
                    viewModel.requestPrescriptionList(mActivity,"02",pagesize,pagenumber);
                }
            }
        });

        // A second observer on the same event runs for every value, success or not. It makes sure
        // the pull-down spinner and loading dialog stop even when the first observer takes no
        // branch.
        viewModel.waitPrescriptionListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.twinklingRefreshLayout.finishRefreshing();
                dismissDialog();
            }
        });

    }

    private void OnPullDownRefreshOnclick() {
        binding.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down asks for the same fixed page. The spinner is stopped in the status
                // observer.
                viewModel.requestPrescriptionList(mActivity,"02",pagesize,pagenumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more is ended at once, because no further page is ever requested.
                binding.twinklingRefreshLayout.finishLoadmore();
            }

        });
    }

    private void onPullUpLoadMoreOnclick() {
        // This listener only logs scroll-state changes; onScrolled does nothing.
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
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_prescription_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

}
