/*
 * Holds no state and makes no requests; its single action closes the Activity behind the clicked
 * view, whose context must be an Activity.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

public class WaitAuditPrescriptionViewModel extends BaseViewModel {
    public WaitAuditPrescriptionViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }
}
