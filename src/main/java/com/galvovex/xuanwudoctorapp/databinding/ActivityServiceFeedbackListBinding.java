/*
 * Gives typed access to the activity_service_feedback_list layout and to the
 * ServiceFeedbackListViewModel it shows. The layout's views are a lineBack container, a material
 * TabLayout and a ViewPager2. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with the
 * located views. The subclass implements setViewModel; getViewModel reads back the shared
 * mViewModel field.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final TabLayout serviceFeedbackTabs;

  /**
   * Nothing in this binding links serviceFeedbackTabs to serviceFeedbackViewPager; code holding
   * the binding has to wire them together.
   */
  @NonNull
  public final ViewPager2 serviceFeedbackViewPager;

  /**
   * Null until setViewModel runs, since the constructor does not set it.
   */
  @Bindable
  protected ServiceFeedbackListViewModel mViewModel;

  protected ActivityServiceFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, TabLayout serviceFeedbackTabs,
      ViewPager2 serviceFeedbackViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.serviceFeedbackTabs = serviceFeedbackTabs;
    this.serviceFeedbackViewPager = serviceFeedbackViewPager;
  }

  public abstract void setViewModel(@Nullable ServiceFeedbackListViewModel viewModel);

  @Nullable
  public ServiceFeedbackListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeedbackListBinding>inflateInternal(inflater, R.layout.activity_service_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityServiceFeedbackListBinding>inflateInternal(inflater, R.layout.activity_service_feedback_list, null, false, component);
  }

  public static ActivityServiceFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeedbackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects which binding class ViewDataBinding builds for this view.
    return (ActivityServiceFeedbackListBinding)bind(component, view, R.layout.activity_service_feedback_list);
  }
}
