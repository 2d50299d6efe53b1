/*
 * Typed holder for mine_function_list_item that exposes an icon ImageView, a name TextView and
 * their LinearLayout container as final fields. It declares no variables, so code that holds it
 * fills the views directly. Every factory resolves through ViewDataBinding with
 * R.layout.mine_function_list_item.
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

public abstract class MineFunctionListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout itemLl;

  /**
   * The three views arrive already found in the inflated tree; _localFieldCount counts the
   * observable fields a subclass tracks.
   */
  protected MineFunctionListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView iconName, LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.itemLl = itemLl;
  }

  @NonNull
  public static MineFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the tree to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFunctionListItemView>inflateInternal(inflater, R.layout.mine_function_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineFunctionListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<MineFunctionListItemView>inflateInternal(inflater, R.layout.mine_function_list_item, null, false, component);
  }

  public static MineFunctionListItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFunctionListItemView bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from mine_function_list_item instead of inflating a new one.
    return (MineFunctionListItemView)bind(component, view, R.layout.mine_function_list_item);
  }
}
