/*
 * Keeps the history list screen's lineBack click handler pointed at the current
 * SpeekyReplyViewModel. Views are gathered once at construction into an indexed array and handed
 * to the parent constructor. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits under the object lock and,
 * if either is set, reattaches lineBack's listener. That listener is one cached
 * OnClickListenerImpl whose target model is replaced on each rebind and which forwards clicks to
 * goBack.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescriptionHistoryListBindingImpl extends ActivityPrescriptionHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1, the root and lineBack,
     * have no entry here and are located by mapBindings without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_history_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_select_data, 4);
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 5);
        sViewsWithIds.put(R.id.rc_prescription_template_list, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.image_no_data, 8);
        sViewsWithIds.put(R.id.tv_load_fail_data, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.ll_load_fail, 11);
        sViewsWithIds.put(R.id.tv_loading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private ActivityPrescriptionHistoryListBindingImpl.OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityPrescriptionHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects; for example slot 8 comes from
     * image_no_data in the id map, while slot 1 is lineBack.
     */
    private ActivityPrescriptionHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            );
        // Clears the tags left on the bound views by mapping, after which setRootTag links the
        // root view to this binding.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass through executeBindings even if setViewModel is never called; in that
        // case lineBack ends up with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x2 alone means rebind everything, and a
                // pending 0x1 is covered because executeBindings tests both bits with one 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // 2 is the id this binding uses for the viewModel variable, the same one sent to
        // notifyPropertyChanged below; any other id is ignored and reported with false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are watched here, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityPrescriptionHistoryListBindingImpl.OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel viewModel = mViewModel;

        // Mask 0x3 covers the viewModel bit and the full-rebind bit; after only setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, so lineBack's click listener is removed
                // below.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new ActivityPrescriptionHistoryListBindingImpl.OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any listener set by an earlier pass.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are sent to; replaced in place on each rebind with a non-null model.
         */
        private com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel value;
        /**
         * Returns null for a null model so the caller attaches no listener, otherwise this
         * instance.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the model stored by the last setValue.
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
