/*
 * Binding for the activity_pharmacist_info_detils layout, exposing six views that the screen fills
 * in directly. It declares no bindable variable, so there is no setViewModel or getViewModel. The
 * static inflate and bind overloads all resolve to inflateInternal or bind with that single layout
 * id and cast the result.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ActivityPharmacistInfoDetilsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView doctorDept;
    @NonNull
    public final android.widget.TextView doctorName;
    @NonNull
    public final android.widget.TextView doctorSpecialty;
    @NonNull
    public final com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView headerIv;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.TextView tvDoctorContent;

    /**
     * The subclass passes views in this parameter order; reordering here without matching it there
     * swaps fields of the same type silently.
     */
    protected ActivityPharmacistInfoDetilsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView doctorDept
        , android.widget.TextView doctorName
        , android.widget.TextView doctorSpecialty
        , com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView headerIv
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvDoctorContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorDept = doctorDept;
        this.doctorName = doctorName;
        this.doctorSpecialty = doctorSpecialty;
        this.headerIv = headerIv;
        this.llBack = llBack;
        this.tvDoctorContent = tvDoctorContent;
    }
    @NonNull
    public static ActivityPharmacistInfoDetilsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPharmacistInfoDetilsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return (ActivityPharmacistInfoDetilsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pharmacist_info_detils, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPharmacistInfoDetilsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPharmacistInfoDetilsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the returned root is detached.
        return (ActivityPharmacistInfoDetilsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pharmacist_info_detils, null, false, component);
    }
    public static ActivityPharmacistInfoDetilsBinding bind(@NonNull android.view.View view) {
        // Only valid for a view inflated from activity_pharmacist_info_detils.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPharmacistInfoDetilsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view.
        return (ActivityPharmacistInfoDetilsBinding)bind(component, view, R.layout.activity_pharmacist_info_detils);
    }
}
