/*
 * Binds home_common_tools_list_item, a tile made of an icon ImageView, a name TextView and a
 * LinearLayout. The inflate overloads create a new tile, attached to a parent or detached, while
 * bind wraps one that exists. All of them pass the layout id to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CommonToolsItemView extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout llCommonTools;

  /**
   * The views arrive already found by the library from the layout, so the constructor only stores
   * them.
   */
  protected CommonToolsItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView iconName, LinearLayout llCommonTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.llCommonTools = llCommonTools;
  }

  @NonNull
  public static CommonToolsItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is true, the return value is this binding rather than the parent
    // view; the root is reached through getRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolsItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolsItemView>inflateInternal(inflater, R.layout.home_common_tools_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolsItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolsItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolsItemView>inflateInternal(inflater, R.layout.home_common_tools_list_item, null, false, component);
  }

  public static CommonToolsItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolsItemView bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from home_common_tools_list_item; the base type the library
    // returns is cast to this class.
    return (CommonToolsItemView)bind(component, view, R.layout.home_common_tools_list_item);
  }
}
