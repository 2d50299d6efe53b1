/*
 * Binds the popup window layout, which has two text actions, copyTv and cxTv, a separating line
 * view and the popLl container. The static factories inflate im_popupwindow_layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree with bind. Each short overload adds
 * DataBindingUtil's default component before calling its deprecated partner. A popup's content
 * usually has no parent, so the no-parent inflate overload fits that use.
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

import com.galvovex.xuanwudoctorapp.R;

public abstract class ImPopupwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView cxTv;

  /**
   * Typed as a plain View, so only generic View calls such as setVisibility apply to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout popLl;

  /**
   * The two TextViews come first in the parameter order, so a subclass passing them in reverse
   * would wire each action to the other's view.
   */
  protected ImPopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyTv, TextView cxTv, View line, LinearLayout popLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.cxTv = cxTv;
    this.line = line;
    this.popLl = popLl;
  }

  @NonNull
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating into a parent is seldom wanted for a popup, whose content is handed to the window
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.im_popupwindow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root returned here can go straight to the popup as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.im_popupwindow_layout, null, false, component);
  }

  public static ImPopupwindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImPopupwindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the popup layout, or the cast fails.
    return (ImPopupwindowLayoutBinding)bind(component, view, R.layout.im_popupwindow_layout);
  }
}
