/*
 * Typed holder for activity_my_evaluate_list_item that exposes eleven views as final fields: an
 * avatar image, patient and content text, a creation time, a shield label and five score
 * ImageViews. It declares no variables, so code that holds it fills the views directly. Every
 * inflate and bind factory ends in ViewDataBinding with R.layout.activity_my_evaluate_list_item
 * and returns the result as this type. The shorter overloads use DataBindingUtil's default
 * component.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;

public abstract class MyEvaluateListItem extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView headerIv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView patientInfo;

  /**
   * score1 to score5 are five separate fields, not an array, so code that indexes them must name
   * each one.
   */
  @NonNull
  public final ImageView score1;

  @NonNull
  public final ImageView score2;

  @NonNull
  public final ImageView score3;

  @NonNull
  public final ImageView score4;

  @NonNull
  public final ImageView score5;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvShield;

  /**
   * MyEvaluateListItemImpl passes 0 for _localFieldCount and supplies the views from its bindings
   * array in this parameter order.
   */
  protected MyEvaluateListItem(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView headerIv, LinearLayout messageLl, TextView patientInfo, ImageView score1,
      ImageView score2, ImageView score3, ImageView score4, ImageView score5,
      TextView tvCreateTime, TextView tvEvaluateContent, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.messageLl = messageLl;
    this.patientInfo = patientInfo;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.tvCreateTime = tvCreateTime;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvShield = tvShield;
  }

  @NonNull
  public static MyEvaluateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is activity_my_evaluate_list_item, although the class name does not
    // contain activity.
    return ViewDataBinding.<MyEvaluateListItem>inflateInternal(inflater, R.layout.activity_my_evaluate_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyEvaluateListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<MyEvaluateListItem>inflateInternal(inflater, R.layout.activity_my_evaluate_list_item, null, false, component);
  }

  public static MyEvaluateListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEvaluateListItem bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_evaluate_list_item instead of inflating a new
    // one.
    return (MyEvaluateListItem)bind(component, view, R.layout.activity_my_evaluate_list_item);
  }
}
