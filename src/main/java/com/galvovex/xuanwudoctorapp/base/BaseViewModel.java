package com.galvovex.xuanwudoctorapp.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.galvovex.xuanwudoctorapp.repository.DataRepository;

/**
 * Base of every ViewModel: holds the data repository and follows the lifecycle of the screen
 * that adds it as an observer.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    public DataRepository model;

    /**
     * true while a request asks for the loading dialog, false when it asks to close it.
     */
    public MutableLiveData<Boolean> dialogEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application, DataRepository model) {
        super(application);
        this.model = model;
    }

    public void showDialog() {
        dialogEvent.postValue(true);
    }

    public void dismissDialog() {
        dialogEvent.postValue(false);
    }
}
