/*
 * Concrete binding for the prescription details layout. It locates all views once, keeps a
 * dirty-flag word, and on each binding pass wires lineBack's click to the view model's goBack.
 * setViewModel marks flag 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings
 * reads and clears the flags under the object lock, then applies only the click-listener update.
 * One OnClickListenerImpl is cached and repointed at the current view model, so rebinding does not
 * allocate a new listener each time.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityPrescriptionDetailsBindingImpl extends ActivityPrescriptionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root and
        // slot 1 is lineBack, which carries a binding expression and is located by its tag, so id
        // entries start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_name, 2);
        sViewsWithIds.put(R.id.tv_patient_sex, 3);
        sViewsWithIds.put(R.id.tv_patient_age, 4);
        sViewsWithIds.put(R.id.tv_patient_id_no, 5);
        sViewsWithIds.put(R.id.tv_patient_deptname, 6);
        sViewsWithIds.put(R.id.tv_create_date, 7);
        sViewsWithIds.put(R.id.tv_primary_diagnosis, 8);
        sViewsWithIds.put(R.id.tv_deputy_diagnosis, 9);
        sViewsWithIds.put(R.id.xy_relativeLayout, 10);
        sViewsWithIds.put(R.id.tv_xy_drugs_status, 11);
        sViewsWithIds.put(R.id.tv_xy_drugs_type, 12);
        sViewsWithIds.put(R.id.rl_xy_prescription_drugs, 13);
        sViewsWithIds.put(R.id.xy_ll_audit_opinion, 14);
        sViewsWithIds.put(R.id.xy_tv_opinion, 15);
        sViewsWithIds.put(R.id.xy_tv_other_opinion, 16);
        sViewsWithIds.put(R.id.zy_relativeLayout, 17);
        sViewsWithIds.put(R.id.tv_zy_drugs_status, 18);
        sViewsWithIds.put(R.id.tv_zy_drugs_type, 19);
        sViewsWithIds.put(R.id.rl_zy_prescription_drugs, 20);
        sViewsWithIds.put(R.id.zy_ll_audit_opinion, 21);
        sViewsWithIds.put(R.id.zy_tv_opinion, 22);
        sViewsWithIds.put(R.id.zy_tv_other_opinion, 23);
        sViewsWithIds.put(R.id.ll_tips, 24);
        sViewsWithIds.put(R.id.tv_prompt_content, 25);
        sViewsWithIds.put(R.id.modify_btn, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first binding pass that has a non-null view model, and reused on every later
     * pass.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size covering slots 0 through 26: the root, lineBack and the 25 ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // The tags used to find lineBack and the root during mapping are cleared once the views
        // are held. setRootTag then attaches this binding to the root, so a later bind on the same
        // view returns it.
        this.lineBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so lineBack's listener is applied at once; it stays null until
        // a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every binding is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new model. Example: setViewModel(vm) sets 0x1, executeBindings finds 0x1 & 0x3 != 0, and
        // lineBack's click is pointed at vm.goBack.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means flags set while views are being
            // updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, and the step below removes any
                // click handler from lineBack.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to goBack on the model stored at the last binding pass.
            this.value.goBack(arg0);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
