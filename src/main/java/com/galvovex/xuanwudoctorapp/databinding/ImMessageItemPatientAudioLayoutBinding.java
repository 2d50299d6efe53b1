/*
 * Wraps the patient audio message item layout, which adds audioPlayIv beside the text, avatar and
 * time views of a plain text item. Callers get a binding in one of two ways: they inflate a new
 * tree through the inflate overloads, which reach ViewDataBinding.inflateInternal, or they attach
 * to an existing tree through bind. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, so the layout id
 * appears only in the deprecated methods. The view fields are final, so a binding never switches
 * to another tree; a recycled row reuses its existing binding.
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

public abstract class ImMessageItemPatientAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayIv;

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
   * The parameter order must match the order in which an implementing subclass passes the located
   * views, since all but two share a type and a swap would not be caught by the compiler.
   */
  protected ImMessageItemPatientAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioPlayIv, TextView contentTv, ImageView headerIv,
      LinearLayout itemLl, TextView timeTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayIv = audioPlayIv;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; the component it passes may be null if none was ever
    // set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemPatientAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false, so the new tree is never
    // attached.
    return ViewDataBinding.<ImMessageItemPatientAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_audio_layout, null, false, component);
  }

  public static ImMessageItemPatientAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws a ClassCastException if the returned binding belongs to a different layout.
    return (ImMessageItemPatientAudioLayoutBinding)bind(component, view, R.layout.im_message_item_patient_audio_layout);
  }
}
