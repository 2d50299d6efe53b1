/*
 * Declares the typed binding for the help-center normal-list layout. It keeps final references to
 * one RecyclerView and two title text views, plus a bindable slot for a
 * HospitalCenterNormalListViewModel. Its static factories either inflate
 * activity_help_center_normal_list or attach to a view already built from it, and all of them
 * route through the library's inflateInternal or bind with that layout id. setViewModel is
 * abstract; the concrete binding that inflation returns supplies it and fills the view fields
 * through the protected constructor.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HospitalCenterNormalListViewModel;

public abstract class ActivityHelpCenterNormalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView normalList;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  /**
   * Null until a view model is set through setViewModel; getViewModel returns the stored
   * reference.
   */
  @Bindable
  protected HospitalCenterNormalListViewModel mViewModel;

  /**
   * Takes views already located by the concrete binding, in the order list, first title, second
   * title.
   */
  protected ActivityHelpCenterNormalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView normalList, TextView title1Tv, TextView title2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalList = normalList;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
  }

  public abstract void setViewModel(@Nullable HospitalCenterNormalListViewModel viewModel);

  @Nullable
  public HospitalCenterNormalListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, the root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterNormalListBinding>inflateInternal(inflater, R.layout.activity_help_center_normal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterNormalListBinding>inflateInternal(inflater, R.layout.activity_help_center_normal_list, null, false, component);
  }

  /**
   * The view should hold this layout's root, since the component overload casts the library's
   * result to this class.
   */
  public static ActivityHelpCenterNormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterNormalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHelpCenterNormalListBinding)bind(component, view, R.layout.activity_help_center_normal_list);
  }
}
