/*
 * Holds typed references to the activity_my_evaluate_list views, among them a RecyclerView, a
 * TwinklingRefreshLayout, and a no-data image and text, plus the bindable MyEvaluateListModel. The
 * static inflate and bind factories all pass R.layout.activity_my_evaluate_list to
 * ViewDataBinding, either directly or through an overload that adds the default component. A
 * subclass finds the views, hands them to the constructor, and implements setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel.MyEvaluateListModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding for activity_my_evaluate_list: the patients' evaluations of the doctor, with a date
 * filter.
 */
public abstract class ActivityMyEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rcMyEvaluateList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvStartTimeCheck;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected MyEvaluateListModel mViewModel;

  /**
   * Called by a subclass with views it has already located; each final field is assigned once
   * here, and _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityMyEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imageNoData, LinearLayout line1, LinearLayout lineBack,
      RecyclerView rcMyEvaluateList, TextView tvNoData, TextView tvSelectData,
      TextView tvStartTimeCheck, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.rcMyEvaluateList = rcMyEvaluateList;
    this.tvNoData = tvNoData;
    this.tvSelectData = tvSelectData;
    this.tvStartTimeCheck = tvStartTimeCheck;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Abstract, so how a model reaches the views depends on the subclass; getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MyEvaluateListModel viewModel);

  @Nullable
  public MyEvaluateListModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot true adds the new view to
   * root, while false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityMyEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_evaluate_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns this binding class without a cast; root may be null.
    return ViewDataBinding.<ActivityMyEvaluateListBinding>inflateInternal(inflater, R.layout.activity_my_evaluate_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, for callers that place the root view themselves.
   */
  @NonNull
  public static ActivityMyEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_evaluate_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEvaluateListBinding>inflateInternal(inflater, R.layout.activity_my_evaluate_list, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_my_evaluate_list, without inflating it
   * again.
   */
  public static ActivityMyEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityMyEvaluateListBinding)bind(component, view, R.layout.activity_my_evaluate_list);
  }
}
