/*
 * Shows one submitted feedback entry. It reads an id from the launching intent, shows a loading
 * dialog and asks the view model for the details. When the view model's status LiveData reports
 * "sucess", it fills the text fields, the reply state and an image grid. The app version and the
 * device brand and model come from the device, not from the entry. Tapping a grid image passes
 * that image's URL through showImageCallBack to one reused full-screen image dialog.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.dialog.ImageViewDialog;
import com.galvovex.xuanwudoctorapp.activity.suggestion.adapter.SuggestionSubmitHistoryImageAdapter;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionSubmitHistoryDetailsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

//意见反馈
public class SuggestionSubmitHistoryDetailsActivity extends BaseActivity<ActivitySuggestionSubmitHistoryDetailsBinding, SuggestionSubmitHistoryDetailsViewModel> {



    /**
     * The observer reads this field only when a status arrives, not when observe is called, so it
     * must be assigned before the first status is delivered.
     */
    private CommonCallBack<String> showImageCallBack;
    private SuggestionSubmitHistoryImageAdapter suggestionSubmitHistoryImageAdapter;
    /**
     * Created on the first image tap and kept, so later taps only swap its URL.
     */
    private ImageViewDialog imageViewDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_suggestion_submit_history_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {



        // Three columns here, against four in the history list rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        binding.rcQuestionDetails.setLayoutManager(gridLayoutManager);
        binding.rcQuestionDetails.setItemAnimator(new DefaultItemAnimator());
        // The "details" type makes each image larger and tappable.
        suggestionSubmitHistoryImageAdapter = new SuggestionSubmitHistoryImageAdapter(mActivity, "details");

        binding.tvVersionName.setText(UtilsTools.getVersionName());

        binding.tvPhoneTypes.setText(UtilsTools.getDeviceBrand() + " " + UtilsTools.getSystemModel());


        initData();
        setOnClickListener();

    }

    private void initData() {

        // This is the "id" extra that SuggestionSubmitHistoryAdapter puts when a row is tapped.
        // With a missing or empty id the screen shows a toast and makes no request, so no loading
        // dialog is opened.
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            ToastTool.show("id为空");
            return;
        }
        // The observer calls dismissDialog for every status value, not only success.
        showDialog();
        viewModel.requestFeedbackHistoryDetailsPost(mActivity, id);
    }

    private void setOnClickListener() {

        viewModel.feedbackHistoryDetailsStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {


                if (s.equals("sucess")) {

                    if (viewModel.feedBackDetailEntity != null) {

                        FeedBackDetailEntity.DataBean bean = viewModel.feedBackDetailEntity;
                        // A null or empty field sets an empty string instead of passing null to
                        // the view.
                        binding.tvQuestionTypes.setText(TextUtils.isEmpty(bean.getContent_type()) == false ? bean.getContent_type() : "");
                        binding.tvQuestionDescribe.setText(TextUtils.isEmpty(bean.getContent()) == false ? bean.getContent() : "");
                        binding.tvFeedbackTime.setText(TextUtils.isEmpty(bean.getCreateTime()) == false ? bean.getCreateTime() : "");

                        // Reply status 0 shows the waiting label and hides the reply block. Any
                        // other value shows the reply text and time instead.
                        if (bean.getReply_status() == 0) {

                            binding.tvFeedbackStatus.setVisibility(View.VISIBLE);
                            binding.llReplyContent.setVisibility(View.GONE);


                        } else {


                            binding.tvFeedbackStatus.setVisibility(View.GONE);
                            binding.llReplyContent.setVisibility(View.VISIBLE);
                            binding.tvReplyContent.setText(TextUtils.isEmpty(bean.getReply_content()) == false ? "回复：" + bean.getReply_content() : "");
                            binding.tvServiceReplyTime.setText(TextUtils.isEmpty(bean.getReply_time()) == false ? bean.getReply_time() : "");


                        }





                        // With no images the grid gets no adapter and stays empty.
                        if (bean.getImages() != null && bean.getImages().size() != 0) {

                            suggestionSubmitHistoryImageAdapter.setData(bean.getImages(),showImageCallBack);

                            binding.rcQuestionDetails.setAdapter(suggestionSubmitHistoryImageAdapter);
                        }

                    }

                }
                dismissDialog();
            }
        });


        showImageCallBack = new CommonCallBack<String>() {
            @Override
            public void run(String url) {

                if (imageViewDialog == null) {

                    imageViewDialog = new ImageViewDialog(mActivity, url);
                } else {

                    imageViewDialog.setUrl(url);
                }
                imageViewDialog.show();


            }
        };
    }

    @Override
    public void initLiveDataObservable() {

    }
}
