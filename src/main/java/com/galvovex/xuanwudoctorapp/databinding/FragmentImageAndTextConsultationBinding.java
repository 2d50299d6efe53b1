/*
 * Abstract data-binding holder for fragment_image_and_text_consultation. It gives typed access to
 * a back LinearLayout, a settings TextView, a TabLayout and a ViewPager2, plus a bindable
 * ImageAndTextConsultationListViewModel. Subclasses implement setViewModel to store the model in
 * mViewModel, which getViewModel returns. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to deprecated overloads. Those call
 * ViewDataBinding with this layout's ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.ImageAndTextConsultationListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentImageAndTextConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultationSetting;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ImageAndTextConsultationListViewModel mViewModel;

  protected FragmentImageAndTextConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consultationSetting, LinearLayout lineBack, TabLayout tabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationSetting = consultationSetting;
    this.lineBack = lineBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so each concrete binding decides how storing the model affects its views and dirty
   * flags.
   */
  public abstract void setViewModel(@Nullable ImageAndTextConsultationListViewModel viewModel);

  @Nullable
  public ImageAndTextConsultationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageAndTextConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAndTextConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageAndTextConsultationBinding>inflateInternal(inflater, R.layout.fragment_image_and_text_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageAndTextConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAndTextConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentImageAndTextConsultationBinding>inflateInternal(inflater, R.layout.fragment_image_and_text_consultation, null, false, component);
  }

  public static FragmentImageAndTextConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageAndTextConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImageAndTextConsultationBinding)bind(component, view, R.layout.fragment_image_and_text_consultation);
  }
}
