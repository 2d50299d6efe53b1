/*
 * Holds the checkbox, the two LinearLayouts and the diagnosis TextView of
 * activity_select_vice_diagnostics_list_item and offers static factories to inflate or wrap that
 * layout. The component-free overloads use DataBindingUtil's default component and call the
 * deprecated overloads. Those inflate through inflateInternal or bind an existing view by layout
 * id. SelectViceDiagnosticsListItemImpl is the subclass in this document that supplies the four
 * views.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class SelectViceDiagnosticsListItem extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llDiagnostics;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvDiagnostics;

  /**
   * In SelectViceDiagnosticsListItemImpl, llText is the root view from slot 0, and checkbox,
   * llDiagnostics and tvDiagnostics come from slots 3, 1 and 2.
   */
  protected SelectViceDiagnosticsListItem(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout llDiagnostics, LinearLayout llText,
      TextView tvDiagnostics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llDiagnostics = llDiagnostics;
    this.llText = llText;
    this.tvDiagnostics = tvDiagnostics;
  }

  @NonNull
  public static SelectViceDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectViceDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SelectViceDiagnosticsListItem>inflateInternal(inflater, R.layout.activity_select_vice_diagnostics_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectViceDiagnosticsListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectViceDiagnosticsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<SelectViceDiagnosticsListItem>inflateInternal(inflater, R.layout.activity_select_vice_diagnostics_list_item, null, false, component);
  }

  public static SelectViceDiagnosticsListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectViceDiagnosticsListItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_select_vice_diagnostics_list_item.
    return (SelectViceDiagnosticsListItem)bind(component, view, R.layout.activity_select_vice_diagnostics_list_item);
  }
}
