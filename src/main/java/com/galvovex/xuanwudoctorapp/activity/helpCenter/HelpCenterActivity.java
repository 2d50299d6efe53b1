/*
 * Builds the help center screen from one view-model request. initView shows a dialog, starts
 * getHelpCenterData, and prepares two non-scrolling lists: a single column of common questions and
 * a two-column grid of question types. When helpCenterDataEvent fires, the observer fills each
 * list only if its data is non-empty, then dismisses the dialog regardless of the result. Tapping
 * a common question opens HelpCenterInfoDetailActivity with its id. Tapping a type opens
 * HelpCenterNormalListActivity with the type serialized as JSON.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.adapter.HelpAllQuestionItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.adapter.HelpNormalListItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HelpCenterViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.SpacesItemDecoration;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity<ActivityHelpCenterBinding, HelpCenterViewModel> {


    private HelpNormalListItemAdapter helpNormalListItemAdapter;
    private HelpAllQuestionItemAdapter helpAllQuestionItemAdapter;

    @Override
    public void initView() {

        // The dialog opened here is closed by the observer in initLiveDataObservable when the
        // event arrives.
        showDialog();

        // Adapters are attached only from the observer, so both lists stay empty until the data
        // event fires.
        viewModel.getHelpCenterData(mActivity);

        // Vertical scrolling is turned off, so this list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.normalList.setLayoutManager(layoutManager);
        binding.normalList.setItemAnimator(new DefaultItemAnimator());
        binding.normalList.addItemDecoration(new SpacesItemDecoration(0,0,0,1));


        // Question types fill the grid two per row, left to right; for example, five types take
        // three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.allQuestionList.setLayoutManager(gridLayoutManager);
        binding.allQuestionList.setItemAnimator(new DefaultItemAnimator());
        binding.allQuestionList.addItemDecoration(new SpacesItemDecoration(12,20,12,20));



    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.helpCenterDataEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // "sucess" alone is not enough; the data object must also be present. Otherwise
                // neither list is filled, but the dialog still closes below.
                if("sucess".equals(s)&&viewModel.helpCenterDataEntity.getData()!=null){

                    HelpCenterDataEntity.DataBean dataBean = viewModel.helpCenterDataEntity.getData();
                    // A new adapter is built on every successful event. An empty list leaves any
                    // earlier adapter on that list in place.
                    if(dataBean.getList()!=null&&dataBean.getList().size()>0){
                        helpNormalListItemAdapter = new HelpNormalListItemAdapter(dataBean.getList(), mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.ListBean>() {
                            @Override
                            public void run(HelpCenterDataEntity.DataBean.ListBean obj) {

                                Intent intent = new Intent(mActivity, HelpCenterInfoDetailActivity.class);
                                intent.putExtra("id",obj.getId());
                                startActivity(intent);

                            }
                        });
                        binding.normalList.setAdapter(helpNormalListItemAdapter);
                    }
                    if(dataBean.getTypes()!=null&&dataBean.getTypes().size()>0){


                        helpAllQuestionItemAdapter = new HelpAllQuestionItemAdapter(dataBean.getTypes(), mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean>() {
                            @Override
                            public void run(HelpCenterDataEntity.DataBean.TypesBean obj) {

                                Intent intent = new Intent(mActivity, HelpCenterNormalListActivity.class);
                                // The whole type is passed as JSON because
                                // HelpCenterNormalListActivity reads its name, description and
                                // code after rebuilding it with UtilsTools.getBean.
                                intent.putExtra("TypesBean", UtilsTools.toJson(obj));
                                startActivity(intent);

                            }
                        });
                        binding.allQuestionList.setAdapter(helpAllQuestionItemAdapter);

                    }

                }

                dismissDialog();
            }
        });
    }
}
