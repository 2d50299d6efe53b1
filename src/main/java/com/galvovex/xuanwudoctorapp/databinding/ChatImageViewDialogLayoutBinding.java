/*
 * Holds typed references to the three views of the chat_image_view_dialog_layout resource: a close
 * ImageView, a download Button and a ScaleImageView. The static inflate overloads either take a
 * parent and an attach flag or inflate detached, and each ends in ViewDataBinding.inflateInternal
 * with that layout id. bind instead wraps a view tree that already exists. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.ScaleImageView;

public abstract class ChatImageViewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button downPicBtn;

  @NonNull
  public final ScaleImageView picIv;

  /**
   * Protected, so instances come only from inflateInternal or bind, which pass views already found
   * in the layout; the fields are final and are never reassigned after this.
   */
  protected ChatImageViewDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, Button downPicBtn, ScaleImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.downPicBtn = downPicBtn;
    this.picIv = picIv;
  }

  @NonNull
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatImageViewDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_image_view_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ChatImageViewDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_image_view_dialog_layout, null, false, component);
  }

  public static ChatImageViewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatImageViewDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on the view
    // having been inflated from chat_image_view_dialog_layout.
    return (ChatImageViewDialogLayoutBinding)bind(component, view, R.layout.chat_image_view_dialog_layout);
  }
}
