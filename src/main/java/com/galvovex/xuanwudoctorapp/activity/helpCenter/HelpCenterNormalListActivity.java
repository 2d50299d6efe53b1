/*
 * Lists the questions of one help type. initView rebuilds the TypesBean that HelpCenterActivity
 * passed as JSON, shows its name and description, shows a dialog and requests that type's list by
 * its code. When helpCenterListDataEvent fires with "sucess" and a non-empty list, the observer
 * attaches a new adapter whose taps open HelpCenterInfoDetailActivity with the question's id. In
 * every case the observer then closes the dialog.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.adapter.HelpNormalListItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.SpacesItemDecoration;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterNormalListBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class HelpCenterNormalListActivity extends BaseActivity<ActivityHelpCenterNormalListBinding, HospitalCenterNormalListViewModel> {


    private HelpNormalListItemAdapter helpNormalListItemAdapter;
    /**
     * Set once in initView from the intent; this screen reads only its name, description and code.
     */
    HelpCenterDataEntity.DataBean.TypesBean obj;
    @Override
    public void initView() {
       // The "TypesBean" extra is expected to be the JSON that HelpCenterActivity writes with
       // UtilsTools.toJson.
       obj = UtilsTools.getBean(getIntent().getStringExtra("TypesBean"),HelpCenterDataEntity.DataBean.TypesBean.class);

       binding.title1Tv.setText(obj.getName());
       binding.title2Tv.setText(obj.getDescription());
       LogTools.e("TypesBean:"+obj);

        showDialog();

        // The type's code selects which questions the view model fetches. The dialog shown just
        // above is closed by the observer.
        viewModel.getHelpCenterListData(obj.getCode(),mActivity);


        // Scrolling is turned off, so this list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.normalList.setLayoutManager(layoutManager);
        binding.normalList.setItemAnimator(new DefaultItemAnimator());
        binding.normalList.addItemDecoration(new SpacesItemDecoration(0,0,0,1));

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center_normal_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.helpCenterListDataEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // An empty or missing list is handled like a failure: no adapter is set and only
                // the dialog closes.
                if("sucess".equals(s)&&viewModel.helpCenterListDataEntity.getData()!=null&&viewModel.helpCenterListDataEntity.getData().size()>0){
                    List<HelpCenterDataEntity.DataBean.ListBean> data = viewModel.helpCenterListDataEntity.getData();

                        helpNormalListItemAdapter = new HelpNormalListItemAdapter(data, mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.ListBean>() {
                            @Override
                            public void run(HelpCenterDataEntity.DataBean.ListBean obj) {

                                LogTools.e("****:"+obj);

                                Intent intent = new Intent(mActivity, HelpCenterInfoDetailActivity.class);
                                // Only the id is passed; the detail screen requests the article
                                // itself and falls back to 11 when the extra is absent.
                                intent.putExtra("id",obj.getId());
                                startActivity(intent);

                            }
                        });
                        binding.normalList.setAdapter(helpNormalListItemAdapter);

                }


                dismissDialog();
            }
        });

    }
}
