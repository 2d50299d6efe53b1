/*
 * Concrete binding for the prescription pass detail screen: it maps twenty view slots, passes
 * eighteen to the superclass, keeps the root and slot 1 for itself, and makes slot 1 call the view
 * model's goBack when clicked. In mDirtyFlags, bit 0 marks a new PrescriptionPassDetailsViewModel
 * and bit 1 a full invalidation. setViewModel and invalidateAll set bits and request a pass, and
 * executeBindings takes and clears them under the lock before wiring the listener. No observable
 * fields are watched, so only a new model or an invalidation changes the bound state.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescriptionPassDetailsBindingImpl extends ActivityPrescriptionPassDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 19; slots 0 and 1 are the two LinearLayouts that only this class
        // holds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_status, 3);
        sViewsWithIds.put(R.id.tv_pres_type_name, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_patient_name, 6);
        sViewsWithIds.put(R.id.tv_patient_sex, 7);
        sViewsWithIds.put(R.id.tv_patient_age, 8);
        sViewsWithIds.put(R.id.tv_patient_id_no, 9);
        sViewsWithIds.put(R.id.tv_patient_deptname, 10);
        sViewsWithIds.put(R.id.tv_create_date, 11);
        sViewsWithIds.put(R.id.tv_primary_diagnosis, 12);
        sViewsWithIds.put(R.id.tv_deputy_diagnosis, 13);
        sViewsWithIds.put(R.id.rl_drugs_list, 14);
        sViewsWithIds.put(R.id.tv_pres_doctor_name, 15);
        sViewsWithIds.put(R.id.img_pres_doctor_sign_img, 16);
        sViewsWithIds.put(R.id.tv_audit_doctor_name, 17);
        sViewsWithIds.put(R.id.img_audit_doctor_sign_img, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // values
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityPrescriptionPassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionPassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so a
        // layout change means keeping these casts aligned with it; for example bindings[18] is the
        // first argument and bindings[2], the title text, is the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is held only by this class and receives the goBack listener in executeBindings;
        // its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 1; the 0x3 mask in executeBindings accepts it, so the
                // listener is reapplied even when the model is unchanged.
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
        // Id 2 is the only accepted variable and matches the id that setViewModel reports through
        // notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked block, so a model set while this pass runs
        // leaves a new bit and another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after setViewModel(null) the flags are 0x1, the mask test passes, the
                // listener stays null, and slot 1 loses its click handler; a non-null model reuses
                // the single OnClickListenerImpl, which is created on first use.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the latest setValue and passes the clicked view to goBack.
            this.value.goBack(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
