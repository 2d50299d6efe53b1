/*
 * Typed holder for mine_fragment_layout: it exposes the doctor header views and three
 * RecyclerViews as final fields and keeps a MineFragmentViewModel variable. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.mine_fragment_layout and returns the
 * result as this type. The shorter overloads use DataBindingUtil's default component. The model is
 * attached through the abstract setViewModel, and the subclass only stores it.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.MineFragmentViewModel;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;

public abstract class MineFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorDept;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final RecyclerView functionList;

  /**
   * Typed as RoundCornerImageView rather than ImageView, so callers can reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final RoundCornerImageView headerIv;

  @NonNull
  public final LinearLayout llDoctorDetails;

  @NonNull
  public final RecyclerView myOrderList;

  @NonNull
  public final RecyclerView otherFunctionList;

  @Bindable
  protected MineFragmentViewModel mViewModel;

  /**
   * MineFragmentLayoutBindingImpl passes 0 for _localFieldCount and supplies the seven views from
   * its bindings array.
   */
  protected MineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doctorDept, TextView doctorName, RecyclerView functionList,
      RoundCornerImageView headerIv, LinearLayout llDoctorDetails, RecyclerView myOrderList,
      RecyclerView otherFunctionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDept = doctorDept;
    this.doctorName = doctorName;
    this.functionList = functionList;
    this.headerIv = headerIv;
    this.llDoctorDetails = llDoctorDetails;
    this.myOrderList = myOrderList;
    this.otherFunctionList = otherFunctionList;
  }

  /**
   * In MineFragmentLayoutBindingImpl this only stores the model; no view changes as a result.
   */
  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

  @Nullable
  public MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, null, false, component);
  }

  public static MineFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from mine_fragment_layout instead of inflating a new one.
    return (MineFragmentLayoutBinding)bind(component, view, R.layout.mine_fragment_layout);
  }
}
