// Stand-in for Qiniu's Zone (com.qiniu.android.common, 8.x not served): only what this app uses.
package com.qiniu.android.common;

public abstract class Zone {

    /**
     * The URL uploads are posted to.
     */
    public abstract String getUpHost();
}
