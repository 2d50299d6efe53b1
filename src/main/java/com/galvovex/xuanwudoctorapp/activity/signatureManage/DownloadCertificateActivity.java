/*
 * Collects a doctor's phone number and SMS verification code, checks the code with the server,
 * then requests an authorization code and passes it to CaSignatureManage.downloadCaSignet. Control
 * moves through a chain of LiveData observers: a successful verifyCodeStatus triggers
 * requestGenAuthCode, a successful queryGenAuthCodeStatus triggers the download, and
 * downloadCaSignet delivers the resulting msspId. The msspId field is shared by the submit check
 * and that final observer, which records it and finishes the activity. A 60-second countdown locks
 * the code button after each send and is cancelled in onDestroy.
 */
package com.galvovex.xuanwudoctorapp.activity.signatureManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDownloadCertificateBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryCaUserEntity;
import com.galvovex.xuanwudoctorapp.utils.CaSignatureManage;
import com.galvovex.xuanwudoctorapp.utils.CountDownTimerUtils;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

public class DownloadCertificateActivity extends BaseActivity<ActivityDownloadCertificateBinding, DownloadCertificateViewModel> {
    private CountDownTimerUtils countDownTimerUtils;
    private CommonDialog commonDialog;
    /**
     * Passed into CaSignatureManage.downloadCaSignet as the channel that later emits the msspId;
     * the last observer in setOnClickListener consumes it.
     */
    private SingleLiveEvent<String> downloadCaSignet = new SingleLiveEvent<>();
    /**
     * Starts as the "msspId" intent extra and is overwritten when downloadCaSignet emits a
     * non-empty value; submit does nothing but toast while it is empty.
     */
    private String msspId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_certificate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        // Each map value is looked up twice, and a missing or empty entry is shown as an empty
        // string.
        binding.tvDoctorName.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorName")) ? RequestUtils.getMapValue("doctorName") : "");
        binding.tvDoctorIdentificationCard.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("idNum")) ? RequestUtils.getMapValue("idNum") : "");
        msspId = getIntent().getStringExtra("msspId");

        // Runs for 60000 ms with 1000 ms ticks, so the label counts down by whole seconds, e.g.
        // 59000 / 1000 gives "59s". The button is disabled on every tick and enabled again with
        // the retry text when the timer finishes.
        countDownTimerUtils = new CountDownTimerUtils(
                binding.btnGetVerificationCode,
                60000,
                1000,
                new CountDownTimerUtils.OnTickListener() {
                    @Override
                    public void onTickListener(View v, long millisUntilFinished, long countDownInterval) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(((TextView) v).getContext(), R.color.lightBlue2));
                        ((TextView) v).setEnabled(false);
                        ((TextView) v).setText(millisUntilFinished / countDownInterval + "s");
                    }
                },
                new CountDownTimerUtils.OnFinishListener() {
                    @Override
                    public void onFinishListener(View v) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(((TextView) v).getContext(), R.color.lightBlue2));
                        ((TextView) v).setText(R.string.agin_get_verification_code_text);
                        ((TextView) v).setEnabled(true);
                    }
                }
        );
        setOnClickListener();
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void setOnClickListener() {

        binding.btnGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number is rejected first, then a number that fails UtilsTools.isMobile,
                // each with its own toast; no request is sent in either case.
                if (TextUtils.isEmpty(binding.etDoctorPhone.getText().toString())) {
                    ToastTool.show("请输入手机号码");
                    return;
                } else if (!UtilsTools.isMobile(binding.etDoctorPhone.getText().toString())) {
                    ToastTool.show("请核对手机号码");
                    return;
                }
                viewModel.requestGetVerifyCode(mActivity,binding.etDoctorPhone.getText().toString());
                // The countdown starts as soon as the request is issued, not when the server
                // confirms, so the button locks even if sending fails.
                countDownTimerUtils.start();
            }
        });
        viewModel.getVerifyCodeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the exact string "sucess" counts as success; any other value is ignored
                // without feedback.
                if (("sucess").equals(o)) {
                    ToastTool.show("发送成功");
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(msspId)) {
                    ToastTool.show("您还未下载签章证书");
                    return;
                }
                if (TextUtils.isEmpty(binding.etVerificationCode.getText().toString())) {
                    ToastTool.show("请输入验证码");
                    return;
                }
                // The dialog shown here is dismissed by the verifyCodeStatus observer whenever it
                // receives any value.
                showDialog();
                viewModel.requestVerifyCodeCheck(mActivity,binding.etDoctorPhone.getText().toString(), binding.etVerificationCode.getText().toString());
            }
        });
        viewModel.verifyCodeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismissDialog();
                // On success the dialog is reopened at once, so it stays visible across both the
                // code check and the auth code request.
                if ("sucess".equals(o)) {
                    showDialog();
                    viewModel.requestGenAuthCode(mActivity,msspId);
                }
            }
        });
        viewModel.queryGenAuthCodeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog is dismissed only inside this success branch.
                if ("sucess".equals(o)) {
                    dismissDialog();
                    if (viewModel.dataDTO != null) {
                        // The entity is returned directly; a result code of 1001 puts its message
                        // in a dialog whose OK button closes the activity.
                        QueryCaUserEntity queryCaUserEntity = CaSignatureManage.downloadCaSignet(mActivity, viewModel.dataDTO.getAuthCode(), downloadCaSignet);
                        if (queryCaUserEntity != null && queryCaUserEntity.getCode() == 1001) {
                            setCommonDialog(queryCaUserEntity.getMessage());
                        }

                    }
                }
            }
        });
        downloadCaSignet.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msspId) {
                if (!TextUtils.isEmpty(msspId)) {
                    DownloadCertificateActivity.this.msspId = msspId;
                    // Saves the doctor ID and msspId joined into one string under
                    // "checkCurrentDocotrCa".
                    RequestUtils.saveMap("checkCurrentDocotrCa", RequestUtils.getDoctorID() + DownloadCertificateActivity.this.msspId);
                    // If a stored cossUserId exists and differs from the new msspId, the "isClose"
                    // and "isChecked" flags are reset to false; with no stored cossUserId they are
                    // left alone.
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("cossUserId")) && !RequestUtils.getMapValue("cossUserId").equals(DownloadCertificateActivity.this.msspId)) {
                        RequestUtils.saveMap("isClose", false);
                        RequestUtils.saveMap("isChecked", false);
                    }
                    // Any non-empty msspId ends the activity; an empty one is ignored and the
                    // screen stays open.
                    finish();
                }
            }
        });

    }


    //弹窗dialog
    private void setCommonDialog(String mes) {
        // Only one button label is given, so the dialog offers a single OK choice.
        String[] btns = {mActivity.getResources().getString(R.string.ok)};

        // The first callback dismisses the dialog and finishes the activity; the second callback
        // is empty.
        commonDialog = new CommonDialog(mActivity,
                "",
                8,
                8,
                R.style.fullDialog,
                false,
                null,
                "电子签章系统返回结果：\n" + mes,
                btns,
                new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        finish();
                    }
                },
                new DialogCallBack() {
                    @Override
                    public void run() {
                    }
                },
                null);
        commonDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started from the verification code button.
        countDownTimerUtils.cancel();
    }
}
