/*
 * Declares the view fields and view model slot for a feedback screen with a text field, two lists,
 * a submit button and two labels, and gives static methods that inflate or bind
 * activity_suggestion. The overloads without a component pass DataBindingUtil's default component
 * to the versions that take one. Those versions call inflateInternal, or the base bind, with this
 * layout and cast the result. A subclass sets the seven views through the protected constructor
 * and implements setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionViewModel;

/**
 * Binding for activity_suggestion: problem type buttons, description, picked pictures and the
 * submit button.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is assigned once by the constructor.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final RecyclerView rvFunctionList;

  @NonNull
  public final RecyclerView rvSelectPickerList;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvSubmitHistory;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Null until the subclass's setViewModel stores a model, and returned as-is by getViewModel.
   */
  @Bindable
  protected SuggestionViewModel mViewModel;

  /**
   * Arguments arrive in this fixed order; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout lineBack, RecyclerView rvFunctionList,
      RecyclerView rvSelectPickerList, Button submitBtn, TextView tvSubmitHistory,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lineBack = lineBack;
    this.rvFunctionList = rvFunctionList;
    this.rvSelectPickerList = rvSelectPickerList;
    this.submitBtn = submitBtn;
    this.tvSubmitHistory = tvSubmitHistory;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setViewModel(@Nullable SuggestionViewModel viewModel);

  @Nullable
  public SuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default component along with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding for activity_suggestion.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, leaving that to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root keeps no parent-derived layout parameters.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    // Binds with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_suggestion, because the layout id decides
    // which binding class is created.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
