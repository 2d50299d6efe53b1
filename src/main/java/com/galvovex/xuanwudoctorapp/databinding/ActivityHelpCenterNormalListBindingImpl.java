/*
 * Binds the help-center list screen: it resolves the list and two titles, and on each rebind
 * points the back image's click at the current view model's goBack. setViewModel and invalidateAll
 * set dirty bits and request a rebind. executeBindings swaps the bits out under lock, then applies
 * or clears the listener. One OnClickListenerImpl is kept and retargeted, so rebinds after the
 * first allocate no listener.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityHelpCenterNormalListBindingImpl extends ActivityHelpCenterNormalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The titles and list are found by id in slots 2 to 4; slots 0 and 1, the root and the
        // back image, are reached by tag.
        sViewsWithIds.put(R.id.title_1_tv, 2);
        sViewsWithIds.put(R.id.title_2_tv, 3);
        sViewsWithIds.put(R.id.normal_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back image stays private because only this class sets its listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // values
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityHelpCenterNormalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterNormalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order: the list from slot 4, then the titles from slots 2 and 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag that located the back image is cleared right after it is read.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone still matches the 0x3 mask in executeBindings, so the listener is
                // reapplied.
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
        // Id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The model is assigned before flag 0 is set, so the pending rebind reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change to bindable property 2 before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero,
        // so the listener is rebuilt from the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the listener null, which clears the back image's click
                // listener below.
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
        /**
         * This is the view model that clicks are forwarded to, reassigned on every rebind.
         */
        private com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a target-less listener off the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the stored model.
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
