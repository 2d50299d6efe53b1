/*
 * Holds direct references to the id-carrying views of the report_list layout, plus the
 * ReportListViewModel bound to it, so callers reach those views without searching the tree.
 * Callers get an instance in one of two ways: an inflate overload builds a new view tree from
 * R.layout.report_list, while bind wraps a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms, which do
 * the actual work. setViewModel is left to a concrete subclass, and mViewModel is the shared state
 * that getViewModel reads back.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportListViewModel;

/**
 * Binding for report_list.xml: the views that carry an id, and the ReportListViewModel it is bound
 * to.
 */
public abstract class ReportListBinding extends ViewDataBinding {
  @NonNull
  public final View jianchaLine;

  @NonNull
  public final LinearLayout jianchaLl;

  @NonNull
  public final TextView jianchaTv;

  @NonNull
  public final View jianyanLine;

  @NonNull
  public final LinearLayout jianyanLl;

  @NonNull
  public final TextView jianyanTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LinearLayout noNetworkLl;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvStartTimeCheck;

  @Bindable
  protected ReportListViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the fields never change for the life of
   * the binding; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View jianchaLine, LinearLayout jianchaLl, TextView jianchaTv, View jianyanLine,
      LinearLayout jianyanLl, TextView jianyanTv, TextView name, LinearLayout noDataLl,
      LinearLayout noNetworkLl, RecyclerView reportList, TextView text, TextView tvSelectData,
      TextView tvStartTimeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jianchaLine = jianchaLine;
    this.jianchaLl = jianchaLl;
    this.jianchaTv = jianchaTv;
    this.jianyanLine = jianyanLine;
    this.jianyanLl = jianyanLl;
    this.jianyanTv = jianyanTv;
    this.name = name;
    this.noDataLl = noDataLl;
    this.noNetworkLl = noNetworkLl;
    this.reportList = reportList;
    this.text = text;
    this.tvSelectData = tvSelectData;
    this.tvStartTimeCheck = tvStartTimeCheck;
  }

  /**
   * Accepts null; getViewModel returns whatever was last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.report_list and returns its binding, typed as this class.
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
   * the view is attached nowhere.
   */
  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from report_list instead of inflating a new one.
   */
  public static ReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportListBinding)bind(component, view, R.layout.report_list);
  }
}
