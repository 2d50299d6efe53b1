/*
 * Binds the patient image message item layout, which swaps the text view of a text item for picIv
 * while keeping the avatar, container and both time views. The factories mirror the other message
 * item bindings: inflate through ViewDataBinding.inflateInternal with
 * R.layout.im_message_patient_image_item_layout, or bind an existing tree. Each short overload
 * supplies DataBindingUtil's default component before delegating, so every path reaches the same
 * layout id.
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

public abstract class ImMessagePatientImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTime;

  /**
   * picIv sits between itemLl and timeTv in the parameter order, so an implementing class must
   * pass the located views in that exact order.
   */
  protected ImMessagePatientImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIv, LinearLayout itemLl, ImageView picIv,
      TextView timeTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.picIv = picIv;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent right away or only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessagePatientImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_patient_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree because the delegate passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessagePatientImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_patient_image_item_layout, null, false, component);
  }

  public static ImMessagePatientImageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout breaks the cast, since the binding returned matches that
    // other layout.
    return (ImMessagePatientImageItemLayoutBinding)bind(component, view, R.layout.im_message_patient_image_item_layout);
  }
}
