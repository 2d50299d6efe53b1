/*
 * Exposes the views of the ys prescription details layout and a bindable
 * PrescriptionDetailsViewModel. The views are two buttons, a drug RecyclerView, two signature
 * ImageViews, four LinearLayouts and fourteen TextViews. A concrete subclass supplies the views
 * through the constructor and implements setViewModel. The static inflate and bind helpers either
 * inflate activity_prescription_details afresh or wrap a view already inflated from it. Calls that
 * omit a component fall back to DataBindingUtil.getDefaultComponent(). Because the fields are
 * final, other code reads and fills these views directly, and the view model is reached through
 * getViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionDetailsViewModel;

public abstract class ActivityYsPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final RecyclerView drugsList;

  @NonNull
  public final ImageView imgAuditDoctorSignImg;

  @NonNull
  public final ImageView imgPresDoctorSignImg;

  @NonNull
  public final LinearLayout llAuditDoctorName;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llPizhuView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAuditDoctorName;

  @NonNull
  public final TextView tvDeputyDiagnosis;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvIssuedPrescription;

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
  public final TextView tvPrimaryDiagnosis;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PrescriptionDetailsViewModel mViewModel;

  /**
   * Takes twenty-three views, assigned one to one to the final fields below, plus the local field
   * count that goes to ViewDataBinding. Callers must pass the views in exactly this parameter
   * order.
   */
  protected ActivityYsPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnDisagree, RecyclerView drugsList,
      ImageView imgAuditDoctorSignImg, ImageView imgPresDoctorSignImg,
      LinearLayout llAuditDoctorName, LinearLayout llBackground, LinearLayout llPizhuView,
      LinearLayout llView, TextView tvAuditDoctorName, TextView tvDeputyDiagnosis,
      TextView tvDoctorName, TextView tvIssuedPrescription, TextView tvPatientAge,
      TextView tvPatientDeptname, TextView tvPatientIdNo, TextView tvPatientName,
      TextView tvPatientSex, TextView tvPrimaryDiagnosis, TextView tvReason, TextView tvStatus,
      TextView tvSuggestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.drugsList = drugsList;
    this.imgAuditDoctorSignImg = imgAuditDoctorSignImg;
    this.imgPresDoctorSignImg = imgPresDoctorSignImg;
    this.llAuditDoctorName = llAuditDoctorName;
    this.llBackground = llBackground;
    this.llPizhuView = llPizhuView;
    this.llView = llView;
    this.tvAuditDoctorName = tvAuditDoctorName;
    this.tvDeputyDiagnosis = tvDeputyDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvIssuedPrescription = tvIssuedPrescription;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientDeptname = tvPatientDeptname;
    this.tvPatientIdNo = tvPatientIdNo;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPrimaryDiagnosis = tvPrimaryDiagnosis;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass decides how a new model is stored and which views are refreshed.
   */
  public abstract void setViewModel(@Nullable PrescriptionDetailsViewModel ViewModel);

  @Nullable
  public PrescriptionDetailsViewModel getViewModel() {
    // Returns null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityYsPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ys_prescription_details and returns the binding attached
    // to its root view.
    return ViewDataBinding.<ActivityYsPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_ys_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityYsPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_ys_prescription_details, null, false, component);
  }

  public static ActivityYsPrescriptionDetailsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ys_prescription_details.
    return (ActivityYsPrescriptionDetailsBinding)bind(component, view, R.layout.activity_ys_prescription_details);
  }
}
