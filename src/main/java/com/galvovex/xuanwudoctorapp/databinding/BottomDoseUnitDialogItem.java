/*
 * Exposes the single text view of buttom_dialog_dose_unit_item.xml and static factories that
 * inflate that layout or attach to a view already built from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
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

/**
 * Binding for buttom_dialog_dose_unit_item.xml: the views that carry an id.
 */
public abstract class BottomDoseUnitDialogItem extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The text view field is final and set once from the slot the subclass mapped. _localFieldCount
   * is the number of observable fields the base tracks.
   */
  protected BottomDoseUnitDialogItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static BottomDoseUnitDialogItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the item is added to root; root may be null, and then no parent
    // layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDoseUnitDialogItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here picks the concrete binding that inflateInternal builds over the
    // inflated tree.
    return ViewDataBinding.<BottomDoseUnitDialogItem>inflateInternal(inflater, R.layout.buttom_dialog_dose_unit_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDoseUnitDialogItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDoseUnitDialogItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the item view itself.
    return ViewDataBinding.<BottomDoseUnitDialogItem>inflateInternal(inflater, R.layout.buttom_dialog_dose_unit_item, null, false, component);
  }

  public static BottomDoseUnitDialogItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDoseUnitDialogItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from buttom_dialog_dose_unit_item.
    return (BottomDoseUnitDialogItem)bind(component, view, R.layout.buttom_dialog_dose_unit_item);
  }
}
