/*
 * Runs the consultation settings screen: it fills a local function list, requests the doctor's
 * current settings through the view model, and reflects the reply in the on/off switch, the daily
 * order count field and the settings panel. Click listeners and LiveData observers are all
 * registered in setOnclickListener, and each network call is framed by showDialog here and
 * dismissDialog in the matching observer. The switch, save button, confirmation dialogs and bottom
 * pickers share the followOpen, isShow, isChecked and type fields. Picker contents are rebuilt
 * from generated lists each time a picker opens.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter.ConsultationSettingListAdapter;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.ConsultationSettingViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationSettingBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import java.util.ArrayList;

/**
 * The binding and view model type parameters are handed to BaseActivity, which supplies binding,
 * viewModel, mActivity and the loading dialog used below.
 */
public class ConsultationSettingActivity extends BaseActivity<ActivityConsultationSettingBinding, ConsultationSettingViewModel> {

    private ConsultationSettingListAdapter consultationSettingListAdapter;

    /**
     * Replaced on every Dialog call; the button callbacks dismiss it through this field, so they
     * always act on the most recently built dialog.
     */
    private CommonDialog commonDialog;
    /**
     * The save and cancel listeners in the custom picker layout read this field, so they control
     * whichever picker BottomDialog built last.
     */
    private OptionsPickerView pvOptions;
    /**
     * Flipped only by a confirm in Dialog and read by both dialog callbacks to pick the on or off
     * image; one flag is shared by every dialog type.
     */
    private boolean isChecked = false;
    /**
     * Flips on each accepted click of the consultation switch, so the switch listener alternates
     * between its two branches.
     */
    private boolean isShow = false;

    //时间
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Single-column data for the order-count picker, filled by getOptionData1.
     */
    private ArrayList<String> options11Items = new ArrayList<>();
    /**
     * Indexed as options2Items.get(options1).get(option2), parallel to options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set by setDialogText just before a dialog is built and passed into it by value.
     */
    private String title = "";
    private String content = "";

    /**
     * Only assigned in the save listener and never cleared, so after a save attempt a successful
     * showConsultSetStatus update finishes the screen.
     */
    private String type = "";
    /**
     * 1 shows the on image and the settings panel; it only changes when the settings reply
     * arrives, so until then the switch logic works from 1.
     */
    private int followOpen = 1;
    /**
     * Replaced by the server value and written into etNumber when settings load.
     */
    private int dayLimitOrder = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_consultation_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The list gets local data first so it shows before the network reply.
        binding.rcSchedulingList.setLayoutManager(linearLayoutManager);
        binding.rcSchedulingList.setItemAnimator(new DefaultItemAnimator());
        consultationSettingListAdapter = new ConsultationSettingListAdapter(mActivity);
        // 获取本地数据
        consultationSettingListAdapter.setData(FunctionEntity.getHomeFragmentBacklogList(this));
        binding.rcSchedulingList.setAdapter(consultationSettingListAdapter);

        //请求数据
        showDialog();
        // The loading dialog opened just before is closed in the setupOptionStatus observer
        // whatever the status.
        viewModel.requestSetupOptionPost(mActivity);

        // Observers are registered after the request is sent; LiveData hands a new active observer
        // the latest value, so an early reply is still seen.
        setOnclickListener();
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void setOnclickListener() {
        //数据请求回调
        viewModel.setupOptionStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // Dismissed before the status check so the loading dialog also closes on failure.
                dismissDialog();
                if ("sucess".equals(status)) {
                    // With no dataDTO the defaults of 1 and 200 stay in place.
                    if (viewModel.dataDTO != null) {
                        followOpen = viewModel.dataDTO.getFollow_open();
                        dayLimitOrder = viewModel.dataDTO.getDay_limit_order();
                        // Concatenation turns the int into text, e.g. 200 becomes "200".
                        binding.etNumber.setText(dayLimitOrder+"");
                        // Only exactly 1 counts as open; any other value shows the off state.
                        if(followOpen==1){
                            binding.consultationToggle.setBackgroundResource(R.mipmap.on_switch);
                            binding.llSetting.setVisibility(View.VISIBLE);
                        }else{
                            binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                            binding.llSetting.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // 接诊开关
        binding.consultationToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before isShow flips, so an empty field leaves the toggle state
                // unchanged.
                if (TextUtils.isEmpty(binding.etNumber.getText().toString())) {
                    ToastTool.show("请设置接诊的单数");
                    return;
                }
                // With followOpen loaded as 1, the first click sends 0 and shows off, the second
                // sends 1 and shows on; with followOpen 0 it is 1 then 0.
                isShow = !isShow;
                Log.e("isShow---", isShow + "");
                showDialog();
                if (isShow) {
                    if(followOpen==0){
                        // Integer.parseInt needs etNumber to hold digits only. Empty text is
                        // stopped at the top of this listener; non-numeric text still throws
                        // NumberFormatException here.
                        viewModel.requestConsultSetPost(mActivity, 1,
                                Integer.parseInt(binding.etNumber.getText().toString()));
                        // The image and panel change at once, without waiting for the request's
                        // result.
                        binding.consultationToggle.setBackgroundResource(R.mipmap.on_switch);
                        binding.llSetting.setVisibility(View.VISIBLE);
                    }else{
                        viewModel.requestConsultSetPost(mActivity, 0,
                                Integer.parseInt(binding.etNumber.getText().toString()));
                        binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                        binding.llSetting.setVisibility(View.GONE);
                    }
                } else {
                    if(followOpen==1){
                        viewModel.requestConsultSetPost(mActivity, 1,
                                Integer.parseInt(binding.etNumber.getText().toString()));
                        binding.consultationToggle.setBackgroundResource(R.mipmap.on_switch);
                        binding.llSetting.setVisibility(View.VISIBLE);
                    }else{
                        viewModel.requestConsultSetPost(mActivity, 0,
                                Integer.parseInt(binding.etNumber.getText().toString()));
                        binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                        binding.llSetting.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save always sends the open flag 1 together with the entered count.
                if(!TextUtils.isEmpty(binding.etNumber.getText().toString())){
                    showDialog();
                    // Tells the showConsultSetStatus observer that this request came from save, so
                    // only then does it toast and close.
                    type = "save";
                    viewModel.requestConsultSetPost(mActivity, 1,
                                Integer.parseInt(binding.etNumber.getText().toString()));
                }else{
                    ToastTool.show("请设置接诊的单数");
                }
                
            }
        });

        //设置接诊
        viewModel.showConsultSetStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stopStatus) {
                dismissDialog();
                // A failed status only closes the loading dialog and keeps the screen open.
                if ("sucess".equals(stopStatus)) {
                    if("save".equals(type)){
                        ToastTool.show("保存成功");
                        finish();
                    }
                }
            }
        });

        //关闭接诊
        viewModel.closeConsultSetStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stopStatus) {
                dismissDialog();
                // On success the switch and panel are forced to the off state.
                if ("sucess".equals(stopStatus)) {
                    binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                    binding.llSetting.setVisibility(View.GONE);
                }
            }
        });

        //修改接诊单数
        binding.llOnekeyModifyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt before the picker reads it.
                getOptionData1();
                BottomDialog("modifyNumber");
            }
        });

        //一键下班
        binding.llOnekeyStopDiagnostics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For this type both dialog buttons only dismiss.
                Dialog("stopDiagnostics");
            }
        });

        //修改接诊时间
        binding.llOnekeyModifyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the three time columns before BottomDialog hands them to the picker.
                getOptionData();
                BottomDialog("modifyAllTime");
            }
        });
        binding.imgDescriptionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 休假模式开启
        binding.restToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Fires on every checked change in either direction, and the parameter hides the
            // isChecked field, which this listener does not read.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Dialog("holidaysRest");
            }
        });
    }

    //警告对话框类型
    private void Dialog(final String type) {
        // title and content must be set first because the constructor takes them as values.
        setDialogText(type);
        String[] btnName = new String[]{mActivity.getResources().getString(R.string.ok_text), getResources().getString(R.string.cancel_text)};
        commonDialog = new CommonDialog(this, "", 0,
                0, R.style.fullDialog, false,
                title, content, btnName,
                new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        // stopDiagnostics skips the switch logic, so confirming it leaves
                        // isChecked alone.
                        if (!type.equalsIgnoreCase("stopDiagnostics")) {
                            // Confirm flips the shared flag then applies the image, e.g. isChecked
                            // false plus confirm on holidaysRest gives true and the on image on
                            // restToggle.
                            isChecked = !isChecked;
                            if (isChecked) {
                                if (type.equalsIgnoreCase("onlineConsultation")) {
                                    binding.consultationToggle.setBackgroundResource(R.mipmap.on_switch);
                                    binding.llIsChecked.setVisibility(View.VISIBLE);
                                } else if (type.equalsIgnoreCase("holidaysRest")) {
                                    binding.restToggle.setBackgroundResource(R.mipmap.on_switch);
                                }
                            } else {
                                if (type.equalsIgnoreCase("onlineConsultation")) {
                                    binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                                    binding.llIsChecked.setVisibility(View.GONE);
                                } else if (type.equalsIgnoreCase("holidaysRest")) {
                                    binding.restToggle.setBackgroundResource(R.mipmap.off_switch);
                                }

                            }
                        }
                    }
                }, new DialogCallBack() {
            // Cancel reapplies the image for the current isChecked without flipping it.
            @Override
            public void run() {
                commonDialog.dismiss();
                if (!type.equalsIgnoreCase("stopDiagnostics")) {
                    if (isChecked) {
                        if (type.equalsIgnoreCase("onlineConsultation")) {
                            binding.consultationToggle.setBackgroundResource(R.mipmap.on_switch);
                        } else if (type.equalsIgnoreCase("holidaysRest")) {
                            binding.restToggle.setBackgroundResource(R.mipmap.on_switch);
                        }
                    } else {
                        if (type.equalsIgnoreCase("onlineConsultation")) {
                            binding.consultationToggle.setBackgroundResource(R.mipmap.off_switch);
                        } else if (type.equalsIgnoreCase("holidaysRest")) {
                            binding.restToggle.setBackgroundResource(R.mipmap.off_switch);
                        }
                    }
                }
            }
        }, null);
        commonDialog.show();
    }

    //底部dailog  类型
    private void BottomDialog(String type) {
        // The type decides both the lists set on the picker and how the selected indexes are read
        // back.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx1 = "";
                // In number mode only options1 is used, e.g. index 0 gives "1".
                if (type.equalsIgnoreCase("modifyNumber")) {
                    tx1 = "选中的文本内容1：" + options11Items.get(options1);
                } else {
                    tx1 = "选中的文本内容1：" + options1Items.get(options1)
                            + "\n" + "选中的文本内容2： " + options2Items.get(options1).get(option2)
                            + "\n" + "选中的文本内容3： " + options3Items.get(options1).get(option2).get(options3);
                }
                Toast.makeText(mActivity, tx1, Toast.LENGTH_SHORT).show();
            }
        })
                .setLayoutRes(R.layout.time_select_dialog_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_save = v.findViewById(R.id.tv_save);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                        tv_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .setSelectOptions(0, 0, 0)
                .setLineSpacingMultiplier(2.0f)
                .build();
        // The number picker shows one column; every other type shows three.
        if (type.equalsIgnoreCase("modifyNumber")) {
            pvOptions.setPicker(options11Items);
        } else {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }

        pvOptions.show();
    }

    private void getOptionData() {
        // Clearing first keeps ten entries; without it each reopen would append ten more.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Produces "1:00" through "10:00".
        for (int i = 0; i < 10; i++) {
            options1Items.add((i + 1) + ":00");
        }

        // One list object gets a dash per pass and is added each pass, so it ends with ten dashes
        // and all ten options2Items entries are that same list.
        ArrayList<String> options2Items_01 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            options2Items_01.add("—");
            options2Items.add(options2Items_01);
        }

        // The same sharing nests twice: each column ends up holding "1:00" to "10:00", so options1
        // 2, option2 0, options3 4 reads "3:00", "—", "5:00".
        ArrayList<String> options3Items_01 = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            options3Items_01.add((i + 1) + ":00");
            options3Items_02.add(options3Items_01);
            options3Items.add(options3Items_02);
        }
    }

    private void getOptionData1() {
        options11Items.clear();
        // Produces "1" through "10".
        for (int i = 0; i < 10; i++) {
            options11Items.add((i + 1) + "");
        }
    }

    //警告对话框文字设置
    private void setDialogText(String type) {
        // An unmatched type leaves title and content from the previous call.
        if (type.equalsIgnoreCase("onlineConsultation")) {
            title = mActivity.getResources().getString(R.string.prompt_text);
            content = mActivity.getResources().getString(R.string.consultation_setting_prompt_text);
        } else if (type.equalsIgnoreCase("stopDiagnostics")) {
            title = mActivity.getResources().getString(R.string.prompt_text);
            content = mActivity.getResources().getString(R.string.setting_stop_diagnostics_text);
        } else if (type.equalsIgnoreCase("holidaysRest")) {
            title = mActivity.getResources().getString(R.string.setting_holidays_rest_text);
            content = mActivity.getResources().getString(R.string.setting_holidays_rest_tips_text);
        }
    }

}
