/*
 * Gives every RecyclerView item the same fixed pixel margins; RecyclerView calls getItemOffsets
 * for each child and insets it by these four values.
 */
package com.galvovex.xuanwudoctorapp.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item间距：每个item四周留出给定的像素
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position is ignored, so first and last items get edge margins too; with top=10 and
        // bottom=10, neighbouring rows end up 20 px apart.
        outRect.set(left, top, right, bottom);
    }
}
