/*
 * About screen: shows the app version and opens NoticeActivity for either the user agreement or
 * the privacy policy. NoticeActivity fetches the text using the title and prompt id passed as
 * extras.
 */
package com.galvovex.xuanwudoctorapp.activity.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.databinding.ActivityAboutBinding;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

/**
 * 关于：显示版本号，可查看用户服务协议(prompt_id 1003)和隐私政策(prompt_id 1004)
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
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
        // The version name gets a leading "v", so a version name of 2.3.1 shows as "v2.3.1".
        binding.versionNumTv.setText("v" + UtilsTools.getVersionName());
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen and returns to the one that opened it.
                finish();
            }
        });
        //用户服务协议
        binding.yhfwxyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                // NoticeActivity shows this string as its heading, or an empty heading if it is
                // blank.
                intent.putExtra("title", getResources().getString(R.string.about_user_agreement_text));
                // The id is sent as a String extra because NoticeActivity reads it with
                // getStringExtra; an int extra would arrive there as null and be sent to the
                // server as null.
                intent.putExtra("prompt_id", "1003");
                startActivity(intent);
            }
        });
        //隐私政策
        binding.ysxyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_privacy_policy_text));
                // The two rows differ only in title and prompt id; 1004 selects the privacy policy
                // text.
                intent.putExtra("prompt_id", "1004");
                startActivity(intent);
            }
        });
    }
}
