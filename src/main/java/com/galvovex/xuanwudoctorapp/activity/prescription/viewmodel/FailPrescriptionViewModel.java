/*
 * View model with only a back action: goBack casts the clicked view's context to an Activity and
 * finishes it; it makes no requests and holds no state.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

public class FailPrescriptionViewModel extends BaseViewModel {


    public FailPrescriptionViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public void goBack(View button) {
        ((Activity) (button.getContext())).finish();
    }
}
