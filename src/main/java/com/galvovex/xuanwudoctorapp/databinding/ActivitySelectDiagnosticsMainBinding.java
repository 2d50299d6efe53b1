/*
 * Exposes the views of the diagnosis selection screen, which are the search box, the clear-search
 * and clear-history icons, the back bar, the history panel, its label layout, the result list and
 * the empty panel, together with a bindable SelectDiagnosticsViewModel. Factories either inflate
 * R.layout.activity_select_diagnostics_main or bind an existing view of that layout through
 * ViewDataBinding. The short overloads only add DataBindingUtil's default component. After
 * creating the binding, a caller passes the model to setViewModel, which a subclass implements,
 * and can read it back with getViewModel. The model is null until it has been set.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;

public abstract class ActivitySelectDiagnosticsMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final ImageView imgDeleteSearch;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LineLabelLayout llDiagnoseList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcDiagnoseList;

  @Bindable
  protected SelectDiagnosticsViewModel mViewModel;

  /**
   * A subclass must pass each view cast from its matching slot in the bindings array. Swapping two
   * arguments of the same type, such as the two ImageViews, would compile but point the fields at
   * the wrong icons.
   */
  protected ActivitySelectDiagnosticsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgDeleteHistory, ImageView imgDeleteSearch,
      LinearLayout lineBack, LineLabelLayout llDiagnoseList, LinearLayout llEmpty,
      LinearLayout llHistory, RecyclerView rcDiagnoseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgDeleteHistory = imgDeleteHistory;
    this.imgDeleteSearch = imgDeleteSearch;
    this.lineBack = lineBack;
    this.llDiagnoseList = llDiagnoseList;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.rcDiagnoseList = rcDiagnoseList;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. A null model is allowed
   * and leads the next bind to clear the back bar's click listener.
   */
  public abstract void setViewModel(@Nullable SelectDiagnosticsViewModel viewModel);

  @Nullable
  public SelectDiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectDiagnosticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDiagnosticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDiagnosticsMainBinding>inflateInternal(inflater, R.layout.activity_select_diagnostics_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDiagnosticsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDiagnosticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates the layout with a null root and attachToRoot false. The caller then
    // has to add getRoot() to a parent or set it as the content view.
    return ViewDataBinding.<ActivitySelectDiagnosticsMainBinding>inflateInternal(inflater, R.layout.activity_select_diagnostics_main, null, false, component);
  }

  public static ActivitySelectDiagnosticsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDiagnosticsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_select_diagnostics_main, because the base
    // bind resolves the binding by that layout id.
    return (ActivitySelectDiagnosticsMainBinding)bind(component, view, R.layout.activity_select_diagnostics_main);
  }
}
