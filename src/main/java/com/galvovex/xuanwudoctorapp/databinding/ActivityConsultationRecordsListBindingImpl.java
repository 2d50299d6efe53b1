/*
 * Binds the consultation-records list layout to its view model, so that a tap on the lineBack
 * layout calls the view model's goBack. Construction gathers the views into an array, hands the
 * typed ones to the abstract parent, and marks the binding dirty. setViewModel adds a dirty bit,
 * and executeBindings snapshots and clears the bits under a lock on this object. It then installs
 * or removes the click listener, reusing a single listener instance.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityConsultationRecordsListBindingImpl extends ActivityConsultationRecordsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are left out because the
     * root and lineBack are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_consultation_record_list, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.image_no_data, 6);
        sViewsWithIds.put(R.id.tv_load_fail_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.ll_load_fail, 9);
        sViewsWithIds.put(R.id.tv_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reused on every pass; only the view model it forwards to changes.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The count of 11 sizes the bindings array for slots 0 through 10.
     */
    public ActivityConsultationRecordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root, kept privately as mboundView0, and bindings[1] becomes lineBack.
     * The other slots, including the TwinklingRefreshLayout at 3, are cast in the parent
     * constructor's parameter order, so the id map and the casts must stay in step.
     */
    private ActivityConsultationRecordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Removes the binding tags from the two views that were located by tag.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so lineBack's listener state is applied before any view model
        // is set.
        invalidateAll();
    }

    /**
     * Overwrites the initial -1 with 0x2, meaning rebind all; 0x1 marks a view-model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and it is cast to the list view model, which throws
     * ClassCastException for another type. Other ids return false, so callers can tell the
     * variable was not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which removes the click listener on the next pass. The notification uses
     * variable id 2.
     */
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: the flags are 0x2 after construction and become 0x3 once setViewModel runs. This
     * pass copies 0x3, zeroes the field, finds 0x3 & 0x3 nonzero, and attaches the listener.
     */
    @Override
    protected void executeBindings() {
        // Reading and resetting under one lock means bits set during this pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local stays null, so lineBack loses its click
                // listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Either dirty bit leads to this assignment, so both a new model and a full invalidation
        // refresh the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel value;
        /**
         * Gives back this same instance, or null when the view model is null so no listener is
         * set.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to goBack on the view model stored by the last setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
