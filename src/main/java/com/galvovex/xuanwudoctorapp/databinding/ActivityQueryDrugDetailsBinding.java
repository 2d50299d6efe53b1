/*
 * Holds typed references to the back bar, the result list and the drug-name title of the
 * drug-details layout, and provides static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in a ViewDataBinding call that passes
 * R.layout.activity_query_drug_details, so the object returned is matched to that layout. The
 * short overloads only add DataBindingUtil's default component. The binding declares no variables,
 * so callers only read its view fields.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ActivityQueryDrugDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rcQueryDrugDetails;

  @NonNull
  public final TextView tvDrugNameTitle;

  /**
   * The three view references are fixed here and declared non-null, so a subclass must find each
   * of them in the root view before calling this constructor. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected ActivityQueryDrugDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, RecyclerView rcQueryDrugDetails,
      TextView tvDrugNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.rcQueryDrugDetails = rcQueryDrugDetails;
    this.tvDrugNameTitle = tvDrugNameTitle;
  }

  @NonNull
  public static ActivityQueryDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_query_drug_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_query_drug_details, null, false, component);
  }

  public static ActivityQueryDrugDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryDrugDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the cast relies on the view having
    // come from activity_query_drug_details.
    return (ActivityQueryDrugDetailsBinding)bind(component, view, R.layout.activity_query_drug_details);
  }
}
