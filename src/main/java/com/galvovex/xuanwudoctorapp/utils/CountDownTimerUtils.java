/*
 * Countdown timer that hands each tick and the finish to listeners supplied at construction,
 * passing along the bound view and the tick interval. The base timer drives the calls, so start
 * and cancel work as on any CountDownTimer.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.os.CountDownTimer;
import android.view.View;

public class CountDownTimerUtils extends CountDownTimer {
    private View view;
    private long countDownInterval;
    private OnFinishListener listener;
    private OnTickListener tickListener;

    public CountDownTimerUtils(View view, long millisInFuture, long countDownInterval, OnTickListener tickListener, OnFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.countDownInterval = countDownInterval;
        this.listener = listener;
        this.tickListener = tickListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both listeners must be non-null, because onTick and onFinish call them without a check.
        tickListener.onTickListener(view, millisUntilFinished, countDownInterval);

    }

    @Override
    public void onFinish() {
        listener.onFinishListener(view);
    }

    public interface OnFinishListener {
        void onFinishListener(View view);
    }

    public interface OnTickListener {
        void onTickListener(View view, long millisUntilFinished, long countDownInterval);
    }
}
