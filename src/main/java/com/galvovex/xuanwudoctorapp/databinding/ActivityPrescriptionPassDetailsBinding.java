/*
 * Declares the typed view references for activity_prescription_pass_details and a
 * PrescriptionPassDetailsViewModel slot, along with factories that inflate or wrap that layout.
 * The fields are three ImageViews, one RecyclerView (rlDrugsList) and fourteen TextViews, all
 * final and filled by the constructor in the same order as its parameters. Inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one, which call ViewDataBinding.inflateInternal with the layout id; setViewModel is
 * left to a subclass.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassDetailsViewModel;

/**
 * Fields hold the exact views passed in and are never reassigned, so references taken from a
 * binding stay valid while it is alive.
 */
public abstract class ActivityPrescriptionPassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAuditDoctorSignImg;

  @NonNull
  public final ImageView imgPresDoctorSignImg;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rlDrugsList;

  @NonNull
  public final TextView tvAuditDoctorName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDeputyDiagnosis;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientDeptname;

  @NonNull
  public final TextView tvPatientIdNo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPresDoctorName;

  @NonNull
  public final TextView tvPresTypeName;

  @NonNull
  public final TextView tvPrimaryDiagnosis;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is here.
   */
  @Bindable
  protected PrescriptionPassDetailsViewModel mViewModel;

  /**
   * Each of the eighteen view parameters is assigned to the field of the same name;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * watches.
   */
  protected ActivityPrescriptionPassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAuditDoctorSignImg, ImageView imgPresDoctorSignImg,
      ImageView imgStatus, RecyclerView rlDrugsList, TextView tvAuditDoctorName,
      TextView tvCreateDate, TextView tvDeputyDiagnosis, TextView tvPatientAge,
      TextView tvPatientDeptname, TextView tvPatientIdNo, TextView tvPatientName,
      TextView tvPatientSex, TextView tvPresDoctorName, TextView tvPresTypeName,
      TextView tvPrimaryDiagnosis, TextView tvRemark, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuditDoctorSignImg = imgAuditDoctorSignImg;
    this.imgPresDoctorSignImg = imgPresDoctorSignImg;
    this.imgStatus = imgStatus;
    this.rlDrugsList = rlDrugsList;
    this.tvAuditDoctorName = tvAuditDoctorName;
    this.tvCreateDate = tvCreateDate;
    this.tvDeputyDiagnosis = tvDeputyDiagnosis;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientDeptname = tvPatientDeptname;
    this.tvPatientIdNo = tvPatientIdNo;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPresDoctorName = tvPresDoctorName;
    this.tvPresTypeName = tvPresTypeName;
    this.tvPrimaryDiagnosis = tvPrimaryDiagnosis;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the model reaches the views; this class only declares the slot.
   */
  public abstract void setViewModel(@Nullable PrescriptionPassDetailsViewModel viewModel);

  @Nullable
  public PrescriptionPassDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false means root supplies only layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityPrescriptionPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking overload that every inflate with a parent ends in; the component is passed
   * through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionPassDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_pass_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from a container are not applied at inflation.
   */
  @NonNull
  public static ActivityPrescriptionPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionPassDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_pass_details, null, false, component);
  }

  /**
   * Uses the default component to wrap a view tree already inflated from
   * activity_prescription_pass_details.
   */
  public static ActivityPrescriptionPassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id to this type.
   */
  @Deprecated
  public static ActivityPrescriptionPassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrescriptionPassDetailsBinding)bind(component, view, R.layout.activity_prescription_pass_details);
  }
}
