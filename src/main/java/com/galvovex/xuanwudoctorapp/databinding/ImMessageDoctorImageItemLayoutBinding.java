/*
 * Holds typed references to the five views of the doctor image message item layout, and offers
 * static factories to inflate that layout or bind to a view already inflated from it. Every
 * inflate overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind.
 * Both return the subclass chosen for this layout id, and that subclass's constructor fills the
 * fields once. No view model or variable is declared, so the binding only spares callers repeated
 * view lookups.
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

public abstract class ImMessageDoctorImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView timeTv;

  /**
   * A separate view from timeTv; each field holds its own view.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Fields are final and set only here, from views the subclass has already looked up and cast.
   */
  protected ImMessageDoctorImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIv, LinearLayout itemLl, ImageView picIv, TextView timeTv,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.picIv = picIv;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  /**
   * Resolves the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is returned detached; a non-null root still supplies its
    // layout params.
    return ViewDataBinding.<ImMessageDoctorImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_doctor_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied, and the caller attaches
    // the view.
    return ViewDataBinding.<ImMessageDoctorImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_doctor_image_item_layout, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout rather than inflating a new one.
   */
  public static ImMessageDoctorImageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageDoctorImageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because bind looks up the binding class for this layout id.
    return (ImMessageDoctorImageItemLayoutBinding)bind(component, view, R.layout.im_message_doctor_image_item_layout);
  }
}
