/*
 * Screen for one agreement or policy text. initView sets the heading and asks NoticeViewModel for
 * the text named by the prompt_id extra. The observer then renders the returned HTML in the
 * WebView once the view model reports success.
 */
package com.galvovex.xuanwudoctorapp.activity.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.about.viewmodel.NoticeViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityNoticeBinding;

/**
 * 协议/政策页：标题取 extra "title"，内容按 extra "prompt_id"（1003 用户服务协议，1004 隐私政策）请求后在 WebView 中显示
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.promptContentStatus.observe(this, status -> {
            // The status must match the spelling set by NoticeViewModel exactly; on any other
            // status the WebView stays blank, and the view model has already shown a toast.
            if ("sucess".equals(status) && viewModel.promptContentData != null) {
                String content = viewModel.promptContentData.getPrompt_content();
                // Loaded as HTML with no base URL; a null or empty prompt_content shows an empty
                // page rather than failing.
                binding.webView.loadDataWithBaseURL(null, !TextUtils.isEmpty(content) ? content : "", "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void initView() {
        // The extra is read twice; a missing or empty title leaves the heading blank.
        binding.titleTv.setText(!TextUtils.isEmpty(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : "");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The request runs once per creation of the screen; a missing prompt_id extra is sent as
        // null.
        viewModel.requestPromptContent(mActivity, getIntent().getStringExtra("prompt_id"));
    }
}
