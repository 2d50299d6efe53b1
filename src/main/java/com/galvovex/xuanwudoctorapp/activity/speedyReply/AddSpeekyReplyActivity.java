/*
 * Shows a quick-reply form that either creates a new entry or displays an existing one read-only,
 * depending on the "type" extra. In "add" mode, text watchers keep the submit button and the label
 * colours in step with the two inputs. The submit handler checks both fields and a token, then
 * asks the view model to send the request. An observer on the view model's status LiveData posts
 * "Refresh" on RxBus and closes the screen on success. Any other non-empty type loads a serialized
 * entry from the "data" extra and locks the fields.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityAddSpeekyReplyBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayListEntity;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

/**
 * 添加快速回复页面
 */
public class AddSpeekyReplyActivity extends BaseActivity<ActivityAddSpeekyReplyBinding, AddSpeekyReplyViewModel> {

    /**
     * 快速回复界面的跳转类型，是添加还是只是点击查看
     */
    private String type = "";

    private SpeedyReplayListEntity.DataDTO itemData;//快速回复的内容

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_speeky_reply;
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
        //根据传递过来的type来改变是添加还是查看的状态
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras lack a non-empty "type", neither branch runs, so no listeners or
            // observer are attached and the submit button does nothing.
            if (!TextUtils.isEmpty(bundle.getString("type"))) {
                type = bundle.getString("type");
                if ("add".equals(type)) {
                    // Only add mode registers the watchers, click handlers and status observer;
                    // view mode has none of them.
                    setOnClickListener();
                } else {
                    if (bundle.getSerializable("data") != null) {
                        itemData = (SpeedyReplayListEntity.DataDTO) bundle.getSerializable("data");
                        //将输入框设置成不能编辑，然后将页面的按钮给隐藏了，提示语隐藏
                        binding.etContent.setKeyListener(null);
                        binding.etTitle.setKeyListener(null);
                        binding.etContent.setText(!TextUtils.isEmpty(itemData.getContent()) ? itemData.getContent() : "暂无");
                        binding.etTitle.setText(!TextUtils.isEmpty(itemData.getTitle()) ? itemData.getTitle() : "暂无");
                        binding.buttonSubmit.setVisibility(View.GONE);
                        binding.tvSurplusNumber.setVisibility(View.GONE);
                        binding.tvNumber.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * 设置所有的控件的点击以及相关操作
     */
    private void setOnClickListener() {
        //输入内容的监听
        binding.etContent.addTextChangedListener(new etContentWatcher());
        //这里添加的是输入标题的监听的方法
        binding.etTitle.addTextChangedListener(new etTitleWatcher());
        //点击擦除按钮的时候
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the title fires the title watcher, which then hides this icon and
                // disables submit.
                binding.etTitle.getText().clear();
            }
        });
        //点击提交的时候，进行校验并提交，成功后返回之前的界面并刷新数据
        binding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before the content, so when both are empty only the title
                // label turns to the prompt colour and only its toast is shown.
                if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
                    binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.prompt));
                    ToastTool.show("请输入快捷回复标题");
                } else {
                    binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.bg_dard_gray));
                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        binding.tvContentTitle.setTextColor(mActivity.getResources().getColor(R.color.prompt));
                        ToastTool.show("请输入快捷回复内容");
                    } else {
                        binding.tvContentTitle.setTextColor(mActivity.getResources().getColor(R.color.bg_dard_gray));
                        // Without a token, nothing happens: no dialog, no request and no message.
                        if (!TextUtils.isEmpty(RequestUtils.getToken())) {
                            String token = RequestUtils.getToken();
                            // The dialog opened here is closed by the status observer below,
                            // whatever status arrives.
                            showDialog();
                            viewModel.requestAddSpeekyReply(mActivity, binding.etTitle.getText().toString(), binding.etContent.getText().toString(), token);
                        }
                    }
                }
            }
        });
        //通过liveData来判断是否提交成功，然后进行处理，通知刷新界面中的数据
        viewModel.addSpeekyReplyStatus.observe(this, status -> {
            // The status must equal "sucess" exactly; any other value only dismisses the dialog
            // and keeps the screen open for another try.
            if ("sucess".equals(status)) {
                RxBus.getInstance().post("Refresh");
                mActivity.finish();
            }
            dismissDialog();
        });
    }

    class etContentWatcher implements android.text.TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                binding.buttonSubmit.setEnabled(true);
                // The emptiness test uses trimmed text, but the count uses the raw length; for
                // example, 12 typed characters give "剩余288字", and content made only of spaces
                // disables submit.
                binding.tvSurplusNumber.setText("剩余" + (300 - s.length()) + "字");
                binding.tvContentTitle.setTextColor(mActivity.getResources().getColor(R.color.bg_dard_gray));
            } else {
                // Both watchers toggle the same button, so its state follows whichever field
                // changed last; submit still checks both fields.
                binding.buttonSubmit.setEnabled(false);
                binding.tvContentTitle.setTextColor(mActivity.getResources().getColor(R.color.prompt));
            }
            Log.e("输入的内容", s.toString().trim());
        }
    }

    class etTitleWatcher implements android.text.TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //去掉标题中的空格
            if (s.toString().contains(" ")) {
                String[] stringArr = s.toString().split(" ");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < stringArr.length; i++) {
                    sb.append(stringArr[i]);
                }
                binding.etTitle.setText(sb.toString());
                binding.etTitle.setSelection(start);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                binding.buttonSubmit.setEnabled(true);
                binding.imgDelete.setVisibility(View.VISIBLE);
                binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.bg_dard_gray));
            } else {
                binding.buttonSubmit.setEnabled(false);
                binding.imgDelete.setVisibility(View.GONE);
                // The count label is shown again when the title is emptied; nothing in this class
                // hides it apart from view mode.
                binding.tvNumber.setVisibility(View.VISIBLE);
                binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.prompt));
            }
            Log.e("输入的标题", s.toString());
        }
    }
}
