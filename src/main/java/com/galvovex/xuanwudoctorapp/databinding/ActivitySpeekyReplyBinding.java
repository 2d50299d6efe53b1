/*
 * Declares the typed view fields and the view model slot for a quick-reply screen, and gives
 * static entry points that inflate or bind the activity_speeky_reply layout. Each inflate overload
 * without a component passes DataBindingUtil's default component to the overload that takes one,
 * and that overload calls inflateInternal with this layout. bind works the same way, casting the
 * result of the base bind to this type. Subclasses fill in every view field through the
 * constructor and implement setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;

/**
 * Binding for activity_speeky_reply: the quick reply list with search, add, and the empty and
 * failed states.
 */
public abstract class ActivitySpeekyReplyBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is set exactly once by the constructor.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final RecyclerView rcSpeekRepayList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLoadFailData;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected SpeekyReplyViewModel mViewModel;

  /**
   * The subclass supplies the views in this parameter order, and _localFieldCount says how many
   * observable fields the binding tracks.
   */
  protected ActivitySpeekyReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imageNoData, ImageView imgDelete, LinearLayout line1,
      LinearLayout lineBack, LinearLayout llLoadFail, RecyclerView rcSpeekRepayList,
      TextView tvAdd, TextView tvLoadFailData, TextView tvLoading, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageNoData = imageNoData;
    this.imgDelete = imgDelete;
    this.line1 = line1;
    this.lineBack = lineBack;
    this.llLoadFail = llLoadFail;
    this.rcSpeekRepayList = rcSpeekRepayList;
    this.tvAdd = tvAdd;
    this.tvLoadFailData = tvLoadFailData;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SpeekyReplyViewModel viewModel);

  @Nullable
  public SpeekyReplyViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters supplied through a component
    // apply only when one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_speeky_reply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what inflateInternal returns for this layout.
    return ViewDataBinding.<ActivitySpeekyReplyBinding>inflateInternal(inflater, R.layout.activity_speeky_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeekyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_speeky_reply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means layout parameters from a parent are not applied during
    // inflation.
    return ViewDataBinding.<ActivitySpeekyReplyBinding>inflateInternal(inflater, R.layout.activity_speeky_reply, null, false, component);
  }

  public static ActivitySpeekyReplyBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySpeekyReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_speeky_reply, since the layout id is
    // what selects the binding class.
    return (ActivitySpeekyReplyBinding)bind(component, view, R.layout.activity_speeky_reply);
  }
}
