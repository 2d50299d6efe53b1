/*
 * Splash screen that waits one second and then routes on stored values. It goes to the guide when
 * guide_flag is not "1", and to login when loginType, wholeDoctorSn or password is empty.
 * Otherwise it refreshes the token and starts IM login. The refresh result arrives on the view
 * model's refreshStatus event, which initView observes. "sucess" opens MainActivity for doctorType
 * "1" and HomeActivity for anything else, while any other result logs out of IM and returns to
 * login. The observer is registered right after the timer is subscribed, so it is already in place
 * when the refresh can answer.
 */
package com.galvovex.xuanwudoctorapp.activity.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.guide.AppGuideActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityLunchBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.pharmacist.HomeActivity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

//启动页
public class LaunchActivity extends BaseActivity<ActivityLunchBinding, LaunchActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lunch;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {


        // No routing happens until this one-second timer emits its single value.
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.bindToLifecycle(mActivity))
                .compose(RxUtils.schedulersTransformer()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                // guideFlag stays empty if reading it throws, so a failed read sends the user to
                // the guide page, just as a first launch would.
                String guideFlag = "";
                try {
                    guideFlag = RequestUtils.getMapValue("guide_flag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("1".equals(guideFlag)) {

                    //走登录流程
                    Log.e("账号信息---", RequestUtils.getMapValue("loginType")+"---"+RequestUtils.getMapValue("wholeDoctorSn"));
                    // All three stored values must be non-empty to attempt a refresh; if any is
                    // missing, the login page opens after a further 1000 ms, so that path takes
                    // about two seconds in total.
                    if (TextUtils.isEmpty((RequestUtils.getMapValue("loginType"))) || TextUtils.isEmpty((RequestUtils.getMapValue("wholeDoctorSn"))) || TextUtils.isEmpty((RequestUtils.getMapValue("password")))) {
                        //1秒后跳转登录页
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                // 设置Activity的启动模式
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                        }, 1000);
                        //没有账号信息，直接登录
                    } else {

                        // Token refresh and IM login are started together, but navigation waits
                        // only on refreshStatus; the IM login result is not awaited here.
                        viewModel.refreshToken(mActivity);
                        IMUtils.IMLogin(mActivity, RequestUtils.getMapValue("imAccounts"), RequestUtils.getMapValue("usersig"));
                        //有账号信息，登录刷新token



                    }

                } else {
                    // The splash finishes after starting the guide, so pressing back does not
                    // return to it.
                    startActivity(new Intent(mActivity, AppGuideActivity.class));
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        viewModel.refreshStatus.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if ("sucess".equals(msg)) {

                    // doctorType is checked for emptiness before equals; "1" opens MainActivity,
                    // and any other value, including a missing one, opens HomeActivity.
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("doctorType")) && RequestUtils.getMapValue("doctorType").equals("1"))
                    {
                        startActivity(new Intent(mActivity, MainActivity.class));
                    }else {
                        startActivity(new Intent(mActivity, HomeActivity.class));
                    }

                    // Finishing the splash keeps it out of the back stack on the success path.
                    finish();
                } else {
                    // Any refresh result other than "sucess" logs out of IM first. Stored
                    // credentials are cleared only when that logout succeeds; otherwise a log
                    // is written and the login page opens without clearing them.
                    IMUtils.IMoutLogin(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            ToastTool.show("退出成功");

                            // The three login keys checked above, plus Is_national_memorial_day,
                            // are removed, so the next launch takes the login path instead of
                            // refreshing again.
                            RequestUtils.removeKey("loginType");
                            RequestUtils.removeKey("wholeDoctorSn");
                            RequestUtils.removeKey("password");
                            RequestUtils.removeKey("Is_national_memorial_day");

                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            // 设置Activity的启动模式
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            Log.e("IM退出---", errorCode + "-----" + errorMessage + "--errorMessage--" + errorMessage);

                            // The same login intent as in onSuccess, but the stored keys are left
                            // as they were.
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            // 设置Activity的启动模式
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void initLiveDataObservable() {

    }


}
