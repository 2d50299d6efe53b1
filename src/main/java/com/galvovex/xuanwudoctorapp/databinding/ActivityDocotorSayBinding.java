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
import com.galvovex.xuanwudoctorapp.activity.doctorSay.viewmodel.DoctorSayViewModel;

/**
 * Binding for activity_docotor_say: the doctor's readme text, its remaining-length counter and the
 * save button.
 */
public abstract class ActivityDocotorSayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText tvEditText;

  @NonNull
  public final TextView tvNumberName;

  @Bindable
  protected DoctorSayViewModel mViewModel;

  protected ActivityDocotorSayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineBack, Button submitBtn, EditText tvEditText, TextView tvNumberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.submitBtn = submitBtn;
    this.tvEditText = tvEditText;
    this.tvNumberName = tvNumberName;
  }

  public abstract void setViewModel(@Nullable DoctorSayViewModel viewModel);

  @Nullable
  public DoctorSayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocotorSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_docotor_say, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocotorSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocotorSayBinding>inflateInternal(inflater, R.layout.activity_docotor_say, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocotorSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_docotor_say, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocotorSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocotorSayBinding>inflateInternal(inflater, R.layout.activity_docotor_say, null, false, component);
  }

  public static ActivityDocotorSayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDocotorSayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocotorSayBinding)bind(component, view, R.layout.activity_docotor_say);
  }
}
