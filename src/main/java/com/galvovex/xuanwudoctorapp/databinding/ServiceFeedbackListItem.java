/*
 * Holds the six views of activity_service_feedback_list_item and provides static factories to
 * inflate that layout or wrap an existing view of it. The six views are an image, a clickable
 * container, and TextViews for patient name, payment amount, time and title. The component-free
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those use inflateInternal or bind with this layout id. Subclasses pass the found views into the
 * protected constructor, which stores them as final fields.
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

public abstract class ServiceFeedbackListItem extends ViewDataBinding {
  @NonNull
  public final ImageView imgConsultation;

  @NonNull
  public final LinearLayout llGotoDetails;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvServiceFeedbackTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views arrive in alphabetical field order and are assigned after ViewDataBinding is set
   * up with the observed-field count.
   */
  protected ServiceFeedbackListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgConsultation, LinearLayout llGotoDetails, TextView tvPatientName,
      TextView tvPaymentAmount, TextView tvServiceFeedbackTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgConsultation = imgConsultation;
    this.llGotoDetails = llGotoDetails;
    this.tvPatientName = tvPatientName;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvServiceFeedbackTime = tvServiceFeedbackTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceFeedbackListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedbackListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ServiceFeedbackListItem>inflateInternal(inflater, R.layout.activity_service_feedback_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeedbackListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedbackListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ServiceFeedbackListItem>inflateInternal(inflater, R.layout.activity_service_feedback_list_item, null, false, component);
  }

  public static ServiceFeedbackListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeedbackListItem bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_service_feedback_list_item; that layout
    // id selects the binding returned.
    return (ServiceFeedbackListItem)bind(component, view, R.layout.activity_service_feedback_list_item);
  }
}
