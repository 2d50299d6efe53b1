/*
 * Concrete binding for activity_add_speeky_reply that sends clicks on the lineBack container to
 * the view model's goBack. setViewModel stores the model, sets dirty bit 0x1, notifies property 2
 * and requests a rebind. executeBindings later copies and clears the flags under the lock, points
 * the one reused OnClickListenerImpl at the model, and installs it on lineBack. A null model
 * yields a null listener, which removes the click handler.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityAddSpeekyReplyBindingImpl extends ActivityAddSpeekyReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps eight ids to slots 2 through 9. Slot 1, lineBack, is not listed: it is the view
        // with a bound expression, and mapBindings fills its slot from the layout's binding tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.tv_content_title, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_surplus_number, 8);
        sViewsWithIds.put(R.id.button_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityAddSpeekyReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, lineBack at 1, and the eight ids above at 2 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddSpeekyReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that lineBack carried from the layout, now that its slot is
        // filled.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and drops earlier bits; because
                // executeBindings tests the mask 0x3, this alone makes the next pass reinstall the
                // click listener.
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
        // Variable id 2 is the only one this layout accepts; any other id makes the method return
        // false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty; ORing it keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 2 that setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock, so a setViewModel call during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel viewModel = mViewModel;
        // Mask 0x3 covers the model bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, so with no model set the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The single cached OnClickListenerImpl is created on first use and then
                // re-pointed at the current model, so repeated rebinds allocate no new listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument removes any click listener from lineBack, which is the outcome
            // whenever the model is null.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on every rebind.
         */
        private com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel value;
        /**
         * Returns null for a null model, so no listener gets installed; as a result, onClick only
         * runs while value is non-null.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on whichever model was set last.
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
