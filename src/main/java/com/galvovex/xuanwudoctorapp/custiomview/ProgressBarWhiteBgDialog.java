/*
 * Shows a modal progress dialog from its own layout, with no change to window alpha, so the
 * content draws at full opacity. Neither the back key nor an outside tap can close it. Its window
 * background is transparent and its layout is full width and height. The attributes also get a
 * bottom gravity and a height of the screen height minus a 25dp margin.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.ProgressBarWhiteBgDialogLayoutBinding;

public class ProgressBarWhiteBgDialog extends Dialog {

    ProgressBarWhiteBgDialogLayoutBinding view;
    public ProgressBarWhiteBgDialog(Context context) {
        super(context,R.style.fullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.progress_bar_white_bg_dialog_layout,null,false);
        setContentView(view.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //点击外部区域不能取消dialog
        // 设置Dialog背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置Window的宽高和位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        float mdpi = getContext().getResources().getDisplayMetrics().density;
        // For example, density 2.0 gives ceil(50.0) = 50 px, so a screen 1920 px tall gives a
        // height of 1870.
        double padding = Math.ceil(mdpi * 25);
        // params is the attributes object fetched from the window above. The rounded-up margin is
        // subtracted from the screen height before the cast to int.
        params.height =  ((int) (ScreenUtils.getScreenHeight() - padding));
        params.gravity = Gravity.BOTTOM;

    }
}
