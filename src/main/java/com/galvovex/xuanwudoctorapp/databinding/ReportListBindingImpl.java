/*
 * Connects the report list screen layout to a ReportListViewModel; its only live binding makes the
 * back image call the model's goBack on click. The constructor maps the inflated hierarchy into a
 * 15-slot array, passes the named children to ReportListBinding, and marks everything dirty.
 * setViewModel, or setVariable with id 2, stores the model, sets dirty bit 0x1 and asks for a
 * rebind. A later executeBindings pass takes a snapshot of the bits, clears them, and attaches or
 * removes the click listener. mDirtyFlags is shared between these methods and is only touched
 * inside synchronized(this).
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.xuanwudoctorapp.R;

public class ReportListBindingImpl extends ReportListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here, and the constructor reads them as the root LinearLayout and the back ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.tv_select_data, 3);
        sViewsWithIds.put(R.id.tv_start_time_check, 4);
        sViewsWithIds.put(R.id.jianyan_ll, 5);
        sViewsWithIds.put(R.id.jianyan_tv, 6);
        sViewsWithIds.put(R.id.jiancha_line, 7);
        sViewsWithIds.put(R.id.jiancha_ll, 8);
        sViewsWithIds.put(R.id.jiancha_tv, 9);
        sViewsWithIds.put(R.id.jianyan_line, 10);
        sViewsWithIds.put(R.id.report_list, 11);
        sViewsWithIds.put(R.id.no_data_ll, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.no_network_ll, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length and covers every index from 0 to 14 that the table and the
        // constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange always returns false.
        // The casts follow the superclass parameter order, not slot order, so bindings[7] comes
        // first; reordering them would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass runs even if no view model was ever set and
        // leaves the back image with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. executeBindings tests 0x3
                // as a whole, so this still forces a full rebind.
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
        // Id 2 is the viewModel variable, the same id setViewModel announces. Any other id returns
        // false, and a non-ReportListViewModel object under id 2 throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll survives alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under the lock means a setViewModel that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model even if mViewModel is reassigned
        // meanwhile.
        com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Passes for 0x1 (model set), 0x2 (invalidateAll) or both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the local listener null, so the back image ends up with no
                // click handler. Otherwise one OnClickListenerImpl is created on first use and
                // re-pointed at the current model on every pass.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener set by an earlier pass.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the held model's goBack. setValue returns null for a null model, so
     * executeBindings never attaches an instance whose value is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached by executeBindings, and therefore only with a non-null
            // value.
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
