/*
 * Inflates or wraps the share popup layout and holds its LinearLayout root plus three required
 * child LinearLayouts. Both inflate paths end in bind, which looks up each child by id in a fixed
 * order. It builds the binding only when all three are found, and otherwise throws naming the
 * first missing id.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.xuanwudoctorapp.R;

public final class SharePopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final LinearLayout nocheck;

  private SharePopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout checked, @NonNull LinearLayout nocheck) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checked = checked;
    this.nocheck = nocheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SharePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the parent only supplies layout params, and
   * attaching is done afterwards by addView. When attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static SharePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupwindowLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing. For
    // example, if cancel and checked exist but nocheck does not, the message carries the resource
    // name of R.id.nocheck.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checked;
      LinearLayout checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.nocheck;
      LinearLayout nocheck = ViewBindings.findChildViewById(rootView, id);
      if (nocheck == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new SharePopupwindowLayoutBinding((LinearLayout) rootView, cancel, checked, nocheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
