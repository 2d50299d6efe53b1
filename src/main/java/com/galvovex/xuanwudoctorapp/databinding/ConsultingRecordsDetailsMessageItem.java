/*
 * Exposes the three id'd views of a consultation-record message item: a WarpLinearLayout for
 * pictures, a time TextView and a consultation text TextView. These fields are final and set once
 * by the constructor. The static inflate and bind methods pass
 * R.layout.consultation_records_details_message_item to ViewDataBinding, and each overload without
 * a component fills in the default one from DataBindingUtil.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.component.WarpLinearLayout;

/**
 * Binding for consultation_records_details_message_item.xml: the views that carry an id.
 */
public abstract class ConsultingRecordsDetailsMessageItem extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout picsLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvSicknessConsultation;

  /**
   * Assigns the three views in parameter order; a subclass must pass picsLl, then timeTv, then
   * tvSicknessConsultation.
   */
  protected ConsultingRecordsDetailsMessageItem(Object _bindingComponent, View _root,
      int _localFieldCount, WarpLinearLayout picsLl, TextView timeTv,
      TextView tvSicknessConsultation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picsLl = picsLl;
    this.timeTv = timeTv;
    this.tvSicknessConsultation = tvSicknessConsultation;
  }

  /**
   * Delegates to the four-argument overload; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ConsultingRecordsDetailsMessageItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultingRecordsDetailsMessageItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id names consultation_records rather than consulting_records; any change to this
    // name must match the layout resource.
    return ViewDataBinding.<ConsultingRecordsDetailsMessageItem>inflateInternal(inflater, R.layout.consultation_records_details_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultingRecordsDetailsMessageItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultingRecordsDetailsMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultingRecordsDetailsMessageItem>inflateInternal(inflater, R.layout.consultation_records_details_message_item, null, false, component);
  }

  /**
   * Binds an existing item view with the default component instead of inflating one.
   */
  public static ConsultingRecordsDetailsMessageItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's ViewDataBinding result to this type for the same layout id.
   */
  @Deprecated
  public static ConsultingRecordsDetailsMessageItem bind(@NonNull View view, @Nullable Object component) {
    return (ConsultingRecordsDetailsMessageItem)bind(component, view, R.layout.consultation_records_details_message_item);
  }
}
