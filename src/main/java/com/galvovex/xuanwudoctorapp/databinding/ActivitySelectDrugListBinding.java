/*
 * Exposes the views of the drug selection list screen, which are the search box, two delete icons,
 * the back bar, the history area with its label layout, the result list, the empty panel and a
 * name label, plus a bindable SelectDiagnosticsViewModel. Instances come from inflate or bind
 * factories, and each of them passes R.layout.activity_select_drug_list to ViewDataBinding. The
 * short overloads add DataBindingUtil's default component. A caller then passes the model to
 * setViewModel, which a subclass implements, and getViewModel returns the model set last, or null
 * before any.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivitySelectDrugListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgDeleteSearch;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LineLabelLayout llDrugHostoryList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcDrugList;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SelectDiagnosticsViewModel mViewModel;

  /**
   * Subclasses must pass each view cast from its matching slot of the bindings array. The two
   * ImageView arguments share a type, so if they were swapped the code would still compile but the
   * fields would refer to the wrong icons.
   */
  protected ActivitySelectDrugListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imageDelete, ImageView imgDeleteSearch,
      LinearLayout lineBack, LineLabelLayout llDrugHostoryList, LinearLayout llEmpty,
      LinearLayout llHistory, RecyclerView rcDrugList, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageDelete = imageDelete;
    this.imgDeleteSearch = imgDeleteSearch;
    this.lineBack = lineBack;
    this.llDrugHostoryList = llDrugHostoryList;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.rcDrugList = rcDrugList;
    this.tvName = tvName;
  }

  /**
   * A subclass stores the model, marks it dirty and requests a rebind. Null is accepted as a
   * value.
   */
  public abstract void setViewModel(@Nullable SelectDiagnosticsViewModel viewModel);

  @Nullable
  public SelectDiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDrugListBinding>inflateInternal(inflater, R.layout.activity_select_drug_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout with a null root and attachToRoot false, so the caller
    // must attach getRoot() to a parent or use it as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDrugListBinding>inflateInternal(inflater, R.layout.activity_select_drug_list, null, false, component);
  }

  public static ActivitySelectDrugListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDrugListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_drug_list, the layout
    // id by which the base bind resolves the binding.
    return (ActivitySelectDrugListBinding)bind(component, view, R.layout.activity_select_drug_list);
  }
}
