/*
 * Declares the typed view holder for the prescription dose layout. It holds final fields for its
 * EditText inputs, LinearLayout containers, TextView labels and two buttons, plus a bindable
 * SelectDiagnosticsViewModel. The static inflate overloads build views from
 * R.layout.activity_prescription_dose, and bind wraps a view already built from it. Both go
 * through ViewDataBinding, which constructs the concrete subclass that fills the fields and
 * implements setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;

public abstract class ActivityPrescriptionDoseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuickCount;

  @NonNull
  public final Button btnSubmit;

  /**
   * Nothing in this binding copies text typed into these EditTexts into the view model; callers
   * read the values from the fields directly.
   */
  @NonNull
  public final EditText etDrugCount;

  @NonNull
  public final EditText etDrugDay;

  @NonNull
  public final EditText etOnceDose;

  @NonNull
  public final EditText etTwentyText;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llDoseUnit;

  @NonNull
  public final LinearLayout llDrugFrequency;

  @NonNull
  public final LinearLayout llDrugPkgunit;

  @NonNull
  public final LinearLayout llDrugWay;

  @NonNull
  public final TextView tvDosageType;

  @NonNull
  public final TextView tvDoseUnit;

  @NonNull
  public final TextView tvDrugCountUnit;

  @NonNull
  public final TextView tvDrugFrequency;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugPkgunit;

  @NonNull
  public final TextView tvDrugSpecifications;

  @NonNull
  public final TextView tvDrugWay;

  @Bindable
  protected SelectDiagnosticsViewModel mViewModel;

  /**
   * Receives the views resolved by the subclass in parameter order. The count sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ActivityPrescriptionDoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuickCount, Button btnSubmit, EditText etDrugCount,
      EditText etDrugDay, EditText etOnceDose, EditText etTwentyText, LinearLayout lineBack,
      LinearLayout llDoseUnit, LinearLayout llDrugFrequency, LinearLayout llDrugPkgunit,
      LinearLayout llDrugWay, TextView tvDosageType, TextView tvDoseUnit,
      TextView tvDrugCountUnit, TextView tvDrugFrequency, TextView tvDrugName,
      TextView tvDrugPkgunit, TextView tvDrugSpecifications, TextView tvDrugWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuickCount = btnQuickCount;
    this.btnSubmit = btnSubmit;
    this.etDrugCount = etDrugCount;
    this.etDrugDay = etDrugDay;
    this.etOnceDose = etOnceDose;
    this.etTwentyText = etTwentyText;
    this.lineBack = lineBack;
    this.llDoseUnit = llDoseUnit;
    this.llDrugFrequency = llDrugFrequency;
    this.llDrugPkgunit = llDrugPkgunit;
    this.llDrugWay = llDrugWay;
    this.tvDosageType = tvDosageType;
    this.tvDoseUnit = tvDoseUnit;
    this.tvDrugCountUnit = tvDrugCountUnit;
    this.tvDrugFrequency = tvDrugFrequency;
    this.tvDrugName = tvDrugName;
    this.tvDrugPkgunit = tvDrugPkgunit;
    this.tvDrugSpecifications = tvDrugSpecifications;
    this.tvDrugWay = tvDrugWay;
  }

  /**
   * The only way to set mViewModel from outside the class hierarchy. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectDiagnosticsViewModel viewModel);

  @Nullable
  public SelectDiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrescriptionDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_prescription_dose, attaching to root only when attachToRoot is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<ActivityPrescriptionDoseBinding>inflateInternal(inflater, R.layout.activity_prescription_dose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActivityPrescriptionDoseBinding>inflateInternal(inflater, R.layout.activity_prescription_dose, null, false, component);
  }

  @NonNull
  public static ActivityPrescriptionDoseBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionDoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_prescription_dose.
    return (ActivityPrescriptionDoseBinding)bind(component, view, R.layout.activity_prescription_dose);
  }
}
