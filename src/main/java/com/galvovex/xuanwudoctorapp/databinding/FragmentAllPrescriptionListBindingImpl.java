/*
 * Concrete binding for fragment_all_prescription_list. The static table maps eight view IDs to
 * slots 1 to 8 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * private constructor hands those slots to the parent's fields. With no variables, the dirty-flag
 * cycle only sets and clears one bit.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class FragmentAllPrescriptionListBindingImpl extends FragmentAllPrescriptionListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.twinklingRefreshLayout, 1);
		sViewsWithIds.put(R.id.rc_all_prescription_list, 2);
		sViewsWithIds.put(R.id.line1, 3);
		sViewsWithIds.put(R.id.image_no_data, 4);
		sViewsWithIds.put(R.id.tv_load_fail_data, 5);
		sViewsWithIds.put(R.id.tv_no_data, 6);
		sViewsWithIds.put(R.id.ll_load_fail, 7);
		sViewsWithIds.put(R.id.tv_loading, 8);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentAllPrescriptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 is the array length: the root in slot 0 plus the eight IDs in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private FragmentAllPrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root view's tag is cleared before setRootTag records this binding on the root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1L is the only flag this class sets; requestRebind then schedules
				// executeBindings, which clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for any variableId and stores nothing.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With no view expressions to evaluate, executing bindings only clears the flags that
			// hasPendingBindings checks.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
