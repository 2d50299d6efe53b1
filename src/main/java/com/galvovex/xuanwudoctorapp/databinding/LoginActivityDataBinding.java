/*
 * Holds the login screen's views as final fields and a bindable login view model. It also offers
 * static factories that inflate activity_login or bind an existing view to it. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * Object-typed overload, which passes the layout id to the parent's inflateInternal or bind. A
 * subclass supplies the views through the constructor and sets mViewModel by implementing
 * setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;

/**
 * Binding for activity_login: staff number and password fields, their clear and show buttons, the
 * agreement check box and the login button.
 */
public abstract class LoginActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final EditText etDoctorSn;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imagShow;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeletePaw;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrivacyPolicyTv;

  /**
   * Stays null until setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned, so callers must pass the views in exactly this
   * parameter order. _localFieldCount goes to the parent unchanged.
   */
  protected LoginActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, EditText etDoctorSn, EditText etPassword, ImageView imagShow,
      ImageView imageBack, ImageView imgDelete, ImageView imgDeletePaw, Button loginBtn,
      TextView text, TextView textView, TextView tvPrivacyPolicyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.etDoctorSn = etDoctorSn;
    this.etPassword = etPassword;
    this.imagShow = imagShow;
    this.imageBack = imageBack;
    this.imgDelete = imgDelete;
    this.imgDeletePaw = imgDeletePaw;
    this.loginBtn = loginBtn;
    this.text = text;
    this.textView = textView;
    this.tvPrivacyPolicyTv = tvPrivacyPolicyTv;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login with the given component and returns the binding as
    // this type.
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginActivityDataBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the parent's static bind with the layout id, then casts the result to this
    // type.
    return (LoginActivityDataBinding)bind(component, view, R.layout.activity_login);
  }
}
