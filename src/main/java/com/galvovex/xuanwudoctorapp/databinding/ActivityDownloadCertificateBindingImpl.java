/*
 * Connects the certificate-download layout to its view model and keeps the back handler in step
 * with it. The constructor finds views through the id table, stores them and forces a first
 * binding pass. Pending work is kept as a bit mask guarded by the binding's own lock. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * and, if either bit was set, installs a click handler on the inner LinearLayout. That handler is
 * one cached listener that forwards clicks to the view model's goBack, and it is removed while the
 * view model is null.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel;

public class ActivityDownloadCertificateBindingImpl extends ActivityDownloadCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings returns. Slots 0 and 1 hold the
        // root and the inner layout, so these ids start at 2, and a size of 8 covers slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_doctor_name, 2);
        sViewsWithIds.put(R.id.tv_doctor_identification_card, 3);
        sViewsWithIds.put(R.id.et_doctor_phone, 4);
        sViewsWithIds.put(R.id.et_verification_code, 5);
        sViewsWithIds.put(R.id.btn_get_verification_code, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityDownloadCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with the id table. For example, btn_get_verification_code sits at slot 6
     * and is passed first; a mismatch would cast the wrong view. A local field count of 0 means no
     * observable fields are watched.
     */
    private ActivityDownloadCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sees a dirty bit even if no view model is ever set, so
        // the click handler is applied, as null, at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings masks
                // with 0x3 and treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked, because sIncludes is null and there are no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel reports through notifyPropertyChanged. Any other id is
        // ignored and returns false, and a value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so a pending full rebind is kept; for example, 0x2 becomes 0x3, and
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a setViewModel that arrives
        // later in this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both steps below work with the same reference.
        com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel.DownloadCertificateViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the handler; with a null view model the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reuses one listener across passes and points it at the current view model;
                    // setValue would return null for a null model.
                    viewModelGoBackAndroidViewViewOnClickListener = ((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes the handler, so taps on the inner layout do nothing while no
            // view model is bound.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Holds the view model a click should reach; setValue changes the cached instance, so clicks
     * go to the model bound most recently.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DownloadCertificateViewModel value;

        public OnClickListenerImpl setValue(DownloadCertificateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener is installed.
            this.value.goBack(arg0);
        }
    }
}
