package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binding for activity_select_frequency_list: a searchable list of frequencies or routes for the
 * drug named in the title.
 */
public abstract class ActivitySelectFrequencyListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rcFrequencyList;

  @NonNull
  public final TextView tvDrugName;

  @Bindable
  protected SelectDiagnosticsViewModel mViewModel;

  protected ActivitySelectFrequencyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      EditText etSearch, LinearLayout lineBack, RecyclerView rcFrequencyList,
      TextView tvDrugName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lineBack = lineBack;
    this.rcFrequencyList = rcFrequencyList;
    this.tvDrugName = tvDrugName;
  }

  public abstract void setViewModel(@Nullable SelectDiagnosticsViewModel viewModel);

  @Nullable
  public SelectDiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectFrequencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_frequency_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFrequencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFrequencyListBinding>inflateInternal(inflater, R.layout.activity_select_frequency_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFrequencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_frequency_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFrequencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFrequencyListBinding>inflateInternal(inflater, R.layout.activity_select_frequency_list, null, false, component);
  }

  public static ActivitySelectFrequencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectFrequencyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectFrequencyListBinding)bind(component, view, R.layout.activity_select_frequency_list);
  }
}
