/*
 * Defines the typed view holder for one row of the activity_prescription_history_list_item layout.
 * It holds nine final view references, set once by the protected constructor, which a subclass
 * calls after mapping views by id. Static inflate and bind factories route through ViewDataBinding
 * so the library can pick the subclass to build. No bindable variable is declared, so callers set
 * row content only through the public fields.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class PrescriptionHostoryListItem extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final LinearLayout llCn;
    @NonNull
    public final LinearLayout llDeptInfo;
    @NonNull
    public final LinearLayout llWest;
    @NonNull
    public final TextView tvCnDrugs;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvPresDeptName;
    @NonNull
    public final TextView tvWesternMedicineDrugs;

    /**
     * Arguments go straight into fields in the order given; a subclass passing views must match
     * that order, and since five of them are TextViews a swap would not be caught by the compiler.
     */
    protected PrescriptionHostoryListItem(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, LinearLayout llCn, LinearLayout llDeptInfo, LinearLayout llWest, TextView tvCnDrugs, TextView tvCreateTime, TextView tvDeptName, TextView tvPresDeptName, TextView tvWesternMedicineDrugs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.llCn = llCn;
        this.llDeptInfo = llDeptInfo;
        this.llWest = llWest;
        this.tvCnDrugs = tvCnDrugs;
        this.tvCreateTime = tvCreateTime;
        this.tvDeptName = tvDeptName;
        this.tvPresDeptName = tvPresDeptName;
        this.tvWesternMedicineDrugs = tvWesternMedicineDrugs;
    }

    @NonNull
    public static PrescriptionHostoryListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionHostoryListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<PrescriptionHostoryListItem>inflateInternal(inflater, R.layout.activity_prescription_history_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static PrescriptionHostoryListItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionHostoryListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrescriptionHostoryListItem>inflateInternal(inflater, R.layout.activity_prescription_history_list_item, null, false, component);
    }
    /**
     * Builds a binding over an existing view instead of inflating; the layout id passed on tells
     * the library which binding class to create, so the view should come from this layout.
     */
    public static PrescriptionHostoryListItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrescriptionHostoryListItem bind(@NonNull View view, @Nullable Object component) {
        return (PrescriptionHostoryListItem)bind(component, view, R.layout.activity_prescription_history_list_item);
    }
}
