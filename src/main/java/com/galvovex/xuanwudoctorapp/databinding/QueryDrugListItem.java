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
 * Binding for one activity_query_drug_list_item row: a drug found by the search.
 */
public abstract class QueryDrugListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugSpecifications;

  protected QueryDrugListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDrug, TextView tvDrugName, TextView tvDrugSpecifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDrug = llDrug;
    this.tvDrugName = tvDrugName;
    this.tvDrugSpecifications = tvDrugSpecifications;
  }

  @NonNull
  public static QueryDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_query_drug_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QueryDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueryDrugListItem>inflateInternal(inflater, R.layout.activity_query_drug_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QueryDrugListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_query_drug_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QueryDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QueryDrugListItem>inflateInternal(inflater, R.layout.activity_query_drug_list_item, null, false, component);
  }

  public static QueryDrugListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QueryDrugListItem bind(@NonNull View view, @Nullable Object component) {
    return (QueryDrugListItem)bind(component, view, R.layout.activity_query_drug_list_item);
  }
}
