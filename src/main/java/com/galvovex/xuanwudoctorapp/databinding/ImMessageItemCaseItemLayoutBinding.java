/*
 * Holds typed references to the five views of the case item message layout, and offers static
 * factories that inflate it or bind to an existing view from it. Every inflate overload reaches
 * inflateInternal and every bind overload reaches ViewDataBinding.bind. Either way the concrete
 * subclass for this layout is built, and it passes the found views to the protected constructor.
 * The layout exposes no variables, so nothing beyond the view references is bound.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.component.WarpLinearLayout;

public abstract class ImMessageItemCaseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView diseaseNameTv;

  @NonNull
  public final TextView patientInfoTv;

  /**
   * Typed as the project's WarpLinearLayout rather than a plain layout, so callers can use its own
   * methods directly.
   */
  @NonNull
  public final WarpLinearLayout picsLl;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Each field is assigned once here; the subclass supplies views it has already cast to these
   * types.
   */
  protected ImMessageItemCaseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView diseaseNameTv, TextView patientInfoTv,
      WarpLinearLayout picsLl, TextView problemTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diseaseNameTv = diseaseNameTv;
    this.patientInfoTv = patientInfoTv;
    this.picsLl = picsLl;
    this.problemTv = problemTv;
    this.timeTv = timeTv;
  }

  /**
   * Resolves the default component and forwards to the four-argument form.
   */
  @NonNull
  public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. With attachToRoot false, root only provides
    // layout params for the new view.
    return ViewDataBinding.<ImMessageItemCaseItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_case_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are dropped, and the caller must attach the
    // view.
    return ViewDataBinding.<ImMessageItemCaseItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_case_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates a binding over it with the default
   * component.
   */
  public static ImMessageItemCaseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageItemCaseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind choosing the binding class registered for this layout id.
    return (ImMessageItemCaseItemLayoutBinding)bind(component, view, R.layout.im_message_item_case_item_layout);
  }
}
