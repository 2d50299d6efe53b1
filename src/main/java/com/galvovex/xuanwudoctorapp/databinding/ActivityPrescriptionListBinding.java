/*
 * Holds typed references to the prescription list screen's views (lineBack, llDate, a TabLayout, a
 * ViewPager2 and two TextViews) together with a PrescriptionViewModel slot. Each inflate and bind
 * factory resolves activity_prescription_list; the forms without a component supply
 * DataBindingUtil.getDefaultComponent(). ActivityPrescriptionListBindingImpl passes the looked-up
 * views to the constructor and implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * The six view fields are final and set only in the constructor, so their references stay fixed
 * for the binding's lifetime.
 */
public abstract class ActivityPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TabLayout myPrescriptionTabs;

  @NonNull
  public final ViewPager2 myPrescriptionViewPager;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvStartTimeCheck;

  @Bindable
  protected PrescriptionViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityPrescriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lineBack, LinearLayout llDate, TabLayout myPrescriptionTabs,
      ViewPager2 myPrescriptionViewPager, TextView tvSelectData, TextView tvStartTimeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.llDate = llDate;
    this.myPrescriptionTabs = myPrescriptionTabs;
    this.myPrescriptionViewPager = myPrescriptionViewPager;
    this.tvSelectData = tvSelectData;
    this.tvStartTimeCheck = tvStartTimeCheck;
  }

  /**
   * The subclass stores the model and requests a rebind, so the lineBack listener changes on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable PrescriptionViewModel viewModel);

  @Nullable
  public PrescriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_prescription_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_prescription_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_prescription_list.
   */
  public static ActivityPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrescriptionListBinding)bind(component, view, R.layout.activity_prescription_list);
  }
}
