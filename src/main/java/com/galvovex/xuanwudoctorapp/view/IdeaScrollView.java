/*
 * A ScrollView with no behaviour of its own; both constructors pass straight through, and the
 * second is the one used when inflating from XML.
 */
package com.galvovex.xuanwudoctorapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 开处方页面的滚动容器
 */
public class IdeaScrollView extends ScrollView {

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
