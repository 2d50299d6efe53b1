/*
 * Runs an Android screen that manages the current doctor's CA signing certificate: it shows the
 * download state, opens the certificate download screen, and turns password-free automatic signing
 * on or off. Switch state lives both in instance fields and in RequestUtils map keys ("isClose",
 * "isChecked", "day", "checkCurrentDocotrCa"), and a saved map value wins over the field whenever
 * it is present. Turning signing on follows a chain: a toggle click opens the bottom dialog, which
 * collects a day option and a certificate password; CaSignatureManage.checkPin posts to
 * checkPinStatus; that calls viewModel.requestCaNoPassword; and queryCaNoPasswordStatus then
 * lights the switch and shows the remaining days. Turning it off goes through a confirm dialog
 * that clears both the fields and the saved values.
 */
package com.galvovex.xuanwudoctorapp.activity.signatureManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.SignatureManageViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.ButtomDialog;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySignatureManageBinding;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.utils.CaSignatureManage;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

public class SignatureManageActivity extends BaseActivity<ActivitySignatureManageBinding, SignatureManageViewModel> {
    /**
     * Stays null until queryCaUserStatus reports success with a non-empty coss_user_id, so a
     * download started before then passes a null "msspId" extra.
     */
    private String cossUserId;
    //弹窗展示
    private ButtomDialog buttomDialog;
    //选择天数的数据
    private String mCheackData;
    //证书密码
    private String mPassword;

    private CommonDialog commonDialog;
    /**
     * Used only when the saved "isChecked" value is null; true makes a toggle click open the
     * close-confirm dialog instead of the bottom dialog.
     */
    private boolean isChecked = false;
    /**
     * Used only when the saved "isClose" value is null; true shows the on_switch image.
     */
    private boolean isClose = false;

    /**
     * Handed to CaSignatureManage.checkPin; a non-empty value means the PIN passed and is reused
     * as the password for the no-password request.
     */
    public SingleLiveEvent<String> checkPinStatus = new SingleLiveEvent<>();
    /**
     * Handed to CaSignatureManage.checkCerStatus; the value "sucess" means the check succeeded,
     * and any other value is shown to the user as a toast.
     */
    public SingleLiveEvent<String> checkCaStatus = new SingleLiveEvent<>();
    @Override
    public void initView() {
        // This progress dialog is closed in the queryCaUserStatus observer, whatever the query
        // returns.
        showDialog();
        viewModel.requestQueryCaUser(mActivity);
        // The certificate counts as downloaded only if the saved "checkCurrentDocotrCa" string
        // contains this doctor's ID as a substring. If it does not, the saved "day" is cleared so
        // remaining days stored for another state are not shown.
        if(TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1){
            RequestUtils.saveMap("day", "");
        }else {
            if(!TextUtils.isEmpty(RequestUtils.getMapValue("day"))){
                binding.tvRemainDay.setText("剩余"+RequestUtils.getMapValue("day")+"天");
            }
        }
        Log.e("当前医生是否下载ca--", RequestUtils.getMapValue("checkCurrentDocotrCa")+RequestUtils.getDoctorID());
        // Cancel resets both flags and their saved copies to false and shows the switch as off.
        // Submit checks the day choice, then the password, and only then calls checkPin, so
        // checkPinStatus fires only after both are non-empty.
        buttomDialog = new ButtomDialog(mActivity, R.style.fullDialog,new ButtomDialog.cancelCallBack() {
            @Override
            public void onCancelClick() {
                isClose = false;
                isChecked = false;
                binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
                RequestUtils.saveMap("isClose", false);
                RequestUtils.saveMap("isChecked", false);
                buttomDialog.dismiss();
            }
        }, new ButtomDialog.submitCallBack() {
            @Override
            public void onSubmitClick(String data) {
                if(TextUtils.isEmpty(mCheackData)){
                    ToastTool.show("请选择时间");
                }else {
                    if (TextUtils.isEmpty(mPassword)){
                        ToastTool.show("请输入证书密码");
                    }else {
                        CaSignatureManage.checkPin(mActivity,cossUserId,mPassword,checkPinStatus);
                    }
                }
            }
        }, new ButtomDialog.setOnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                // Holds the chosen option text; the checkPinStatus observer strips "天内" from it,
                // so for example "7天内" is sent as "7".
                mCheackData = data;
            }
        }, new ButtomDialog.setIdentificationPasswordCallBack() {
            @Override
            public void setIdentificationPassword(String data) {
                mPassword = data;
            }
        });
        setOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the switch image matches the saved state.
        // Boolean.parseBoolean gives false for a null or non-"true" value, so a missing "isClose"
        // shows the switch as off.
        if(TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1){
            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
        }else {
            Log.e("isclose--", RequestUtils.getMapValue("isClose")+"");
            if(Boolean.parseBoolean(RequestUtils.getMapValue("isClose"))){
                binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.on_switch);
            }else {
                binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
            }
        }
    }

    private void setOnClickListener() {
        binding.llCertificateDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DownloadCertificateActivity.class);
                intent.putExtra("msspId",cossUserId);
                startActivity(intent);
            }
        });

        checkCaStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Even after a successful status check, the label reads "complete" only if the
                // local record holds this doctor's ID; the server result alone does not mark it
                // downloaded.
                if("sucess".equals(s)){
                    if(TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1){
                        binding.tvDownload.setText(mActivity.getResources().getString(R.string.start_download_text));
                        binding.tvDownload.setTextColor(mActivity.getResources().getColor(R.color.red_more));
                    }else {
                        binding.tvDownload.setText(mActivity.getResources().getString(R.string.download_complete_text));
                        binding.tvDownload.setTextColor(mActivity.getResources().getColor(R.color.calamine_orange_01));
                    }
                }else {
                    binding.tvDownload.setText(mActivity.getResources().getString(R.string.start_download_text));
                    binding.tvDownload.setTextColor(mActivity.getResources().getColor(R.color.red_more));
                    ToastTool.show(s);
                }

            }
        });

        binding.llResetCertificatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCommonDialog("ResetCertificatePassword");
            }
        });

        // The click does not flip the image itself. It first redraws the image from the current
        // state (saved value first, field as fallback), then picks the dialog: an enabled state
        // asks to close, and a disabled state opens the bottom dialog to enable.
        binding.sshAutomaticSignatureToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1){
                    ToastTool.show("您还未下载签章证书");
                }else {
                    Log.e("开关---", isClose+"");
                    if(RequestUtils.getMapValue("isClose") != null){
                        if(Boolean.parseBoolean(RequestUtils.getMapValue("isClose"))){
                            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.on_switch);
                        }else {
                            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
                        }

                    }else {
                        if(isClose){
                            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.on_switch);
                        }else {
                            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
                        }
                    }

                    if(RequestUtils.getMapValue("isChecked") != null){
                        if(Boolean.parseBoolean(RequestUtils.getMapValue("isChecked"))){
                            setCommonDialog("closeCertificate");
                        }else {
                            buttomDialog.show();
                        }
                    }else {
                        if(isChecked){
                            setCommonDialog("closeCertificate");
                        }else {
                            buttomDialog.show();
                        }
                    }

                }
            }
        });

        checkPinStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty result is ignored, which leaves the bottom dialog open with nothing
                // sent.
                if(!TextUtils.isEmpty(s)){
                    mPassword = s;
                    Log.e("签名pin返回----", "");
                    // mCheackData is non-null here because submit checks it before calling
                    // checkPin.
                    viewModel.requestCaNoPassword(mActivity,mCheackData.replace("天内", ""),mPassword);
                }
            }
        });

        viewModel.queryCaUserStatus.observe(this,caUserStatus ->{
            if("sucess".equals(caUserStatus)){
               // cossUserId is set and the certificate status checked only when the query succeeds
               // and returns a non-empty user id; otherwise the download label keeps its layout
               // default.
               if(viewModel.dataDTO != null && !TextUtils.isEmpty(viewModel.dataDTO.getCoss_user_id())){
                   cossUserId = viewModel.dataDTO.getCoss_user_id();
                   CaSignatureManage.checkCerStatus(mActivity,cossUserId,checkCaStatus);
                }
            }
            dismissDialog();
        });
        // On success the on state is saved together with cossUserId, so later screens can read it
        // from the map. The remaining-days text is left blank when the response has no duration.
        viewModel.queryCaNoPasswordStatus.observe(this,caNoPassword ->{
            if("sucess".equals(caNoPassword)){
                isClose = true;
                isChecked = true;
                RequestUtils.saveMap("isClose",  true);
                RequestUtils.saveMap("isChecked",  true);
                RequestUtils.saveMap("cossUserId", cossUserId);
                binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.on_switch);
                binding.tvRemainDay.setText(!TextUtils.isEmpty(viewModel.caNoPasswordData.getDuration()) ? "剩余" +viewModel.caNoPasswordData.getDuration()+"天":"");
                buttomDialog.dismiss();
            }
        });

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signature_manage;
    }


    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * "closeCertificate" builds a Close/Cancel prompt; any other type, such as
     * "ResetCertificatePassword", builds a download now/later dialog under the reset-password
     * title. The field is replaced on each call, and both callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    private void setCommonDialog(String onClickType){
        String[] buttonText;
        if (!TextUtils.isEmpty(onClickType) && "closeCertificate".equals(onClickType)) {
            buttonText = new String[]  {mActivity.getResources().getString(R.string.closed_text),mActivity.getResources().getString(R.string.cancel_text)};
        }else {
            buttonText = new String[] {mActivity.getResources().getString(R.string.now_download_text),mActivity.getResources().getString(R.string.later_download_text)};
        }
        commonDialog = new CommonDialog(mActivity,
                "",
                0,
                0,
                R.style.fullDialog,
                false,
                !TextUtils.isEmpty(onClickType) && "closeCertificate".equals(onClickType) ? mActivity.getResources().getString(R.string.prompt_text) : mActivity.getResources().getString(R.string.reset_certificate_password_text),
                !TextUtils.isEmpty(onClickType) && "closeCertificate".equals(onClickType) ? mActivity.getResources().getString(R.string.close_mianmi_qianming_text) :  mActivity.getResources().getString(R.string.dialod_content),
                buttonText,
                new DialogCallBack() {
                    @Override
                    public void run() {
                        // Closing clears the day choice and password along with both saved flags
                        // and "day", so the next enable must collect them again.
                        if (!TextUtils.isEmpty(onClickType) && "closeCertificate".equals(onClickType)) {
                            isClose = false;
                            isChecked = false;
                            mCheackData = null;
                            mPassword = null;
                            RequestUtils.saveMap("isClose", false);
                            RequestUtils.saveMap("isChecked", false);
                            binding.sshAutomaticSignatureToggle.setBackgroundResource(R.mipmap.off_switch);
                            binding.tvRemainDay.setText("");
                            RequestUtils.saveMap("day", "");
                        }else {
                            // For the reset case, the confirm button opens the same download
                            // screen as the certificate download row.
                            Intent intent = new Intent(mActivity, DownloadCertificateActivity.class);
                            intent.putExtra("msspId",cossUserId);
                            startActivity(intent);
                        }
                        commonDialog.dismiss();
                    }
                },
                new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                    }
                },
                null);
        commonDialog.show();
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        super.rxBusCall(messageSocket);
        // Only a message with id 1000 and a non-null object marks the download as complete here;
        // every other message is left to the base class call above.
        if (null != messageSocket && 1000 == messageSocket.id) {
            if (null == messageSocket.object)
                return;
            binding.tvDownload.setText(mActivity.getResources().getString(R.string.download_complete_text));
            binding.tvDownload.setTextColor(mActivity.getResources().getColor(R.color.calamine_orange_01));
        }}
}
