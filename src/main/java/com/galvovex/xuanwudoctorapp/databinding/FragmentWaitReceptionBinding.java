/*
 * Holds typed references to the eight views of the fragment_wait_reception layout: a refresh
 * layout around a list, and the no-data, load-failed and loading views. It also holds a bindable
 * CompleteReceptionViewModel. The inflate overloads route to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads route to ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.CompleteReceptionViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentWaitReceptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rcConsultationList;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Holds a CompleteReceptionViewModel even though the layout is named for waiting receptions. It
   * stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected CompleteReceptionViewModel mViewModel;

  /**
   * The parameters follow the field order, not the layout order. A subclass must pass each view in
   * its matching position, because several share a type: two LinearLayouts and three TextViews.
   */
  protected FragmentWaitReceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, LinearLayout llLoadFail,
      RecyclerView rcConsultationList, TextView tvLoadFailData, TextView tvLoading,
      TextView tvNoData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.llLoadFail = llLoadFail;
    this.rcConsultationList = rcConsultationList;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CompleteReceptionViewModel viewModel);

  @Nullable
  public CompleteReceptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaitReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitReceptionBinding>inflateInternal(inflater, R.layout.fragment_wait_reception, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for adding the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitReceptionBinding>inflateInternal(inflater, R.layout.fragment_wait_reception, null, false, component);
  }

  public static FragmentWaitReceptionBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_wait_reception, because the base bind is
    // given that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout.
    return (FragmentWaitReceptionBinding)bind(component, view, R.layout.fragment_wait_reception);
  }
}
