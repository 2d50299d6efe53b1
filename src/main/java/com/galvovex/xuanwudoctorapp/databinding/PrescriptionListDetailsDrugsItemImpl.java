/*
 * Concrete binding for the drug-details item layout. A static table gives each of thirteen view
 * ids a slot from 1 to 13, mapBindings fills a 14-entry array with slot 0 holding the root
 * LinearLayout, and the constructor hands the slots to the parent's fields. The layout has no
 * variables and no observed fields, so a binding pass only clears the dirty bits.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class PrescriptionListDetailsDrugsItemImpl extends PrescriptionListDetailsDrugsItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the indices read in the private constructor; tv_drugs_type,
        // for instance, lands in slot 1 and is passed on as tvDrugsType.
        sViewsWithIds.put(R.id.tv_drugs_type, 1);
        sViewsWithIds.put(R.id.tv_drugs_name, 2);
        sViewsWithIds.put(R.id.tv_drugs_specification, 3);
        sViewsWithIds.put(R.id.tv_drugs_number, 4);
        sViewsWithIds.put(R.id.ll_drugs_remarks, 5);
        sViewsWithIds.put(R.id.tv_drugs_remarks, 6);
        sViewsWithIds.put(R.id.fixGridLayout, 7);
        sViewsWithIds.put(R.id.tv_drugs_ways, 8);
        sViewsWithIds.put(R.id.tv_drugs_day, 9);
        sViewsWithIds.put(R.id.tv_drugs_frequency, 10);
        sViewsWithIds.put(R.id.tv_drugs_dosage, 11);
        sViewsWithIds.put(R.id.ll_pizhu, 12);
        sViewsWithIds.put(R.id.tv_pizhu, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrescriptionListDetailsDrugsItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrescriptionListDetailsDrugsItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvovex.xuanwudoctorapp.view.FixGridLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapping is done; setRootTag then attaches this binding to root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 0x1 and schedules a rebind, so
        // hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables; neither the id nor the value is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so no field change can be reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
