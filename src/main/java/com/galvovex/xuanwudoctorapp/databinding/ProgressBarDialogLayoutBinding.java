/*
 * Gives the progress dialog layout a typed binding type: it declares no view fields or variables,
 * and its static methods either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload that takes one, which calls into ViewDataBinding.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for progress_bar_dialog_layout.xml: the views that carry an id.
 */
public abstract class ProgressBarDialogLayoutBinding extends ViewDataBinding {
  protected ProgressBarDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight through; the concrete subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ProgressBarDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_dialog_layout, null, false, component);
  }

  public static ProgressBarDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressBarDialogLayoutBinding)bind(component, view, R.layout.progress_bar_dialog_layout);
  }
}
