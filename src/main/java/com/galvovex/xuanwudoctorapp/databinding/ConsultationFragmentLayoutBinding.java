/*
 * Binds consultation_fragment_layout: a TwinklingRefreshLayout, a RecyclerView, a LinearLayout, an
 * ImageView and a TextView, plus one layout variable of type ChatListFragmentViewModel.
 * getViewModel reads the protected mViewModel field, and the abstract setViewModel is left to
 * ConsultationFragmentLayoutBindingImpl, which stores the value there. Instances come from the
 * inflate overloads or from bind on an inflated tree. Each of these passes the layout id to
 * ViewDataBinding, which picks the concrete class.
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
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.ChatListFragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ConsultationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView rcChatList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected ChatListFragmentViewModel mViewModel;

  protected ConsultationFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout line1, RecyclerView rcChatList,
      TextView tvNoData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.line1 = line1;
    this.rcChatList = rcChatList;
    this.tvNoData = tvNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides what assigning a view model does;
   * ConsultationFragmentLayoutBindingImpl only stores it and requests no rebind.
   */
  public abstract void setViewModel(@Nullable ChatListFragmentViewModel viewModel);

  @Nullable
  public ChatListFragmentViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ConsultationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps this layout id to its concrete binding class; callers only hold the
    // abstract type.
    return ViewDataBinding.<ConsultationFragmentLayoutBinding>inflateInternal(inflater, R.layout.consultation_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultationFragmentLayoutBinding>inflateInternal(inflater, R.layout.consultation_fragment_layout, null, false, component);
  }

  public static ConsultationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsultationFragmentLayoutBinding)bind(component, view, R.layout.consultation_fragment_layout);
  }
}
