/*
 * Binds the fragment_chat_list_item layout, one row of a chat list, exposing its header ImageView,
 * a LinearLayout container and four TextViews for last content, a number, a patient name and a
 * time. Rows are made with inflate, either against a parent ViewGroup or detached, or by bind on a
 * view that is already inflated. Every path passes the layout id to ViewDataBinding. The overloads
 * that take a component are deprecated; the others supply DataBindingUtil.getDefaultComponent().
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

public abstract class ChatListItem extends ViewDataBinding {
  @NonNull
  public final ImageView chatHeaderIv;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvLastContent;

  @NonNull
  public final TextView tvMeaageNumber;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already resolved from the row layout, so every field is set once construction
   * finishes; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ChatListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatHeaderIv, LinearLayout llChat, TextView tvLastContent,
      TextView tvMeaageNumber, TextView tvPatientName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderIv = chatHeaderIv;
    this.llChat = llChat;
    this.tvLastContent = tvLastContent;
    this.tvMeaageNumber = tvMeaageNumber;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the row's root, and
    // the caller adds the row to a container later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListItem>inflateInternal(inflater, R.layout.fragment_chat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatListItem>inflateInternal(inflater, R.layout.fragment_chat_list_item, null, false, component);
  }

  public static ChatListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListItem bind(@NonNull View view, @Nullable Object component) {
    // bind wraps existing views without inflating; the library returns the base type, so the cast
    // relies on the view having come from fragment_chat_list_item.
    return (ChatListItem)bind(component, view, R.layout.fragment_chat_list_item);
  }
}
