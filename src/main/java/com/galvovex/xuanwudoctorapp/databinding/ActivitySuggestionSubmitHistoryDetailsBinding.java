/*
 * Declares typed handles to the views of the suggestion history details layout, a bindable
 * view-model slot, and the static entry points that produce a binding. Each inflate overload ends
 * in inflateInternal with activity_suggestion_submit_history_details. The bind overloads instead
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the subclass
 * constructor. The view model lives in mViewModel, which the concrete setViewModel writes.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryDetailsViewModel;

public abstract class ActivitySuggestionSubmitHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final RecyclerView rcQuestionDetails;

  @NonNull
  public final TextView tvFeedbackStatus;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvPhoneTypes;

  @NonNull
  public final TextView tvQuestionDescribe;

  @NonNull
  public final TextView tvQuestionTypes;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvServiceReplyTime;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected SuggestionSubmitHistoryDetailsViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array, in the order of these
   * parameters rather than in layout order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivitySuggestionSubmitHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, LinearLayout llReplyContent,
      RecyclerView rcQuestionDetails, TextView tvFeedbackStatus, TextView tvFeedbackTime,
      TextView tvPhoneTypes, TextView tvQuestionDescribe, TextView tvQuestionTypes,
      TextView tvReplyContent, TextView tvServiceReplyTime, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.llReplyContent = llReplyContent;
    this.rcQuestionDetails = rcQuestionDetails;
    this.tvFeedbackStatus = tvFeedbackStatus;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvPhoneTypes = tvPhoneTypes;
    this.tvQuestionDescribe = tvQuestionDescribe;
    this.tvQuestionTypes = tvQuestionTypes;
    this.tvReplyContent = tvReplyContent;
    this.tvServiceReplyTime = tvServiceReplyTime;
    this.tvVersionName = tvVersionName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, which refreshes the
   * listener that depends on it.
   */
  public abstract void setViewModel(@Nullable SuggestionSubmitHistoryDetailsViewModel ViewModel);

  @Nullable
  public SuggestionSubmitHistoryDetailsViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestionSubmitHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the new view is not added to root, and
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionSubmitHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionSubmitHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionSubmitHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionSubmitHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivitySuggestionSubmitHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_details, null, false, component);
  }

  public static ActivitySuggestionSubmitHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionSubmitHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ActivitySuggestionSubmitHistoryDetailsBinding)bind(component, view, R.layout.activity_suggestion_submit_history_details);
  }
}
