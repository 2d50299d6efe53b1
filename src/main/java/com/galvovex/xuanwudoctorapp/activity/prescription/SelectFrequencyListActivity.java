/*
 * Lets the user pick either a medication frequency or a medication route from a searchable list,
 * and hands the chosen item back to the calling screen. The "name" intent extra sets the mode: if
 * it equals the input_frequency_text string, frequency data is requested; otherwise route data is
 * requested. initView runs initData first, which sets the hint and title, sends the first request
 * and builds the adapter. setOnclickListener then re-queries on each non-empty keyword and watches
 * the view model's status values. When a status reports success with a non-empty list, that list
 * goes into the adapter; tapping an item returns it through setResult and finishes.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.SelectDiagnosticsListAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectFrequencyListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;

public class SelectFrequencyListActivity extends BaseActivity<ActivitySelectFrequencyListBinding, SelectDiagnosticsViewModel> {
    private String keyword = "";
    private SelectDiagnosticsListAdapter selectDiagnosticsListAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_frequency_list;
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
        // initData must run before setOnclickListener, because the observers registered there call
        // selectDiagnosticsListAdapter, which initData creates.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.rcFrequencyList.setVisibility(View.VISIBLE);
        binding.rcFrequencyList.setLayoutManager(layoutManager);
        binding.rcFrequencyList.setItemAnimator(new DefaultItemAnimator());
        setOnclickListener();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("name");
        // With no "name" extra the hint is left as in the layout, and the equals check below
        // fails, so the screen falls back to route mode.
        if (title != null) {
            SpannableString ss = new SpannableString(title);
            binding.etSearch.setHint(ss);
        }
        String selectLable = "";
        // Calling equals on the resource string rather than on title keeps a null title from
        // throwing.
        if (mActivity.getResources().getString(R.string.input_frequency_text).equals(title)) {
            // The first request uses the empty keyword, so a list can appear before the user types
            // anything.
            viewModel.requestDrugFrenquency(mActivity, keyword);
            binding.tvDrugName.setText(getResources().getText(R.string.select_medication_frequency));
            selectLable = "frequency";
        } else {
            binding.tvDrugName.setText(getResources().getText(R.string.select_the_route_of_medication));
            viewModel.requestDoseWay(mActivity, keyword);
            selectLable = "drugTakeWay";
        }
        // The adapter gets the same mode label as the request above. Each callback puts its entity
        // in a Bundle under its own key ("DrugFrenquency" or "DrugTakeWay") and uses its own
        // result code, so the caller can tell which kind came back.
        selectDiagnosticsListAdapter = new SelectDiagnosticsListAdapter(mActivity, selectLable, new SelectDiagnosticsListAdapter.setOnItemClickListener() {
            @Override
            public void OnDrugFrenquencyItemClick(FrenquencyEntiy.DataDTO drugFrenquencyData) {
                Intent intent = new Intent(mActivity, PrescriptionDoseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DrugFrenquency", drugFrenquencyData);
                intent.putExtras(bundle);
                setResult(PrescriptionDoseActivity.SELECT_FREQUENCY_CODE, intent);
                finish();
            }

            @Override
            public void OnDrugTakeWayItemClick(DrugTakeWayEntity.DataDTO dataDTO) {
                Intent intent = new Intent(mActivity, PrescriptionDoseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DrugTakeWay", dataDTO);
                intent.putExtras(bundle);
                setResult(PrescriptionDoseActivity.DRUG_WAY_CODE, intent);
                finish();
            }
        });
    }

    private void setOnclickListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is empty or only whitespace sends no request, so clearing the field
                // leaves the last results on screen.
                keyword=s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // The mode is worked out again from the intent extra on each edit instead of
                    // being kept in a field; it gives the same answer as initData.
                    if (mActivity.getResources().getString(R.string.input_frequency_text).equals(getIntent().getStringExtra("name"))) {
                        viewModel.requestDrugFrenquency(mActivity, keyword);
                    } else {
                        viewModel.requestDoseWay(mActivity, keyword);
                    }
                }
            }
        });

        viewModel.drugTakeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Log.e("amd9999",String.valueOf(o));
                if ("sucess".equals(o)) {
                    // Only a non-empty result replaces the list, so a search that finds nothing
                    // still shows the previous rows. setAdapter on each success also attaches the
                    // adapter the first time data arrives.
                    if((viewModel.drugTakeList != null && viewModel.drugTakeList.size() != 0)){
                        Log.e("用药途径---",viewModel.drugTakeList.toString());
                        selectDiagnosticsListAdapter.setDrugtTakeWayData(viewModel.drugTakeList);
                        binding.rcFrequencyList.setAdapter(selectDiagnosticsListAdapter);
                    }
                }
            }
        });

        viewModel.drugFrenquencyStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    // Same rule as the route observer: a null or empty frequency list leaves the
                    // current rows in place.
                    if((viewModel.drugFrenquencyData != null && viewModel.drugFrenquencyData.size() != 0)){
                        Log.e("用药频率---",viewModel.drugFrenquencyData.toString());
                        selectDiagnosticsListAdapter.setDrugFrenquencyListData(viewModel.drugFrenquencyData);
                        binding.rcFrequencyList.setAdapter(selectDiagnosticsListAdapter);
                    }
                }
            }
        });
    }
}
