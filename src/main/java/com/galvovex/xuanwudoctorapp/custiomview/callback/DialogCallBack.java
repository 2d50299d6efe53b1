package com.galvovex.xuanwudoctorapp.custiomview.callback;

/**
 * 弹出框回调
 */

public interface DialogCallBack {

    /**
     * 执行回调
     */
    void run();

}
