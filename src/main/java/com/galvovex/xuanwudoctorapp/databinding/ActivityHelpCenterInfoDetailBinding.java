/*
 * Declares the typed binding for the help-center detail layout. It exposes two title text views, a
 * WebView and a bindable view model slot. Its static factories inflate
 * activity_help_center_info_detail or attach to an existing view, and all of them end in
 * inflateInternal or bind with that layout id. The concrete subclass assigns the views through the
 * protected constructor and implements setViewModel so that setting a model schedules a rebind.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel.HelpCenterInfoDetailViewModel;

public abstract class ActivityHelpCenterInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Remains null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected HelpCenterInfoDetailViewModel mViewModel;

  /**
   * Receives views the subclass has located; the parameter order is title1Tv, titleTv, then
   * webView.
   */
  protected ActivityHelpCenterInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title1Tv, TextView titleTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1Tv = title1Tv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable HelpCenterInfoDetailViewModel viewModel);

  @Nullable
  public HelpCenterInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, the root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterInfoDetailBinding>inflateInternal(inflater, R.layout.activity_help_center_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterInfoDetailBinding>inflateInternal(inflater, R.layout.activity_help_center_info_detail, null, false, component);
  }

  /**
   * The view must come from activity_help_center_info_detail, because the component overload casts
   * the library result to this type.
   */
  public static ActivityHelpCenterInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHelpCenterInfoDetailBinding)bind(component, view, R.layout.activity_help_center_info_detail);
  }
}
