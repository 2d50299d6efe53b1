/*
 * Binds consultation_list_item, a consultation row holding a header ImageView, two LinearLayouts
 * and six TextViews, among them a time, a status, a message number and patient info. Each row
 * comes from an inflate overload, which creates views from the layout, or from bind, which adopts
 * an already inflated row. All routes pass the layout id to ViewDataBinding and default the
 * component through DataBindingUtil. The binding only holds view references, so callers set text
 * and visibility on the fields directly.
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

import com.galvovex.xuanwudoctorapp.R;

public abstract class ConsultationListItem extends ViewDataBinding {
  @NonNull
  public final TextView consultationTime;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView tvConsultationContent;

  @NonNull
  public final TextView tvConsultationStatus;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvOptionalDiagnose;

  @NonNull
  public final TextView tvPatientInfo;

  /**
   * Six parameters share the TextView type, so a call that swaps two of them still compiles but
   * fills the wrong fields. The order follows the field names alphabetically.
   */
  protected ConsultationListItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consultationTime, ImageView headerIv, LinearLayout llChat, LinearLayout messageLl,
      TextView tvConsultationContent, TextView tvConsultationStatus, TextView tvMessageNumber,
      TextView tvOptionalDiagnose, TextView tvPatientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationTime = consultationTime;
    this.headerIv = headerIv;
    this.llChat = llChat;
    this.messageLl = messageLl;
    this.tvConsultationContent = tvConsultationContent;
    this.tvConsultationStatus = tvConsultationStatus;
    this.tvMessageNumber = tvMessageNumber;
    this.tvOptionalDiagnose = tvOptionalDiagnose;
    this.tvPatientInfo = tvPatientInfo;
  }

  @NonNull
  public static ConsultationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it is null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultationListItem>inflateInternal(inflater, R.layout.consultation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultationListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's layout parameters are set only once it is added to a
    // container.
    return ViewDataBinding.<ConsultationListItem>inflateInternal(inflater, R.layout.consultation_list_item, null, false, component);
  }

  public static ConsultationListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationListItem bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout whose binding is of another type.
    return (ConsultationListItem)bind(component, view, R.layout.consultation_list_item);
  }
}
