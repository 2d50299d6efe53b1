/*
 * Holds one row's views as public final fields: the btnDeleteReason and btnPizhu buttons, the
 * llPizhuView container and seven text views. Callers obtain it from the static inflate or bind
 * factories, which name the pass-details row layout and defer to the data binding library. A
 * subclass supplies the views through the protected constructor. Factories without a component
 * argument forward DataBindingUtil's default component to the deprecated Object-typed versions.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for one activity_prescription_pass_details_item row: a drug of a split prescription,
 * with its usage and the annotation controls.
 */
public abstract class PrescriptionPassDetailsItem extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteReason;

  @NonNull
  public final Button btnPizhu;

  @NonNull
  public final LinearLayout llPizhuView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugSpecification;

  @NonNull
  public final TextView tvOtherReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShiyingzheng;

  @NonNull
  public final TextView tvUsage;

  /**
   * Parameters are in alphabetical order of field names. A subclass must pass its views in exactly
   * this order, because two neighbouring views of the same type can be swapped without a compile
   * error.
   */
  protected PrescriptionPassDetailsItem(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteReason, Button btnPizhu, LinearLayout llPizhuView, TextView tvDay,
      TextView tvDrugName, TextView tvDrugSpecification, TextView tvOtherReason, TextView tvReason,
      TextView tvShiyingzheng, TextView tvUsage) {
    // The base constructor must run before any field is set; each view is then stored once, as the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteReason = btnDeleteReason;
    this.btnPizhu = btnPizhu;
    this.llPizhuView = llPizhuView;
    this.tvDay = tvDay;
    this.tvDrugName = tvDrugName;
    this.tvDrugSpecification = tvDrugSpecification;
    this.tvOtherReason = tvOtherReason;
    this.tvReason = tvReason;
    this.tvShiyingzheng = tvShiyingzheng;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public static PrescriptionPassDetailsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_details_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionPassDetailsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_prescription_pass_details_item through the library. When attachToRoot is
    // true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<PrescriptionPassDetailsItem>inflateInternal(inflater, R.layout.activity_prescription_pass_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionPassDetailsItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_details_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionPassDetailsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row carries no parent-derived layout params until it is
    // attached.
    return ViewDataBinding.<PrescriptionPassDetailsItem>inflateInternal(inflater, R.layout.activity_prescription_pass_details_item, null, false, component);
  }

  public static PrescriptionPassDetailsItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PrescriptionPassDetailsItem bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (PrescriptionPassDetailsItem)bind(component, view, R.layout.activity_prescription_pass_details_item);
  }
}
