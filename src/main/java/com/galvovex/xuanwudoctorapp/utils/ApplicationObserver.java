/*
 * Lifecycle observer that logs each lifecycle event and keeps HomeApplication's running flag in
 * step: it sets the flag true on resume and false on stop and destroy. Create, start and pause
 * only log, so the flag stays false from a stop until the next resume.
 */
package com.galvovex.xuanwudoctorapp.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.galvovex.xuanwudoctorapp.HomeApplication;

public class ApplicationObserver implements LifecycleObserver {

    public ApplicationObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public  void onCreate() {
        LogTools.e("onCreate: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogTools.e("onStart: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogTools.e("ApplicationObserver onResume: ");
        HomeApplication.setIsAppRuning(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogTools.e("ApplicationObserver onPause: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogTools.e("ApplicationObserver onStop: ");
        HomeApplication.setIsAppRuning(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogTools.e("ApplicationObserver onDestroy: ");
        HomeApplication.setIsAppRuning(false);
    }
}
