/*
 * Lists prescription templates and offers an entry point for adding a new one. initView attaches a
 * vertical RecyclerView with a PrescriptionTemplateAdapter immediately; nothing in this activity
 * supplies data to that adapter. The add button writes an empty ViceDiagnosis value through
 * RequestUtils, then opens PrescribeMedicineActivity with extras marking template creation.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionTemplateAdapter;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionTemplateBinding;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

public class PrescriptionTemplateActivity extends BaseActivity<ActivityPrescriptionTemplateBinding, SpeekyReplyViewModel> {
    private PrescriptionTemplateAdapter prescriptionTemplateAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_template;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPrescriptionTemplateList.setLayoutManager(linearLayoutManager);
        binding.rcPrescriptionTemplateList.setItemAnimator(new DefaultItemAnimator());
        prescriptionTemplateAdapter = new PrescriptionTemplateAdapter(mActivity);

        // The adapter is attached right away rather than after a load step, so the list shows
        // whatever the adapter itself holds.
        binding.rcPrescriptionTemplateList.setAdapter(prescriptionTemplateAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        // The listener is bound once from initView and stays for the activity's lifetime.
        binding.tvAddPrescriptionTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This write happens before the launch, so PrescribeMedicineActivity starts after
                // ViceDiagnosis has been set to an empty value.
                RequestUtils.saveMap("ViceDiagnosis", "");
                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                Bundle bundle = new Bundle();
                // The receiving activity gets type "addPrescriptionTemplate" and entrance
                // "prescription". Both are sent as String extras in one Bundle.
                bundle.putString("type", "addPrescriptionTemplate");
                bundle.putString("entrance", "prescription");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
