/*
 * Builds the shared parameter maps and JSON request bodies for server calls, and wraps the default
 * MMKV store that holds login state. getPostParamMap and getGetParamMap read doctorId and
 * doctorType from that store to fill terminal and user_id, so their output changes after saveMap,
 * removeKey or clearAll. getPostRequestBody serializes the payload, SM2-encrypts it and sends it
 * inside a single data field, while getGetRequestBody sends plain JSON. The array helpers store
 * lists as JSON strings under a key and parse them back with Gson.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.utils.sm2.SM2Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {

    public static Map<String, Object> getPostParamMap(Object bizContentStr) {
        Map<String, Object> map = new HashMap<>();
        Date date = new Date();
        // The timestamp is in seconds through integer division: 1234567 ms becomes 1234.
        // getGetParamMap sends milliseconds instead.
        map.put("timestamp", (TimeUtils.date2Millis(date))/1000);
        map.put("app_version", UtilsTools.getAPPVersionName());
        Log.e("登录状态----", isLogin()  + "------" + getMapValue("doctorType"));
        // Not logged in gives an empty terminal; logged in with doctorType "1" gives D_APP; logged
        // in with an empty or any other doctorType gives M_APP.
        if (isLogin()) {
            if (TextUtils.isEmpty(getMapValue("doctorType"))) {
                map.put("terminal", "M_APP");
            } else if ("1".equals(getMapValue("doctorType"))) {
                map.put("terminal", "D_APP");
            } else {
                map.put("terminal", "M_APP");
            }
        } else {
            map.put("terminal", "");
        }
        map.put("os_name", Build.BRAND);
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("phone_model", Build.MODEL);
        // user_id is added only when a doctorId is stored, so requests made before login carry no
        // user_id key.
        if (!TextUtils.isEmpty(getMapValue("doctorId"))) {
            map.put("user_id", getDoctorID());
        }

        // A null payload becomes an empty string, so biz_content is always present in the map.
        map.put("biz_content", bizContentStr == null ? "" : bizContentStr);
        return map;
    }


    public static Map<String, Object> getGetParamMap() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the POST map, this timestamp stays in milliseconds.
        map.put("timestamp", TimeUtils.date2Millis(new Date()));
        map.put("app_version", UtilsTools.getAPPVersionName());
        // terminal is fixed to D_APP here, whatever the login state or doctorType.
        map.put("terminal", "D_APP");
        map.put("os_name", Build.BRAND);
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("phone_model", Build.MODEL);
        if (!TextUtils.isEmpty(getMapValue("doctorId"))) {
            map.put("user_id", getDoctorID());
        }

        return map;
    }

    public static RequestBody getGetRequestBody(Object bizContentStr) {
        // A String is taken to be JSON already and sent unchanged; any other object is serialized
        // with Gson. This body is not encrypted.
        if (bizContentStr instanceof String)
            return RequestBody.create(MediaType.parse("application/json"), (String) bizContentStr);
        else
            return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bizContentStr));
    }

    public static RequestBody getPostRequestBody(Object bizContentStr) {
        String paramStr ;
        // Same rule as the GET body: a String passes through, and anything else becomes Gson JSON
        // before encryption.
        if (bizContentStr instanceof String)
            paramStr = (String) bizContentStr;
        else
            paramStr = new Gson().toJson(bizContentStr);

        LogTools.e("paramStr:"+paramStr);

        try {
            // If encryption throws, an IllegalStateException is thrown and no request body is
            // built.
            paramStr = SM2Utils.newEncrypt(paramStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("SM2 encryption of request body failed", e);
        }


        HashMap<String, String> map = new HashMap<>();
        // The ciphertext is the only field, so the sent body has the form {"data": ciphertext}.
        map.put("data", paramStr);
        LogTools.e("加密后的数据:------" + paramStr);

        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    public static boolean isLogin() {
        // Login depends only on a non-empty doctorId; the stored token is not checked.
        return !TextUtils.isEmpty(getDoctorID());
    }

    public static String getToken() {
        return MMKV.defaultMMKV().decodeString("token");
    }

    public static String getDoctorID() {
        return MMKV.defaultMMKV().decodeString("doctorId");
    }

    public static String getIMAccount() {
        return getMapValue("identifier");
    }

    public static void saveMap(String key, Object value) {
        // Every value is stored as its toString(), so numbers come back as strings from
        // getMapValue, and a null value throws NullPointerException.
        MMKV.defaultMMKV().encode(key, value.toString());
    }

    public static void removeKey(String key) {
        MMKV.defaultMMKV().remove(key);
    }

    public static void clearAll() {
        // This wipes every key in the default store, including token and doctorId, so isLogin
        // returns false afterwards.
        MMKV.defaultMMKV().clearAll();
    }

    public static String getMapValue(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }


    public static void setArray(String tagKey, List<String> dataList) {
        String dataListJson = new Gson().toJson(dataList);
        saveMap(tagKey, dataListJson);
    }


    public static List<String> getArray(String tagKey) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String dataListJson = getMapValue(tagKey);
        // Gson returns null when the stored JSON is null, so callers must handle a null list.
        return new Gson().fromJson(dataListJson, type);
    }

    public static List<DiagnosisListEntity.DataDTO> getBeanArray(String dataListJson) {
        Type type = new TypeToken<List<DiagnosisListEntity.DataDTO>>() {
        }.getType();
        // Parses the JSON string the caller passes; it does not read the MMKV store.
        return new Gson().fromJson(dataListJson, type);
    }


}
