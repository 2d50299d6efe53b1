/*
 * Shows one doctor's profile. initView reads the stored doctorSn value and, if it is not empty,
 * opens the loading dialog and asks the view model to fetch that doctor's personal info. An
 * observer on personalInfoStatus fills the name, department line, specialty, prices, résumé and
 * round avatar when the status is "sucess". It closes the loading dialog on every status change.
 */
package com.galvovex.xuanwudoctorapp.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDoctorInfoDetilsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PersonalInfoEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

public class DoctorInfoDetilsActivity extends BaseActivity<ActivityDoctorInfoDetilsBinding, LoginActivityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_info_detils;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // The back arrow only finishes this activity; it does not navigate to a particular screen.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        initData();
    }

    private void initData() {
        String doctor_sn = RequestUtils.getMapValue("doctorSn");
        // With no stored serial, no request is sent and the loading dialog never opens, but the
        // observer below is still registered.
        if (!TextUtils.isEmpty(doctor_sn)) {
            showWhiteDialog();
            viewModel.requestPersonalInfoPost(mActivity, doctor_sn);
        }
        viewModel.personalInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o.equals("sucess")) {
                    if (viewModel.personalInfoData != null) {
                        PersonalInfoEntity.DataDTO doctor = viewModel.personalInfoData;
                        binding.doctorName.setText(TextUtils.isEmpty(doctor.getDoctor_name()) ? "" : doctor.getDoctor_name());

                        // The department is required for the whole line: if it is empty, the title
                        // and number are dropped too. For example, department "Cardiology", title
                        // "Chief" and number "A12" give "Cardiology  Chief  工号  A12", each part
                        // separated by two spaces.
                        binding.doctorDept.setText(TextUtils.isEmpty(doctor.getDept_name()) ? "" : ("" + doctor.getDept_name() + (TextUtils.isEmpty(doctor.getTitle()) ? "" : ("  " + doctor.getTitle())) + (TextUtils.isEmpty(doctor.getWhole_doctor_sn()) ? "" : ("  工号  " + doctor.getWhole_doctor_sn()))));

                        binding.doctorSpecialty.setText(TextUtils.isEmpty(doctor.getProfession()) ? "" : doctor.getProfession());

                        binding.tvConsultationPrice.setText(TextUtils.isEmpty(doctor.getFollow_price()) ? "" : doctor.getFollow_price());


                        binding.tvCallPrice.setText(TextUtils.isEmpty(doctor.getFollow_price()) ? "" : doctor.getFollow_price());


                        binding.tvDoctorContent.setText(TextUtils.isEmpty(doctor.getResume()) ? "" : doctor.getResume());


                        // The same drawable serves as placeholder while loading and as fallback on
                        // error, and both the loaded image and the fallback are cropped to a
                        // circle.
                        RequestOptions options = new RequestOptions().placeholder(getResources().getDrawable(R.mipmap.doctor_head));
                        Glide.with(mActivity).load(doctor.getDoctor_avatar()).apply(options)
                                .error(getResources().getDrawable(R.mipmap.doctor_head))
                                .apply(RequestOptions.circleCropTransform()).into(binding.headerIv);
                    }
                }
                // This runs for any status value, including failures, so the dialog opened before
                // the request always closes once a status arrives.
                dismissWhiteDialog();
            }
        });

    }

    @Override
    public void initLiveDataObservable() {


    }
}
