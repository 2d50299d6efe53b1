/*
 * Holds a typed reference to the single iconDesc TextView of the help_normal_list_item layout; the
 * binding has no bindable variable. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads route to
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HelpNormalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  /**
   * iconDesc is final and is assigned once, here, by a concrete subclass.
   */
  protected HelpNormalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
  }

  @NonNull
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpNormalListItemBinding>inflateInternal(inflater, R.layout.help_normal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpNormalListItemBinding>inflateInternal(inflater, R.layout.help_normal_list_item, null, false, component);
  }

  public static HelpNormalListItemBinding bind(@NonNull View view) {
    // The view passed in must come from help_normal_list_item, because that layout id is handed to
    // the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpNormalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this layout.
    return (HelpNormalListItemBinding)bind(component, view, R.layout.help_normal_list_item);
  }
}
