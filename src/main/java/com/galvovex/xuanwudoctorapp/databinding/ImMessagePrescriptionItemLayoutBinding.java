/*
 * Declares the typed views of the prescription card message layout: a card container, an image, a
 * title and a content text. ImMessagePrescriptionItemLayoutBindingImpl is the concrete subclass
 * that locates these views and passes them to the protected constructor. The static factories
 * either inflate im_message_prescription_item_layout through inflateInternal or wrap an existing
 * tree through bind. The short overloads insert DataBindingUtil's default component before
 * delegating to the deprecated overloads.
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

/**
 * Callers hold this abstract type, and the view fields stay the same whichever concrete binding
 * backs it.
 */
public abstract class ImMessagePrescriptionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llPrescritionCard;

  @NonNull
  public final TextView tvPrescriptionContent;

  @NonNull
  public final TextView tvPrescriptionTitle;

  /**
   * The Impl class passes bindings[1], [0], [3], [2] into these four slots, so reordering the
   * parameters means changing those indices as well.
   */
  protected ImMessagePrescriptionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout llPrescritionCard,
      TextView tvPrescriptionContent, TextView tvPrescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llPrescritionCard = llPrescritionCard;
    this.tvPrescriptionContent = tvPrescriptionContent;
    this.tvPrescriptionTitle = tvPrescriptionTitle;
  }

  @NonNull
  public static ImMessagePrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still lends layout parameters to the card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessagePrescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_prescription_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessagePrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the card comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessagePrescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_prescription_item_layout, null, false, component);
  }

  public static ImMessagePrescriptionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessagePrescriptionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the card's root view; the base class looks up the binding by this layout id.
    return (ImMessagePrescriptionItemLayoutBinding)bind(component, view, R.layout.im_message_prescription_item_layout);
  }
}
