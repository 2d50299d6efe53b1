/*
 * Concrete binding for the suggestion history details screen. It maps the layout's twelve views
 * into the parent's typed fields and keeps one dynamic link, the click listener on lineBack, tied
 * to a SuggestionSubmitHistoryDetailsViewModel. The text views, the reply row and the question
 * RecyclerView are exposed for other code to fill; this class writes nothing into them.
 * setViewModel sets dirty bit 0x1 and schedules a rebind. executeBindings then moves the listener
 * to the new model, or removes the listener when the model is null.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel;

public class ActivitySuggestionSubmitHistoryDetailsBindingImpl extends ActivitySuggestionSubmitHistoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 2 to 11 to the views found by ID. Slot 0 (root) and slot 1 (lineBack) are
        // not listed here; the constructor reads them directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_types, 2);
        sViewsWithIds.put(R.id.tv_version_name, 3);
        sViewsWithIds.put(R.id.tv_phone_types, 4);
        sViewsWithIds.put(R.id.tv_question_describe, 5);
        sViewsWithIds.put(R.id.rc_question_details, 6);
        sViewsWithIds.put(R.id.tv_feedback_time, 7);
        sViewsWithIds.put(R.id.tv_feedback_status, 8);
        sViewsWithIds.put(R.id.ll_reply_content, 9);
        sViewsWithIds.put(R.id.tv_reply_content, 10);
        sViewsWithIds.put(R.id.tv_service_reply_time, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySuggestionSubmitHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionSubmitHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, lineBack is slot 1, llReplyContent is slot 9, and tvVersionName, the last
        // argument, is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate lineBack and the root. The root is then tagged with this
        // binding.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no setter. When this is called from the constructor, it makes the
                // first executeBindings run the 0x3 branch even with no view model.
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
        // Id 2 matches the id announced in setViewModel. For any other id the method returns false
        // and stores nothing.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The dirty bit is set under the lock, while the notification and the rebind request
            // happen outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so every field change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together, so changes arriving during this pass
            // land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The single listener object is created lazily on first use and then repointed at
                // each new model. A null model leaves the local variable null.
                if (viewModel != null) {
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Example: setViewModel(null) sets dirtyFlags to 0x1. 0x1 & 0x3 is nonzero and the
        // listener is still null, so setOnClickListener(null) detaches the click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SuggestionSubmitHistoryDetailsViewModel value;
        public OnClickListenerImpl setValue(SuggestionSubmitHistoryDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model stops executeBindings from attaching a listener with
            // no target.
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
