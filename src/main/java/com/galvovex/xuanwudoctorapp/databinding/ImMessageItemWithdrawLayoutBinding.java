/*
 * Exposes the three text views of the withdraw message item layout: editTv, timeTv and withdrawTv.
 * Bindings are made by inflating im_message_item_withdraw_layout through inflateInternal or by
 * wrapping an existing tree through bind, with the default binding component filled in by the
 * short overloads. Every field is a TextView, so any behaviour on editTv, such as a click handler,
 * has to be attached by the holder of the binding.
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

public abstract class ImMessageItemWithdrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawTv;

  /**
   * All three views share one type, so their parameter order is the only thing tying each field to
   * its view.
   */
  protected ImMessageItemWithdrawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editTv, TextView timeTv, TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.timeTv = timeTv;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_withdraw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent; add it before relying on its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_withdraw_layout, null, false, component);
  }

  public static ImMessageItemWithdrawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding stored for this layout id, cast to this class.
    return (ImMessageItemWithdrawLayoutBinding)bind(component, view, R.layout.im_message_item_withdraw_layout);
  }
}
