/*
 * Shows one split prescription in detail. It reads prescription_id and drug_cate from the
 * launching Intent and asks the view model to fetch the detail only when both are non-empty. When
 * the view model's status reports "sucess", it fills the header text, the two signature images and
 * the drug list. initView builds the RecyclerView and adapter before initData runs, because the
 * observer uses that adapter. A loading dialog is shown before the request and is closed on
 * whatever status arrives.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionPassDetailsAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionPassDetailsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultDetailsEntity;

public class PrescriptionPassDetailsActivity extends BaseActivity<ActivityPrescriptionPassDetailsBinding, PrescriptionPassDetailsViewModel> {
    private PrescriptionPassDetailsAdapter prescriptionPassDetailsAdapter;
    /**
     * Holds the last successful detail taken from viewModel.data. It is replaced on each "sucess"
     * status and stays null until then.
     */
    private PrescriptionSplitResultDetailsEntity.DataDTO data;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_pass_details;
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
        // Layout manager and animator are set up here, but the adapter is attached only once data
        // arrives, so the list stays empty until then.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rlDrugsList.setLayoutManager(linearLayoutManager);
        binding.rlDrugsList.setItemAnimator(new DefaultItemAnimator());
        prescriptionPassDetailsAdapter = new PrescriptionPassDetailsAdapter(mActivity);
        // Must run after the adapter is created, because the observer registered in initData calls
        // setData on it.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String prescription_id = intent.getStringExtra("prescription_id");
        String drug_cate = intent.getStringExtra("drug_cate");
        Log.e("医生处方id--drug_cate-", prescription_id+"-----"+drug_cate);
        // If either extra is missing or empty, no request is made and no dialog is shown. The
        // observer below is still registered, so the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(prescription_id)&&!TextUtils.isEmpty(drug_cate)) {
            showWhiteDialog();
            viewModel.requestPrescriptionSplitResultDetail(mActivity, prescription_id,drug_cate);
        }
        // Registered after the request starts. LiveData hands a newly active observer its latest
        // value, so a status set before this line is still delivered.
        viewModel.prescriptionSplitResultDetailStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                if ("sucess".equals(result)) {
                    // A "sucess" status with null data changes nothing on screen, but the dialog
                    // is still dismissed below.
                    if (viewModel.data != null) {
                        data=viewModel.data;
                        Log.e("医生处方分方详情数据--",viewModel.data.toString());
                        binding.tvTitle.setText(TextUtils.isEmpty(data.getTitle())?"":data.getTitle());
                        binding.tvStatus.setText(TextUtils.isEmpty(data.getPres_status_name())?"":data.getPres_status_name());
                        binding.tvPresTypeName.setText(TextUtils.isEmpty(data.getPres_type_name())?"":data.getPres_type_name());
                        // Patient fields go blank when empty and otherwise get a label prefix. For
                        // example, a patient name of "X" shows as "姓名：X".
                        binding.tvPatientName.setText(TextUtils.isEmpty(data.getPatient_name())?"":"姓名："+data.getPatient_name());
                        binding.tvPatientSex.setText(TextUtils.isEmpty(data.getPatient_sex())?"":"性别："+data.getPatient_sex());
                        binding.tvPatientAge.setText(TextUtils.isEmpty(data.getPatient_age())?"":"年龄："+data.getPatient_age());
                        binding.tvPatientIdNo.setText(TextUtils.isEmpty(data.getCode_pat())?"":data.getCode_pat());
                        binding.tvPatientDeptname.setText(TextUtils.isEmpty(data.getPres_dept_name())?"":data.getPres_dept_name());
                        binding.tvCreateDate.setText(TextUtils.isEmpty(data.getCreate_date())?"":data.getCreate_date());
                        // Unlike the other fields, the two diagnoses fall back to "无" rather than
                        // blank text.
                        binding.tvDeputyDiagnosis.setText(TextUtils.isEmpty(data.getDeputy_diagnosis())?"无":data.getDeputy_diagnosis());
                        binding.tvPrimaryDiagnosis.setText(TextUtils.isEmpty(data.getPrimary_diagnosis())?"无":data.getPrimary_diagnosis());
                        // The doctor label is always shown, even when the name is empty, in which
                        // case only "医生：" appears.
                        binding.tvPresDoctorName.setText("医生："+(TextUtils.isEmpty(data.getPres_doctor_name())?"":data.getPres_doctor_name()));
                        // An image is loaded only when a URL is present. Otherwise the ImageView
                        // keeps whatever the layout gives it.
                        if(!TextUtils.isEmpty(data.getPres_doctor_sign_img())){
                            Glide.with(getApplication())
                                    .load(data.getPres_doctor_sign_img())
                                    .into(binding.imgPresDoctorSignImg);}
                        binding.tvAuditDoctorName.setText("审核药师："+(TextUtils.isEmpty(data.getAudit_doctor_name())?"":data.getAudit_doctor_name()));
                        if(!TextUtils.isEmpty(data.getAudit_doctor_sign_img())){
                            Glide.with(getApplication())
                                    .load(data.getAudit_doctor_sign_img())
                                    .into(binding.imgAuditDoctorSignImg);}
                        binding.tvRemark.setText("备注："+(TextUtils.isEmpty(data.getRemark())?"":data.getRemark()));
                        prescriptionPassDetailsAdapter.setData(data.getDrugs());
                        // The adapter is attached after setData, so the first layout pass already
                        // sees the drug list.
                        binding.rlDrugsList.setAdapter(prescriptionPassDetailsAdapter);

                    }
                }
                // Runs for every status value, so a failed request also closes the loading dialog.
                dismissWhiteDialog();
            }
        });
    }


}
