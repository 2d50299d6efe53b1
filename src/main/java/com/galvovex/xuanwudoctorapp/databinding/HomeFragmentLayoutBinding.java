/*
 * Holds typed references to the nine views of the home fragment layout plus a view model slot, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding, through inflateInternal or bind. That call
 * creates the concrete subclass, which looks the views up and passes them to the protected
 * constructor, so the view fields are fixed for the binding's life. The subclass's setViewModel
 * writes mViewModel and getViewModel reads it back.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.HomeFragmentViewModel;
import com.tencent.liteav.trtccalling.ui.common.RoundCornerImageView;

public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backlogList;

  @NonNull
  public final RecyclerView commonToolsList;

  @NonNull
  public final TextView doctorDept;

  @NonNull
  public final TextView doctorName;

  /**
   * Typed as the rounded-corner image view from the calling UI package, so callers reach that
   * class's own methods without a cast.
   */
  @NonNull
  public final RoundCornerImageView headerIv;

  @NonNull
  public final ImageView messageNotice;

  @NonNull
  public final TextView tvConsultCount;

  @NonNull
  public final TextView tvInterestCount;

  @NonNull
  public final TextView tvScoreQuantity;

  /**
   * Marked bindable so the binding layer gives it a variable id that setVariable can match. It is
   * null until a view model is set.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable fields to track and goes straight to ViewDataBinding.
   */
  protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backlogList, RecyclerView commonToolsList, TextView doctorDept,
      TextView doctorName, RoundCornerImageView headerIv, ImageView messageNotice,
      TextView tvConsultCount, TextView tvInterestCount, TextView tvScoreQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backlogList = backlogList;
    this.commonToolsList = commonToolsList;
    this.doctorDept = doctorDept;
    this.doctorName = doctorName;
    this.headerIv = headerIv;
    this.messageNotice = messageNotice;
    this.tvConsultCount = tvConsultCount;
    this.tvInterestCount = tvInterestCount;
    this.tvScoreQuantity = tvScoreQuantity;
  }

  /**
   * Left abstract; the subclass stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand for the four-argument form using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step. With attachToRoot
    // false the view comes back unattached, and root only resolves its layout params.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater drops the layout root's own layout_ attributes, and the
    // caller must attach the returned view itself.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it builds a binding over that view
   * instead of inflating a new one.
   */
  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the binding class registered for this same layout id.
    return (HomeFragmentLayoutBinding)bind(component, view, R.layout.home_fragment_layout);
  }
}
