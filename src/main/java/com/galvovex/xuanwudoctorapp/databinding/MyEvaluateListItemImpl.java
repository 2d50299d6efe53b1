/*
 * Concrete binding for activity_my_evaluate_list_item. It finds its twelve views once through
 * mapBindings and passes eleven of them to the superclass, keeping the root LinearLayout itself.
 * It has no variables and no expressions. invalidateAll sets a single bit and schedules a pass,
 * and executeBindings only clears that bit. mDirtyFlags, guarded by synchronized(this), is the
 * only state its methods share.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class MyEvaluateListItemImpl extends MyEvaluateListItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root LinearLayout, has no entry and is found by tag; tv_shield takes slot 9,
        // before the create-time and content views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.message_ll, 2);
        sViewsWithIds.put(R.id.patientInfo, 3);
        sViewsWithIds.put(R.id.score1, 4);
        sViewsWithIds.put(R.id.score2, 5);
        sViewsWithIds.put(R.id.score3, 6);
        sViewsWithIds.put(R.id.score4, 7);
        sViewsWithIds.put(R.id.score5, 8);
        sViewsWithIds.put(R.id.tv_shield, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.tv_evaluate_content, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyEvaluateListItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, slots 0 to 11, which matches the highest index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyEvaluateListItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slots 10 and 11 become tvCreateTime and
        // tvEvaluateContent, and slot 9, tv_shield, comes last.
        super(bindingComponent, root, 0
            , (com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Marks everything dirty during construction; invalidateAll narrows this to 0x1 and
        // schedules one pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag, the full-refresh bit named null in the
                // mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
