/*
 * Abstract data-binding holder for fragment_forty_eight_hours, exposing two ImageViews, a
 * background LinearLayout, a RecyclerView and six TextViews as final fields. It has no bindable
 * variables, so callers write to these views directly. Each static inflate and bind overload
 * reaches ViewDataBinding with this layout's ID. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent and call the deprecated overloads, which do the work.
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

public abstract class FragmentFortyEightHoursBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgYinzhang;

  @NonNull
  public final ImageView imgYinzhangTiepai;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAptedCount;

  @NonNull
  public final TextView tvConsultationTips;

  @NonNull
  public final TextView tvInterestedCount;

  @NonNull
  public final TextView tvOrderBackCount;

  @NonNull
  public final TextView tvOrderTakeCount;

  @NonNull
  public final TextView tvRankingTips;

  /**
   * The view arguments must arrive in this exact order; callers match parameter positions, not
   * names, so swapping two TextViews would compile yet wire the wrong views to these fields.
   */
  protected FragmentFortyEightHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgYinzhang, ImageView imgYinzhangTiepai,
      LinearLayout llBackground, RecyclerView recyclerView, TextView tvAptedCount,
      TextView tvConsultationTips, TextView tvInterestedCount, TextView tvOrderBackCount,
      TextView tvOrderTakeCount, TextView tvRankingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgYinzhang = imgYinzhang;
    this.imgYinzhangTiepai = imgYinzhangTiepai;
    this.llBackground = llBackground;
    this.recyclerView = recyclerView;
    this.tvAptedCount = tvAptedCount;
    this.tvConsultationTips = tvConsultationTips;
    this.tvInterestedCount = tvInterestedCount;
    this.tvOrderBackCount = tvOrderBackCount;
    this.tvOrderTakeCount = tvOrderTakeCount;
    this.tvRankingTips = tvRankingTips;
  }

  @NonNull
  public static FragmentFortyEightHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters to the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortyEightHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortyEightHoursBinding>inflateInternal(inflater, R.layout.fragment_forty_eight_hours, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortyEightHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortyEightHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFortyEightHoursBinding>inflateInternal(inflater, R.layout.fragment_forty_eight_hours, null, false, component);
  }

  public static FragmentFortyEightHoursBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_forty_eight_hours, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortyEightHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout ID, and the result is cast to this
    // abstract type.
    return (FragmentFortyEightHoursBinding)bind(component, view, R.layout.fragment_forty_eight_hours);
  }
}
