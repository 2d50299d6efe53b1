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
 * Binding for one activity_consultation_records_list_item row: a past consultation of the patient.
 */
public abstract class ConsultingRecordsListItem extends ViewDataBinding {
  @NonNull
  public final ImageView iamgeIv;

  @NonNull
  public final LinearLayout llGotoDetails;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvQuestion;

  protected ConsultingRecordsListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iamgeIv, LinearLayout llGotoDetails, TextView tvData, TextView tvDoctorInfo,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeIv = iamgeIv;
    this.llGotoDetails = llGotoDetails;
    this.tvData = tvData;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ConsultingRecordsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_records_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConsultingRecordsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultingRecordsListItem>inflateInternal(inflater, R.layout.activity_consultation_records_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultingRecordsListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_records_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConsultingRecordsListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultingRecordsListItem>inflateInternal(inflater, R.layout.activity_consultation_records_list_item, null, false, component);
  }

  public static ConsultingRecordsListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConsultingRecordsListItem bind(@NonNull View view, @Nullable Object component) {
    return (ConsultingRecordsListItem)bind(component, view, R.layout.activity_consultation_records_list_item);
  }
}
