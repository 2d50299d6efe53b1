/*
 * Abstract binding for activity_chat. It exposes twenty-two non-null view references and a
 * nullable ChatViewModel. Its static factories inflate R.layout.activity_chat or attach to an
 * existing view tree. Each factory ends in ViewDataBinding.inflateInternal or the protected bind
 * with that layout, and the library supplies a concrete subclass that calls the protected
 * constructor with every view already located. Callers inflate or bind first and then call
 * setViewModel; getViewModel returns whatever was stored last, or null.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel;
import com.galvovex.xuanwudoctorapp.bottommenus.view.BottomMenusView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLl;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final TextView endTv;

  /**
   * Typed as GifImageView from the pl.droidsonroids gif library, so the layout must declare that
   * widget class here.
   */
  @NonNull
  public final GifImageView gifView;

  /**
   * A plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView patientNameTitleTv;

  /**
   * This class attaches no refresh listener; it only holds the reference.
   */
  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final LinearLayout recordDeleteLl;

  @NonNull
  public final LinearLayout recordRecordLl;

  @NonNull
  public final LinearLayout recordTimeShortLl;

  @NonNull
  public final Button sendAudioBtn;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final EditText sendMessageEd;

  @NonNull
  public final LinearLayout sendMessageLl;

  @NonNull
  public final ImageView sendSoundIv;

  @NonNull
  public final ImageView showMenuIv;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExitFreeReplyMode;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvToHandle;

  /**
   * Typed as the app's BottomMenusView, so the layout must use that exact class for this view.
   */
  @NonNull
  public final BottomMenusView viewBottomMenus;

  /**
   * Stored by the concrete subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Argument order must match the subclass's call exactly. Seven parameters are LinearLayouts and
   * six are TextViews, so a swap would still compile but wire the wrong view to a field.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLl, LinearLayout endLl, TextView endTv, GifImageView gifView,
      RecyclerView list, LinearLayout llService, TextView patientNameTitleTv,
      SwipeRefreshLayout pullRefresh, LinearLayout recordDeleteLl, LinearLayout recordRecordLl,
      LinearLayout recordTimeShortLl, Button sendAudioBtn, Button sendBtn, EditText sendMessageEd,
      LinearLayout sendMessageLl, ImageView sendSoundIv, ImageView showMenuIv, TextView tvEnd,
      TextView tvExitFreeReplyMode, TextView tvReason, TextView tvToHandle,
      BottomMenusView viewBottomMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLl = bodyLl;
    this.endLl = endLl;
    this.endTv = endTv;
    this.gifView = gifView;
    this.list = list;
    this.llService = llService;
    this.patientNameTitleTv = patientNameTitleTv;
    this.pullRefresh = pullRefresh;
    this.recordDeleteLl = recordDeleteLl;
    this.recordRecordLl = recordRecordLl;
    this.recordTimeShortLl = recordTimeShortLl;
    this.sendAudioBtn = sendAudioBtn;
    this.sendBtn = sendBtn;
    this.sendMessageEd = sendMessageEd;
    this.sendMessageLl = sendMessageLl;
    this.sendSoundIv = sendSoundIv;
    this.showMenuIv = showMenuIv;
    this.tvEnd = tvEnd;
    this.tvExitFreeReplyMode = tvExitFreeReplyMode;
    this.tvReason = tvReason;
    this.tvToHandle = tvToHandle;
    this.viewBottomMenus = viewBottomMenus;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat layout into root; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of activity_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns the binding that belongs to
    // R.layout.activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
