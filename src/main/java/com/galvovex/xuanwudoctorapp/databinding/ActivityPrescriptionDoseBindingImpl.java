/*
 * Concrete binding for the prescription dose layout. It finds each view once and hands it to the
 * parent constructor, but binds no values or listeners. setViewModel only records the model, and
 * executeBindings only clears the dirty flags, so the views show whatever the layout and the
 * caller's own code set. The dirty flags still support invalidateAll and hasPendingBindings.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescriptionDoseBindingImpl extends ActivityPrescriptionDoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view, lineBack included, is located by id. Slot 0 holds the root, and slots 1 to
        // 19 follow this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_back, 1);
        sViewsWithIds.put(R.id.tv_drug_name, 2);
        sViewsWithIds.put(R.id.tv_drug_specifications, 3);
        sViewsWithIds.put(R.id.et_once_dose, 4);
        sViewsWithIds.put(R.id.ll_dose_unit, 5);
        sViewsWithIds.put(R.id.tv_dose_unit, 6);
        sViewsWithIds.put(R.id.ll_drug_frequency, 7);
        sViewsWithIds.put(R.id.tv_drug_frequency, 8);
        sViewsWithIds.put(R.id.et_drug_day, 9);
        sViewsWithIds.put(R.id.tv_dosage_type, 10);
        sViewsWithIds.put(R.id.ll_drug_way, 11);
        sViewsWithIds.put(R.id.tv_drug_way, 12);
        sViewsWithIds.put(R.id.ll_drug_pkgunit, 13);
        sViewsWithIds.put(R.id.tv_drug_pkgunit, 14);
        sViewsWithIds.put(R.id.et_drug_count, 15);
        sViewsWithIds.put(R.id.tv_drug_count_unit, 16);
        sViewsWithIds.put(R.id.btn_quick_count, 17);
        sViewsWithIds.put(R.id.et_twenty_text, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPrescriptionDoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionDoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root's tag is cleared here. setRootTag then attaches this binding to the root
        // so bind can find it later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a pass, and that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidateAll bit, which makes hasPendingBindings
                // true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view model's variable id. Other ids return false so the caller knows this
        // layout lacks them.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel ViewModel) {
        // Only stores the reference. No dirty flag, change notification or rebind follows, and no
        // view in this binding reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
