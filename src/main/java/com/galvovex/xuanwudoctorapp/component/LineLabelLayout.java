/*
 * Turns a list of strings into rounded, tappable text chips and adds them to the wrapping layout
 * it extends, which handles line breaks. Each chip is built in code with padding and corner radius
 * in dp. When tapped, a chip passes its own text to the callback.
 */
package com.galvovex.xuanwudoctorapp.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

/**
 * 标签布局：把文字列表显示成可点击的标签，一行放不下时自动换行（如搜索历史）
 */
public class LineLabelLayout extends WarpLinearLayout {

    public LineLabelLayout(Context context) {
        super(context);
    }

    public LineLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置标签
     *
     * @param lables  标签文字
     * @param add     true 追加在已有标签之后，false 先清空已有标签
     * @param onclick 点击标签的回调，回传标签文字
     */
    public void setLables(List<String> lables, boolean add, setOnclick onclick) {
        if (!add) {
            // Clearing happens before the null check, so passing null with add set to false just
            // empties the layout.
            removeAllViews();
        }
        if (lables == null) {
            return;
        }
        // For example, at density 2 the 12dp side padding is 24px and the corner radius is 28px.
        float density = getResources().getDisplayMetrics().density;
        for (String lable : lables) {
            TextView textView = new TextView(getContext());
            textView.setText(lable);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F3F5"));
            background.setCornerRadius(14 * density);
            textView.setBackground(background);
            // Each lambda captures its own label; if the callback is null, taps do nothing.
            textView.setOnClickListener(v -> {
                if (onclick != null) {
                    onclick.setOnclickCallBack(lable);
                }
            });
            // LayoutParams here is ViewGroup.LayoutParams, inherited through the parent class;
            // WRAP_CONTENT lets each chip take the width of its text.
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    //标签点击回调
    public interface setOnclick {
        void setOnclickCallBack(String text);
    }
}
