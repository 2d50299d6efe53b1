/*
 * Declares the view handles and the view-model slot for the consultation-records details layout,
 * along with the static factories that create a binding for it. The inflate overloads inflate that
 * layout and return its binding, while the bind overloads wrap a view that is already inflated.
 * The non-deprecated forms delegate to the deprecated ones using the default binding component. A
 * subclass fills the view fields once in the constructor and implements setViewModel.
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
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel;

public abstract class ActivityConsultationRecordsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rvConsultationRecordDetails;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected ConsultingRecordsDetailsViewModel mViewModel;

  /**
   * Each view is stored in a final field, so these handles are fixed for the binding's lifetime.
   * _localFieldCount is passed to the base class as the number of observed fields.
   */
  protected ActivityConsultationRecordsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout lineBack,
      LinearLayout llLoadFail, RecyclerView rvConsultationRecordDetails, TextView tvDetailTitle,
      TextView tvLoadFailData, TextView tvLoading, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.llLoadFail = llLoadFail;
    this.rvConsultationRecordDetails = rvConsultationRecordDetails;
    this.tvDetailTitle = tvDetailTitle;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
  }

  /**
   * Null is allowed; the implementation in this package stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConsultingRecordsDetailsViewModel viewModel);

  @Nullable
  public ConsultingRecordsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityConsultationRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_consultation_records_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityConsultationRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_consultation_records_details, null, false, component);
  }

  /**
   * For a view inflated from activity_consultation_records_details; the layout id passed below
   * selects which binding the lookup builds.
   */
  public static ActivityConsultationRecordsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationRecordsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultationRecordsDetailsBinding)bind(component, view, R.layout.activity_consultation_records_details);
  }
}
