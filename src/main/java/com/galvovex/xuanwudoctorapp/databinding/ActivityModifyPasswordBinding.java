/*
 * Holds typed references to the views of the activity_modify_password layout together with the
 * bindable ModifyPasswordViewModel, and offers static factories that create a binding for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, always with R.layout.activity_modify_password, so the layout is fixed by
 * this class. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.modifyPassword.viewmodel.ModifyPasswordViewModel;

/**
 * Binding for activity_modify_password: old, new and repeated password fields, each with a clear
 * and a show/hide button.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aginNewPasswordImgHide;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAginNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView imagHide;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llAginNewPasswordImgShow;

  @NonNull
  public final LinearLayout llImagShow;

  @NonNull
  public final LinearLayout llImgDelete;

  @NonNull
  public final LinearLayout llNewPasswordImgDelete;

  @NonNull
  public final LinearLayout llOldImgShow;

  @NonNull
  public final LinearLayout llOldPasswordImgDelete;

  @Bindable
  protected ModifyPasswordViewModel mViewModel;

  /**
   * Only a subclass calls this, after it has located the views, so each final view field is set
   * once here and never replaced; _localFieldCount is the number of observable fields the subclass
   * watches and goes straight to ViewDataBinding.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView aginNewPasswordImgHide, Button btnSubmit, EditText etAginNewPassword,
      EditText etNewPassword, EditText etOldPassword, ImageView imagHide, ImageView imgShow,
      LinearLayout lineBack, LinearLayout llAginNewPasswordImgShow, LinearLayout llImagShow,
      LinearLayout llImgDelete, LinearLayout llNewPasswordImgDelete, LinearLayout llOldImgShow,
      LinearLayout llOldPasswordImgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aginNewPasswordImgHide = aginNewPasswordImgHide;
    this.btnSubmit = btnSubmit;
    this.etAginNewPassword = etAginNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imagHide = imagHide;
    this.imgShow = imgShow;
    this.lineBack = lineBack;
    this.llAginNewPasswordImgShow = llAginNewPasswordImgShow;
    this.llImagShow = llImagShow;
    this.llImgDelete = llImgDelete;
    this.llNewPasswordImgDelete = llNewPasswordImgDelete;
    this.llOldImgShow = llOldImgShow;
    this.llOldPasswordImgDelete = llOldPasswordImgDelete;
  }

  /**
   * Abstract, so how a model reaches the views is up to the subclass; null is allowed, and
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable ModifyPasswordViewModel viewModel);

  @Nullable
  public ModifyPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component; when attachToRoot is true the inflated view
   * is added to root, and when false root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_modify_password rather than inflating a
   * new one.
   */
  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class; the layout
    // id tells the library which binding to build for the view.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
