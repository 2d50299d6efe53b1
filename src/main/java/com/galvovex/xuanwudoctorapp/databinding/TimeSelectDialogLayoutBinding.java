/*
 * Holds typed references to the time selection dialog layout: three WheelView fields, a
 * LinearLayout named optionspicker, and cancel and save text views. It provides static inflate and
 * bind methods through the data binding runtime. Component-free overloads forward
 * DataBindingUtil's default component to the component-taking ones. Those pass
 * R.layout.time_select_dialog_layout to ViewDataBinding, which builds the concrete binding that
 * fills these fields.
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

import com.contrarywind.view.WheelView;
import com.galvovex.xuanwudoctorapp.R;

public abstract class TimeSelectDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Sets each of the six view references once; only a subclass can call it.
   */
  protected TimeSelectDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView options1, WheelView options2, WheelView options3,
      LinearLayout optionspicker, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * Inflates into root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static TimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.time_select_dialog_layout, root, attachToRoot, component);
  }

  /**
   * No parent, no attachment, default component.
   */
  @NonNull
  public static TimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.time_select_dialog_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static TimeSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeSelectDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TimeSelectDialogLayoutBinding)bind(component, view, R.layout.time_select_dialog_layout);
  }
}
