/*
 * Gives typed access to the views of the activity_signature_manage layout and to its
 * SignatureManageViewModel. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass passes six located views to
 * the protected constructor, which stores them in public final fields. setViewModel is abstract,
 * so how the model is stored and applied is left to the subclass, while getViewModel only reads
 * mViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.SignatureManageViewModel;

public abstract class ActivitySignatureManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llCertificateDownload;

  @NonNull
  public final LinearLayout llResetCertificatePassword;

  /**
   * A ToggleButton, so its checked state is read and changed through the CompoundButton methods on
   * this field.
   */
  @NonNull
  public final ToggleButton sshAutomaticSignatureToggle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRemainDay;

  /**
   * Null until setViewModel runs; the constructor leaves it unset.
   */
  @Bindable
  protected SignatureManageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views follow in the order the subclass
   * supplies them.
   */
  protected ActivitySignatureManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, LinearLayout llCertificateDownload,
      LinearLayout llResetCertificatePassword, ToggleButton sshAutomaticSignatureToggle,
      TextView tvDownload, TextView tvRemainDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.llCertificateDownload = llCertificateDownload;
    this.llResetCertificatePassword = llResetCertificatePassword;
    this.sshAutomaticSignatureToggle = sshAutomaticSignatureToggle;
    this.tvDownload = tvDownload;
    this.tvRemainDay = tvRemainDay;
  }

  public abstract void setViewModel(@Nullable SignatureManageViewModel viewModel);

  @Nullable
  public SignatureManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignatureManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies the layout params, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureManageBinding>inflateInternal(inflater, R.layout.activity_signature_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root gets no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<ActivitySignatureManageBinding>inflateInternal(inflater, R.layout.activity_signature_manage, null, false, component);
  }

  public static ActivitySignatureManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates for the existing view.
    return (ActivitySignatureManageBinding)bind(component, view, R.layout.activity_signature_manage);
  }
}
