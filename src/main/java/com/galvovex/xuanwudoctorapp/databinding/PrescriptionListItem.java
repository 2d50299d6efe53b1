/*
 * Typed view holder for the activity_ptescription_list_item layout, holding fifteen final view
 * references: a Button, an ImageView, two RelativeLayout groups and eleven TextViews. The
 * TextViews come in two parallel sets of four, prefixed tvXy and tvZy, beside three others. The
 * protected constructor stores the views once, and static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the subclass that calls it. No bindable variable is
 * declared, so content reaches the views only through the public fields.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Abstract; instances come only from the factories below, through a subclass constructor.
 */
public abstract class PrescriptionListItem extends ViewDataBinding {
    @NonNull
    public final Button btnWithdrawPrescription;
    @NonNull
    public final ImageView imgYibao;
    @NonNull
    public final RelativeLayout rlXiyao;
    @NonNull
    public final RelativeLayout rlZhongchengyao;
    @NonNull
    public final TextView tvMainDiagnose;
    @NonNull
    public final TextView tvPatientInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvXyDrugsName;
    @NonNull
    public final TextView tvXyDrugsType;
    @NonNull
    public final TextView tvXyRejectReason;
    @NonNull
    public final TextView tvXyStatus;
    @NonNull
    public final TextView tvZyDrugsName;
    @NonNull
    public final TextView tvZyDrugsType;
    @NonNull
    public final TextView tvZyRejectReason;
    @NonNull
    public final TextView tvZyStatus;

    /**
     * Stores each view as given; with eleven TextView parameters, a subclass that passes them out
     * of order would still compile, so the order here is the contract.
     */
    protected PrescriptionListItem(Object _bindingComponent, View _root, int _localFieldCount, Button btnWithdrawPrescription, ImageView imgYibao, RelativeLayout rlXiyao, RelativeLayout rlZhongchengyao, TextView tvMainDiagnose, TextView tvPatientInfo, TextView tvTime, TextView tvXyDrugsName, TextView tvXyDrugsType, TextView tvXyRejectReason, TextView tvXyStatus, TextView tvZyDrugsName, TextView tvZyDrugsType, TextView tvZyRejectReason, TextView tvZyStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawPrescription = btnWithdrawPrescription;
        this.imgYibao = imgYibao;
        this.rlXiyao = rlXiyao;
        this.rlZhongchengyao = rlZhongchengyao;
        this.tvMainDiagnose = tvMainDiagnose;
        this.tvPatientInfo = tvPatientInfo;
        this.tvTime = tvTime;
        this.tvXyDrugsName = tvXyDrugsName;
        this.tvXyDrugsType = tvXyDrugsType;
        this.tvXyRejectReason = tvXyRejectReason;
        this.tvXyStatus = tvXyStatus;
        this.tvZyDrugsName = tvZyDrugsName;
        this.tvZyDrugsType = tvZyDrugsType;
        this.tvZyRejectReason = tvZyRejectReason;
        this.tvZyStatus = tvZyStatus;
    }

    @NonNull
    public static PrescriptionListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<PrescriptionListItem>inflateInternal(inflater, R.layout.activity_ptescription_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static PrescriptionListItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrescriptionListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrescriptionListItem>inflateInternal(inflater, R.layout.activity_ptescription_list_item, null, false, component);
    }
    /**
     * For a view that already exists, this builds a binding over it instead of inflating a new
     * tree.
     */
    public static PrescriptionListItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrescriptionListItem bind(@NonNull View view, @Nullable Object component) {
        return (PrescriptionListItem)bind(component, view, R.layout.activity_ptescription_list_item);
    }
}
