/*
 * Holds the drug-row container and the drug name TextView of activity_select_drug_list_item and
 * creates or wraps that layout through static factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those forms inflate
 * through inflateInternal or, for an existing view, through ViewDataBinding's bind with this
 * layout id.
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

public abstract class SelectDrugListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final TextView tvDrugName;

  /**
   * A subclass passes the two found views here; they are kept as final fields.
   */
  protected SelectDrugListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDrug, TextView tvDrugName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDrug = llDrug;
    this.tvDrugName = tvDrugName;
  }

  @NonNull
  public static SelectDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<SelectDrugListItem>inflateInternal(inflater, R.layout.activity_select_drug_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDrugListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDrugListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<SelectDrugListItem>inflateInternal(inflater, R.layout.activity_select_drug_list_item, null, false, component);
  }

  public static SelectDrugListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDrugListItem bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so the view must have been inflated from
    // activity_select_drug_list_item.
    return (SelectDrugListItem)bind(component, view, R.layout.activity_select_drug_list_item);
  }
}
