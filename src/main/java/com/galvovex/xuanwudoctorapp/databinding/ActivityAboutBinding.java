/*
 * Abstract binding for the activity_about layout. It holds non-null references to four views and a
 * nullable BaseViewModel, and offers static factories that either inflate that layout or attach to
 * an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or the protected
 * bind with R.layout.activity_about. The data binding library then builds a concrete subclass such
 * as ActivityAboutBindingImpl, which fills the final fields through the protected constructor.
 * Callers inflate or bind first and then call setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView versionNumTv;

  @NonNull
  public final RelativeLayout yhfwxyLl;

  @NonNull
  public final RelativeLayout ysxyLl;

  /**
   * Written only through the subclass's setViewModel and null until then, so getViewModel can
   * return null.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Every view field is final, so all four must be supplied here; _localFieldCount tells the base
   * class how many observable objects the binding watches.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TextView versionNumTv, RelativeLayout yhfwxyLl, RelativeLayout ysxyLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.versionNumTv = versionNumTv;
    this.yhfwxyLl = yhfwxyLl;
    this.ysxyLl = ysxyLl;
  }

  /**
   * Implemented by the concrete binding; ActivityAboutBindingImpl only stores the reference.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // inflated view itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant: it inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, so the view must have been inflated from
    // activity_about.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.activity_about, which
    // holds only when the view is that layout's root.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
