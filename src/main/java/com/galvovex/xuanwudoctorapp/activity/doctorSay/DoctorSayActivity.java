/*
 * Screen where a doctor views and edits their doctor-says text against a 300-character counter.
 * initView shows a dialog and asks the view model for the saved text, and it keeps a
 * remaining-characters label in step with the edit field. On submit it checks that the text and
 * the stored doctorSn are not empty before sending a save. Two observers react to the view model's
 * events: a query result fills the field, and a successful save shows a toast and closes the
 * screen. Both observers dismiss the dialog whatever the outcome.
 */
package com.galvovex.xuanwudoctorapp.activity.doctorSay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.doctorSay.viewmodel.DoctorSayViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDocotorSayBinding;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

public class DoctorSayActivity extends BaseActivity<ActivityDocotorSayBinding, DoctorSayViewModel> {


    @Override
    public void initView() {
        //请求医生说的接口
        showDialog();
        // mActivity is handed on to RxUtils.bindToLifecycle in the view model.
        viewModel.requestQueryDocotrReadme(mActivity);
        binding.tvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter changes on every edit, including when the field is cleared.
                // It uses the full length including spaces: 12 characters show 剩余288字.
                // Nothing here stops input past 300.
                if (s != null) {
                    binding.tvNumberName.setText("剩余" + (300 - s.length()) + "字");
                }
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(binding.tvEditText.getText()) ) {
                    ToastTool.show("请填写维护内容");
                    return;
                }
                // The doctor's id comes from a value map held by RequestUtils; without it the save
                // is not sent, and a toast names the empty key.
                String  doctorSn = RequestUtils.getMapValue("doctorSn");
                if (TextUtils.isEmpty(doctorSn)){
                    ToastTool.show("doctorSn 为空");
                    return;
                }
                //执行维护医生说的接口
                showDialog();
                viewModel.requestDocotrReadme(mActivity,RequestUtils.getMapValue("doctorSn"),binding.tvEditText.getText().toString());
            }
        });
        viewModel.saveDoctorSayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object status) {
                // Any other status, such as a server message or exception text, keeps the screen
                // open; the view model has already shown that message in a toast.
                if ("sucess".equals(status)){
                    ToastTool.show( "保存成功");
                    finish();
                }
                dismissDialog();
            }
        });
        viewModel.queryDoctorSayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object status) {
                if ("sucess".equals(status)){
                    // Empty or null text leaves the field as it is, so a doctor with no saved text
                    // starts from a blank field.
                    if (!TextUtils.isEmpty(viewModel.data)){
                        // setText fires the TextWatcher above, so the remaining-character label
                        // updates to match the loaded text.
                        binding.tvEditText.setText(viewModel.data);
                    }
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }


    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_docotor_say;
    }
}
