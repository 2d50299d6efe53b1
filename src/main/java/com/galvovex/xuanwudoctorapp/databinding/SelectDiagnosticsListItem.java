/*
 * Holds the container LinearLayout and the diagnosis TextView of
 * activity_select_diagnostics_list_item and offers static ways to create or wrap that layout. Each
 * convenience overload supplies DataBindingUtil's default component to the deprecated overload
 * that takes a component. inflateInternal then inflates the layout, and bind attaches a binding to
 * an existing view. Subclasses pass in the two views through the protected constructor.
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

import com.galvovex.xuanwudoctorapp.R;

public abstract class SelectDiagnosticsListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvDiagnostics;

  /**
   * Assigns the final view fields after ViewDataBinding is set up with the observed-field count.
   */
  protected SelectDiagnosticsListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llText, TextView tvDiagnostics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llText = llText;
    this.tvDiagnostics = tvDiagnostics;
  }

  @NonNull
  public static SelectDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root follows attachToRoot; root may be null.
    return ViewDataBinding.<SelectDiagnosticsListItem>inflateInternal(inflater, R.layout.activity_select_diagnostics_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDiagnosticsListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<SelectDiagnosticsListItem>inflateInternal(inflater, R.layout.activity_select_diagnostics_list_item, null, false, component);
  }

  public static SelectDiagnosticsListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDiagnosticsListItem bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_select_diagnostics_list_item.
    return (SelectDiagnosticsListItem)bind(component, view, R.layout.activity_select_diagnostics_list_item);
  }
}
