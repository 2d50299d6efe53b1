/*
 * Hosts the app's bottom-tab shell: three tab items drive a NavController, and a badge view is
 * attached to the second tab. Version info is requested at start and again when the home tab is
 * picked, until a newer version has been found. The version observer may switch the window to
 * greyscale and then shows either an update dialog or a notice dialog. RxBus messages can close
 * the activity or update the badge count. The back key exits only when pressed twice within two
 * seconds. mIsUpdate is shared between the tab listener and the version observer.
 */
package com.galvovex.xuanwudoctorapp.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.MainActivityViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.MainActivityDataBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.MarketTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class MainActivity extends BaseActivity<MainActivityDataBinding, MainActivityViewModel> {

    /**
     * Set in initView and read by rxBusCall when a count message with id 22 arrives.
     */
    private View badge = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;

    }

    private NavController navController;

    @Override
    public void initView() {
        navController = Navigation.findNavController(mActivity, R.id.main_fragment);
        binding.bottomTabView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // A null tint list stops the view from tinting the icons, so they draw with their own
        // colours.
        binding.bottomTabView.setItemIconTintList(null);
        // Child 0 of the navigation view is its menu view, and that view's child 1 is the second
        // tab item. The badge is inflated without attaching so it can be added to that item
        // directly.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomTabView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        badge = LayoutInflater.from(this)
                .inflate(R.layout.un_red_count, bottomNavigationMenuView, false);
        itemView.addView(badge);
        binding.bottomTabView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.item_bottomnav_home:
                    // Once a newer version has been found, picking the home tab no longer
                    // re-requests version info.
                    if (!mIsUpdate) {
                        viewModel.requestVersionInfoPost(mActivity);
                    }
                    navController.navigate(R.id.home_fragment);
                    break;

                case R.id.item_bottomnav_zixun:

                    navController.navigate(R.id.zixun_fragment);
                    break;
                case R.id.item_bottomnav_mine:

                    navController.navigate(R.id.mine_fragment);
                    break;

            }
            return true;
        });
        // The request is sent before the observer is registered. LiveData still hands a registered
        // observer its latest value, so a status that is already set is not missed.
        viewModel.requestVersionInfoPost(mActivity);
        getVersionUpdate();

    }

    private void getVersionUpdate() {

        viewModel.versionDataStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object success) {
                if ("sucess".equals(success)) {
                    if (viewModel.versionData != null) {
                        VersionInfoEntity.DataDTO mData = viewModel.versionData;
                        // The flag is stored whatever its value. Only 1 triggers the greyscale
                        // filter below.
                        RequestUtils.saveMap("Is_national_memorial_day", viewModel.versionData.getIs_national_memorial_day());
                        if (viewModel.versionData.getIs_national_memorial_day() == 1) {
                            Paint paint = new Paint();
                            ColorMatrix colorMatrix = new ColorMatrix();
                            // Saturation 0 removes all colour. Drawing the decor view through a
                            // hardware layer with this paint turns the whole window grey.
                            colorMatrix.setSaturation(0.0f);
                            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                        }
                        String version = mData.getVersion();
                        //是否是新版本
                        boolean is_new_version = UtilsTools.compareAppvVersion(version);
                        Log.e("是否更新---", version + "当前版本---" + UtilsTools.getAPPVersionCode());
                        //是否只提示一次
                        int is_alert_only = mData.getIs_alert_only();
                        //是否强制更新
                        int force_update = mData.getForce_update();
                        int notice = mData.getIs_alert_notice();
                        // A newer version always wins. Otherwise a notice is shown only when
                        // is_alert_notice is 1. If it is also alert-once, the notice shows only
                        // while HomeApplication's stored version is empty, and that version is
                        // recorded at the same time. For example, with no new version, notice 1,
                        // alert-once 1 and nothing stored, the version is stored and the notice
                        // shows; on the next status the stored value is non-empty, so nothing
                        // shows.
                        if (is_new_version) {
                            //有新版本
                            mIsUpdate = is_new_version;
                            showCommonDialog(is_new_version, mData);

                        } else if (notice == 1) {
                            if (is_alert_only == 1) {
                                if (TextUtils.isEmpty(HomeApplication.getUpdateVersion())) {
                                    HomeApplication.setUpdateVersion(version);
                                    showCommonDialog(false, mData);
                                }
                            } else {
                                showCommonDialog(false, mData);
                            }
                        }

                    }
                }
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        LogTools.e("MainActivity RXbus" + messageSocket.toString());
        super.rxBusCall(messageSocket);
        // Id 99 closes the activity. Id 22 hides the count when content1 is "0" and otherwise
        // shows content1 as the count text.
        switch (messageSocket.id) {
            case 99:
                finish();
                break;
            case 22:
                if ("0".equals(messageSocket.content1)) {
                    badge.findViewById(R.id.tv_number).setVisibility(View.GONE);
                } else {
                    badge.findViewById(R.id.tv_number).setVisibility(View.VISIBLE);
                    TextView num = badge.findViewById(R.id.tv_number);
                    num.setText(messageSocket.content1);

                }
                break;
        }
    }

    /**
     * Window in milliseconds within which a second back press exits.
     */
    private final int mDuraction = 2000;
    /**
     * It starts at 0, so the first back press always falls outside the window and shows the toast.
     */
    private long mLastTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back behaviour never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        // Example: a press at time 10000 with last time 0 differs by more than 2000, so the toast
        // shows and 10000 is stored. A press at 11500 differs by 1500 and finishes the activity,
        // while a press at 13000 would show the toast again.
        if ((System.currentTimeMillis() - this.mLastTime) > this.mDuraction) {
            ToastTool.show("再按一次退出");
            this.mLastTime = System.currentTimeMillis();
            return;
        }
        finish();
    }

    private CommonDialog commonDialog;
    private Boolean mIsUpdate = false;

    private void showCommonDialog(boolean update, VersionInfoEntity.DataDTO data) {
        String[] strbtn = null;
        String title = "";
        String tips = "";
        if (update) {
            // Optional updates (force_update 0) get an update button and a cancel button. Forced
            // updates get a single update-now button.
            strbtn = data.getForce_update() == 0 ? new String[]{mActivity.getResources().getString(R.string.update_app), mActivity.getResources().getString(R.string.cancel_text)} : new String[]{mActivity.getResources().getString(R.string.update_now)};
            title = mActivity.getResources().getString(R.string.update_app_tips);
            tips = data == null || TextUtils.isEmpty(data.getUpgrade()) ? "" : data.getUpgrade();
        } else if (data.getIs_alert_notice() == 1) {
            // A notice gets a single acknowledge button. If neither branch runs, the dialog gets a
            // null button array and empty title and tips.
            strbtn = new String[]{mActivity.getResources().getString(R.string.known)};
            title = mActivity.getResources().getString(R.string.gonggao);
            tips = data == null || TextUtils.isEmpty(data.getNotice_content()) ? "" : data.getNotice_content();
        }

        commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, title, tips, strbtn, new DialogCallBack() {
            @Override
            public void run() {
                // A forced update keeps the dialog up, so returning without installing still
                // blocks the screen.
                if (!update || data.getForce_update() == 0) {
                    commonDialog.dismiss();
                }
                if (update) {
                    // If no app market could be started, the download URL is opened with a generic
                    // view intent instead.
                    if (!MarketTools.getTools().startMarket(mActivity)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownload_url()));
                        mActivity.startActivity(intent);
                    }

                }
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                // This second callback only dismisses the dialog, with no other action.
                commonDialog.dismiss();

            }
        }, null);
        // Consume every key except search, so the dialog cannot be closed with back
        commonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the key as handled, so back and every other key except
                // search never reach the dialog's default handling.
                return keyCode != KeyEvent.KEYCODE_SEARCH;
            }
        });

        commonDialog.show();
    }


}
