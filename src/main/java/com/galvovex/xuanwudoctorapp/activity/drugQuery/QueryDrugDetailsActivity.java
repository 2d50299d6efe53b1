/*
 * Shows the details of one drug picked from the search results. It reads the drug code, package
 * unit code and name from the launching Intent, sets the title, and asks the shared view model for
 * details. A status LiveData on the view model reports the result. When that status is "sucess"
 * and details are non-null, the details list is handed to the adapter, and only then is the
 * adapter attached to the RecyclerView. initView creates the adapter before initData runs, which
 * the observer depends on.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.adapter.QueryDrugDetailstAdapter;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityQueryDrugDetailsBinding;

public class QueryDrugDetailsActivity extends BaseActivity<ActivityQueryDrugDetailsBinding, QueryDrugViewModel> {
    private QueryDrugDetailstAdapter queryDrugDetailstAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_query_drug_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.rcQueryDrugDetails.setLayoutManager(manager);
        binding.rcQueryDrugDetails.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built here but attached only after a successful response, so the list
        // stays blank until data arrives.
        queryDrugDetailstAdapter = new QueryDrugDetailstAdapter(mActivity);
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        String drugCode = intent.getStringExtra("drug_code");
        String code_mmpkgutp = intent.getStringExtra("code_mmpkgutp");
        String drugName = intent.getStringExtra("drug_Name");
        // A missing name leaves the title empty instead of showing "null".
        binding.tvDrugNameTitle.setText(TextUtils.isEmpty(drugName) ? "" : drugName);
        // Without a drug code no request is sent and no dialog is shown, but the observer below is
        // still registered.
        if (!TextUtils.isEmpty(drugCode)) {
            showDialog();
            viewModel.requestQueryDrugDetails(mActivity, drugCode, code_mmpkgutp);
        }
        ((QueryDrugViewModel) viewModel).querydrugDetailsStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "sucess" counts as success; any other value skips the list
                // update and just closes the dialog.
                if ("sucess".equals(s)) {
                    if (((QueryDrugViewModel) viewModel).drugDetails != null) {
                        queryDrugDetailstAdapter.setData(((QueryDrugViewModel) viewModel).drugDetails);
                        binding.rcQueryDrugDetails.setAdapter(queryDrugDetailstAdapter);
                    }
                }
                // Runs for every status value, so a failed request also dismisses the loading
                // dialog.
                dismissDialog();
            }
        });


        binding.lineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }
}
