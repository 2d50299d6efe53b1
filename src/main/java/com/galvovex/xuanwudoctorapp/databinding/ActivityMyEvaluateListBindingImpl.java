/*
 * Binds the evaluate-list screen's layout to a MyEvaluateListModel, whose only effect on the views
 * is that tapping lineBack calls the model's goBack. The constructor collects the layout's views
 * into a slot array with mapBindings, passes them to the parent, and marks the binding dirty.
 * setViewModel sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then attaches or clears the click listener. mDirtyFlags is the
 * state that the setters and executeBindings share, so every read and write of it is synchronized
 * on this.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityMyEvaluateListBindingImpl extends ActivityMyEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (lineBack)
        // are not in this table; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_data, 2);
        sViewsWithIds.put(R.id.tv_start_time_check, 3);
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 4);
        sViewsWithIds.put(R.id.rc_my_evaluate_list, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.image_no_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyEvaluateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slots 0 through 8, where 8 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyEvaluateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false. Each cast must
        // line up with the parent constructor's parameter order, taking the slot index from the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            );
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings enters the 0x3 block even with no view model
        // and leaves lineBack with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit (0x1) is replaced by 0x2.
                // Both bits fall under the same 0x3 mask, so the rebind still happens.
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
        // Variable id 2 is viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 in the mapping below marks a viewModel change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a setViewModel arriving during this pass sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener;
                viewModelGoBackAndroidViewViewOnClickListener = viewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When viewModel is null, the listener stays null here, so the click handler is
            // removed rather than left pointing at an old model.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel value;
        /**
         * Returns null for a null model so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to goBack. value is non-null here because the
            // listener is only attached after setValue with a non-null model.
            this.value.goBack(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
