/*
 * Gives typed access to the seven views of the free-reply text message item layout, and static
 * ways to get it: inflate a fresh copy, or bind to a view already inflated from that layout. Each
 * path runs through ViewDataBinding, which creates the concrete subclass. That subclass looks the
 * views up once and passes them to the protected constructor, so the fields never change
 * afterwards. This class declares no variable setter, so there is nothing to bind beyond the view
 * references.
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

public abstract class ImFreeReplyMessageItemTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  /**
   * The name stands as it is in the layout ids; the view is a LinearLayout that holds
   * mianfeihuifuContentTv.
   */
  @NonNull
  public final LinearLayout llMianfeihuiful;

  @NonNull
  public final TextView mianfeihuifuContentTv;

  /**
   * timeTv and tvTime are two distinct views (ids time_tv and tv_time in the layout), so setting
   * one leaves the other unchanged.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already found and cast by the subclass. The argument order must match the
   * subclass's call, because several arguments share the same type.
   */
  protected ImFreeReplyMessageItemTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView headerIv, LinearLayout itemLl,
      LinearLayout llMianfeihuiful, TextView mianfeihuifuContentTv, TextView timeTv,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.llMianfeihuiful = llMianfeihuiful;
    this.mianfeihuifuContentTv = mianfeihuifuContentTv;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  /**
   * Passing a parent with attachToRoot false lets the root's layout_ attributes be resolved
   * against that parent while leaving attachment to the caller.
   */
  @NonNull
  public static ImFreeReplyMessageItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFreeReplyMessageItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFreeReplyMessageItemTextLayoutBinding>inflateInternal(inflater, R.layout.im_free_reply_message_item_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImFreeReplyMessageItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFreeReplyMessageItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater discards the root's layout_ attributes, and the caller
    // attaches the view.
    return ViewDataBinding.<ImFreeReplyMessageItemTextLayoutBinding>inflateInternal(inflater, R.layout.im_free_reply_message_item_text_layout, null, false, component);
  }

  /**
   * Builds a binding over an existing view from this layout instead of inflating; it uses the
   * default component.
   */
  public static ImFreeReplyMessageItemTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFreeReplyMessageItemTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImFreeReplyMessageItemTextLayoutBinding)bind(component, view, R.layout.im_free_reply_message_item_text_layout);
  }
}
