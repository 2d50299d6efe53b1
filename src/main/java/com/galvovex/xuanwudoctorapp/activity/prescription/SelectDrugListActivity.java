/*
 * Lets a user search drugs of the type passed in as the "drugType" extra, with a search history
 * kept separately per type. initView reads the extras, picks the title, loads that type's history
 * as labels and builds the adapter. It hands the adapter the consultation id, chat id and search
 * entry type, because item handling happens inside the adapter; the listener given here has empty
 * callbacks. Searching from the keyboard or a label calls requestDrugList with the keyword and
 * drugType. The drugListStatus observer then fills the adapter or shows the empty view. A drugType
 * of "101" selects one title and the "xyDrugNameHistoryList" key; any other value, including null,
 * selects the other title and "zyDrugNameHistoryList".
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
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectDrugListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDrugListActivity extends BaseActivity<ActivitySelectDrugListBinding, SelectDiagnosticsViewModel> {


    private SelectDiagnosticsListAdapter selectDiagnosticsListAdapter;
    private String keyword;
    private String drugType;
    private String consultationId;
    private String chatId;
    private String type;
    /**
     * Raw history for the current drug type; searches append to it without a duplicate check.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Duplicate-free label source built from historyList at screen open; clearing the history does
     * not empty it.
     */
    private List<String> addHistory = new ArrayList<>();


    @Override
    public void initView() {

        Intent intent = getIntent();
        drugType = intent.getStringExtra("drugType");
        consultationId = intent.getStringExtra("consultationId");
        chatId = intent.getStringExtra("chatId");
        type = intent.getStringExtra("type");
        Log.e("跳转药品类型---", drugType + "----" + consultationId + "---" + chatId + "----" + type);

        if ("101".equals(drugType)) {
            binding.tvName.setText("西药处方");
        } else {
            binding.tvName.setText("中成药处方");
        }
        // Must run after drugType is read, because drugType picks which stored history key is
        // loaded.
        historyDrugListData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rcDrugList.setVisibility(View.VISIBLE);
        binding.rcDrugList.setLayoutManager(linearLayoutManager);
        binding.rcDrugList.setItemAnimator(new DefaultItemAnimator());
        selectDiagnosticsListAdapter = new SelectDiagnosticsListAdapter(mActivity, "drug", new SelectDiagnosticsListAdapter.setOnItemClickListener() {
            @Override
            public void OnDrugFrenquencyItemClick(FrenquencyEntiy.DataDTO data) {

            }

            @Override
            public void OnDrugTakeWayItemClick(DrugTakeWayEntity.DataDTO data) {

            }
        });
        // These values are only handed to the adapter; this activity does not use them after this
        // point.
        selectDiagnosticsListAdapter.setConsultationId(consultationId);
        selectDiagnosticsListAdapter.setChatId(chatId);
        selectDiagnosticsListAdapter.setSearchPortal(type);


        setOnclickListener();

    }

    private void setOnclickListener() {

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even with an empty keyword. Other editor actions
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        historyList.add(keyword);
                        // Writes to the same drugType-dependent key that historyDrugListData
                        // reads, so each type keeps its own history.
                        if ("101".equals(drugType)) {
                            RequestUtils.setArray("xyDrugNameHistoryList", historyList);
                        } else {
                            RequestUtils.setArray("zyDrugNameHistoryList", historyList);
                        }
                        showDialog();
                        viewModel.requestDrugList(mActivity, keyword, drugType);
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
                // Typing non-empty text shows the clear icon and the history label row. Empty text
                // changes no visibility.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.imgDeleteSearch.setVisibility(View.VISIBLE);
                    binding.llDrugHostoryList.setVisibility(View.VISIBLE);
                }


            }
        });

        binding.imgDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the text. Because afterTextChanged ignores empty text, results and
                // labels stay as they were.
                binding.etSearch.setText("");
            }
        });
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the current type's stored history. addHistory keeps its entries, so
                // if typing shows the label row again, the earlier labels are still there.
                if ("101".equals(drugType)) {
                    RequestUtils.removeKey("xyDrugNameHistoryList");
                } else {
                    RequestUtils.removeKey("zyDrugNameHistoryList");
                }
                historyList.clear();
                binding.llDrugHostoryList.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.GONE);

            }
        });

        viewModel.drugListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // On any status other than "sucess", the views stay unchanged but dismissDialog
                // still runs.
                if ("sucess".equals(o)) {
                    Log.e("药品列表-----", String.valueOf(viewModel.drugData));
                    if (viewModel.drugData == null || viewModel.drugData.size() == 0) {
                        binding.rcDrugList.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.llHistory.setVisibility(View.GONE);
                        binding.llDrugHostoryList.setVisibility(View.GONE);
                    } else {
                        binding.llDrugHostoryList.setVisibility(View.GONE);
                        binding.rcDrugList.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.llHistory.setVisibility(View.GONE);
                        // drugType goes to the adapter with the data, so rows are built for the
                        // current type.
                        selectDiagnosticsListAdapter.setDrugListData(viewModel.drugData, drugType);
                        binding.rcDrugList.setAdapter(selectDiagnosticsListAdapter);
                    }

                }
                dismissDialog();


            }
        });
    }


    private void historyDrugListData() {

        if ("101".equals(drugType)) {
            historyList = RequestUtils.getArray("xyDrugNameHistoryList");

        } else {
            historyList = RequestUtils.getArray("zyDrugNameHistoryList");

        }
        // No stored history hides both history views and starts an empty list, so later appends do
        // not meet null.
        if (historyList == null || historyList.size() == 0) {
            binding.llDrugHostoryList.setVisibility(View.GONE);
            binding.llHistory.setVisibility(View.GONE);
            historyList = new ArrayList<>();
        } else {
            binding.llDrugHostoryList.setVisibility(View.VISIBLE);
            binding.llHistory.setVisibility(View.VISIBLE);
            Log.e("药品收索------", historyList.toString());
            // Keeps the first occurrence of each stored entry in order. For example, ["x","y","x"]
            // gives addHistory ["x","y"].
            historyList.forEach(stringData -> {
                if (!addHistory.contains(stringData)) {
                    addHistory.add(stringData);
                }
            });
            Log.e("药品收索---1", addHistory.toString());
            binding.llDrugHostoryList.setLables(addHistory, true, new LineLabelLayout.setOnclick() {
                @Override
                public void setOnclickCallBack(String lables) {
                    // A label tap fills the search box and searches the same way as the keyboard
                    // action, but does not add to history.
                    binding.etSearch.setText(lables);
                    showDialog();
                    viewModel.requestDrugList(mActivity, lables, drugType);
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
        return R.layout.activity_select_drug_list;
    }

    @Override
    public void initLiveDataObservable() {

    }
}
