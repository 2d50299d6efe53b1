/*
 * Declares the typed view holder for the prescription details layout. It holds one final field per
 * view that has an id, plus a bindable PrescriptionDetailsViewModel slot. Callers get an instance
 * from the static inflate overloads, which build views from
 * R.layout.activity_prescription_details, or from bind, which wraps a view already built from that
 * layout. Both paths go through ViewDataBinding, which constructs the concrete subclass that fills
 * these fields. Setting the view model is abstract, so that subclass decides which views react to
 * it.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel;

public abstract class ActivityPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final Button modifyBtn;

  /**
   * The xy and zy prefixes mark two parallel groups of views. Each group has its own drug list,
   * status and type labels, opinion container with two opinion texts, and RelativeLayout wrapper.
   */
  @NonNull
  public final RecyclerView rlXyPrescriptionDrugs;

  @NonNull
  public final RecyclerView rlZyPrescriptionDrugs;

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
  public final TextView tvPrimaryDiagnosis;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvXyDrugsStatus;

  @NonNull
  public final TextView tvXyDrugsType;

  @NonNull
  public final TextView tvZyDrugsStatus;

  @NonNull
  public final TextView tvZyDrugsType;

  @NonNull
  public final LinearLayout xyLlAuditOpinion;

  @NonNull
  public final RelativeLayout xyRelativeLayout;

  @NonNull
  public final TextView xyTvOpinion;

  @NonNull
  public final TextView xyTvOtherOpinion;

  @NonNull
  public final LinearLayout zyLlAuditOpinion;

  @NonNull
  public final RelativeLayout zyRelativeLayout;

  @NonNull
  public final TextView zyTvOpinion;

  @NonNull
  public final TextView zyTvOtherOpinion;

  @Bindable
  protected PrescriptionDetailsViewModel mViewModel;

  /**
   * The concrete subclass resolves every view from the inflated hierarchy and passes them in this
   * parameter order. _localFieldCount tells ViewDataBinding how many observable fields to track
   * for change callbacks.
   */
  protected ActivityPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, LinearLayout llTips, Button modifyBtn,
      RecyclerView rlXyPrescriptionDrugs, RecyclerView rlZyPrescriptionDrugs, TextView tvCreateDate,
      TextView tvDeputyDiagnosis, TextView tvPatientAge, TextView tvPatientDeptname,
      TextView tvPatientIdNo, TextView tvPatientName, TextView tvPatientSex,
      TextView tvPrimaryDiagnosis, TextView tvPromptContent, TextView tvXyDrugsStatus,
      TextView tvXyDrugsType, TextView tvZyDrugsStatus, TextView tvZyDrugsType,
      LinearLayout xyLlAuditOpinion, RelativeLayout xyRelativeLayout, TextView xyTvOpinion,
      TextView xyTvOtherOpinion, LinearLayout zyLlAuditOpinion, RelativeLayout zyRelativeLayout,
      TextView zyTvOpinion, TextView zyTvOtherOpinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.llTips = llTips;
    this.modifyBtn = modifyBtn;
    this.rlXyPrescriptionDrugs = rlXyPrescriptionDrugs;
    this.rlZyPrescriptionDrugs = rlZyPrescriptionDrugs;
    this.tvCreateDate = tvCreateDate;
    this.tvDeputyDiagnosis = tvDeputyDiagnosis;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientDeptname = tvPatientDeptname;
    this.tvPatientIdNo = tvPatientIdNo;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPrimaryDiagnosis = tvPrimaryDiagnosis;
    this.tvPromptContent = tvPromptContent;
    this.tvXyDrugsStatus = tvXyDrugsStatus;
    this.tvXyDrugsType = tvXyDrugsType;
    this.tvZyDrugsStatus = tvZyDrugsStatus;
    this.tvZyDrugsType = tvZyDrugsType;
    this.xyLlAuditOpinion = xyLlAuditOpinion;
    this.xyRelativeLayout = xyRelativeLayout;
    this.xyTvOpinion = xyTvOpinion;
    this.xyTvOtherOpinion = xyTvOtherOpinion;
    this.zyLlAuditOpinion = zyLlAuditOpinion;
    this.zyRelativeLayout = zyRelativeLayout;
    this.zyTvOpinion = zyTvOpinion;
    this.zyTvOtherOpinion = zyTvOtherOpinion;
  }

  /**
   * Implementations store the model and may schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PrescriptionDetailsViewModel viewModel);

  @Nullable
  public PrescriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root as the parent, attaching only when
    // attachToRoot is true. It returns the binding tied to the new root view.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, null, false, component);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_prescription_details, because
    // the binding is looked up by that layout id.
    return (ActivityPrescriptionDetailsBinding)bind(component, view, R.layout.activity_prescription_details);
  }
}
