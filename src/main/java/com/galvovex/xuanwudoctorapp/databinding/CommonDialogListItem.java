/*
 * Binds common_dialog_list_item, a row pairing a CheckBox with a TextView. Inflation and binding
 * both go through ViewDataBinding with that layout id, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The class keeps only the two view references and adds no
 * state of its own.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class CommonDialogListItem extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCheck;

  /**
   * Both views arrive already resolved from the layout, so nothing is looked up here.
   */
  protected CommonDialogListItem(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static CommonDialogListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogListItem>inflateInternal(inflater, R.layout.common_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null parent no container builds layout parameters for the root,
    // so its width and height attributes take effect only once the caller adds it to a parent.
    return ViewDataBinding.<CommonDialogListItem>inflateInternal(inflater, R.layout.common_dialog_list_item, null, false, component);
  }

  public static CommonDialogListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogListItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from common_dialog_list_item.
    return (CommonDialogListItem)bind(component, view, R.layout.common_dialog_list_item);
  }
}
