/*
 * Typed access to one inflated item layout: four of its views as final fields, plus static
 * factories that either inflate the layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.workload_account_function_list_item, and the library answers with the Impl subclass.
 * That subclass's constructor fills the fields once, and they never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for workload_account_function_list_item.xml: the views that carry an id.
 */
public abstract class WorkLoadAccountFunctionListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView imgWaitExecutionNumber;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvWaitExecutionNumber;

  @NonNull
  public final TextView tvWaitExecutionNumberText;

  /**
   * Only the Impl calls this. It passes the views in this parameter order, which is alphabetical
   * by field, not in slot order. _localFieldCount sizes the base class's table of observed fields
   * and is 0 for this layout.
   */
  protected WorkLoadAccountFunctionListItemView(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWaitExecutionNumber, LinearLayout itemLl,
      TextView tvWaitExecutionNumber, TextView tvWaitExecutionNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWaitExecutionNumber = imgWaitExecutionNumber;
    this.itemLl = itemLl;
    this.tvWaitExecutionNumber = tvWaitExecutionNumber;
    this.tvWaitExecutionNumberText = tvWaitExecutionNumberText;
  }

  /**
   * Uses the process-wide default component, which is null unless the app registered one with
   * DataBindingUtil.
   */
  @NonNull
  public static WorkLoadAccountFunctionListItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLoadAccountFunctionListItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkLoadAccountFunctionListItemView>inflateInternal(inflater, R.layout.workload_account_function_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the item's own layout_ attributes are dropped until it is added to a parent.
   */
  @NonNull
  public static WorkLoadAccountFunctionListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLoadAccountFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkLoadAccountFunctionListItemView>inflateInternal(inflater, R.layout.workload_account_function_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again, as a recycled list
   * holder would.
   */
  public static WorkLoadAccountFunctionListItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLoadAccountFunctionListItemView bind(@NonNull View view, @Nullable Object component) {
    return (WorkLoadAccountFunctionListItemView)bind(component, view, R.layout.workload_account_function_list_item);
  }
}
