/*
 * A screen view model that only closes its host screen: goBack finishes the Activity that owns the
 * clicked view, and no data is requested here.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

public class ServiceFeedbackListViewModel extends BaseViewModel {

    public ServiceFeedbackListViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }
}
