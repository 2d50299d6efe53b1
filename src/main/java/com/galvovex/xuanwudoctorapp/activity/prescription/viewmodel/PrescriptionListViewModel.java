/*
 * Holds no state and sends no requests; its single action, goBack, finishes the Activity that
 * hosts the clicked view.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

/**
 * 处方列表
 */
public class PrescriptionListViewModel extends BaseViewModel {
    public PrescriptionListViewModel(Application application, DataRepository model) {
        super(application, model);
    }
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }
}
