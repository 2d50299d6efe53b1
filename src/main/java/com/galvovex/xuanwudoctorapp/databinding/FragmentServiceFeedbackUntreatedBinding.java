/*
 * Holds typed references to the four views of the fragment_service_feedback_untreated layout and a
 * bindable ServiceFeedbackUntreatedViewModel, and offers static factories that build the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through the
 * protected constructor and decides what setViewModel does.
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
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackUntreatedViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentServiceFeedbackUntreatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView rcServiceFeedbackList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Starts as null and is returned as-is by getViewModel; a subclass assigns it in its
   * setViewModel.
   */
  @Bindable
  protected ServiceFeedbackUntreatedViewModel mViewModel;

  /**
   * The view fields are final, so a binding keeps pointing at the views it was built with for its
   * whole life.
   */
  protected FragmentServiceFeedbackUntreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout line1, RecyclerView rcServiceFeedbackList,
      TextView tvNoData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.rcServiceFeedbackList = rcServiceFeedbackList;
    this.tvNoData = tvNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ServiceFeedbackUntreatedViewModel viewModel);

  @Nullable
  public ServiceFeedbackUntreatedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceFeedbackUntreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added;
    // with true it is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceFeedbackUntreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceFeedbackUntreatedBinding>inflateInternal(inflater, R.layout.fragment_service_feedback_untreated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceFeedbackUntreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceFeedbackUntreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceFeedbackUntreatedBinding>inflateInternal(inflater, R.layout.fragment_service_feedback_untreated, null, false, component);
  }

  public static FragmentServiceFeedbackUntreatedBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_service_feedback_untreated, such as one a
    // fragment received from its own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceFeedbackUntreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and the cast assumes the view really came from this
    // layout.
    return (FragmentServiceFeedbackUntreatedBinding)bind(component, view, R.layout.fragment_service_feedback_untreated);
  }
}
