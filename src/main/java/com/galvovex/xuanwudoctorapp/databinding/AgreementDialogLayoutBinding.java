/*
 * Exposes the agree button and content text of the agreement dialog as final fields, with static
 * factories that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.agreement_dialog_layout, and bind attaches to a
 * view already inflated from that layout. The binding holds no data variable, only views.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

/**
 * Binding for agreement_dialog_layout.xml: the views that carry an id.
 */
public abstract class AgreementDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Both view fields are final and set once from the subclass's mapped slots. _localFieldCount is
   * the number of observable fields the base tracks.
   */
  protected AgreementDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeBtn, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.contentTv = contentTv;
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, root only supplies
    // layout parameters and the dialog view stays unattached.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root, for example into
    // a dialog.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, null, false, component);
  }

  public static AgreementDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from agreement_dialog_layout, because the binding
    // returned is chosen by that layout id.
    return (AgreementDialogLayoutBinding)bind(component, view, R.layout.agreement_dialog_layout);
  }
}
