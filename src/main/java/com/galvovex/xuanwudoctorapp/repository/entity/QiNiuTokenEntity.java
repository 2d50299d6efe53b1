/*
 * Models a response whose data carries a key, a realPath and a token. key and realPath have
 * setters while token does not, so a caller can overwrite key and realPath after receiving them,
 * but the token stays as received.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class QiNiuTokenEntity {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String key;
        private String realPath;
        private String token;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getRealPath() {
            return realPath;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public String getToken() {
            return token;
        }
    }
}
