/*
 * Wraps one prescription list row in a binding that passes fifteen mapped child views to
 * PrescriptionListItem: one button, one image, two RelativeLayouts and eleven text views.
 * Construction runs mapBindings over the inflated tree, casts the slots into the superclass and
 * then invalidates. A single dirty long, locked on this, links invalidateAll, hasPendingBindings
 * and executeBindings. Since no observable field is watched, a pass only resets that flag.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class PrescriptionListItemImpl extends PrescriptionListItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 15 in table order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_patient_info, 1);
        sViewsWithIds.put(R.id.img_yibao, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_main_diagnose, 4);
        sViewsWithIds.put(R.id.rl_xiyao, 5);
        sViewsWithIds.put(R.id.tv_xy_drugs_type, 6);
        sViewsWithIds.put(R.id.tv_xy_status, 7);
        sViewsWithIds.put(R.id.tv_xy_drugs_name, 8);
        sViewsWithIds.put(R.id.tv_xy_reject_reason, 9);
        sViewsWithIds.put(R.id.rl_zhongchengyao, 10);
        sViewsWithIds.put(R.id.tv_zy_drugs_type, 11);
        sViewsWithIds.put(R.id.tv_zy_status, 12);
        sViewsWithIds.put(R.id.tv_zy_drugs_name, 13);
        sViewsWithIds.put(R.id.tv_zy_reject_reason, 14);
        sViewsWithIds.put(R.id.btn_withdraw_prescription, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    public PrescriptionListItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the fifteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PrescriptionListItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the button in slot 15 comes first
        // and the ImageView in slot 2 second; a change to the id table must update the slot
        // numbers here as well.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's plain tag is cleared; the binding itself is attached by
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0 is the only flag, so 0x1 marks the whole row
                // for rebinding.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings at once.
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
        // No observable field is registered, so the switch has no case and every change report
        // returns false, requesting no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen in one locked step, so an invalidateAll arriving between them
            // cannot be lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
