/*
 * Finds and casts the twelve id'd views of a consultation-setting row plus its LinearLayout root.
 * The constructor passes them up to the parent binding and then registers this object on the root.
 * The slot numbers in sViewsWithIds are the only link between layout ids and constructor
 * arguments. There are no variables, so the binding's whole state is mDirtyFlags: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Concrete binding for consultation_setting_list_item.xml, with no variables and no observed
 * fields. It only maps views.
 */
public class ConsultationSettingListItemImpl extends ConsultationSettingListItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The schedule time and count views take slots 1 and 2, and the setting rows and texts
        // follow from slot 3.
        sViewsWithIds.put(R.id.tv_schedule_time, 1);
        sViewsWithIds.put(R.id.tv_schedule_number, 2);
        sViewsWithIds.put(R.id.ll_setting_time, 3);
        sViewsWithIds.put(R.id.tv_setting_start_time, 4);
        sViewsWithIds.put(R.id.tv_setting_end_time, 5);
        sViewsWithIds.put(R.id.ll_setting_number, 6);
        sViewsWithIds.put(R.id.tv_setting_number, 7);
        sViewsWithIds.put(R.id.ll_clean, 8);
        sViewsWithIds.put(R.id.ll_schedule_modify, 9);
        sViewsWithIds.put(R.id.ll_schedule_stop_diagnose, 10);
        sViewsWithIds.put(R.id.img_isok, 11);
        // img_cancel is the last id, slot 12, which sets the array size below.
        sViewsWithIds.put(R.id.img_cancel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsultationSettingListItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is slot 0 for the root plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsultationSettingListItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order: imgCancel
        // comes first from slot 12, and tvSettingStartTime comes last from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root, slot 0, is kept only here; clearing its tag comes before setRootTag so the
        // binding tag replaces the layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases, so no local field id leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Binds no values; it only resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
