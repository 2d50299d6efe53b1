/*
 * Concrete binding for the pharmacist home layout. A static table maps each view id to a slot in a
 * 16-entry array, mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the parent's fields. A long of dirty bits tracks pending work:
 * invalidateAll sets it and executeBindings clears it, while no view is updated from the view
 * model. Only variable id 2 is accepted through setVariable.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.HomeActivityViewModel;

public class PharmacistHomeActivityLayoutBindingImpl extends PharmacistHomeActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so null is what mapBindings receives for them.
        sIncludes = null;
        // Slot 0 is kept for the root ScrollView, so ids take slots 1 through 15; the constructor
        // reads the same indices, e.g. header_iv goes to slot 3 and becomes headerIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_message_notice, 1);
        sViewsWithIds.put(R.id.img_logout, 2);
        sViewsWithIds.put(R.id.header_iv, 3);
        sViewsWithIds.put(R.id.tv_doctor_name, 4);
        sViewsWithIds.put(R.id.tv_doctor_dept, 5);
        sViewsWithIds.put(R.id.ll_pharmacist_audit, 6);
        sViewsWithIds.put(R.id.ll_message_number, 7);
        sViewsWithIds.put(R.id.message_number, 8);
        sViewsWithIds.put(R.id.ll_pharmacist_qianzhang, 9);
        sViewsWithIds.put(R.id.ll_feedback, 10);
        sViewsWithIds.put(R.id.ll_clean_cache, 11);
        sViewsWithIds.put(R.id.tv_cache_size, 12);
        sViewsWithIds.put(R.id.ll_about, 13);
        sViewsWithIds.put(R.id.ll_version_update, 14);
        sViewsWithIds.put(R.id.tv_update_version, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PharmacistHomeActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the array size: the root in slot 0 plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PharmacistHomeActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root so the
        // view can later be looked up to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with a single bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as pending; executeBindings clears it without testing
                // any bit.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type arrives with
            // id 2.
            setViewModel((HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeActivityViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since no view
        // reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
