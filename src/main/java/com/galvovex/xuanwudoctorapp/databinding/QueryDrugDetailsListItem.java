/*
 * Exposes the ten text views of one drug-details row as public final fields so row code can fill
 * them directly, with no data variables declared. A concrete subclass maps the inflated views and
 * passes them to the protected constructor; the static inflate and bind methods are the entry
 * points that produce such an instance for the activity_query_drug_details_list_item layout.
 * Overloads without a component supply DataBindingUtil's default one and forward.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for one activity_query_drug_details_list_item row: one package of the drug looked up.
 */
public abstract class QueryDrugDetailsListItem extends ViewDataBinding {
  /**
   * Each field below is set once in the constructor and marked NonNull, so code filling a row can
   * use it without null checks.
   */
  @NonNull
  public final TextView tvDrugCode;

  @NonNull
  public final TextView tvDrugDrugForm;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugNameMmca;

  @NonNull
  public final TextView tvDrugNameUnitPkgsp;

  @NonNull
  public final TextView tvDrugSpec;

  @NonNull
  public final TextView tvDrugStock;

  @NonNull
  public final TextView tvDrugUnitPrice;

  @NonNull
  public final TextView tvFgStop;

  @NonNull
  public final TextView tvKaiju;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout;
   * the subclass picks each from its slot, so tvDrugName arrives from slot 1 and tvDrugCode from
   * slot 3.
   */
  protected QueryDrugDetailsListItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrugCode, TextView tvDrugDrugForm, TextView tvDrugName, TextView tvDrugNameMmca,
      TextView tvDrugNameUnitPkgsp, TextView tvDrugSpec, TextView tvDrugStock,
      TextView tvDrugUnitPrice, TextView tvFgStop, TextView tvKaiju) {
    // Java requires this call first, so the final view fields are assigned only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrugCode = tvDrugCode;
    this.tvDrugDrugForm = tvDrugDrugForm;
    this.tvDrugName = tvDrugName;
    this.tvDrugNameMmca = tvDrugNameMmca;
    this.tvDrugNameUnitPkgsp = tvDrugNameUnitPkgsp;
    this.tvDrugSpec = tvDrugSpec;
    this.tvDrugStock = tvDrugStock;
    this.tvDrugUnitPrice = tvDrugUnitPrice;
    this.tvFgStop = tvFgStop;
    this.tvKaiju = tvKaiju;
  }

  @NonNull
  public static QueryDrugDetailsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_query_drug_details_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QueryDrugDetailsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueryDrugDetailsListItem>inflateInternal(inflater, R.layout.activity_query_drug_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QueryDrugDetailsListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_query_drug_details_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QueryDrugDetailsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the overload that takes a parent, this always inflates with no parent and without
    // attaching.
    return ViewDataBinding.<QueryDrugDetailsListItem>inflateInternal(inflater, R.layout.activity_query_drug_details_list_item, null, false, component);
  }

  public static QueryDrugDetailsListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QueryDrugDetailsListItem bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view; the layout id tells the base which binding class to build, and
    // the result is cast to this type.
    return (QueryDrugDetailsListItem)bind(component, view, R.layout.activity_query_drug_details_list_item);
  }
}
