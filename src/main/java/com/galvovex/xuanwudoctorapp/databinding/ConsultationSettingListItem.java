/*
 * Holds typed references to the views of a consultation-setting list row: two ImageViews, five
 * LinearLayouts and five TextViews. These are fields for schedule time and count, setting start
 * and end times and count, and the clean, modify and stop rows. The constructor assigns them once,
 * in the order a subclass gives. The static inflate and bind factories all reach ViewDataBinding's
 * inflateInternal or bind with R.layout.consultation_setting_list_item. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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

/**
 * Binding for consultation_setting_list_item.xml: the views that carry an id.
 */
public abstract class ConsultationSettingListItem extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgIsok;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llScheduleModify;

  @NonNull
  public final LinearLayout llScheduleStopDiagnose;

  @NonNull
  public final LinearLayout llSettingNumber;

  @NonNull
  public final LinearLayout llSettingTime;

  @NonNull
  public final TextView tvScheduleNumber;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvSettingEndTime;

  @NonNull
  public final TextView tvSettingNumber;

  @NonNull
  public final TextView tvSettingStartTime;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields; the subclass
   * passes 0. The twelve view arguments are stored without checks, so their order must match the
   * parameter list.
   */
  protected ConsultationSettingListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgIsok, LinearLayout llClean, LinearLayout llScheduleModify,
      LinearLayout llScheduleStopDiagnose, LinearLayout llSettingNumber,
      LinearLayout llSettingTime, TextView tvScheduleNumber, TextView tvScheduleTime,
      TextView tvSettingEndTime, TextView tvSettingNumber, TextView tvSettingStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgIsok = imgIsok;
    this.llClean = llClean;
    this.llScheduleModify = llScheduleModify;
    this.llScheduleStopDiagnose = llScheduleStopDiagnose;
    this.llSettingNumber = llSettingNumber;
    this.llSettingTime = llSettingTime;
    this.tvScheduleNumber = tvScheduleNumber;
    this.tvScheduleTime = tvScheduleTime;
    this.tvSettingEndTime = tvSettingEndTime;
    this.tvSettingNumber = tvSettingNumber;
    this.tvSettingStartTime = tvSettingStartTime;
  }

  /**
   * The default component is fetched on each call and passed to the four-argument form.
   */
  @NonNull
  public static ConsultationSettingListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with parent root; the new view is added to root only if attachToRoot is
   * true, and root otherwise only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ConsultationSettingListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultationSettingListItem>inflateInternal(inflater, R.layout.consultation_setting_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ConsultationSettingListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so the result is a root view with no parent
   * attached.
   */
  @NonNull
  @Deprecated
  public static ConsultationSettingListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultationSettingListItem>inflateInternal(inflater, R.layout.consultation_setting_list_item, null, false, component);
  }

  /**
   * Binds a row view that was inflated elsewhere, using the default component.
   */
  public static ConsultationSettingListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind returns the base ViewDataBinding type, so the cast narrows it to this
   * binding for the given layout id.
   */
  @Deprecated
  public static ConsultationSettingListItem bind(@NonNull View view, @Nullable Object component) {
    return (ConsultationSettingListItem)bind(component, view, R.layout.consultation_setting_list_item);
  }
}
