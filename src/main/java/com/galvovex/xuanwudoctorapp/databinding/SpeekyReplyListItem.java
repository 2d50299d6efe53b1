/*
 * Declares typed view references for the reply list item layout and the static entry points that
 * inflate or bind it through the data binding runtime. The overloads without a component pass
 * DataBindingUtil's default component on to the component-taking ones. Those hand the layout id to
 * ViewDataBinding, and the concrete subclass it returns fills the four fields through the
 * protected constructor.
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

import com.galvovex.xuanwudoctorapp.R;

public abstract class SpeekyReplyListItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView shoppingtrolleryDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Stores each child view once; the fields are final, so a binding never points at different
   * views later.
   */
  protected SpeekyReplyListItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetails, TextView shoppingtrolleryDelete, TextView tvContent,
      TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetails = llDetails;
    this.shoppingtrolleryDelete = shoppingtrolleryDelete;
    this.tvContent = tvContent;
    this.tvPatientName = tvPatientName;
  }

  @NonNull
  public static SpeekyReplyListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeekyReplyListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeekyReplyListItem>inflateInternal(inflater, R.layout.activity_speeky_reply_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static SpeekyReplyListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeekyReplyListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeekyReplyListItem>inflateInternal(inflater, R.layout.activity_speeky_reply_list_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout; ViewDataBinding.bind supplies the binding and
   * this method casts it to this type.
   */
  public static SpeekyReplyListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeekyReplyListItem bind(@NonNull View view, @Nullable Object component) {
    return (SpeekyReplyListItem)bind(component, view, R.layout.activity_speeky_reply_list_item);
  }
}
