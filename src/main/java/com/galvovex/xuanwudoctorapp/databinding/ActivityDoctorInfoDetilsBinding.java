/*
 * Typed holder for the doctor profile layout's views and its LoginActivityViewModel variable. The
 * static inflate and bind methods resolve activity_doctor_info_detils and return a concrete
 * binding. The shorter forms fill in DataBindingUtil's default component and delegate to the
 * Object-typed variants. A subclass supplies setViewModel, and getViewModel reads the protected
 * field that it writes.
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

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;

/**
 * Binding for activity_doctor_info_detils: the doctor's own profile page.
 */
public abstract class ActivityDoctorInfoDetilsBinding extends ViewDataBinding {
  /**
   * Department text; like every view field here, it is assigned once in the constructor and marked
   * non-null.
   */
  @NonNull
  public final TextView doctorDept;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorSpecialty;

  /**
   * Rounded-corner image view for the page's header image.
   */
  @NonNull
  public final RoundCornerImageView headerIv;

  /**
   * This class attaches no listener to the back row.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvConsultationPrice;

  @NonNull
  public final TextView tvDoctorContent;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the views arrive already
   * resolved, in the order the subclass pulls them from its slots.
   */
  protected ActivityDoctorInfoDetilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView doctorDept, TextView doctorName, TextView doctorSpecialty,
      RoundCornerImageView headerIv, LinearLayout llBack, TextView tvCallPrice,
      TextView tvConsultationPrice, TextView tvDoctorContent) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDept = doctorDept;
    this.doctorName = doctorName;
    this.doctorSpecialty = doctorSpecialty;
    this.headerIv = headerIv;
    this.llBack = llBack;
    this.tvCallPrice = tvCallPrice;
    this.tvConsultationPrice = tvConsultationPrice;
    this.tvDoctorContent = tvDoctorContent;
  }

  /**
   * How the model is stored and whether a rebind follows is left to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityDoctorInfoDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_doctor_info_detils, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorInfoDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_doctor_info_detils and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityDoctorInfoDetilsBinding>inflateInternal(inflater, R.layout.activity_doctor_info_detils, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorInfoDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_doctor_info_detils, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorInfoDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorInfoDetilsBinding>inflateInternal(inflater, R.layout.activity_doctor_info_detils, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static ActivityDoctorInfoDetilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDoctorInfoDetilsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_doctor_info_detils.
    return (ActivityDoctorInfoDetilsBinding)bind(component, view, R.layout.activity_doctor_info_detils);
  }
}
