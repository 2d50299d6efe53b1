/*
 * Arranges children in rows. Each visible child is placed to the right of the previous one, hSpace
 * apart. It moves to a new row, vSpace lower, when it would pass the right padding edge. onMeasure
 * and onLayout walk the children with the same rule, so the rows they compute agree. Both skip
 * GONE children, which take no space and add no gap.
 */
package com.galvovex.xuanwudoctorapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的布局：子View从左到右排列，一行放不下时换到下一行
 */
public class WarpLinearLayout extends ViewGroup {
    /**
     * 子View之间的横向、纵向间距(px)
     */
    protected int hSpace;
    protected int vSpace;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both gaps default to 8dp converted to pixels, for example 16px at density 2.
        hSpace = vSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds a child, so a child wider than the row still
            // gets a row of its own. Example with maxWidth 300 and hSpace 16: widths 120, 120 and
            // 100 give row widths 120, then 256, then 372. Since 372 > 300, the 100 starts row
            // two.
            if (lineWidth > 0 && lineWidth + hSpace + w > maxWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + vSpace;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? hSpace : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is still open after the loop, so it is counted here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // An exact width is used as given; otherwise the widest row plus padding is used, and
        // resolveSize caps it under AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the previous child's trailing hSpace, so this test matches the
            // measure pass whenever the laid-out width equals the measured width.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + vSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + hSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
