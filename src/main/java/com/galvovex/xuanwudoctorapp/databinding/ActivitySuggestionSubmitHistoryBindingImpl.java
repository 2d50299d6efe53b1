/*
 * Connects the suggestion submit history layout to a SuggestionSubmitHistoryViewModel, with one
 * live binding: the click listener on lineBack. Construction maps the views into an array, hands
 * them to the parent binding, clears their tags and calls invalidateAll so that a first
 * executeBindings pass runs. After that, setViewModel marks bit 0x1 dirty and asks for a rebind.
 * executeBindings then reads and clears the dirty bits under the lock and points the listener on
 * lineBack at the model's goBack.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel;

public class ActivitySuggestionSubmitHistoryBindingImpl extends ActivitySuggestionSubmitHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed here; the constructor reads them as the root LinearLayout and lineBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 2);
        sViewsWithIds.put(R.id.rc_submit_history_list, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.image_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySuggestionSubmitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionSubmitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find the root and lineBack. setRootTag then
        // ties the root view to this binding.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone, and no setter touches
                // that bit. It forces the 0x3 checks in executeBindings to pass once, even before
                // any view model is set.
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
        // Only id 2 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id leaves the variable unset and returns false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. requestRebind schedules executeBindings instead of
            // running it here, so several setter calls before the next frame collapse into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local observable fields, so no field change is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock. A setViewModel that races this pass
            // then sets fresh bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, and the call below removes any
                // earlier listener from lineBack. A single OnClickListenerImpl is reused across
                // passes and only repointed at the current model.
                if (viewModel != null) {
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Example: right after construction dirtyFlags is 0x2, and after setViewModel alone it is
        // 0x1. Both give a nonzero result against 0x3, so either case reassigns the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SuggestionSubmitHistoryViewModel value;
        public OnClickListenerImpl setValue(SuggestionSubmitHistoryViewModel value) {
            this.value = value;
            // A null model yields null, so executeBindings installs no listener at all.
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
