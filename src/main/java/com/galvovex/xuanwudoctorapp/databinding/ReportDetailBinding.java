/*
 * Defines the typed binding for the report detail screen: public fields for its name label,
 * no-network container, PDF viewer and content text, plus the view model field the layout reads.
 * The view model is written through the abstract setViewModel, which the concrete subclass
 * implements to mark the binding dirty and request a rebind; getViewModel just returns the stored
 * field. Static inflate and bind methods create instances for report_detail, filling in
 * DataBindingUtil's default component where the caller gives none.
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

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportDetailViewModel;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for report_detail.xml: the views that carry an id, and the ReportDetailViewModel it is
 * bound to.
 */
public abstract class ReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noNetworkLl;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final TextView tvContent;

  /**
   * Marked Bindable and assigned in the subclass's setViewModel; writing the field directly would
   * skip the dirty flag, so no rebind would follow.
   */
  @Bindable
  protected ReportDetailViewModel mViewModel;

  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, LinearLayout noNetworkLl, PDFView pdfview, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.noNetworkLl = noNetworkLl;
    this.pdfview = pdfview;
    this.tvContent = tvContent;
  }

  /**
   * Null is accepted; the subclass then leaves the back button without a click listener on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable ReportDetailViewModel viewModel);

  @Nullable
  public ReportDetailViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, null, false, component);
  }

  public static ReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportDetailBinding)bind(component, view, R.layout.report_detail);
  }
}
