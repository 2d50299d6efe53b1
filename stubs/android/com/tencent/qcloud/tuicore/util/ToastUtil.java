// Stand-in for TUICore's ToastUtil (com.tencent.qcloud.tuicore), not served: only the members this
// app calls. It shows a short toast on the main thread with the context given to init.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Context appContext;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void toastShortMessage(final String message) {
        if (appContext == null) {
            return;
        }
        handler.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
    }
}
