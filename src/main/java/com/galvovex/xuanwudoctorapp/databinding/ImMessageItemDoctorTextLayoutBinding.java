/*
 * Gives typed access to the views of the doctor text message item layout. It gets that access
 * either by inflating the layout or by wrapping a view tree already inflated from it. Every static
 * factory ends in one of two ViewDataBinding routes: inflateInternal when a new tree is needed,
 * bind when one already exists. The overloads without a component argument pass DataBindingUtil's
 * default component, so only the deprecated overloads let a caller supply its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ImMessageItemDoctorTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the caller has already found inside _root and keeps them for the binding's
   * lifetime; _localFieldCount goes to the base class, which uses it to size its tracking of
   * observed fields.
   */
  protected ImMessageItemDoctorTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView headerIv, LinearLayout itemLl,
      LinearLayout linearLayout, TextView timeTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.linearLayout = linearLayout;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemDoctorTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree stays detached and its top-level layout attributes have
    // nothing to resolve against until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemDoctorTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_text_layout, null, false, component);
  }

  public static ImMessageItemDoctorTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the doctor text item layout for this cast to hold.
    return (ImMessageItemDoctorTextLayoutBinding)bind(component, view, R.layout.im_message_item_doctor_text_layout);
  }
}
