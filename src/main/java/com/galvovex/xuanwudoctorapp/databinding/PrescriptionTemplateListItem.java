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
 * Binding for one activity_prescription_template_list_item row. No view is read from code.
 */
public abstract class PrescriptionTemplateListItem extends ViewDataBinding {
  protected PrescriptionTemplateListItem(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrescriptionTemplateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_template_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionTemplateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescriptionTemplateListItem>inflateInternal(inflater, R.layout.activity_prescription_template_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionTemplateListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_template_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionTemplateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionTemplateListItem>inflateInternal(inflater, R.layout.activity_prescription_template_list_item, null, false, component);
  }

  public static PrescriptionTemplateListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PrescriptionTemplateListItem bind(@NonNull View view, @Nullable Object component) {
    return (PrescriptionTemplateListItem)bind(component, view, R.layout.activity_prescription_template_list_item);
  }
}
