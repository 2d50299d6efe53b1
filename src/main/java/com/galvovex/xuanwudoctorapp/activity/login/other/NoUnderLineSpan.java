/*
 * Span whose draw-state update only turns underlining off; it leaves the colour and other paint
 * fields untouched.
 */
package com.galvovex.xuanwudoctorapp.activity.login.other;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉可点击文字（ClickableSpan）默认的下划线，需在 ClickableSpan 之后设置
 */
public class NoUnderLineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
