/*
 * Declares the typed view references and the bindable view model for the consultation-setting
 * layout, plus static factories that inflate or bind that layout. The constructor receives every
 * view already cast by the implementing subclass and stores each one in a public final field. The
 * two-argument inflate and the one-argument bind use DataBindingUtil's default component. Every
 * route ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_consultation_setting. setViewModel is abstract, so the subclass decides which
 * flags a new view model marks dirty and when rebinding runs.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.ConsultationSettingViewModel;

/**
 * Binding for activity_consultation_setting: the image-text consultation switch, the daily order
 * limit and the schedule list.
 */
public abstract class ActivityConsultationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView consultationToggle;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgDescriptionIcon;

  /**
   * The subclass sets this view's click listener to the view model's goBack once a view model is
   * bound.
   */
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llIsChecked;

  @NonNull
  public final LinearLayout llOnekeyModifyNumber;

  @NonNull
  public final LinearLayout llOnekeyModifyTime;

  @NonNull
  public final LinearLayout llOnekeyStopDiagnostics;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Only exposed here; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rcSchedulingList;

  @NonNull
  public final CheckBox restToggle;

  @Bindable
  protected ConsultationSettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the consultation-setting
   * subclass passes 0.
   */
  protected ActivityConsultationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnSave, ImageView consultationToggle, EditText etNumber,
      ImageView imgDescriptionIcon, LinearLayout lineBack, LinearLayout llIsChecked,
      LinearLayout llOnekeyModifyNumber, LinearLayout llOnekeyModifyTime,
      LinearLayout llOnekeyStopDiagnostics, LinearLayout llSetting, RecyclerView rcSchedulingList,
      CheckBox restToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.consultationToggle = consultationToggle;
    this.etNumber = etNumber;
    this.imgDescriptionIcon = imgDescriptionIcon;
    this.lineBack = lineBack;
    this.llIsChecked = llIsChecked;
    this.llOnekeyModifyNumber = llOnekeyModifyNumber;
    this.llOnekeyModifyTime = llOnekeyModifyTime;
    this.llOnekeyStopDiagnostics = llOnekeyStopDiagnostics;
    this.llSetting = llSetting;
    this.rcSchedulingList = rcSchedulingList;
    this.restToggle = restToggle;
  }

  public abstract void setViewModel(@Nullable ConsultationSettingViewModel viewModel);

  /**
   * Null until setViewModel is called, and null again if null is passed.
   */
  @Nullable
  public ConsultationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, R.layout.activity_consultation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach set to false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, R.layout.activity_consultation_setting, null, false, component);
  }

  public static ActivityConsultationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConsultationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the result belongs to this layout.
    return (ActivityConsultationSettingBinding)bind(component, view, R.layout.activity_consultation_setting);
  }
}
