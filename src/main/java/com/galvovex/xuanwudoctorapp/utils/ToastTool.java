/*
 * Shows short, centered toasts with two custom layouts, a plain one and a theme one, each built
 * once and then reused. initToastTool must store a context before the first show or showThemeBlue,
 * because both build their Toast and inflate their layout from it on first use. Later calls only
 * replace the text of the cached TextView and call show again.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galvovex.xuanwudoctorapp.R;

public class ToastTool {
    /**
     * Used only when a toast is first built; it is held in a static field for the life of the
     * process.
     */
    private static Context context;
    private static Toast toastBg ;
    private static Toast toastTheme ;
    private static TextView tvBg ;
    private static TextView tvTheme ;

    public static void initToastTool(Context myContext) {
        context = myContext;
    }

    public static void show(final String str) {


        // tvBg is set in this same block, so it is never null once toastBg exists.
        if (toastBg == null) {
            //创建布局容器
            toastBg = new Toast(context);

            //设置持续显示的时长
            toastBg.setDuration(Toast.LENGTH_SHORT);
            //创建自定义toast布局
            View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
            toastBg.setView(layout);
            //获取自定义布局中的文本组件
            tvBg = layout.findViewById(R.id.message);

            //设置toast在中间显示
            toastBg.setGravity(Gravity.CENTER, 0, 0);
        }
        //动态修改文本
        tvBg.setText(str);
        // The toast is shown on the caller's thread; QiNiuUtils posts its call to the main looper
        // before calling show.
        toastBg.show();
    }

    /**
     * 展示主题toast
     * @param str
     */
    public static void showThemeBlue(final String str) {


        // Built once like toastBg, but with theme_toast_layout; both layouts must contain a view
        // with id message.
        if (toastTheme == null) {
            //创建布局容器
            toastTheme = new Toast(context);

            //设置持续显示的时长
            toastTheme.setDuration(Toast.LENGTH_SHORT);
            //创建自定义toast布局
            View layout = LayoutInflater.from(context).inflate(R.layout.theme_toast_layout, null);
            toastTheme.setView(layout);
            //获取自定义布局中的文本组件
            tvTheme = layout.findViewById(R.id.message);

            //设置toast在中间显示
            toastTheme.setGravity(Gravity.CENTER, 0, 0);
        }
        //动态修改文本
        tvTheme.setText(str);
        toastTheme.show();

    }
}
