/*
 * Holds typed references to the views of activity_select_vice_diagnostics and the bindable
 * SelectDiagnosticsViewModel. Its static inflate and bind helpers hand this layout's id to the
 * data binding library. A concrete subclass fills the final fields through the protected
 * constructor and implements setViewModel. Callers obtain an instance from inflate or bind, then
 * assign the view model; reading the view fields needs no further setup.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;

/**
 * Binding for activity_select_vice_diagnostics: search, history chips, the search results and the
 * secondary diagnoses chosen so far.
 */
public abstract class ActivitySelectViceDiagnosticsBinding extends ViewDataBinding {
  /**
   * A field named like its widget type: in expressions inside this class the name means this
   * field, while in type positions it still means android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  /**
   * This and every view field below is final and set once in the constructor; none is reassigned
   * afterwards.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etViceSearch;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgViceDeleteSearch;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as the app's own LineLabelLayout, so the view passed in for it must be of that class.
   */
  @NonNull
  public final LineLabelLayout llViceDiagnoseList;

  @NonNull
  public final LinearLayout llViceHistory;

  @NonNull
  public final RecyclerView rcSelectViceDiagnoseList;

  @NonNull
  public final RecyclerView rcViceDiagnoseList;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Starts null; getViewModel returns it unchanged, so callers must handle null until setViewModel
   * runs.
   */
  @Bindable
  protected SelectDiagnosticsViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this order, since each argument is assigned to the
   * field of the same position.
   */
  protected ActivitySelectViceDiagnosticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout LinearLayout, Button btnOk, EditText etViceSearch, ImageView imageDelete,
      ImageView imgViceDeleteSearch, LinearLayout lineBack, LinearLayout llEmpty,
      LineLabelLayout llViceDiagnoseList, LinearLayout llViceHistory,
      RecyclerView rcSelectViceDiagnoseList, RecyclerView rcViceDiagnoseList,
      TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The this. prefix is required because the parameter named LinearLayout hides the field of the
    // same name.
    this.LinearLayout = LinearLayout;
    this.btnOk = btnOk;
    this.etViceSearch = etViceSearch;
    this.imageDelete = imageDelete;
    this.imgViceDeleteSearch = imgViceDeleteSearch;
    this.lineBack = lineBack;
    this.llEmpty = llEmpty;
    this.llViceDiagnoseList = llViceDiagnoseList;
    this.llViceHistory = llViceHistory;
    this.rcSelectViceDiagnoseList = rcSelectViceDiagnoseList;
    this.rcViceDiagnoseList = rcViceDiagnoseList;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and bound to the views.
   */
  public abstract void setViewModel(@Nullable SelectDiagnosticsViewModel viewModel);

  @Nullable
  public SelectDiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectViceDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_vice_diagnostics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectViceDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets the library create the matching concrete binding.
    return ViewDataBinding.<ActivitySelectViceDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_select_vice_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectViceDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_vice_diagnostics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectViceDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false; the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelectViceDiagnosticsBinding>inflateInternal(inflater, R.layout.activity_select_vice_diagnostics, null, false, component);
  }

  public static ActivitySelectViceDiagnosticsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectViceDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the existing view tree for this layout id, and the cast
    // relies on that id.
    return (ActivitySelectViceDiagnosticsBinding)bind(component, view, R.layout.activity_select_vice_diagnostics);
  }
}
