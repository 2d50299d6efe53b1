/*
 * Shows one help article in a WebView. initView reads the article id from the intent, shows a
 * dialog, requests the article and configures the WebView. When noticeEvent reports "sucess", the
 * observer fills both titles and loads the article's description wrapped between head1 and head2
 * as HTML. Any other value shows the entity's message as a toast. The dialog is closed in both
 * branches.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HelpCenterInfoDetailViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterInfoDetailBinding;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

/**
 *
 * 帮助中心内容详情
 */
public class HelpCenterInfoDetailActivity extends BaseActivity<ActivityHelpCenterInfoDetailBinding, HelpCenterInfoDetailViewModel> {


    /**
     * The viewport meta and style make images scale to the screen width and clear all margins.
     * setContent places the article HTML between this string and head2.
     */
    String head1 = "<html>\n" +
            "    <head>\n" +
            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
            "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
            "    </head>";
    String head2 = "    </body>\n" +
            "</html>";

    private int id;
    @Override
    public void initView() {

        // 11 is used when the caller passed no id.
        id = getIntent().getIntExtra("id",11);

        showDialog();
        viewModel.getNoticeData(id,mActivity);


        WebSettings webSettings = binding.webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        // Returning false lets this WebView load tapped links itself instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }


        });
        binding.webView.setWebChromeClient(new WebChromeClient());

    }

    public void setContent(String content) {
        // With a null base URL the page loads as about:blank, so relative links in the content
        // resolve against nothing. The text is declared as utf-8.
        binding.webView.loadDataWithBaseURL(null,head1+content+head2, "text/html", "utf-8", null);
    }

    public void setWebUrl(String url){
        binding.webView.loadUrl(url);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center_info_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

        viewModel.noticeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if("sucess".equals(s)){


                    LogTools.e(viewModel.noticeEntity.toString());

                    binding.titleTv.setText(viewModel.noticeEntity.getData().getType_name());
                    binding.title1Tv.setText(viewModel.noticeEntity.getData().getName());
                    setContent(viewModel.noticeEntity.getData().getDescription());

                }else {


                    // On any value other than "sucess", the toast text is taken from
                    // noticeEntity's message.
                    ToastTool.show(viewModel.noticeEntity.getMessage());
                }

                dismissDialog();
            }
        });

    }
}
