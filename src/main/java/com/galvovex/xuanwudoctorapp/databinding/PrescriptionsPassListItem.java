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
 * Binding for one activity_prescription_pass_item row: the name of a split prescription.
 */
public abstract class PrescriptionsPassListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrescriptionListName;

  @NonNull
  public final TextView tvPrescriptionListName;

  protected PrescriptionsPassListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrescriptionListName, TextView tvPrescriptionListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrescriptionListName = llPrescriptionListName;
    this.tvPrescriptionListName = tvPrescriptionListName;
  }

  @NonNull
  public static PrescriptionsPassListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionsPassListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescriptionsPassListItem>inflateInternal(inflater, R.layout.activity_prescription_pass_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionsPassListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionsPassListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionsPassListItem>inflateInternal(inflater, R.layout.activity_prescription_pass_item, null, false, component);
  }

  public static PrescriptionsPassListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PrescriptionsPassListItem bind(@NonNull View view, @Nullable Object component) {
    return (PrescriptionsPassListItem)bind(component, view, R.layout.activity_prescription_pass_item);
  }
}
