/*
 * Binds the prescription list screen's lineBack click to goBack on the current
 * PrescriptionViewModel. The constructor maps the layout into a seven-slot array, hands the views
 * to the parent and triggers a first full bind. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits under the lock
 * and, when either bit is set, installs a reused OnClickListenerImpl, or null if there is no
 * model.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescriptionListBindingImpl extends ActivityPrescriptionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are located by view id; slot 0, the root, and slot 1, lineBack, are not
        // listed and are found by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 2);
        sViewsWithIds.put(R.id.tv_select_data, 3);
        sViewsWithIds.put(R.id.tv_start_time_check, 4);
        sViewsWithIds.put(R.id.my_prescription_tabs, 5);
        sViewsWithIds.put(R.id.my_prescription_viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private ActivityPrescriptionListBindingImpl.OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityPrescriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast matches a parent constructor parameter; slot 5 holds my_prescription_tabs and slot
     * 6 my_prescription_viewPager, as registered in the id map.
     */
    private ActivityPrescriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags left on the bound views after mapping; setRootTag then associates the
        // root with this binding.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial executeBindings pass, so lineBack gets its listener, or null, even
        // without a setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which means rebind everything; it overwrites any pending bits
                // because both fall under the same 0x3 test.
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
        // Only variable id 2, the viewModel, is accepted; for other ids nothing changes and false
        // is returned.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel ViewModel) {
        // Set before raising flag 0x1, so the pass triggered by requestRebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces to the binding's own observers that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered (local field count 0), so field changes never require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a concurrent setViewModel from being cleared
        // before it is handled; its bit survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityPrescriptionListBindingImpl.OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel viewModel = mViewModel;

        // For example, a fresh binding after invalidateAll has flags 0x2, 0x2 & 0x3 = 2, so the
        // listener is bound even though the model may be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created on first use and reused afterwards; only its
                // model is swapped.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new ActivityPrescriptionListBindingImpl.OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value detaches the previous listener from lineBack.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel value;
        /**
         * Stores the model and returns null when it is null, so no listener is installed for a
         * missing model.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click to goBack on the stored model, passing the clicked view.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
