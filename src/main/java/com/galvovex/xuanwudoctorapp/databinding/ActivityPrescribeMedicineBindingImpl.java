/*
 * Concrete binding for the prescribe-medicine layout, mapping the root and 25 id'd views into
 * slots and handing them to the parent in its parameter order. No view has a binding expression,
 * so the stored PrescriptionMedicineViewModel is never read. setViewModel therefore only assigns
 * the field, and executeBindings only clears the dirty bits. The flag field still lets
 * hasPendingBindings and invalidateAll behave as the base class expects.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescribeMedicineBindingImpl extends ActivityPrescribeMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 follow the order of views in the layout; slot 0 is the root LinearLayout,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_back, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.btn_select_main_diagnostics, 4);
        sViewsWithIds.put(R.id.btn_select_diagnostics, 5);
        sViewsWithIds.put(R.id.et_chief_complaint, 6);
        sViewsWithIds.put(R.id.exist_disease, 7);
        sViewsWithIds.put(R.id.et_history_disease, 8);
        sViewsWithIds.put(R.id.et_drug_allergies_history, 9);
        sViewsWithIds.put(R.id.et_epidemic_history, 10);
        sViewsWithIds.put(R.id.et_dispose_opinion, 11);
        sViewsWithIds.put(R.id.et_health_prompt, 12);
        sViewsWithIds.put(R.id.tv_drug_type, 13);
        sViewsWithIds.put(R.id.tv_drug_prompt, 14);
        sViewsWithIds.put(R.id.westSlidButtonView, 15);
        sViewsWithIds.put(R.id.btn_clean_prescription_medicine, 16);
        sViewsWithIds.put(R.id.btn_prescription_medicine, 17);
        sViewsWithIds.put(R.id.tv_drug_cn_type, 18);
        sViewsWithIds.put(R.id.tv_drug_cn_prompt, 19);
        sViewsWithIds.put(R.id.cnSlidButtonView, 20);
        sViewsWithIds.put(R.id.btn_clean_prescription_cn_medicine, 21);
        sViewsWithIds.put(R.id.btn_prescription_cn_medicine, 22);
        sViewsWithIds.put(R.id.et_remarks_info, 23);
        sViewsWithIds.put(R.id.cb_select, 24);
        sViewsWithIds.put(R.id.btn_prescription_submit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrescribeMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPrescribeMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are chosen so that each cast matches the parent's alphabetical parameter list.
        // For example, the first parameter, btnCleanPrescriptionCnMedicine, reads slot 21, and
        // lineBack reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[24]
            , (com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvovex.xuanwudoctorapp.view.IdeaScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag 0x2; the pass it schedules only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with the single invalidation bit.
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
        // Id 2 is viewModel; any other id makes setVariable return false.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel ViewModel) {
        // Stores only. With no dirty bit set and no rebind requested, a new model changes nothing
        // on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all this pass does, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
