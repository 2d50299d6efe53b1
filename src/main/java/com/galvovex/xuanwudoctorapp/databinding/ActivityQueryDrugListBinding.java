/*
 * Exposes the views of the drug search list screen, which are the search box, two delete icons,
 * the back bar, the history area and its label layout, the result list, the empty-state panel and
 * a name label, together with a bindable QueryDrugViewModel. Callers get an instance from an
 * inflate or bind factory, then pass in the model with setViewModel. A subclass implements
 * setViewModel, and it schedules a rebind that attaches the model's handlers to the views.
 * getViewModel returns the model that was set last, or null before any was set. All factories pass
 * R.layout.activity_query_drug_list to ViewDataBinding.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel.QueryDrugViewModel;
import com.galvovex.xuanwudoctorapp.component.LineLabelLayout;

public abstract class ActivityQueryDrugListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgDeleteSearch;

  @NonNull
  public final LinearLayout lineBack;

  @NonNull
  public final LineLabelLayout llDrugHostoryList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcDrugList;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected QueryDrugViewModel mViewModel;

  /**
   * The order of the arguments is the contract with subclasses. Each must be the view cast from
   * the matching slot of the bindings array, or the typed fields would refer to the wrong widgets.
   */
  protected ActivityQueryDrugListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imageDelete, ImageView imgDeleteSearch,
      LinearLayout lineBack, LineLabelLayout llDrugHostoryList, LinearLayout llEmpty,
      LinearLayout llHistory, RecyclerView rcDrugList, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageDelete = imageDelete;
    this.imgDeleteSearch = imgDeleteSearch;
    this.lineBack = lineBack;
    this.llDrugHostoryList = llDrugHostoryList;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.rcDrugList = rcDrugList;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. A null model is accepted,
   * and the next bind then removes the back bar's click listener.
   */
  public abstract void setViewModel(@Nullable QueryDrugViewModel viewModel);

  @Nullable
  public QueryDrugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQueryDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root at once. Passing false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryDrugListBinding>inflateInternal(inflater, R.layout.activity_query_drug_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout with a null root and attachToRoot false. The caller must
    // therefore add getRoot() to a parent or use it as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryDrugListBinding>inflateInternal(inflater, R.layout.activity_query_drug_list, null, false, component);
  }

  public static ActivityQueryDrugListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryDrugListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_query_drug_list, because the
    // base bind resolves the binding by that layout id.
    return (ActivityQueryDrugListBinding)bind(component, view, R.layout.activity_query_drug_list);
  }
}
