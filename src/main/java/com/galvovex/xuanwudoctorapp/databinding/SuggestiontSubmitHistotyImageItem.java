/*
 * Exposes the one image view of the submit history image item layout, with static methods that
 * inflate or bind that layout through the data binding runtime. Component-free overloads add
 * DataBindingUtil's default component and call the component-taking ones. Those pass
 * R.layout.activity_suggestion_submit_history_image_item to ViewDataBinding, and the concrete
 * binding it creates fills imageHeader through the protected constructor.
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

public abstract class SuggestiontSubmitHistotyImageItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageHeader;

  /**
   * imageHeader is final, so it keeps the view supplied when the binding was built.
   */
  protected SuggestiontSubmitHistotyImageItem(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeader = imageHeader;
  }

  /**
   * Inflates with root as the parent, attaching only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static SuggestiontSubmitHistotyImageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontSubmitHistotyImageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestiontSubmitHistotyImageItem>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestiontSubmitHistotyImageItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontSubmitHistotyImageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestiontSubmitHistotyImageItem>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_image_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static SuggestiontSubmitHistotyImageItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestiontSubmitHistotyImageItem bind(@NonNull View view,
      @Nullable Object component) {
    return (SuggestiontSubmitHistotyImageItem)bind(component, view, R.layout.activity_suggestion_submit_history_image_item);
  }
}
