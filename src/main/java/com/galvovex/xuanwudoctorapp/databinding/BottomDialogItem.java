/*
 * Exposes the single button of buttom_dialog_item.xml and static factories that inflate that
 * layout or attach to a view already built from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.buttom_dialog_item.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for buttom_dialog_item.xml: the views that carry an id.
 */
public abstract class BottomDialogItem extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The button field is final and set once from the slot the subclass mapped. _localFieldCount is
   * the number of observable fields the base tracks.
   */
  protected BottomDialogItem(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static BottomDialogItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the item is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the inflated tree.
    return ViewDataBinding.<BottomDialogItem>inflateInternal(inflater, R.layout.buttom_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the item to its container.
    return ViewDataBinding.<BottomDialogItem>inflateInternal(inflater, R.layout.buttom_dialog_item, null, false, component);
  }

  public static BottomDialogItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from buttom_dialog_item.
    return (BottomDialogItem)bind(component, view, R.layout.buttom_dialog_item);
  }
}
