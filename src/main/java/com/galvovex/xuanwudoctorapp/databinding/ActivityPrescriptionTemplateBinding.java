/*
 * Declares typed view handles and a bindable view model for the activity_prescription_template
 * layout. Its static inflate and bind entry points all end in the data binding library's
 * inflateInternal or bind, called with that layout id. The concrete
 * ActivityPrescriptionTemplateBindingImpl gets the views from the library and passes them to this
 * constructor. It also implements setViewModel so that a new view model becomes the click handler
 * on lineBack. Callers inflate or bind first, then call setViewModel; the view fields are final
 * and filled once at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;

/**
 * Binding for activity_prescription_template: the template list and its add button.
 */
public abstract class ActivityPrescriptionTemplateBinding extends ViewDataBinding {
  /**
   * Back row; the subclass sets its click listener to the view model's goBack, or to null when no
   * view model is set.
   */
  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rcPrescriptionTemplateList;

  @NonNull
  public final TextView tvAddPrescriptionTemplate;

  /**
   * Read by the subclass's executeBindings; stays null until setViewModel is called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected SpeekyReplyViewModel mViewModel;

  /**
   * Only the subclass calls this, handing in views taken from the library's bindings array in
   * exactly this parameter order.
   */
  protected ActivityPrescriptionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout lineBack, RecyclerView rcPrescriptionTemplateList,
      TextView tvAddPrescriptionTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.rcPrescriptionTemplateList = rcPrescriptionTemplateList;
    this.tvAddPrescriptionTemplate = tvAddPrescriptionTemplate;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind along
   * with storing the model.
   */
  public abstract void setViewModel(@Nullable SpeekyReplyViewModel viewModel);

  @Nullable
  public SpeekyReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so the library creates the matching concrete binding for it.
    return ViewDataBinding.<ActivityPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.activity_prescription_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_prescription_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityPrescriptionTemplateBinding>inflateInternal(inflater, R.layout.activity_prescription_template, null, false, component);
  }

  public static ActivityPrescriptionTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrescriptionTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id from an already inflated view, whose tree
    // must come from that layout for the cast to hold.
    return (ActivityPrescriptionTemplateBinding)bind(component, view, R.layout.activity_prescription_template);
  }
}
