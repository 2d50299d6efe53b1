/*
 * Typed holder for the medical_records_list layout: it exposes seven of the layout's views as
 * final fields and keeps the MedicalRecordsViewModel variable that a subclass binds to those
 * views. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.medical_records_list and returns the result as this type. The shorter overloads pass
 * DataBindingUtil's default component. Callers first get an instance from a factory, then attach
 * the model through the abstract setViewModel.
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
import com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel.MedicalRecordsViewModel;

public abstract class MedicalRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView medRecordList;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LinearLayout noNetworkLl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvStartTimeCheck;

  @Bindable
  protected MedicalRecordsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks, and MedicalRecordsListBindingImpl passes 0.
   */
  protected MedicalRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView medRecordList, TextView name, LinearLayout noDataLl, LinearLayout noNetworkLl,
      TextView text, TextView tvSelectData, TextView tvStartTimeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medRecordList = medRecordList;
    this.name = name;
    this.noDataLl = noDataLl;
    this.noNetworkLl = noNetworkLl;
    this.text = text;
    this.tvSelectData = tvSelectData;
    this.tvStartTimeCheck = tvStartTimeCheck;
  }

  /**
   * MedicalRecordsListBindingImpl stores the model, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable MedicalRecordsViewModel viewModel);

  @Nullable
  public MedicalRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the new tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<MedicalRecordsListBinding>inflateInternal(inflater, R.layout.medical_records_list, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<MedicalRecordsListBinding>inflateInternal(inflater, R.layout.medical_records_list, null, false, component);
  }

  public static MedicalRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of an inflated medical_records_list instead of
    // inflating a new one.
    return (MedicalRecordsListBinding)bind(component, view, R.layout.medical_records_list);
  }
}
