/*
 * Concrete binding for the service feedback details screen: it locates every view of the layout
 * once, then keeps lineBack's click listener in step with the current
 * ServiceFeedbackDetailsViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and, if either is set, attaches
 * a reused OnClickListenerImpl that forwards clicks to the model's goBack. After construction,
 * every access to mDirtyFlags sits inside synchronized(this), while the view updates run outside
 * the lock.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityServiceFeedbackDetailsBindingImpl extends ActivityServiceFeedbackDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // sViewsWithIds maps each view id to its slot in the array that mapBindings fills; for example
    // R.id.img_01 goes to slot 5, which the private constructor casts to ImageView and passes as
    // img01.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status_name, 2);
    sViewsWithIds.put(R.id.tv_brief_status_name, 3);
    sViewsWithIds.put(R.id.view_01, 4);
    sViewsWithIds.put(R.id.img_01, 5);
    sViewsWithIds.put(R.id.view_02, 6);
    sViewsWithIds.put(R.id.view_03, 7);
    sViewsWithIds.put(R.id.img_02, 8);
    sViewsWithIds.put(R.id.tv_text, 9);
    sViewsWithIds.put(R.id.tv_service_feedback_number, 10);
    sViewsWithIds.put(R.id.tv_apply_time, 11);
    sViewsWithIds.put(R.id.tv_apply_reason, 12);
    sViewsWithIds.put(R.id.tv_question_describ, 13);
    sViewsWithIds.put(R.id.ll_image, 14);
    sViewsWithIds.put(R.id.ll_goto_details, 15);
    sViewsWithIds.put(R.id.tv_patient_text, 16);
    sViewsWithIds.put(R.id.tv_payment_amount, 17);
    sViewsWithIds.put(R.id.tv_order_number, 18);
    sViewsWithIds.put(R.id.tv_orders_time, 19);
    sViewsWithIds.put(R.id.tv_end_time, 20);
    sViewsWithIds.put(R.id.ll_bottom, 21);
    sViewsWithIds.put(R.id.ll_reject_apply, 22);
    sViewsWithIds.put(R.id.ll_agree_refund, 23);
    sViewsWithIds.put(R.id.ll_presented_reply, 24);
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
  public ActivityServiceFeedbackDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the slot count. Slot 0 (the root LinearLayout) and slot 1 (lineBack) are not in
    // sViewsWithIds; mapBindings finds them by their tags, which the private constructor then
    // clears with setTag(null).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityServiceFeedbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange having no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (com.galvovex.xuanwudoctorapp.component.WarpLinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.lineBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so the binding can be looked up from that
    // view.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first executeBindings sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: it replaces any pending bits with 0x2 alone, which the 0x3
        // mask in executeBindings still treats as dirty.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flags, and again after each
        // setViewModel or invalidateAll.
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
      // A value of another type fails this cast with ClassCastException; any other id returns
      // false, so the caller can tell this layout has no such variable.
      setViewModel((com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps any bit already pending; bit 0x1 alone is enough for executeBindings to rebuild
        // the listener.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the viewModel property changed; the view update is
    // requested separately on the next line.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags in one locked step means a setViewModel that lands during
        // the view updates leaves new bits and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one model, even if the field changes
    // meanwhile.
    com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Worked case: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero. The
        // cached listener is created on first use, setValue(vm) returns it, and lineBack gets it.
        // With a null model this branch is skipped, the local stays null, and lineBack's listener
        // is cleared.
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
        private com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel value;
        /**
         * Returns null for a null model, so the binding never attaches a listener whose value is
         * null.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's goBack.
            this.value.goBack(arg0); 
        }
    }
}
