/*
 * Shows a modal progress dialog that cannot be cancelled. It has a transparent window background,
 * and the whole window is drawn at half opacity. onCreate also computes a height of the screen
 * height minus a 25dp margin and a bottom gravity on the window attributes.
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
import com.galvovex.xuanwudoctorapp.databinding.ProgressBarDialogLayoutBinding;

public class ProgressBarDialog extends Dialog {

    ProgressBarDialogLayoutBinding view;
    public ProgressBarDialog(Context context) {
        super(context, R.style.fullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.5 on the window fades everything in the dialog, content included.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.progress_bar_dialog_layout,null,false);
        setContentView(view.getRoot());
        setCanceledOnTouchOutside(false);
        // Together the two flags stop both the back key and outside taps from closing the dialog,
        // so it closes only when dismissed in code.
        setCancelable(false);
        //点击外部区域不能取消dialog
        Window dialogWindow = getWindow();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        float mdpi = getContext().getResources().getDisplayMetrics().density;
        // For example, at density 3.0 the margin is ceil(75.0) = 75 px, so on a screen 2340 px
        // tall params.height becomes 2265.
        double padding = Math.ceil(mdpi * 25);
        params.height =  ((int) (ScreenUtils.getScreenHeight() - padding));
        params.gravity = Gravity.BOTTOM;

    }
}
