/*
 * Binds the system text message item layout, which holds only a content text and a time text with
 * no avatar or container views. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated tree. Each
 * public path without a component argument reuses the deprecated path and passes the library's
 * default component.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ImMessageItemSystemTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only two views are passed in, so code that treats all message rows alike cannot expect
   * headerIv or itemLl on this binding.
   */
  protected ImMessageItemSystemTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is non-null; an inflation failure surfaces as an exception rather than a null
    // return.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached, since the delegate passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_text_layout, null, false, component);
  }

  public static ImMessageItemSystemTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given must come from im_message_item_system_text_layout for the cast to succeed.
    return (ImMessageItemSystemTextLayoutBinding)bind(component, view, R.layout.im_message_item_system_text_layout);
  }
}
