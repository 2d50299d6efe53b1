/*
 * Shows the onboarding pages. initView hands the guide image array to AppGuideFragmentAdapter and
 * attaches the adapter to the binding's pager, so each image becomes one fragment page.
 */
package com.galvovex.xuanwudoctorapp.activity.guide;

import android.os.Bundle;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.guide.adapter.AppGuideFragmentAdapter;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.databinding.ActivityAppGuideBinding;

public class AppGuideActivity extends BaseActivity<ActivityAppGuideBinding, BaseViewModel> {

    /**
     * Page order follows this array. The second entry sits at position 1, which is the page
     * AppGuideFragment makes clickable to reach login.
     */
    private  int[] lanuchImageArray = {R.mipmap.guide_first,R.mipmap.guide};


    @Override
    public void initView() {
        AppGuideFragmentAdapter appGuideFragmentAdapter = new AppGuideFragmentAdapter(getSupportFragmentManager(), lanuchImageArray);
        binding.vpLaunch.setAdapter(appGuideFragmentAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_guide;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

}
