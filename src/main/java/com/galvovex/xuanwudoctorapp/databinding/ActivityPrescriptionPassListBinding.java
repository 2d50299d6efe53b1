/*
 * Holds typed references to the activity_prescription_pass_list views: a back row and two
 * LinearLayout sections, each with a count TextView and a RecyclerView, plus the bindable
 * PrescriptionPassListViewModel. The static factories pass
 * R.layout.activity_prescription_pass_list to ViewDataBinding's inflateInternal or bind, either
 * directly or through an overload that adds DataBindingUtil's default component. A subclass
 * locates the views for the constructor and implements setViewModel.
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
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionPassListViewModel;

/**
 * Binding for activity_prescription_pass_list: the western and Chinese patent medicine
 * prescriptions a prescription was split into.
 */
public abstract class ActivityPrescriptionPassListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llCn;

  @NonNull
  public final LinearLayout llWest;

  @NonNull
  public final TextView tvPrescriptionPassNumber;

  @NonNull
  public final RecyclerView xyRlPrescriptionDrugsList;

  @NonNull
  public final RecyclerView zyRlPrescriptionDrugsList;

  @NonNull
  public final TextView zyTvPrescriptionPassNumber;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected PrescriptionPassListViewModel mViewModel;

  /**
   * The two RecyclerView and two TextView parameters share types, so a swapped argument still
   * compiles; each final field is set once here by a subclass that has already located the views.
   */
  protected ActivityPrescriptionPassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout lineBack, LinearLayout llCn, LinearLayout llWest,
      TextView tvPrescriptionPassNumber, RecyclerView xyRlPrescriptionDrugsList,
      RecyclerView zyRlPrescriptionDrugsList, TextView zyTvPrescriptionPassNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.llCn = llCn;
    this.llWest = llWest;
    this.tvPrescriptionPassNumber = tvPrescriptionPassNumber;
    this.xyRlPrescriptionDrugsList = xyRlPrescriptionDrugsList;
    this.zyRlPrescriptionDrugsList = zyRlPrescriptionDrugsList;
    this.zyTvPrescriptionPassNumber = zyTvPrescriptionPassNumber;
  }

  /**
   * Abstract; how the model is stored and applied is left to the subclass, and getViewModel only
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable PrescriptionPassListViewModel viewModel);

  @Nullable
  public PrescriptionPassListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root,
   * while false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityPrescriptionPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typed inflateInternal returns this binding class directly; root may be null.
    return ViewDataBinding.<ActivityPrescriptionPassListBinding>inflateInternal(inflater, R.layout.activity_prescription_pass_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of the root view to the caller.
   */
  @NonNull
  public static ActivityPrescriptionPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_pass_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionPassListBinding>inflateInternal(inflater, R.layout.activity_prescription_pass_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_prescription_pass_list instead of inflating it
   * again.
   */
  public static ActivityPrescriptionPassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrescriptionPassListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityPrescriptionPassListBinding)bind(component, view, R.layout.activity_prescription_pass_list);
  }
}
