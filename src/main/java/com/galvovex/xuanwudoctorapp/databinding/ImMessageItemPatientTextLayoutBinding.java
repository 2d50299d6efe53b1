/*
 * Binds the patient text message item layout and exposes its five views as public final fields for
 * callers to fill. Construction runs either through the inflate overloads, which create a fresh
 * tree from im_message_item_patient_text_layout, or through bind, which adopts a tree that was
 * inflated from that layout elsewhere. The short overloads differ from their deprecated partners
 * only in supplying the default binding component. Compared with the doctor text item it lacks a
 * second LinearLayout, so code shared between the two cannot rely on linearLayout here.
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

public abstract class ImMessageItemPatientTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTime;

  /**
   * The base constructor must run before the fields are set; _root then becomes what getRoot()
   * returns.
   */
  protected ImMessageItemPatientTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView headerIv, LinearLayout itemLl,
      TextView timeTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent while attachToRoot is false lets the row's layout width and height take
    // effect, which a list adapter typically needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemPatientTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to cases where no parent exists yet; the returned root must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemPatientTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_text_layout, null, false, component);
  }

  public static ImMessageItemPatientTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the base class builds, so the returned object is expected
    // to be of this type.
    return (ImMessageItemPatientTextLayoutBinding)bind(component, view, R.layout.im_message_item_patient_text_layout);
  }
}
