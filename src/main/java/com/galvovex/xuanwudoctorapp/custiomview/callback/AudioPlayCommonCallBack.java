package com.galvovex.xuanwudoctorapp.custiomview.callback;

/**
 * 参数回调
 */

public interface AudioPlayCommonCallBack<T> {

    /**
     * 执行回调
     * @param object 参数
     * @param audioPlayStatus 状态
     */
    void run(T object,int audioPlayStatus);

}
