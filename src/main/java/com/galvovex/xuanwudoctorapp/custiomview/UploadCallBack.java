/*
 * Single-method callback that receives a path string.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

public interface UploadCallBack {
    void addPicName(String path);
}
