package com.galvovex.xuanwudoctorapp.custiomview.callback;

/**
 * 参数回调
 */

public interface CommonCallBack<T> {

    /**
     * 执行回调
     * @param object 参数对象
     */
    void run(T object);

}
