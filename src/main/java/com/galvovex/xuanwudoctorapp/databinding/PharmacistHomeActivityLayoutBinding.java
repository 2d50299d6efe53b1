/*
 * Declares the typed view holder for the pharmacist home layout: fifteen final view fields, one
 * bindable view-model slot, and static factories that inflate or bind
 * R.layout.pharmacist_home_activity_layout. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and the library returns the concrete subclass, whose constructor
 * fills the fields through the protected constructor here. Callers then read the fields directly
 * and may pass a HomeActivityViewModel through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.HomeActivityViewModel;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;

public abstract class PharmacistHomeActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView headerIv;
    @NonNull
    public final ImageView imgLogout;
    @NonNull
    public final ImageView imgMessageNotice;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llCleanCache;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llMessageNumber;
    @NonNull
    public final LinearLayout llPharmacistAudit;
    @NonNull
    public final LinearLayout llPharmacistQianzhang;
    @NonNull
    public final LinearLayout llVersionUpdate;
    @NonNull
    public final TextView messageNumber;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvDoctorDept;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvUpdateVersion;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected HomeActivityViewModel mViewModel;

    /**
     * Each view parameter is stored unchanged in its matching final field, so the argument order
     * must line up with the casts the subclass makes from its bindings array; a swapped pair of
     * same-typed views, such as two LinearLayouts, would compile yet point fields at the wrong
     * views.
     */
    protected PharmacistHomeActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView headerIv, ImageView imgLogout, ImageView imgMessageNotice, LinearLayout llAbout, LinearLayout llCleanCache, LinearLayout llFeedback, LinearLayout llMessageNumber, LinearLayout llPharmacistAudit, LinearLayout llPharmacistQianzhang, LinearLayout llVersionUpdate, TextView messageNumber, TextView tvCacheSize, TextView tvDoctorDept, TextView tvDoctorName, TextView tvUpdateVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIv = headerIv;
        this.imgLogout = imgLogout;
        this.imgMessageNotice = imgMessageNotice;
        this.llAbout = llAbout;
        this.llCleanCache = llCleanCache;
        this.llFeedback = llFeedback;
        this.llMessageNumber = llMessageNumber;
        this.llPharmacistAudit = llPharmacistAudit;
        this.llPharmacistQianzhang = llPharmacistQianzhang;
        this.llVersionUpdate = llVersionUpdate;
        this.messageNumber = messageNumber;
        this.tvCacheSize = tvCacheSize;
        this.tvDoctorDept = tvDoctorDept;
        this.tvDoctorName = tvDoctorName;
        this.tvUpdateVersion = tvUpdateVersion;
    }

    public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

    @Nullable
    public HomeActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PharmacistHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacistHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PharmacistHomeActivityLayoutBinding>inflateInternal(inflater, R.layout.pharmacist_home_activity_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PharmacistHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacistHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PharmacistHomeActivityLayoutBinding>inflateInternal(inflater, R.layout.pharmacist_home_activity_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view rather than inflating a new one; the view should come from
     * pharmacist_home_activity_layout, because that layout id is what tells the library which
     * binding to build.
     */
    public static PharmacistHomeActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PharmacistHomeActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PharmacistHomeActivityLayoutBinding)bind(component, view, R.layout.pharmacist_home_activity_layout);
    }
}
