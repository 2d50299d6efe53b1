/*
 * Binds the consultation-records details layout to its view model, so that tapping the lineBack
 * layout calls the view model's goBack. The constructor gathers the views into an array, passes
 * the typed ones to the abstract parent, and marks the binding dirty. setViewModel sets a second
 * dirty bit. executeBindings reads and clears the bits under a lock on this object, then attaches
 * or removes the listener. The same listener object is kept and reused on every pass.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityConsultationRecordsDetailsBindingImpl extends ActivityConsultationRecordsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed because the root
     * and lineBack are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail_title, 2);
        sViewsWithIds.put(R.id.rv_consultation_record_details, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.image_no_data, 5);
        sViewsWithIds.put(R.id.tv_load_fail_data, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.ll_load_fail, 8);
        sViewsWithIds.put(R.id.tv_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The count of 10 sizes the bindings array for slots 0 through 9.
     */
    public ActivityConsultationRecordsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root, kept privately as mboundView0, and bindings[1] becomes lineBack.
     * The remaining slots are cast in the parent constructor's parameter order, so the id map, the
     * casts and that signature must change together.
     */
    private ActivityConsultationRecordsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the two tagged views now that they have been located.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so lineBack's listener state is set even before a view model
        // arrives.
        invalidateAll();
    }

    /**
     * Replaces the starting value of -1 with 0x2, the rebind-everything bit; 0x1 is reserved for a
     * view-model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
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
     * Only variable id 2 is recognised, and it is cast to the details view model, which throws
     * ClassCastException for another type. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and removes the click listener on the next pass. The notification reuses
     * variable id 2.
     */
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2 and setViewModel raises them to 0x3. This pass
     * copies 0x3, resets the field to 0, finds 0x3 & 0x3 nonzero, and installs the listener.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so bits set concurrently carry over to the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the local listener null, which clears lineBack's click
                // handler.
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel value;
        /**
         * Returns null for a null view model so that nothing is installed; otherwise it returns
         * this same object.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
