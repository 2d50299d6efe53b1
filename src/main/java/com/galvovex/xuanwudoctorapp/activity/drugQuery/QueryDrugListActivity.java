/*
 * Searches drugs by name and keeps a persisted search history. The field keyword follows the
 * trimmed text of the search box. Pressing the keyboard search action appends keyword to
 * historyList, saves that list under "DrugNameHistoryList" through RequestUtils, and asks the view
 * model for matching drugs. The view model's list status LiveData then shows either the result
 * list or an empty view, and hides the history panels. Saved history is loaded once in initView
 * and shown as deduplicated labels; tapping a label reruns its search, and the delete icon removes
 * both the stored key and the in-memory list.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery;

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
import com.galvovex.xuanwudoctorapp.activity.drugQuery.adapter.QueryDrugListAdapter;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;
import com.galvovex.xuanwudoctorapp.databinding.ActivityQueryDrugListBinding;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryDrugListActivity extends BaseActivity<ActivityQueryDrugListBinding, QueryDrugViewModel> {
    /**
     * In-memory copy of the saved history, replaced at startup by what RequestUtils returns; each
     * search appends to it, so it can hold repeats.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * First-seen, duplicate-free copy of the history, used only to build the labels at startup.
     */
    private List<String> addHistory = new ArrayList<>();
    /**
     * Trimmed current search text, rewritten on every edit by the TextWatcher below.
     */
    private String keyword;
    private QueryDrugListAdapter queryDrugListAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_query_drug_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // The label callback set up here uses queryDrugListAdapter, which is assigned a few lines
        // below; the callback only runs once a label is tapped.
        historyDrugListData();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.rcDrugList.setVisibility(View.VISIBLE);
        binding.rcDrugList.setLayoutManager(manager);
        binding.rcDrugList.setItemAnimator(new DefaultItemAnimator());
        queryDrugListAdapter = new QueryDrugListAdapter(mActivity);
        setOnclickListener();
    }

    private void setOnclickListener() {

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed (true); every other editor action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input is ignored but the action is still consumed, e.g. typing "   "
                    // trims to "" so nothing is saved or requested.
                    if (!TextUtils.isEmpty(keyword)) {
                        // The same keyword may be appended several times; repeats are filtered
                        // only when labels are built.
                        historyList.add(keyword);
                        RequestUtils.setArray("DrugNameHistoryList", historyList);

                        showDialog();
                        viewModel.requestQueryDrugList(mActivity, keyword);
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
                keyword = s.toString().trim();
                // The clear icon and history labels are made visible for non-empty text and are
                // not hidden again here when the text is cleared.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.imgDeleteSearch.setVisibility(View.VISIBLE);
                    binding.llDrugHostoryList.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.imgDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box fires afterTextChanged, which sets keyword to "".
                binding.etSearch.setText("");
            }
        });


        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the stored history and empties historyList; the label view is hidden
                // rather than rebuilt.
                RequestUtils.removeKey("DrugNameHistoryList");
                historyList.clear();
                binding.llDrugHostoryList.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.GONE);
            }
        });

        ((QueryDrugViewModel) viewModel).querydrugListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the literal "sucess" is handled; any other status falls through to
                // dismissing the dialog.
                if ("sucess".equals(o)) {
                    Log.e("药品列表-----", String.valueOf(((QueryDrugViewModel) viewModel).drugData));
                    // A non-empty result shows the list and hides history and the empty view; a
                    // null or empty result shows only the empty view.
                    if (((QueryDrugViewModel) viewModel).drugData != null && ((QueryDrugViewModel) viewModel).drugData.size() != 0) {
                        binding.llDrugHostoryList.setVisibility(View.GONE);
                        binding.rcDrugList.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.llHistory.setVisibility(View.GONE);
                        queryDrugListAdapter.setData(((QueryDrugViewModel) viewModel).drugData);
                        binding.rcDrugList.setAdapter(queryDrugListAdapter);
                    } else {
                        binding.rcDrugList.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.llHistory.setVisibility(View.GONE);
                        binding.llDrugHostoryList.setVisibility(View.GONE);

                    }
                }
                // Called for every status so the loading dialog closes on failure as well.
                dismissDialog();
            }
        });

    }

    private void historyDrugListData() {
        // A null or empty saved list hides both history panels and resets historyList to a new
        // list, so later add calls have a list to append to.
        historyList = RequestUtils.getArray("DrugNameHistoryList");
        if (historyList == null || historyList.size() == 0) {
            binding.llDrugHostoryList.setVisibility(View.GONE);
            binding.llHistory.setVisibility(View.GONE);
            historyList = new ArrayList<>();
        } else {
            binding.llDrugHostoryList.setVisibility(View.VISIBLE);
            binding.llHistory.setVisibility(View.VISIBLE);
            Log.e("药品查询搜索------", historyList.toString());
            // Keeps the first occurrence of each entry, e.g. saved ["a","b","a"] gives labels
            // ["a","b"].
            historyList.forEach(s -> {
                if (!addHistory.contains(s)) {
                    addHistory.add(s);
                }
            });
            Log.e("药品查询搜索---1", addHistory.toString());
            binding.llDrugHostoryList.setLables(addHistory, true, new LineLabelLayout.setOnclick() {
                @Override
                public void setOnclickCallBack(String text) {
                    // Setting the text updates keyword through the TextWatcher; the search is then
                    // started directly, so a label tap adds no new history entry.
                    binding.etSearch.setText(text);
                    showDialog();
                    viewModel.requestQueryDrugList(mActivity, text);
                    queryDrugListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void initLiveDataObservable() {

    }
}
