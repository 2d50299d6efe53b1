/*
 * Exposes the child views of one drug row as public final fields: type, name, specification,
 * number, ways, day, frequency, dosage and remarks text views, a remarks container, another
 * LinearLayout and a delete text view. Instances come from the static inflate and bind factories,
 * which name the row layout and hand off to the data binding library. A subclass supplies the
 * views through the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component on to the Object-typed ones.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for one activity_prescription_medicine_drugs_item row: a drug on the prescription being
 * written, with its usage and a delete button.
 */
public abstract class PrescriptionMedicineDrugsItem extends ViewDataBinding {
  /**
   * This is the child with id linear_layout, not the row root, which the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDrugsRemarks;

  @NonNull
  public final TextView tvDrugDelete;

  @NonNull
  public final TextView tvDrugsDay;

  @NonNull
  public final TextView tvDrugsDosage;

  @NonNull
  public final TextView tvDrugsFrequency;

  @NonNull
  public final TextView tvDrugsName;

  @NonNull
  public final TextView tvDrugsNumber;

  @NonNull
  public final TextView tvDrugsRemarks;

  @NonNull
  public final TextView tvDrugsSpecification;

  @NonNull
  public final TextView tvDrugsType;

  @NonNull
  public final TextView tvDrugsWays;

  /**
   * Views arrive in alphabetical field order and are stored unchanged. The base constructor runs
   * first with the component, the root and the count of observed local fields, which the subclass
   * passes as zero.
   */
  protected PrescriptionMedicineDrugsItem(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout linearLayout, LinearLayout llDrugsRemarks, TextView tvDrugDelete,
      TextView tvDrugsDay, TextView tvDrugsDosage, TextView tvDrugsFrequency, TextView tvDrugsName,
      TextView tvDrugsNumber, TextView tvDrugsRemarks, TextView tvDrugsSpecification,
      TextView tvDrugsType, TextView tvDrugsWays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.llDrugsRemarks = llDrugsRemarks;
    this.tvDrugDelete = tvDrugDelete;
    this.tvDrugsDay = tvDrugsDay;
    this.tvDrugsDosage = tvDrugsDosage;
    this.tvDrugsFrequency = tvDrugsFrequency;
    this.tvDrugsName = tvDrugsName;
    this.tvDrugsNumber = tvDrugsNumber;
    this.tvDrugsRemarks = tvDrugsRemarks;
    this.tvDrugsSpecification = tvDrugsSpecification;
    this.tvDrugsType = tvDrugsType;
    this.tvDrugsWays = tvDrugsWays;
  }

  @NonNull
  public static PrescriptionMedicineDrugsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_medicine_drugs_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionMedicineDrugsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout through the data binding library, so the returned
    // binding already holds every view; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<PrescriptionMedicineDrugsItem>inflateInternal(inflater, R.layout.activity_prescription_medicine_drugs_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionMedicineDrugsItem inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the row has no parent layout
    // params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_medicine_drugs_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PrescriptionMedicineDrugsItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionMedicineDrugsItem>inflateInternal(inflater, R.layout.activity_prescription_medicine_drugs_item, null, false, component);
  }

  public static PrescriptionMedicineDrugsItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PrescriptionMedicineDrugsItem bind(@NonNull View view, @Nullable Object component) {
    // bind asks the library for this layout's binding of the view; the cast relies on the view
    // having been inflated from activity_prescription_medicine_drugs_item.
    return (PrescriptionMedicineDrugsItem)bind(component, view, R.layout.activity_prescription_medicine_drugs_item);
  }
}
