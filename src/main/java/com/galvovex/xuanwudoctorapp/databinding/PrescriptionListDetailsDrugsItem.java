/*
 * Typed view holder for the activity_prescription_details_drugs_item layout, exposing thirteen
 * final view references, among them a FixGridLayout container, two LinearLayout groups and ten
 * TextViews. The layout declares no variables, so data reaches these views only through the public
 * fields. Static factories pass the layout id to ViewDataBinding, which constructs the subclass
 * that fills the fields via the protected constructor.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.view.FixGridLayout;

/**
 * Abstract so that only a subclass, which knows the view-to-slot mapping, can be instantiated.
 */
public abstract class PrescriptionListDetailsDrugsItem extends ViewDataBinding {
    @NonNull
    public final FixGridLayout fixGridLayout;
    @NonNull
    public final LinearLayout llDrugsRemarks;
    @NonNull
    public final LinearLayout llPizhu;
    @NonNull
    public final TextView tvDrugsDay;
    @NonNull
    public final TextView tvDrugsDosage;
    @NonNull
    public final TextView tvDrugsFrequency;
    @NonNull
    public final TextView tvDrugsName;
    @NonNull
    public final TextView tvDrugsNumber;
    @NonNull
    public final TextView tvDrugsRemarks;
    @NonNull
    public final TextView tvDrugsSpecification;
    @NonNull
    public final TextView tvDrugsType;
    @NonNull
    public final TextView tvDrugsWays;
    @NonNull
    public final TextView tvPizhu;

    /**
     * Parameters are stored in declaration order; PrescriptionListDetailsDrugsItemImpl passes
     * array slots to match, e.g. slot 7 becomes fixGridLayout and slot 13 becomes tvPizhu, so
     * reordering on either side must be mirrored on the other.
     */
    protected PrescriptionListDetailsDrugsItem(Object _bindingComponent, View _root, int _localFieldCount, FixGridLayout fixGridLayout, LinearLayout llDrugsRemarks, LinearLayout llPizhu, TextView tvDrugsDay, TextView tvDrugsDosage, TextView tvDrugsFrequency, TextView tvDrugsName, TextView tvDrugsNumber, TextView tvDrugsRemarks, TextView tvDrugsSpecification, TextView tvDrugsType, TextView tvDrugsWays, TextView tvPizhu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixGridLayout = fixGridLayout;
        this.llDrugsRemarks = llDrugsRemarks;
        this.llPizhu = llPizhu;
        this.tvDrugsDay = tvDrugsDay;
        this.tvDrugsDosage = tvDrugsDosage;
        this.tvDrugsFrequency = tvDrugsFrequency;
        this.tvDrugsName = tvDrugsName;
        this.tvDrugsNumber = tvDrugsNumber;
        this.tvDrugsRemarks = tvDrugsRemarks;
        this.tvDrugsSpecification = tvDrugsSpecification;
        this.tvDrugsType = tvDrugsType;
        this.tvDrugsWays = tvDrugsWays;
        this.tvPizhu = tvPizhu;
    }

    @NonNull
    public static PrescriptionListDetailsDrugsItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionListDetailsDrugsItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to create; root is attached to only
        // when attachToRoot is true.
        return ViewDataBinding.<PrescriptionListDetailsDrugsItem>inflateInternal(inflater, R.layout.activity_prescription_details_drugs_item, root, attachToRoot, component);
    }
    @NonNull
    public static PrescriptionListDetailsDrugsItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionListDetailsDrugsItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrescriptionListDetailsDrugsItem>inflateInternal(inflater, R.layout.activity_prescription_details_drugs_item, null, false, component);
    }
    public static PrescriptionListDetailsDrugsItem bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrescriptionListDetailsDrugsItem bind(@NonNull View view, @Nullable Object component) {
        return (PrescriptionListDetailsDrugsItem)bind(component, view, R.layout.activity_prescription_details_drugs_item);
    }
}
