/*
 * A RecyclerView subclass whose two constructors only pass their arguments to the parent, so it
 * behaves exactly like a RecyclerView whether created in code or XML.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 开处方页面的药品列表（每行自带删除按钮）
 */
public class SlidButtonView extends RecyclerView {

    public SlidButtonView(Context context) {
        super(context);
    }

    public SlidButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
