/*
 * Lets the user search for secondary diagnoses and build a multi-item selection, then returns it
 * to the prescribing screen. Two RecyclerViews use the same adapter class: one shows search
 * results and one shows the current selection. Tapping a result appends it to selectedList and
 * sets the hide flag on that result row. Tapping a selected entry removes it and clears the flag
 * on the matching result. The selection is saved as JSON under "ViceDiagnosis" and restored the
 * next time the screen opens. Searched keywords are saved under "vHistoryListData" and shown as
 * label chips that run the search again.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.SelectDiagnosticsListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectViceDiagnosticsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectViceDiagnosticsMainActivity extends BaseActivity<ActivitySelectViceDiagnosticsBinding, SelectDiagnosticsViewModel> {
    private SelectDiagnosticsListAdapter searchListAdapter;
    private SelectDiagnosticsListAdapter selectedListAdapter;
    private String keyword = "";
    private String type = "";
    private String consultationId = "";
    private String showHistpry = "";
    /**
     * Replaced by viewModel.diagnosisData on each successful search, so the hide flags set here
     * live on the current result objects.
     */
    private List<DiagnosisListEntity.DataDTO> searchList = new ArrayList<>();
    /**
     * Holds every submitted keyword, repeats included; addData is the de-duplicated copy used for
     * the chips.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> addData = new ArrayList<>();
    /**
     * May be swapped for the restored list in initView; from then on, taps and the OK button work
     * on that list.
     */
    public List<DiagnosisListEntity.DataDTO> selectedList = new ArrayList<>();
    public static int VICE_DIAGNOSIS_RESULE_CODE = 2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_vice_diagnostics;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
            type = intent.getStringExtra("type");
            Log.e("副诊断从那块进来的---","type----"+type);
        }
        historyListData();// 历史搜索数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rcViceDiagnoseList.setLayoutManager(linearLayoutManager);
        binding.rcViceDiagnoseList.setItemAnimator(new DefaultItemAnimator());
        // historyListData ran before this adapter existed; its chip callback uses
        // searchListAdapter only when a chip is tapped, which happens after this assignment.
        searchListAdapter = new SelectDiagnosticsListAdapter(mActivity, "vice", "search");
        searchListAdapter.setOnItemClickListener(new SelectDiagnosticsListAdapter.setViceDiagnosticsOnItemClickListener() {
            @Override
            public void onItemClick(DiagnosisListEntity.DataDTO diagnosisBean, int position) {
                selectedList.add(diagnosisBean);
                selectedListAdapter.setData(selectedList);
                selectedListAdapter.notifyDataSetChanged();
                // indexOf matches by DataDTO equality and returns -1 when the item is not in the
                // current results, so the hide step is skipped in that case.
                int index = searchList.indexOf(diagnosisBean);
                if (index != -1) {
                    searchList.get(index).setHide(true);
                }
                searchListAdapter.notifyDataSetChanged();
                binding.rcSelectViceDiagnoseList.setVisibility(View.VISIBLE);
                Log.e("副诊断选中的项目---",selectedList.toString());
                binding.tvSelectCount.setText(selectedList.size() + "项");
            }
        });
        binding.rcViceDiagnoseList.setAdapter(searchListAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        binding.rcSelectViceDiagnoseList.setLayoutManager(linearLayoutManager1);
        binding.rcSelectViceDiagnoseList.setItemAnimator(new DefaultItemAnimator());
        selectedListAdapter = new SelectDiagnosticsListAdapter(mActivity, "vice", "selected");
        selectedListAdapter.setOnItemClickListener(new SelectDiagnosticsListAdapter.setViceDiagnosticsOnItemClickListener() {
            @Override
            public void onItemClick(DiagnosisListEntity.DataDTO diagnosisBean, int position) {
                // The entry is removed by its clicked position in the selected list, and the
                // result row that equals it is shown again.
                selectedList.remove(position);
                int index = searchList.indexOf(diagnosisBean);
                if (index != -1) {
                    searchList.get(index).setHide(false);
                }
                selectedListAdapter.notifyDataSetChanged();
                searchListAdapter.notifyDataSetChanged();
                binding.tvSelectCount.setText(selectedList.size() + "项");
            }
        });
        binding.rcSelectViceDiagnoseList.setAdapter(selectedListAdapter);
        if(!TextUtils.isEmpty(RequestUtils.getMapValue("ViceDiagnosis"))){
            binding.LinearLayout.setVisibility(View.VISIBLE);
            binding.rcSelectViceDiagnoseList.setVisibility(View.VISIBLE);
            // The saved JSON is parsed back into entries. The hide flags on result rows are only
            // synced when the next search result arrives.
            List<DiagnosisListEntity.DataDTO> diagnosisBeans =  RequestUtils.getBeanArray(RequestUtils.getMapValue("ViceDiagnosis"));
            selectedListAdapter.setData(diagnosisBeans);
            selectedList = diagnosisBeans;
        }
        // Shows the count even when nothing was restored, e.g. "0项".
        binding.tvSelectCount.setText(selectedList.size() + "项");
        setOnclickListener();
    }

    private void setOnclickListener() {
        binding.etViceSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyword comes from afterTextChanged. An empty field sends nothing
                        // but still consumes the search action by returning true. Each search
                        // appends the keyword and saves the whole history list again.
                        if (!TextUtils.isEmpty(keyword)) {
                            historyList.add(keyword);
                            RequestUtils.setArray("vHistoryListData", historyList);
                            showDialog();
                            viewModel.requestDiagnosisList(mActivity, keyword);
                        }
                        return true;
                }
                return false;
            }
        });

        binding.etViceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only switches visibility; a request is sent only on the keyboard search
                // action or a history chip tap.
                keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    binding.rcViceDiagnoseList.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.imgViceDeleteSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.imgViceDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etViceSearch.setText("");
            }
        });

        viewModel.diagnosisStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    searchList = viewModel.diagnosisData;
                    Log.e("副诊断数据----",searchList.toString());
                    // First the hide flag is cleared on every selected entry, then each result
                    // equal to a selected entry is hidden. For example, with selected {A, B} and
                    // results {B, C}, the intersection is {B}, so B's result row is hidden and C
                    // stays visible.
                    if(null!=selectedList&&selectedList.size()>0) {
                        for (DiagnosisListEntity.DataDTO selected : selectedList) {
                            selected.setHide(false);
                        }
                        Collection<DiagnosisListEntity.DataDTO> result = (Collection<DiagnosisListEntity.DataDTO>) CollectionUtils.intersection(selectedList, searchList);
                        for (DiagnosisListEntity.DataDTO diagnosisBean : result) {
                            // Each element of the intersection is in searchList, so indexOf finds
                            // it there and never returns -1.
                            int index = searchList.indexOf(diagnosisBean);
                            searchList.get(index).setHide(true);
                        }
                    }
                    // A null or empty result list hides the results and the history views and
                    // shows the empty-state layout instead.
                    if (searchList!=null&&searchList.size() != 0) {
                        binding.rcViceDiagnoseList.setVisibility(View.VISIBLE);
                        binding.llViceHistory.setVisibility(View.GONE);
                        binding.llViceDiagnoseList.setVisibility(View.GONE);
                        binding.LinearLayout.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        searchListAdapter.setData(searchList);
                        searchListAdapter.notifyDataSetChanged();
                    } else {
                        binding.rcViceDiagnoseList.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.llViceDiagnoseList.setVisibility(View.GONE);
                        binding.llViceHistory.setVisibility(View.GONE);
                    }
                }
                // Runs for every status value, success or not, so the loading dialog opened before
                // each request is always closed.
                dismissDialog();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving before finishing is what lets the next visit restore this selection. The
                // same list is also returned in the Intent, together with the "prescription"
                // entrance marker.
                RequestUtils.saveMap("ViceDiagnosis", UtilsTools.toJson(selectedList));
                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DiagnoseViceName", (Serializable) selectedList);
                bundle.putString("entrance", "prescription");
                intent.putExtras(bundle);
                setResult(VICE_DIAGNOSIS_RESULE_CODE, intent);
                finish();
            }
        });

        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the stored and the in-memory history and hides the chips; the
                // de-duplicated addData list is not cleared here.
                RequestUtils.removeKey("vHistoryListData");
                historyList.clear();
                binding.llViceDiagnoseList.setVisibility(View.GONE);
            }
        });

    }

    /***历史数据展示***/
    private void historyListData() {
        // A saved selection makes the selected list visible before its data is loaded in initView.
        if(!TextUtils.isEmpty(RequestUtils.getMapValue("ViceDiagnosis"))){
            binding.rcSelectViceDiagnoseList.setVisibility(View.VISIBLE);
        }
        // getArray can give null; the else branch then assigns a fresh list, so the search action
        // always has a list to append to.
        historyList = RequestUtils.getArray("vHistoryListData");
        if (historyList != null && historyList.size() != 0) {
            Log.e("历史收索-------副诊断", historyList.toString());
            // Builds the chip labels in order of first appearance, dropping repeated keywords.
            historyList.forEach(item -> {
                if (!addData.contains(item)) {
                    addData.add(item);
                }
            });
            Log.e("历史收索---副诊断", addData.toString());
            binding.llViceHistory.setVisibility(View.VISIBLE);
            binding.rcViceDiagnoseList.setVisibility(View.VISIBLE);
            binding.llViceDiagnoseList.setLables(addData, true, new LineLabelLayout.setOnclick() {
                @Override
                public void setOnclickCallBack(String name) {
                    // Setting the text fires afterTextChanged, which shows the results area. The
                    // search runs with the chip's name directly and is not added to the history
                    // again.
                    binding.etViceSearch.setText(name);
                    showDialog();
                    viewModel.requestDiagnosisList(mActivity, name);
                    searchListAdapter.notifyDataSetChanged();
                }
            });
        } else {
            historyList = new ArrayList<>();
        }
    }
}
