// Stand-in for Qiniu's ResponseInfo (com.qiniu.android.http, 8.x not served): only the members this
// app reads.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {

    /**
     * Status code of a request that never got an HTTP answer.
     */
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String reqId;
    public final String id;
    public final String error;
    public final String message;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String reqId, String error, String message, JSONObject response) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.id = reqId;
        this.error = error;
        this.message = message;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo:statusCode:" + statusCode + ", reqId:" + reqId + ", error:" + error
                + ", message:" + message + ", response:" + response + "}";
    }
}
