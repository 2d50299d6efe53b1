/*
 * Abstract data-binding holder for fragment_app_guide whose only view reference is ivLaunch. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view; each uses this layout's ID. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class FragmentAppGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLaunch;

  /**
   * Subclasses pass the ImageView they found in the layout; the field is final and set once here.
   */
  protected FragmentAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLaunch = ivLaunch;
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with a null parent and attachToRoot false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, null, false, component);
  }

  public static FragmentAppGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an already inflated view skips inflation; the layout ID selects which binding class
    // the library builds, and the result is cast to this type.
    return (FragmentAppGuideBinding)bind(component, view, R.layout.fragment_app_guide);
  }
}
