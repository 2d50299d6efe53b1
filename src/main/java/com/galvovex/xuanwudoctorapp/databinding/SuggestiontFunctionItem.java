/*
 * Gives typed access to the single button in the suggestion function item layout, with static ways
 * to inflate or bind that layout through the data binding runtime. Overloads without a component
 * forward DataBindingUtil's default component to the component-taking ones. Those pass the layout
 * id to ViewDataBinding to create the concrete binding.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class SuggestiontFunctionItem extends ViewDataBinding {
  @NonNull
  public final Button btnAbnormalFunction;

  /**
   * Called by a concrete subclass; _localFieldCount passes straight through to ViewDataBinding,
   * and the button reference is fixed for the binding's lifetime.
   */
  protected SuggestiontFunctionItem(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAbnormalFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbnormalFunction = btnAbnormalFunction;
  }

  @NonNull
  public static SuggestiontFunctionItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontFunctionItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestiontFunctionItem>inflateInternal(inflater, R.layout.activity_suggestion_function_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestiontFunctionItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontFunctionItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestiontFunctionItem>inflateInternal(inflater, R.layout.activity_suggestion_function_item, null, false, component);
  }

  /**
   * Binds a view inflated from activity_suggestion_function_item, using the default component.
   */
  public static SuggestiontFunctionItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestiontFunctionItem bind(@NonNull View view, @Nullable Object component) {
    return (SuggestiontFunctionItem)bind(component, view, R.layout.activity_suggestion_function_item);
  }
}
