/*
 * Shows the detail page for the pharmacist profile that HomeActivity passes under the
 * "doctorInfoData" extra, and wires a back button that finishes the screen. It sends no requests;
 * when the extras or the profile are missing, the views keep their layout defaults and only the
 * back button works.
 */
package com.galvovex.xuanwudoctorapp.pharmacist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPharmacistInfoDetilsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PersonalInfoEntity;

public class PharmacistInfoDetilsActivity extends BaseActivity<ActivityPharmacistInfoDetilsBinding, BaseViewModel> {

    /**
     * Filled only from the intent extras in initView, and stays null when none were passed.
     */
    private PersonalInfoEntity.DataDTO dataDTO;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pharmacist_info_detils;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dataDTO = (PersonalInfoEntity.DataDTO) bundle.getSerializable("doctorInfoData");
            if (dataDTO!=null){
                binding.doctorName.setText(!TextUtils.isEmpty(dataDTO.getDoctor_name()) ? dataDTO.getDoctor_name() : "");
                // Built only when a title exists: department or nothing, three spaces, the title,
                // then the staff-number label and whole_doctor_sn when present; e.g. department
                // "A", title "B" and number "7" give "A   B  工号  7", while an empty title empties
                // the line even with a department.
                binding.doctorDept.setText(!TextUtils.isEmpty(dataDTO.getTitle()) ? (!TextUtils.isEmpty(dataDTO.getDept_name()) ? dataDTO.getDept_name() : "") + "   " + dataDTO.getTitle()+(!TextUtils.isEmpty(dataDTO.getWhole_doctor_sn()) ? "  工号  "+dataDTO.getWhole_doctor_sn():""):"");
                if (!TextUtils.isEmpty(dataDTO.getDoctor_avatar())) {
                    Glide.with(mActivity).load(dataDTO.getDoctor_avatar()).into(binding.headerIv);
                } else {
                    Glide.with(mActivity).load(R.mipmap.doctor_head).into(binding.headerIv);
                }
                binding.doctorSpecialty.setText(!TextUtils.isEmpty(dataDTO.getProfession()) ? dataDTO.getProfession() : "");
                // An empty resume shows the placeholder 暂无 rather than blank text.
                binding.tvDoctorContent.setText(!TextUtils.isEmpty(dataDTO.getResume()) ? dataDTO.getResume() : "暂无");
            }
        }
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
    }
}
