/*
 * Typed access to the views of one list row: a container and seven text views as final fields,
 * plus static factories. The factories either inflate R.layout.activity_ys_ptescription_list_item
 * or wrap a view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or
 * bind, which return the Impl subclass; its constructor fills the fields once, and they stay
 * fixed.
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

/**
 * Binding for activity_ys_ptescription_list_item.xml: the views that carry an id.
 */
public abstract class YsPrescriptionListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIntentDetails;

  @NonNull
  public final TextView tvDiagnosticsResult;

  @NonNull
  public final TextView tvDrugsName;

  @NonNull
  public final TextView tvIssuedPrescription;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvXyDrugsType;

  @NonNull
  public final TextView tvXyRejectReason;

  @NonNull
  public final TextView tvXyStatus;

  /**
   * Only the Impl calls this, passing views from its slot array in this alphabetical parameter
   * order. _localFieldCount is 0 here because nothing is observed.
   */
  protected YsPrescriptionListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIntentDetails, TextView tvDiagnosticsResult, TextView tvDrugsName,
      TextView tvIssuedPrescription, TextView tvPatientInfo, TextView tvXyDrugsType,
      TextView tvXyRejectReason, TextView tvXyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntentDetails = llIntentDetails;
    this.tvDiagnosticsResult = tvDiagnosticsResult;
    this.tvDrugsName = tvDrugsName;
    this.tvIssuedPrescription = tvIssuedPrescription;
    this.tvPatientInfo = tvPatientInfo;
    this.tvXyDrugsType = tvXyDrugsType;
    this.tvXyRejectReason = tvXyRejectReason;
    this.tvXyStatus = tvXyStatus;
  }

  /**
   * Takes the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static YsPrescriptionListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the row is added to root. With false, a non-null root still lets the
   * row's layout_ attributes apply.
   */
  @NonNull
  @Deprecated
  public static YsPrescriptionListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YsPrescriptionListItem>inflateInternal(inflater, R.layout.activity_ys_ptescription_list_item, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the row's root layout_ attributes are ignored until the row is
   * attached.
   */
  @NonNull
  public static YsPrescriptionListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YsPrescriptionListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YsPrescriptionListItem>inflateInternal(inflater, R.layout.activity_ys_ptescription_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated row without inflating again.
   */
  public static YsPrescriptionListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YsPrescriptionListItem bind(@NonNull View view, @Nullable Object component) {
    return (YsPrescriptionListItem)bind(component, view, R.layout.activity_ys_ptescription_list_item);
  }
}
