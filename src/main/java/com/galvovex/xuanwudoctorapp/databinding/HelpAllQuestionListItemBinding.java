/*
 * Holds typed references to the four views of the help_all_question_list_item layout: an icon, its
 * name and description, and the containing LinearLayout. This binding has no bindable variable.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads go through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HelpAllQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  /**
   * A subclass may pass the layout's root here, so this field can refer to the whole item view.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * Keep the argument order in step with the subclass. Two of the arguments are TextViews, so
   * swapping them would not be caught by type.
   */
  protected HelpAllQuestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconDesc, ImageView iconIv, TextView iconName,
      LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.itemLl = itemLl;
  }

  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters. That suits list items,
    // whose container adds them later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAllQuestionListItemBinding>inflateInternal(inflater, R.layout.help_all_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpAllQuestionListItemBinding>inflateInternal(inflater, R.layout.help_all_question_list_item, null, false, component);
  }

  public static HelpAllQuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpAllQuestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from help_all_question_list_item.
    return (HelpAllQuestionListItemBinding)bind(component, view, R.layout.help_all_question_list_item);
  }
}
