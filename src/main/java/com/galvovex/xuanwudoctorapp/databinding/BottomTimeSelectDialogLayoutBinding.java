/*
 * Declares the typed view fields for the bottom time-selection dialog and the static factories
 * that create or attach them. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That overload passes
 * the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass the same id to
 * ViewDataBinding.bind. The view fields are final and are set once, by the constructor a subclass
 * calls after it has located the views.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for bottom_time_select_dialog_layout.xml: the views that carry an id.
 */
public abstract class BottomTimeSelectDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustomDay;

  @NonNull
  public final Button btnNinetyDays;

  @NonNull
  public final Button btnSixtyDays;

  @NonNull
  public final Button btnThirtyDays;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as the subclass passes them, in parameter order. A mix-up in that
   * order would type-check only where the types match, for example among the four Buttons, so the
   * caller must keep it straight.
   */
  protected BottomTimeSelectDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCustomDay, Button btnNinetyDays, Button btnSixtyDays,
      Button btnThirtyDays, LinearLayout llCancel, LinearLayout popLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomDay = btnCustomDay;
    this.btnNinetyDays = btnNinetyDays;
    this.btnSixtyDays = btnSixtyDays;
    this.btnThirtyDays = btnThirtyDays;
    this.llCancel = llCancel;
    this.popLayout = popLayout;
    this.view = view;
  }

  /**
   * Uses root for layout parameters, and adds the new view to root only when attachToRoot is true.
   */
  @NonNull
  public static BottomTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_time_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<BottomTimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_time_select_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one; the layout id tells the
   * library which binding to build.
   */
  public static BottomTimeSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTimeSelectDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomTimeSelectDialogLayoutBinding)bind(component, view, R.layout.bottom_time_select_dialog_layout);
  }
}
