/*
 * Holds the date, number, data text and container views of the report list item layout and offers
 * static ways to create it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which inflate R.layout.report_list_item_layout
 * through inflateInternal. bind wraps a view that has already been inflated from that layout. The
 * class is abstract, so a subclass supplies the views through the protected constructor.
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

public abstract class ReportListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvData;

  /**
   * Stores the views as final fields; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ReportListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout itemLl, TextView num, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemLl = itemLl;
    this.num = num;
    this.tvData = tvData;
  }

  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ReportListItemLayoutBinding>inflateInternal(inflater, R.layout.report_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ReportListItemLayoutBinding>inflateInternal(inflater, R.layout.report_list_item_layout, null, false, component);
  }

  public static ReportListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from report_list_item_layout, since the layout id
    // picks which binding is built.
    return (ReportListItemLayoutBinding)bind(component, view, R.layout.report_list_item_layout);
  }
}
