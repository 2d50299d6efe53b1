/*
 * Locates the views of the drug search list once, then keeps the back bar's click handler in step
 * with the current QueryDrugViewModel. A long bit mask records the work that is pending:
 * setViewModel ORs in 0x1, invalidateAll resets the mask to 0x2, and both request a rebind.
 * executeBindings copies and clears the mask under the object lock. If either bit is set, it gives
 * the back bar a listener that forwards clicks to the model's goBack, or no listener when the
 * model is null. hasPendingBindings reports whether any bit is still set.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel;

public class ActivityQueryDrugListBindingImpl extends ActivityQueryDrugListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (the back bar) have no entry here, and their lookup tags are cleared in the
        // constructor once the views are held.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.img_delete_search, 4);
        sViewsWithIds.put(R.id.ll_history, 5);
        sViewsWithIds.put(R.id.image_delete, 6);
        sViewsWithIds.put(R.id.rc_drug_list, 7);
        sViewsWithIds.put(R.id.ll_drug_hostory_list, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityQueryDrugListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and returns one entry per slot, 0 to 9, which is 10 in
        // all. The private constructor casts each entry to the type the parent constructor
        // expects, for example slot 3 to the EditText behind etSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQueryDrugListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvovex.xuanwudoctorapp.component.LineLabelLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Once the back bar and the root are held, their lookup tags are cleared. setRootTag ties
        // this binding to the root so a later bind on the same view finds it. invalidateAll then
        // schedules the first bind.
        this.lineBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It drops a pending 0x1 bit, but the 0x2 bit
                // alone still passes the 0x3 test in executeBindings, so a full rebind still
                // follows. Example: setViewModel makes the mask 0x1, invalidateAll makes it 0x2,
                // and the listener is still refreshed.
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
        // Only variable id 2 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false, so the
        // caller can see that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. notifyPropertyChanged then informs registered
            // callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A setViewModel call that arrives
            // while this bind runs therefore marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created the first time it is needed and then reused,
                // and setValue swaps in the current model. If the model is null, the local value
                // stays null and the back bar's click listener is removed.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A 0x3 test is the only guard, so the listener is reassigned, or cleared, on every
            // bind that has either bit set.
            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QueryDrugViewModel value;
        public OnClickListenerImpl setValue(QueryDrugViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value holds the model from the most recent bind, and the click is passed to that
            // model's goBack together with the clicked view.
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
