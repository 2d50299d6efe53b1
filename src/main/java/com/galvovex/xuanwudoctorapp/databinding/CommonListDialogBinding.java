/*
 * Gives a dialog built from common_list_dialog typed access to its title, cancel and confirm
 * TextViews, an EditText inside its own container, a refund-amount row and a RecyclerView. Unlike
 * the other bindings here, it implements ViewBinding directly. inflate creates the view tree, then
 * bind looks up each required child by id and builds the object only when all eight are found. The
 * root must be a LinearLayout, which getRoot returns.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.xuanwudoctorapp.R;

public final class CommonListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final RecyclerView rlDisagreeReason;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRefundAmount;

  private CommonListDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText editText, @NonNull LinearLayout llEditText,
      @NonNull LinearLayout llRefundAmount, @NonNull RecyclerView rlDisagreeReason,
      @NonNull TextView title, @NonNull TextView tvRefundAmount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editText = editText;
    this.llEditText = llEditText;
    this.llRefundAmount = llRefundAmount;
    this.rlDisagreeReason = rlDisagreeReason;
    this.title = title;
    this.tvRefundAmount = tvRefundAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand. The
    // view handed to bind is therefore always the inflated root, not the parent that
    // LayoutInflater.inflate returns when it attaches.
    View root = inflater.inflate(R.layout.common_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    // Labeled block: each lookup that returns null breaks out to the throw below, and the return
    // inside runs only when all eight succeed. Lookups go in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_edit_text;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.ll_refund_amount;
      LinearLayout llRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAmount == null) {
        break missingId;
      }

      id = R.id.rl_disagree_reason;
      RecyclerView rlDisagreeReason = ViewBindings.findChildViewById(rootView, id);
      if (rlDisagreeReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommonListDialogBinding((LinearLayout) rootView, cancel, confirm, editText,
          llEditText, llRefundAmount, rlDisagreeReason, title, tvRefundAmount);
    }
    // Example: if confirm is absent, the block exits at the second lookup with id equal to
    // R.id.confirm, and the message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
