/*
 * Runs the pharmacist home screen: it shows the signed-in pharmacist's profile and a pending-audit
 * badge, links to the audit, signature, feedback, about and clear-cache tools, checks for a new
 * app version, and handles logout and double-back exit. initView sends the profile and
 * pending-count requests through HomeActivityViewModel and registers LiveData observers that fill
 * the views when a request reports "sucess". onResume repeats the pending-count request and, until
 * an update has been found, the version request. The version observer may gray the whole window
 * and raise the single update or notice dialog held in updateCommonDialog, while the static isExit
 * flag and mHandler time the back-to-exit window.
 */
package com.galvovex.xuanwudoctorapp.pharmacist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.about.AboutActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.activity.suggestion.SuggestionActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.PharmacistHomeActivityLayoutBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.PrescriptionActivity;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.HomeActivityViewModel;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.utils.MarketTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class HomeActivity extends BaseActivity<PharmacistHomeActivityLayoutBinding, HomeActivityViewModel> {

    /**
     * Static, so it is shared by every instance; true means back was pressed within the last 2000
     * ms, so the next press exits.
     */
    private static boolean isExit = false;
    /**
     * Set to true once the version check finds a newer version; from then on onResume stops
     * requesting version info, so the update dialog is not rebuilt on each return to this screen.
     */
    private Boolean mIsUpdate = false;
    /**
     * updateCommonDialog holds the one version or notice dialog so a new one can dismiss the old;
     * commonDialog holds the clear-cache confirmation so its own callbacks can dismiss it.
     */
    private CommonDialog updateCommonDialog, commonDialog;

    /**
     * Any message, whatever its what value, clears isExit; exit() posts one 2000 ms after the
     * first back press, which closes the exit window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pharmacist_home_activity_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsUpdate) {
            viewModel.requestVersionInfoPost(mActivity);
        }
        // Repeated on every resume, but only when a doctorSn is stored; the badge observer
        // registered in setOnClickListener applies the new count.
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("doctorSn"))) {
            viewModel.requestDocotrWaitAuditNumPost(mActivity);
        }

    }

    @Override
    public void initView() {
        // Without a stored doctorSn, initView returns before the loading dialog, the requests, the
        // click listeners and the observers are set up, so none of the views get data or click
        // handling.
        if (TextUtils.isEmpty(RequestUtils.getMapValue("doctorSn"))) {
            return;
        }
        // The loading dialog shown here is closed by the personalInfoStatus observer, whatever
        // status it reports.
        showDialog();
        viewModel.requestPersonalInfoPost(mActivity,
                RequestUtils.getMapValue("doctorSn"));
        viewModel.requestDocotrWaitAuditNumPost(mActivity);
        setOnClickListener();
        getVersionUpdate();
    }

    /**
     * Registers the profile and pending-count LiveData observers along with every click handler on
     * the screen; it is called once, from initView.
     */
    private void setOnClickListener() {
        viewModel.personalInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the exact status "sucess" fills the views; any other status leaves them
                // unchanged but still reaches dismissDialog below.
                if (o.equals("sucess")) {
                    if (viewModel.dataDTO != null) {
                        binding.tvDoctorName.setText(!TextUtils.isEmpty(viewModel.dataDTO.getDoctor_name()) ? viewModel.dataDTO.getDoctor_name() : "");
                        // The department line is the hospital name, three spaces, then the
                        // department, or empty text when no department is given.
                        binding.tvDoctorDept.setText(!TextUtils.isEmpty(viewModel.dataDTO.getDept_name()) ? getResources().getString(R.string.app_hospital_name) + "   " + viewModel.dataDTO.getDept_name() : "");
                        if (!TextUtils.isEmpty(viewModel.dataDTO.getDoctor_avatar())) {
                            Glide.with(mActivity).load(viewModel.dataDTO.getDoctor_avatar()).into(binding.headerIv);
                        } else {
                            Glide.with(mActivity).load(R.mipmap.doctor_head).into(binding.headerIv);
                        }
                    }
                }

                dismissDialog();
            }
        });
        //药师详情
        binding.tvDoctorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PharmacistInfoDetilsActivity.class);
                Bundle bundle = new Bundle();
                // Passes the whole profile object, which is null if no profile has loaded yet;
                // PharmacistInfoDetilsActivity then fills nothing from it.
                bundle.putSerializable("doctorInfoData", viewModel.dataDTO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //消息通知
        binding.imgMessageNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //待审核列表
        binding.llPharmacistAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PrescriptionActivity.class);
                startActivity(intent);
            }
        });
        //处方签章管理
        binding.llPharmacistQianzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                startActivity(intent);
            }
        });
        //意见反馈
        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SuggestionActivity.class);
                startActivity(intent);
            }
        });
        //清除缓存
        binding.llCleanCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] buttonStr = {mActivity.getResources().getString(R.string.ok),
                        mActivity.getResources().getString(R.string.cancel_text)};
                // The first button clears everything held by RequestUtils and shows a toast, and
                // the second only closes the dialog; a new dialog is built and stored in
                // commonDialog on each click.
                commonDialog = new CommonDialog(mActivity, "", 0, 8,
                        R.style.fullDialog, false, getResources().getString(R.string.prompt_text),
                        getResources().getString(R.string.whether_the_cache_in_app_is_clear), buttonStr, new DialogCallBack() {
                    @Override
                    public void run() {
                        RequestUtils.clearAll();
                        ToastTool.show("清除成功");
                        commonDialog.dismiss();
                    }
                }, new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                    }
                }, null);
                commonDialog.show();
            }
        });
        //关于悬壶听诊
        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, AboutActivity.class);
                startActivity(intent);
            }
        });
        //版本更新
        binding.llVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry only shows an up-to-date toast; the real version check runs from
                // onResume and the observer in getVersionUpdate.
                ToastTool.show("当前已是最新版本");
            }
        });

        //退出登录
        binding.imgLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIMoutLogin();
            }
        });
        //未审核处方数量
        viewModel.docotrWaitAuditNumStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o.equals("sucess")) {
                    // The badge is shown only for a non-empty count other than "0", and hidden
                    // otherwise.
                    if (!TextUtils.isEmpty(viewModel.data) && !"0".equals(viewModel.data)) {
                        binding.llMessageNumber.setVisibility(View.VISIBLE);
                        binding.messageNumber.setText(viewModel.data);
                    } else {
                        binding.llMessageNumber.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    /**
     * IM退出
     */
    private void setIMoutLogin() {
        // On success, the login, doctor number, password and memorial-day keys are removed, and
        // LoginActivity is started with FLAG_ACTIVITY_CLEAR_TOP before this screen finishes; on
        // error the failure is only logged and the screen stays open.
        IMUtils.IMoutLogin(new TUICallback() {
            @Override
            public void onSuccess() {
                ToastTool.show("退出成功");
                RequestUtils.removeKey("loginType");
                RequestUtils.removeKey("wholeDoctorSn");
                RequestUtils.removeKey("password");
                RequestUtils.removeKey("Is_national_memorial_day");
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("药师端IM退出---", errorCode + "-----" + errorMessage + "--errorMessage--" + errorMessage);
            }
        });
    }

    /**
     * Registers only the version observer; the request itself is sent from onResume while
     * mIsUpdate is false.
     */
    private void getVersionUpdate() {
        viewModel.versionDataStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (viewModel.versionData != null) {
                        VersionInfoEntity.DataDTO data = viewModel.versionData;
                        // The memorial-day flag is stored in RequestUtils on every successful
                        // check and removed again on logout.
                        RequestUtils.saveMap("Is_national_memorial_day", viewModel.versionData.getIs_national_memorial_day());
                        if (viewModel.versionData.getIs_national_memorial_day() == 1) {
                            // A color matrix with saturation 0 maps red, green and blue to one
                            // shared gray value, and using it as the paint of a hardware layer on
                            // the decor view draws the whole window in grayscale.
                            Paint paint = new Paint();
                            ColorMatrix colorMatrix = new ColorMatrix();
                            colorMatrix.setSaturation(0);
                            paint.setColorFilter(
                                    new ColorMatrixColorFilter(colorMatrix));
                            getWindow().getDecorView().setLayerType(
                                    View.LAYER_TYPE_HARDWARE, paint);
                        }
                        String mVersion = data.getVersion(); //最新版本号
                        // isUpdate chooses between the update path and the announcement path
                        // below.
                        boolean isUpdate = UtilsTools.compareAppvVersion(mVersion);//是否更新
                        Log.e("是否更新---", mVersion + "当前版本---" + UtilsTools.getAPPVersionCode());
                        int isAlertOnly = data.getIs_alert_only(); //是否有更新提示
                        int isForceUpdate = data.getForce_update(); //是否强制更新
                        int isUpdateAnnouncement = data.getIs_alert_notice();//是否更新公告
                        // Case example: with isUpdate false, is_alert_notice 1 and is_alert_only
                        // 1, the notice shows only while HomeApplication has no update version
                        // stored, after mVersion is stored there; with is_alert_only 0 it shows on
                        // every successful check; with is_alert_notice 0 nothing shows.
                        if (isUpdate) {
                            mIsUpdate = isUpdate;
                            showCommonDialog(isUpdate, data);
                        } else {
                            if (isUpdateAnnouncement ==1){
                                if (isAlertOnly == 1) {
                                    if (TextUtils.isEmpty(HomeApplication.getUpdateVersion())) {
                                        HomeApplication.setUpdateVersion(mVersion);
                                        showCommonDialog(false, data);
                                    }
                                } else {
                                    showCommonDialog(false, data);
                                }
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Builds the one dialog for either an update or an announcement. For an update, force_update 0
     * gives update and cancel buttons and any other value gives a single update-now button, with
     * the upgrade text as message. Otherwise, is_alert_notice 1 gives a single acknowledge button
     * with the notice text; any other value leaves buttons null and the title and message empty.
     */
    private void showCommonDialog(boolean
                                          isUpdate, VersionInfoEntity.DataDTO data) {
        String[] buttonStr ;
        String dialogTitle="";
        String dialogMessage="";
        if (isUpdate){
            if (data.getForce_update() ==0) {
                buttonStr = new String[]{mActivity.getResources().getString(R.string.update_app),
                        mActivity.getResources().getString(R.string.cancel_text)};
            } else {
                buttonStr = new String[]{mActivity.getResources().getString(R.string.update_now)};
            }
            dialogTitle=mActivity.getResources().getString(R.string.update_app_tips);
            dialogMessage= (data != null && !TextUtils.isEmpty(data.getUpgrade()))?data.getUpgrade():"";
        } else {
            if (data.getIs_alert_notice()==1){
                buttonStr = new String[]{mActivity.getResources().getString(R.string.known)};
                dialogTitle=mActivity.getResources().getString(R.string.gonggao);
                dialogMessage= (data != null && !TextUtils.isEmpty(data.getNotice_content()))?data.getNotice_content():"";
            }else {
                buttonStr=null;
            }
        }

        // Only one dialog is kept in the field, so an earlier one still showing is dismissed
        // before the reference is replaced.
        if (updateCommonDialog != null && updateCommonDialog.isShowing()) {
            updateCommonDialog.dismiss();
        }
        updateCommonDialog = new CommonDialog(mActivity, "",
                0, 0, R.style.fullDialog, false,
                dialogTitle, dialogMessage, buttonStr, new DialogCallBack() {
            @Override
            public void run() {
                // Dismisses first unless the update is forced. For an update, it tries an app
                // market through MarketTools and opens download_url with a VIEW intent only when
                // that returns false.
                if (!isUpdate || data.getForce_update() == 0) {
                    updateCommonDialog.dismiss();
                }
                if (isUpdate) {
                    if (!MarketTools.getTools().startMarket(mActivity)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(data.getDownload_url()));
                        mActivity.startActivity(intent);
                    }
                }
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                updateCommonDialog.dismiss();
            }
        }, null);
        updateCommonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returns true, consuming the key, for every key but code 84, so the back key
                // cannot close the dialog; a forced update's dialog therefore stays up, since its
                // only button does not dismiss it either.
                if (keyCode == 84) {
                    return false;
                } else {
                    return true;
                }
            }
        });
        updateCommonDialog.show();
    }

    /**
     * 退出程序
     */
    private void exit() {
        // The first press sets isExit and shows a toast; a second press before mHandler clears the
        // flag 2000 ms later finishes the activity and ends the process with System.exit(0).
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only by exit() and returns false without calling super, so the default
        // back handling never runs here; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
