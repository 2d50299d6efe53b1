/*
 * Minimal view model for the image-text consultation list screen; its one action, goBack, finishes
 * the Activity that hosts the clicked view.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

public class ImageAndTextConsultationListViewModel extends BaseViewModel {
    public ImageAndTextConsultationListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }
}
