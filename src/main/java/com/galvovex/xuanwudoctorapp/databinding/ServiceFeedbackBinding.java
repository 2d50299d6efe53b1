/*
 * Holds the clickable LinearLayout and the reason TextView of service_feedback_message_item_layout
 * and provides static factories for it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate through inflateInternal, or build a
 * binding for an existing view using this layout id. A subclass supplies the two views through the
 * protected constructor.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ServiceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoto;

  @NonNull
  public final TextView tvReason;

  /**
   * Sets up ViewDataBinding with the observed-field count, then keeps the views as final fields.
   */
  protected ServiceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoto, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoto = llGoto;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the view is added to it.
    return ViewDataBinding.<ServiceFeedbackBinding>inflateInternal(inflater, R.layout.service_feedback_message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ServiceFeedbackBinding>inflateInternal(inflater, R.layout.service_feedback_message_item_layout, null, false, component);
  }

  public static ServiceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast succeeds only for a view inflated from service_feedback_message_item_layout.
    return (ServiceFeedbackBinding)bind(component, view, R.layout.service_feedback_message_item_layout);
  }
}
