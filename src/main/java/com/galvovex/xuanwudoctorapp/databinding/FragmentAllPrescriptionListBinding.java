/*
 * Abstract data-binding holder for fragment_all_prescription_list. It gives typed access to a
 * TwinklingRefreshLayout, the list's RecyclerView, and the views for the no-data, loading and
 * load-failure states. It declares no binding variables, so it serves only as a view lookup.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent and forward
 * to deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentAllPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rcAllPrescriptionList;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * A concrete subclass supplies these views in this parameter order after reading them from its
   * bindings array; the fields are final, so they stay fixed for the life of the binding.
   */
  protected FragmentAllPrescriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout llLoadFail,
      RecyclerView rcAllPrescriptionList, TextView tvLoadFailData, TextView tvLoading,
      TextView tvNoData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.llLoadFail = llLoadFail;
    this.rcAllPrescriptionList = rcAllPrescriptionList;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  @NonNull
  public static FragmentAllPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_all_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentAllPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_all_prescription_list, null, false, component);
  }

  public static FragmentAllPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPrescriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllPrescriptionListBinding)bind(component, view, R.layout.fragment_all_prescription_list);
  }
}
