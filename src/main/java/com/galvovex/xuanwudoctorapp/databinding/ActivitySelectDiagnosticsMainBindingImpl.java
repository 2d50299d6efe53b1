/*
 * Locates the views of the diagnosis selection screen once, then keeps the back bar's click
 * handler in step with the current SelectDiagnosticsViewModel. Pending work is tracked in a long
 * bit mask: setViewModel ORs in 0x1, invalidateAll resets the mask to 0x2, and each of them
 * requests a rebind. executeBindings copies and zeroes the mask under the object lock. When either
 * bit is set, it installs a listener that calls the model's goBack, or none when the model is
 * null. hasPendingBindings is true while any bit remains.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;

public class ActivitySelectDiagnosticsMainBindingImpl extends ActivitySelectDiagnosticsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns. Slot 0 (the root) and slot
        // 1 (the back bar) are missing from this map, and their lookup tags are cleared after the
        // constructor has taken hold of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.img_delete_search, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.img_delete_history, 5);
        sViewsWithIds.put(R.id.rc_diagnose_list, 6);
        sViewsWithIds.put(R.id.ll_diagnose_list, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySelectDiagnosticsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns 9 entries, slots 0 to 8. The private constructor casts each one to
        // the type the parent expects, for example slot 5 to the ImageView behind imgDeleteHistory
        // and slot 7 to the LineLabelLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDiagnosticsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvovex.xuanwudoctorapp.component.LineLabelLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The lookup tags on the back bar and the root are cleared once the views are held.
        // setRootTag links this binding to the root so a later bind on that view reuses it, and
        // invalidateAll schedules the first bind.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, but the 0x2 bit still satisfies the
                // 0x3 test in executeBindings. Example: the mask goes from 0x1 after setViewModel
                // to 0x2 after invalidateAll, and the listener is still refreshed.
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
        // Only id 2, the id that setViewModel also passes to notifyPropertyChanged, is handled
        // here. Any other id changes nothing and returns false, so the caller learns that this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR preserves a pending 0x2 bit. The property-change notice then goes to
            // registered callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset inside the lock, so a setViewModel call made during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The single OnClickListenerImpl is created on first use and reused afterwards,
                // with setValue swapping in the current model. A null model leaves the local
                // listener null, and the back bar's handler is then removed.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit reassigns the listener, so a model that becomes null clears the
            // click handler on the next bind.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectDiagnosticsViewModel value;
        public OnClickListenerImpl setValue(SelectDiagnosticsViewModel value) {
            this.value = value;
            // A null result for a null model keeps the caller from installing a listener whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded to goBack of the model captured at the last bind, together
            // with the clicked view.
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
