/*
 * Declares the typed binding for the certificate-download layout. It keeps final references to
 * that layout's two buttons, two text inputs and two text views, plus a bindable view model slot.
 * Its static factories either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in the library's inflateInternal or bind with the same layout id, and the
 * concrete subclass that comes back fills the view fields through the protected constructor.
 * setViewModel is left abstract so the subclass can mark itself dirty and schedule a rebind.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel;

public abstract class ActivityDownloadCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDoctorPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvDoctorIdentificationCard;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Stays null until setViewModel is called with a view model, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected DownloadCertificateViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityDownloadCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetVerificationCode, Button btnSubmit,
      EditText etDoctorPhone, EditText etVerificationCode, TextView tvDoctorIdentificationCard,
      TextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnSubmit = btnSubmit;
    this.etDoctorPhone = etDoctorPhone;
    this.etVerificationCode = etVerificationCode;
    this.tvDoctorIdentificationCard = tvDoctorIdentificationCard;
    this.tvDoctorName = tvDoctorName;
  }

  public abstract void setViewModel(@Nullable DownloadCertificateViewModel viewModel);

  @Nullable
  public DownloadCertificateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with attachToRoot
    // false, the root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCertificateBinding>inflateInternal(inflater, R.layout.activity_download_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCertificateBinding>inflateInternal(inflater, R.layout.activity_download_certificate, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout's root; the cast in the component overload
   * relies on the view coming from activity_download_certificate.
   */
  public static ActivityDownloadCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadCertificateBinding)bind(component, view, R.layout.activity_download_certificate);
  }
}
