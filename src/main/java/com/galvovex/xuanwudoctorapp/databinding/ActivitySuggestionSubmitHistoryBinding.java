/*
 * Keeps typed references to the six views with ids on the suggestion-history screen and the view
 * model bound to them. It also offers static factories that either inflate the layout or attach to
 * a view that is already inflated. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.activity_suggestion_submit_history, which picks the concrete subclass. That subclass
 * must implement setViewModel, so it decides how a new view model reaches mViewModel and marks
 * bindings dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionSubmitHistoryViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding for activity_suggestion_submit_history.xml: the views that carry an id, and the
 * SuggestionSubmitHistoryViewModel it is bound to.
 */
public abstract class ActivitySuggestionSubmitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rcSubmitHistoryList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Protected so the subclass's setViewModel can store into it. getViewModel only reads it back,
   * so it returns null until a view model has been set.
   */
  @Bindable
  protected SuggestionSubmitHistoryViewModel mViewModel;

  /**
   * Each view reference is final and assigned once here from what the subclass found in the
   * inflated tree. _localFieldCount tells the ViewDataBinding base how many observable fields the
   * subclass will track.
   */
  protected ActivitySuggestionSubmitHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout lineBack,
      RecyclerView rcSubmitHistoryList, TextView tvNoData,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.rcSubmitHistoryList = rcSubmitHistoryList;
    this.tvNoData = tvNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SuggestionSubmitHistoryViewModel viewModel);

  @Nullable
  public SuggestionSubmitHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestionSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. root may be null, and then the
    // layout's own parameters are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionSubmitHistoryBinding>inflateInternal(inflater, R.layout.activity_suggestion_submit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned binding's root is not attached to any
    // ViewGroup; the caller must add it or pass it to setContentView.
    return ViewDataBinding.<ActivitySuggestionSubmitHistoryBinding>inflateInternal(inflater, R.layout.activity_suggestion_submit_history, null, false, component);
  }

  public static ActivitySuggestionSubmitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionSubmitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id over an existing view, so the
    // cast holds only when view was inflated from activity_suggestion_submit_history.
    return (ActivitySuggestionSubmitHistoryBinding)bind(component, view, R.layout.activity_suggestion_submit_history);
  }
}
