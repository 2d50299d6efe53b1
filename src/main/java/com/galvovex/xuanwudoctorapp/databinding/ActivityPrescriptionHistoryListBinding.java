/*
 * Declares the view references and view-model slot for the prescription history list screen, plus
 * static factories that produce them. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those inflate
 * activity_prescription_history_list through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. ActivityPrescriptionHistoryListBindingImpl fills
 * every view field from its mapped view array and implements setViewModel, which stores mViewModel
 * and schedules a rebind instead of touching views at once.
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
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Every public view field is final and assigned once in the constructor, so a holder of the
 * binding can keep these references for as long as the binding lives.
 */
public abstract class ActivityPrescriptionHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rcPrescriptionTemplateList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected SpeekyReplyViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass; _localFieldCount is the number of observable
   * fields the binding watches, passed on to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityPrescriptionHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout lineBack,
      LinearLayout llLoadFail, RecyclerView rcPrescriptionTemplateList, TextView tvDate,
      TextView tvHistoryTitle, TextView tvLoadFailData, TextView tvLoading, TextView tvNoData,
      TextView tvSelectData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.llLoadFail = llLoadFail;
    this.rcPrescriptionTemplateList = rcPrescriptionTemplateList;
    this.tvDate = tvDate;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
    this.tvSelectData = tvSelectData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * The subclass records the model, marks the binding dirty and requests a rebind, so views change
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SpeekyReplyViewModel viewModel);

  @Nullable
  public SpeekyReplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionHistoryListBinding>inflateInternal(inflater, R.layout.activity_prescription_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionHistoryListBinding>inflateInternal(inflater, R.layout.activity_prescription_history_list, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_prescription_history_list rather than inflating a
   * new one.
   */
  public static ActivityPrescriptionHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrescriptionHistoryListBinding)bind(component, view, R.layout.activity_prescription_history_list);
  }
}
