/*
 * Holds typed references to the seven views of the doctor audio message item layout: three image
 * views, three text views and a linear container. It also offers static factories to inflate that
 * layout or bind a view already inflated from it. All of them go through ViewDataBinding, which
 * builds the concrete subclass, and that subclass fills these final fields once in the
 * constructor. The layout declares no variables, so callers set view content directly through the
 * fields.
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

public abstract class ImMessageItemDoctorAudioLayoutBinding extends ViewDataBinding {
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

  /**
   * Separate from timeTv; the two fields refer to different views.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * An ImageView of its own, distinct from audioPlayIv and headerIv, so the caller can show or
   * hide it independently.
   */
  @NonNull
  public final ImageView unReadIv;

  /**
   * Several arguments share a type, so the order must match the subclass's call exactly or views
   * end up in the wrong fields.
   */
  protected ImMessageItemDoctorAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioPlayIv, TextView contentTv, ImageView headerIv,
      LinearLayout itemLl, TextView timeTv, TextView tvTime, ImageView unReadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayIv = audioPlayIv;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
    this.tvTime = tvTime;
    this.unReadIv = unReadIv;
  }

  /**
   * Forwards with the default component; attachToRoot false returns the item detached but sized
   * for root's params.
   */
  @NonNull
  public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding in one call.
    return ViewDataBinding.<ImMessageItemDoctorAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied; the caller attaches the view.
    return ViewDataBinding.<ImMessageItemDoctorAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_audio_layout, null, false, component);
  }

  /**
   * Creates a binding over an already inflated view of this layout instead of inflating again.
   */
  public static ImMessageItemDoctorAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemDoctorAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class from this layout id.
    return (ImMessageItemDoctorAudioLayoutBinding)bind(component, view, R.layout.im_message_item_doctor_audio_layout);
  }
}
