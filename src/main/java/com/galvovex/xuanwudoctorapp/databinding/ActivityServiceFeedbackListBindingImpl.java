/*
 * Concrete binding for the service feedback list screen, following the same dirty-flag scheme as
 * the details binding but with four view slots. The constructor maps the root, lineBack,
 * serviceFeedbackTabs and serviceFeedbackViewPager, then invalidates so a first rebind runs.
 * setViewModel sets a dirty bit and requests a rebind. executeBindings then clears the bits under
 * the lock and points lineBack's click listener at the model's goBack, or clears the listener when
 * the model is null.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityServiceFeedbackListBindingImpl extends ActivityServiceFeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the tab strip and slot 3 the pager; slot 0 (root) and slot 1 (lineBack) are found
    // by mapBindings from their tags instead.
    sViewsWithIds.put(R.id.service_feedback_tabs, 2);
    sViewsWithIds.put(R.id.service_feedback_viewPager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;
  public ActivityServiceFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the total slot count, one per entry of the bindings array the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityServiceFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.lineBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, so lineBack is bound once even if setViewModel
    // is never called; with no model, that pass sets a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, and after any later
        // setViewModel until the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      // Fails with ClassCastException if the object is not a ServiceFeedbackListViewModel.
      setViewModel((com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel ViewModel) {
    // Stored before the dirty bit is set, so the rebind this triggers reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no fields are observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock means a model set during this pass leaves fresh bits for
        // another pass.
        mDirtyFlags = 0;
    }
    com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Worked case: after setViewModel(vm) the flags are 0x1, 0x1 & 0x3 is 1, the listener is
        // created once and setValue(vm) returns it. After setViewModel(null) the local stays null,
        // and lineBack loses its listener.
        if (viewModel != null) {
            // read viewModel::goBack
            viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.lineBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel value) {
            this.value = value;
            // A null model yields null, so no listener with a null target reaches lineBack.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
