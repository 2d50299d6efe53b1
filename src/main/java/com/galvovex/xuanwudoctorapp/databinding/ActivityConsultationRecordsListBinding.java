/*
 * Declares the view handles and the view-model slot for the consultation-records list layout,
 * which includes a TwinklingRefreshLayout around a RecyclerView. It also provides static factories
 * that produce its binding. The inflate overloads create the layout and its binding, while bind
 * wraps a view that is already inflated. Each non-deprecated overload delegates to a deprecated
 * one, supplying DataBindingUtil's default component. A subclass fills the final view fields in
 * the constructor and implements setViewModel.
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
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityConsultationRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rvConsultationRecordList;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected ConsultingRecordsListViewModel mViewModel;

  /**
   * The views are assigned once to final fields and never change afterwards. _localFieldCount goes
   * to the base class as the number of observed fields.
   */
  protected ActivityConsultationRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout lineBack,
      LinearLayout llLoadFail, RecyclerView rvConsultationRecordList, TextView tvLoadFailData,
      TextView tvLoading, TextView tvNoData, TextView tvTitle,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.llLoadFail = llLoadFail;
    this.rvConsultationRecordList = rvConsultationRecordList;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Null is accepted; the implementation in this package stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConsultingRecordsListViewModel viewModel);

  @Nullable
  public ConsultingRecordsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, a true attachToRoot adds the inflated layout to root.
   */
  @NonNull
  public static ActivityConsultationRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationRecordsListBinding>inflateInternal(inflater, R.layout.activity_consultation_records_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityConsultationRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationRecordsListBinding>inflateInternal(inflater, R.layout.activity_consultation_records_list, null, false, component);
  }

  /**
   * For a view inflated from activity_consultation_records_list; the layout id below tells the
   * lookup which binding to create.
   */
  public static ActivityConsultationRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationRecordsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultationRecordsListBinding)bind(component, view, R.layout.activity_consultation_records_list);
  }
}
