/*
 * Holds direct references to the views of the workload account layout, namely three LinearLayouts,
 * two TextViews and a ViewPager, plus static inflate and bind helpers that create the binding. It
 * declares no view model or bindable variable, so code using it sets listeners, text and pager
 * contents itself through these fields. Every helper resolves to the activity_workload_account
 * layout. When no component is given, DataBindingUtil's default component is used.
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
import androidx.viewpager.widget.ViewPager;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ActivityWorkloadAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccumulative;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFortyEightHours;

  @NonNull
  public final TextView tvAccumulativeText;

  @NonNull
  public final TextView tvFortyEightHoursText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is final and assigned once here. With no bindable variable, there is no setter for
   * this class to pair with these fields.
   */
  protected ActivityWorkloadAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAccumulative, LinearLayout llBack,
      LinearLayout llFortyEightHours, TextView tvAccumulativeText, TextView tvFortyEightHoursText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccumulative = llAccumulative;
    this.llBack = llBack;
    this.llFortyEightHours = llFortyEightHours;
    this.tvAccumulativeText = tvAccumulativeText;
    this.tvFortyEightHoursText = tvFortyEightHoursText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWorkloadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkloadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkloadAccountBinding>inflateInternal(inflater, R.layout.activity_workload_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkloadAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkloadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityWorkloadAccountBinding>inflateInternal(inflater, R.layout.activity_workload_account, null, false, component);
  }

  public static ActivityWorkloadAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkloadAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_workload_account.
    return (ActivityWorkloadAccountBinding)bind(component, view, R.layout.activity_workload_account);
  }
}
