/*
 * Concrete binding for medical_records_list that finds its views once and routes clicks on the
 * ImageView at slot 1 to the view model's goBack. The constructor fills a 9-slot array through
 * mapBindings and passes the slots to the superclass. It then calls invalidateAll, which marks the
 * binding dirty and requests a rebind. setViewModel sets flag 0x1 and also requests a rebind.
 * executeBindings takes and clears the flags, then attaches a reused OnClickListenerImpl or
 * removes it, depending on whether a model is set. The synchronized(this) blocks guard
 * mDirtyFlags, the state shared by every method.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel;

public class MedicalRecordsListBindingImpl extends MedicalRecordsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root
        // LinearLayout and the ImageView, have no entry here and are located by tag instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.tv_select_data, 3);
        sViewsWithIds.put(R.id.tv_start_time_check, 4);
        sViewsWithIds.put(R.id.med_record_list, 5);
        sViewsWithIds.put(R.id.no_data_ll, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.no_network_ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // OnClickListener
    @Nullable
    private com.galvovex.xuanwudoctorapp.databinding.MedicalRecordsListBindingImpl.OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public MedicalRecordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, slots 0 to 8, which matches the highest index 8 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MedicalRecordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's parameter order; for example, slot 5
        // becomes medRecordList and slot 2 becomes name.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Marks everything dirty while the binding is built; invalidateAll just below replaces
        // this with the 0x2 bit and schedules the first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below names null, a full refresh not tied to a
                // variable; because executeBindings tests 0x3, this bit alone is enough to
                // re-apply the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 that invalidateAll leaves behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel id, the same value setViewModel passes to notifyPropertyChanged; any
        // other id returns false to show the variable was not accepted.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MedicalRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2; requestRebind then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock; a change that arrives during
            // the pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel viewModel = mViewModel;
        // 0x3 covers viewModel (0x1) and a full refresh (0x2); after setViewModel the flags are
        // 0x1, 0x1 & 0x3 = 1, so the listener is updated.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read (com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel) viewModel::goBack
                    if ((mViewModelGoBackAndroidViewViewOnClickListener) == (null)) {
                        // Created once and reused; later passes only swap the model it forwards
                        // to.
                        mViewModelGoBackAndroidViewViewOnClickListener = new com.galvovex.xuanwudoctorapp.databinding.MedicalRecordsListBindingImpl.OnClickListenerImpl();
                    }
                    mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model sets a null listener, so the ImageView stops handling clicks.
            this.mboundView1.setOnClickListener(((android.view.View.OnClickListener)((viewModel != null) ? mViewModelGoBackAndroidViewViewOnClickListener : null)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; onClick does not check it for null, and executeBindings
         * attaches this listener only while a model is set.
         */
        private com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can serve directly as the listener;
            // executeBindings does not use the return value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
