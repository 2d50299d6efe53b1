/*
 * Holds the two image views of the suggestion item layout and offers static inflate and bind entry
 * points backed by the data binding runtime. Each component-free overload forwards
 * DataBindingUtil's default component. The component-taking ones pass
 * R.layout.activity_suggestion_item to ViewDataBinding, which builds the concrete binding that
 * fills imageHeader and imgDelete.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class SuggestiontItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Only a subclass can call this; both image references are set once and stay final.
   */
  protected SuggestiontItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHeader, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeader = imageHeader;
    this.imgDelete = imgDelete;
  }

  @NonNull
  public static SuggestiontItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestiontItem>inflateInternal(inflater, R.layout.activity_suggestion_item, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static SuggestiontItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestiontItem>inflateInternal(inflater, R.layout.activity_suggestion_item, null, false, component);
  }

  public static SuggestiontItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component; the result of ViewDataBinding.bind is cast to this
   * type.
   */
  @Deprecated
  public static SuggestiontItem bind(@NonNull View view, @Nullable Object component) {
    return (SuggestiontItem)bind(component, view, R.layout.activity_suggestion_item);
  }
}
