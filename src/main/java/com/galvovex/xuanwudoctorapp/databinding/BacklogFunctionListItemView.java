/*
 * Gives typed access to six views of the home backlog list item. These are an icon, two text
 * labels, the item container, a number container and the message-count text. Static factories
 * either inflate home_backlog_function_list_item or attach to an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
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
 * Binding for home_backlog_function_list_item.xml: the views that carry an id.
 */
public abstract class BacklogFunctionListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final TextView iconTitleName;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvMessageNumber;

  /**
   * The six view fields are final and set once from the slots the subclass mapped.
   * _localFieldCount is the number of observable fields the base tracks.
   */
  protected BacklogFunctionListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView iconName, TextView iconTitleName, LinearLayout itemLl,
      LinearLayout llNumber, TextView tvMessageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.iconTitleName = iconTitleName;
    this.itemLl = itemLl;
    this.llNumber = llNumber;
    this.tvMessageNumber = tvMessageNumber;
  }

  @NonNull
  public static BacklogFunctionListItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the item is added to it, as an adapter normally
    // avoids by passing false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BacklogFunctionListItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal creates for the
    // inflated tree.
    return ViewDataBinding.<BacklogFunctionListItemView>inflateInternal(inflater, R.layout.home_backlog_function_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BacklogFunctionListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BacklogFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must give the item view its place in a container itself.
    return ViewDataBinding.<BacklogFunctionListItemView>inflateInternal(inflater, R.layout.home_backlog_function_list_item, null, false, component);
  }

  public static BacklogFunctionListItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BacklogFunctionListItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from home_backlog_function_list_item.
    return (BacklogFunctionListItemView)bind(component, view, R.layout.home_backlog_function_list_item);
  }
}
