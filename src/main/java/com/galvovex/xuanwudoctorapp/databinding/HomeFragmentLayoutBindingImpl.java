/*
 * Concrete binding for the home fragment layout: it finds the nine id'd views in one pass, hands
 * them to the parent constructor and keeps the root ScrollView for itself. All pending-rebind
 * state lives in mDirtyFlags and is guarded by this instance's lock. invalidateAll sets a bit and
 * asks for a rebind, executeBindings later resets the flags to zero, and hasPendingBindings
 * reports whether that reset has happened yet. executeBindings writes to no view, so the stored
 * view model has no visible effect here.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.xuanwudoctorapp.R;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root. For example, message_notice goes to slot 1, and the constructor casts
        // bindings[1] to ImageView and passes it as messageNotice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_notice, 1);
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.doctor_name, 3);
        sViewsWithIds.put(R.id.doctor_dept, 4);
        sViewsWithIds.put(R.id.tv_interest_count, 5);
        sViewsWithIds.put(R.id.tv_consult_count, 6);
        sViewsWithIds.put(R.id.tv_score_quantity, 7);
        sViewsWithIds.put(R.id.backlog_list, 8);
        sViewsWithIds.put(R.id.common_tools_list, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public HomeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10: the root at 0 plus the nine ids mapped above. sIncludes is null
        // because no bound sub-layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root, cast to ScrollView. Clearing its tag removes the marker that
        // mapBindings used to find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // finds this instance.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with this
        // class's own invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are replaced by the
                // single bit 0x2.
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
        // Only id 2 is accepted. Any other id yields false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.main.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, which is consistent with
     * executeBindings reading nothing.
     */
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.main.viewmodel.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: the local field count passed up is 0, so no observable
        // is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the same lock that invalidateAll and
            // hasPendingBindings use; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
