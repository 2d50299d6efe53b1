/*
 * Holds a signing result as a numeric code plus Signature and Cert strings, read and written
 * through plain getters and setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class SignatureManageBackcMessageEntity {

    private int code;
    /**
     * The field names are capitalised, so the setters assign them without this.
     */
    private String Signature;
    private String Cert;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getCert() {
        return Cert;
    }

    public void setCert(String cert) {
        Cert = cert;
    }

    @Override
    public String toString() {
        // Prints only Signature and Cert; code is left out.
        return "SignatureManageBackcMessageEntity{" +
                "Signature='" + Signature + '\'' +
                ", Cert='" + Cert + '\'' +
                '}';
    }
}
