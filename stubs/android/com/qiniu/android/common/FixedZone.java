// Stand-in for Qiniu's FixedZone (com.qiniu.android.common, 8.x not served): only the members this
// app calls. The upload URL is a setting: it points at the upload endpoint of the backend stand-in
// on this machine, and tests and the start command set it to the stand-in's port.
package com.qiniu.android.common;

public class FixedZone extends Zone {

    public static final FixedZone zone0 = new FixedZone("http://127.0.0.1:8080/qiniu/upload");

    private volatile String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    @Override
    public String getUpHost() {
        return upHost;
    }

    public void setUpHost(String upHost) {
        this.upHost = upHost;
    }
}
