/*
 * Provides the typed binding for the white-background progress dialog layout, with no view fields
 * or variables of its own. Callers reach a concrete instance through the static inflate and bind
 * methods; every overload lacking a component supplies DataBindingUtil's default one and forwards
 * to the overload that accepts it.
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
 * Binding for progress_bar_white_bg_dialog_layout.xml: the views that carry an id.
 */
public abstract class ProgressBarWhiteBgDialogLayoutBinding extends ViewDataBinding {
  protected ProgressBarWhiteBgDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 here, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new view to that parent; with false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ProgressBarWhiteBgDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_white_bg_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarWhiteBgDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_white_bg_dialog_layout, null, false, component);
  }

  public static ProgressBarWhiteBgDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the white-background progress layout,
    // the id passed here.
    return (ProgressBarWhiteBgDialogLayoutBinding)bind(component, view, R.layout.progress_bar_white_bg_dialog_layout);
  }
}
