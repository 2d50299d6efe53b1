/*
 * Declares typed references to the nine views of the submit history item layout, among them an
 * image RecyclerView, a reply section and several text fields. It also provides static methods
 * that inflate or bind the layout through the data binding runtime. Component-free overloads
 * forward DataBindingUtil's default component to the component-taking ones, which pass the layout
 * id to ViewDataBinding. SuggestiontSubmitHistotyItemImpl extends this class and feeds the views
 * to the protected constructor from its mapped bindings array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;

public abstract class SuggestiontSubmitHistotyItem extends ViewDataBinding {
  @NonNull
  public final ImageView iamgeIv;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFunctionText;

  @NonNull
  public final TextView tvReplyContentText;

  @NonNull
  public final TextView tvWaitReplyStatus;

  /**
   * The parameter order must match the order in which SuggestiontSubmitHistotyItemImpl passes its
   * bindings slots, since a swap would assign the wrong view. Each view is stored once in a final
   * field.
   */
  protected SuggestiontSubmitHistotyItem(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iamgeIv, LinearLayout llDetail, LinearLayout llReplyContent,
      RecyclerView rvImage, TextView tvContent, TextView tvCreateTime, TextView tvFunctionText,
      TextView tvReplyContentText, TextView tvWaitReplyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeIv = iamgeIv;
    this.llDetail = llDetail;
    this.llReplyContent = llReplyContent;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFunctionText = tvFunctionText;
    this.tvReplyContentText = tvReplyContentText;
    this.tvWaitReplyStatus = tvWaitReplyStatus;
  }

  /**
   * Inflates into root with the default component; root supplies layout params and is attached to
   * only when attachToRoot is true.
   */
  @NonNull
  public static SuggestiontSubmitHistotyItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontSubmitHistotyItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestiontSubmitHistotyItem>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_item, root, attachToRoot, component);
  }

  /**
   * One-argument form: no parent, no attachment, default component.
   */
  @NonNull
  public static SuggestiontSubmitHistotyItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestiontSubmitHistotyItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestiontSubmitHistotyItem>inflateInternal(inflater, R.layout.activity_suggestion_submit_history_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static SuggestiontSubmitHistotyItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestiontSubmitHistotyItem bind(@NonNull View view, @Nullable Object component) {
    return (SuggestiontSubmitHistotyItem)bind(component, view, R.layout.activity_suggestion_submit_history_item);
  }
}
