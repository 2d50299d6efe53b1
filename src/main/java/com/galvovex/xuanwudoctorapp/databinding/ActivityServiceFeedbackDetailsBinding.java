/*
 * Gives typed access to the views of the activity_service_feedback_details layout and to the
 * ServiceFeedbackDetailsViewModel it shows. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass passes each located view
 * to the protected constructor, which stores it in a public final field. The model lives in the
 * shared mViewModel field: the subclass must implement setViewModel to store and apply it, while
 * getViewModel only reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel;
import com.galvovex.xuanwudoctorapp.component.WarpLinearLayout;

public abstract class ActivityServiceFeedbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llAgreeRefund;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGotoDetails;

  @NonNull
  public final WarpLinearLayout llImage;

  @NonNull
  public final LinearLayout llPresentedReply;

  @NonNull
  public final LinearLayout llRejectApply;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBriefStatusName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrdersTime;

  @NonNull
  public final TextView tvPatientText;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvQuestionDescrib;

  @NonNull
  public final TextView tvServiceFeedbackNumber;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @Bindable
  protected ServiceFeedbackDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * the order the subclass casts them out of its bindings array.
   */
  protected ActivityServiceFeedbackDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img01, ImageView img02, LinearLayout lineBack,
      LinearLayout llAgreeRefund, LinearLayout llBottom, LinearLayout llGotoDetails,
      WarpLinearLayout llImage, LinearLayout llPresentedReply, LinearLayout llRejectApply,
      TextView tvApplyReason, TextView tvApplyTime, TextView tvBriefStatusName, TextView tvEndTime,
      TextView tvOrderNumber, TextView tvOrdersTime, TextView tvPatientText,
      TextView tvPaymentAmount, TextView tvQuestionDescrib, TextView tvServiceFeedbackNumber,
      TextView tvStatusName, TextView tvText, View view01, View view02, View view03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img01 = img01;
    this.img02 = img02;
    this.lineBack = lineBack;
    this.llAgreeRefund = llAgreeRefund;
    this.llBottom = llBottom;
    this.llGotoDetails = llGotoDetails;
    this.llImage = llImage;
    this.llPresentedReply = llPresentedReply;
    this.llRejectApply = llRejectApply;
    this.tvApplyReason = tvApplyReason;
    this.tvApplyTime = tvApplyTime;
    this.tvBriefStatusName = tvBriefStatusName;
    this.tvEndTime = tvEndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrdersTime = tvOrdersTime;
    this.tvPatientText = tvPatientText;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvQuestionDescrib = tvQuestionDescrib;
    this.tvServiceFeedbackNumber = tvServiceFeedbackNumber;
    this.tvStatusName = tvStatusName;
    this.tvText = tvText;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  /**
   * Passing null is allowed; in the subclass shown below, a null model leaves lineBack with no
   * click listener after the next rebind.
   */
  public abstract void setViewModel(@Nullable ServiceFeedbackDetailsViewModel viewModel);

  @Nullable
  public ServiceFeedbackDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; root supplies the layout
    // params, and the inflated view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityServiceFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_service_feedback_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params and
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityServiceFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_service_feedback_details, null, false, component);
  }

  public static ActivityServiceFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeedbackDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from an inflated activity_service_feedback_details layout, because the
    // layout id passed along chooses which binding class is built for it.
    return (ActivityServiceFeedbackDetailsBinding)bind(component, view, R.layout.activity_service_feedback_details);
  }
}
