/*
 * Lets a user search diagnoses by keyword and returns the one they pick to the calling screen as
 * the activity result. initView first loads the stored search history and draws it as tappable
 * labels. It then builds the list adapter and wires the search box, the two delete icons and the
 * ViewModel observer. A keyboard search or a label tap asks SelectDiagnosticsViewModel for
 * results. The observer then shows the filled list or the empty view and closes the loading
 * dialog. historyList, addData and the "historyListData" key are shared between loading, searching
 * and clearing.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.SelectDiagnosticsListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectDiagnosticsMainBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDiagnosticsMainActivity extends BaseActivity<ActivitySelectDiagnosticsMainBinding, SelectDiagnosticsViewModel> {

    private SelectDiagnosticsListAdapter selectDiagnosticsListAdapter;
    private String keyword = null;
    private List<DiagnosisListEntity.DataDTO> diagnosisList = new ArrayList<>();
    /**
     * Sent with setResult as the result code when an item is chosen; the caller sees the chosen
     * diagnosis only under this code.
     */
    public static int MAIN_DIAGNOSIS_RESULE_CODE = 1;
    /**
     * The raw history as stored; searches are appended without a duplicate check, so it can hold
     * repeats.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Duplicate-free copy of historyList, filled once at screen open and used as the label source.
     */
    private List<String> addData = new ArrayList<>();


    @Override
    public void initView() {
        // Runs before the adapter exists. The label callback only touches the adapter when a label
        // is tapped, and by then initView has assigned it.
        historyListData();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rcDiagnoseList.setLayoutManager(linearLayoutManager);
        binding.rcDiagnoseList.setItemAnimator(new DefaultItemAnimator());
        selectDiagnosticsListAdapter = new SelectDiagnosticsListAdapter(mActivity, "main", new SelectDiagnosticsListAdapter.setMainDiagnosticsOnItemClickListener() {
            @Override
            public void onItemClick(DiagnosisListEntity.DataDTO dataDTO, int pos, boolean mainStatus) {
                // The Intent below is never started. It only carries the chosen item back to the
                // caller as result data, and finish() closes this screen.
                diagnosisList.add(dataDTO);
                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DiagnoseMainData", dataDTO);
                bundle.putString("entrance", "prescription");
                intent.putExtras(bundle);
                setResult(MAIN_DIAGNOSIS_RESULE_CODE, intent);
                finish();
            }
        });


        setOnclickListener();
    }

    private void setOnclickListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the keyword is empty, so the keyboard
                // does nothing further. Other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        // Appending and then saving the whole list keeps the stored key in step
                        // with memory. Repeats are filtered only when the list is read back in
                        // historyListData.
                        historyList.add(keyword);
                        RequestUtils.setArray("historyListData", historyList);
                        showDialog();
                        viewModel.requestDiagnosisList(mActivity, keyword);
                    }
                    return true;
                }
                return false;
            }
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is kept in keyword for the search action. An empty result
                // leaves every view as it is; the clear icon's handler restores the history view
                // instead.
                keyword = s.toString().trim();
                Log.e("主诊断历史收索--", historyList + "");
                if (!TextUtils.isEmpty(keyword)) {
                    binding.rcDiagnoseList.setVisibility(View.VISIBLE);
                    binding.llHistory.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.imgDeleteSearch.setVisibility(View.VISIBLE);
                }


            }
        });


        binding.imgDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored list, the in-memory list and addData. The labels already drawn
                // are only hidden, and clearing the search no longer shows them.
                RequestUtils.removeKey("historyListData");
                historyList.clear();
                addData.clear();
                binding.llDiagnoseList.setVisibility(View.GONE);

            }
        });

        binding.imgDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs afterTextChanged with an empty keyword, which changes no
                // visibility, so the views are switched here explicitly.
                binding.etSearch.setText("");
                binding.rcDiagnoseList.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.VISIBLE);
                // Shows the history labels again when some were drawn at screen open.
                if (!addData.isEmpty()) {
                    binding.llDiagnoseList.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.diagnosisStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any other status skips the view update but still reaches dismissDialog below, so
                // the dialog opened for a search always closes.
                if ("sucess".equals(o)) {
                    // Replaces the list with the ViewModel's reference, dropping any item added in
                    // onItemClick.
                    diagnosisList = viewModel.diagnosisData;
                    if (diagnosisList == null || diagnosisList.size() == 0) {
                        binding.llHistory.setVisibility(View.GONE);
                        binding.rcDiagnoseList.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.llDiagnoseList.setVisibility(View.GONE);
                    } else {
                        binding.rcDiagnoseList.setVisibility(View.VISIBLE);
                        binding.llHistory.setVisibility(View.GONE);
                        binding.llDiagnoseList.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.GONE);
                        Log.e("输入的啥----诊断数据----", diagnosisList.toString());
                        // The adapter is reattached and notified on each result, so the list
                        // redraws from the new data.
                        selectDiagnosticsListAdapter.setData(diagnosisList);
                        binding.rcDiagnoseList.setAdapter(selectDiagnosticsListAdapter);
                        selectDiagnosticsListAdapter.notifyDataSetChanged();
                    }

                }
                dismissDialog();

            }
        });


    }

    private void historyListData() {
        // A null or empty stored list becomes a new ArrayList, so the add in the search handler
        // never meets null.
        historyList = RequestUtils.getArray("historyListData");
        /*去除重复的数*/
        if (historyList == null || historyList.size() == 0) {
            historyList = new ArrayList<>();
        } else {
            Log.e("历史收索---11133333", historyList.toString());
            // Keeps the first occurrence of each entry in stored order. For example, ["a","b","a"]
            // gives addData ["a","b"].
            historyList.forEach(stringData -> {
                if (!addData.contains(stringData)) {
                    addData.add(stringData);
                }
            });
            Log.e("历史收索---111", addData.toString());
            binding.llHistory.setVisibility(View.VISIBLE);
            binding.rcDiagnoseList.setVisibility(View.GONE);
            binding.llDiagnoseList.setLables(addData, true, new LineLabelLayout.setOnclick() {
                @Override
                public void setOnclickCallBack(String lables) {
                    // Setting the text runs afterTextChanged, which shows the result list. A
                    // search started from a label is not added to the history.
                    binding.etSearch.setText(lables);
                    viewModel.requestDiagnosisList(mActivity, lables);
                    selectDiagnosticsListAdapter.notifyDataSetChanged();
                }
            });

        }


    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_diagnostics_main;
    }

    @Override
    public void initLiveDataObservable() {

    }
}
