/*
 * Abstract binding for activity_add_speeky_reply. It exposes nine non-null view references and a
 * nullable AddSpeekyReplyViewModel. Its static factories either inflate
 * R.layout.activity_add_speeky_reply or attach to a view already inflated from it. The library
 * creates a concrete subclass such as ActivityAddSpeekyReplyBindingImpl, which fills the final
 * fields through the protected constructor. After inflating, callers call setViewModel; in that
 * subclass, setting the model is what causes the click listener to be installed on lineBack.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.AddSpeekyReplyViewModel;

public abstract class ActivityAddSpeekyReplyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSurplusNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected AddSpeekyReplyViewModel mViewModel;

  /**
   * Argument order matters, because three EditText/TextView-like parameters of the same type sit
   * side by side; a swapped argument would still compile but wire the wrong view to the field.
   */
  protected ActivityAddSpeekyReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, EditText etContent, EditText etTitle,
      ImageView imgDelete, LinearLayout lineBack, TextView tvContentTitle, TextView tvNumber,
      TextView tvSurplusNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imgDelete = imgDelete;
    this.lineBack = lineBack;
    this.tvContentTitle = tvContentTitle;
    this.tvNumber = tvNumber;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass's version also marks the binding dirty and schedules a rebind, unlike a plain
   * setter.
   */
  public abstract void setViewModel(@Nullable AddSpeekyReplyViewModel viewModel);

  @Nullable
  public AddSpeekyReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddSpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_speeky_reply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddSpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; with attachToRoot false, root only supplies layout parameters
    // and the caller must add the view itself.
    return ViewDataBinding.<ActivityAddSpeekyReplyBinding>inflateInternal(inflater, R.layout.activity_add_speeky_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSpeekyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_speeky_reply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddSpeekyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAddSpeekyReplyBinding>inflateInternal(inflater, R.layout.activity_add_speeky_reply, null, false, component);
  }

  public static ActivityAddSpeekyReplyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of activity_add_speeky_reply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddSpeekyReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns the binding that belongs to this layout.
    return (ActivityAddSpeekyReplyBinding)bind(component, view, R.layout.activity_add_speeky_reply);
  }
}
