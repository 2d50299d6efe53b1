/*
 * Shows a full-screen dialog with a transparent background; its text holds two tappable titles and
 * its agree button runs a callback supplied by the caller. The constructor stores the callback.
 * onCreate inflates the bound layout and sizes the window, then initView wires the button and
 * initTextView builds the styled text. Each title gets three spans over the same range: a click
 * handler that shows a toast, NoUnderLineSpan, and a blue foreground colour.
 */
package com.galvovex.xuanwudoctorapp.activity.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.other.NoUnderLineSpan;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.AgreementDialogLayoutBinding;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

public class AgreementDialog extends Dialog {
    DialogCallBack ok;
    /**
     * Binding for the inflated layout; it is null until onCreate runs, so initView and
     * initTextView only work after inflation.
     */
    AgreementDialogLayoutBinding view;

    public AgreementDialog(@NonNull Context context, DialogCallBack ok) {
        super(context, R.style.fullDialog);
        this.ok = ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.agreement_dialog_layout, null, false);
        setContentView(view.getRoot());
        setCanceledOnTouchOutside(true);
        // With a fully transparent window background, only the layout's own drawing is visible
        // across the full-size window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        // The click only runs the callback; this class never dismisses the dialog itself.
        view.agreeBtn.setOnClickListener(view -> ok.run());
        initTextView();
    }

    private void initTextView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("为了更好的保障您的合法权益，请您阅读并同意一下协议《用户须知》和《隐私协议》，未注册的手机号将自动完成帐号注册。");
        ClickableSpan tp1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastTool.show("隐私政策");
            }
        };
        ClickableSpan tp2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastTool.show("服务协议");
            }
        };
        // Offsets are hard-coded character indices into the sentence above, end-exclusive: 25 to
        // 31 covers the six characters of the first bracketed title including both brackets, and
        // 32 to 38 covers the second. Any edit to the text must move all six ranges.
        ssb.setSpan(tp1, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(tp2, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new NoUnderLineSpan(), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoUnderLineSpan(), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpans, so without it the
        // titles would not respond; the transparent highlight hides the colour flashed on tap.
        view.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        view.contentTv.setHighlightColor(Color.TRANSPARENT);
        view.contentTv.setText(ssb);
    }
}
