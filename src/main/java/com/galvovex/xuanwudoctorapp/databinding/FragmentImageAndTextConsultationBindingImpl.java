/*
 * Concrete binding for fragment_image_and_text_consultation. Its static table assigns the four
 * identified views to slots 1 to 4 of the array that mapBindings fills, with the root LinearLayout
 * in slot 0. The private constructor passes those slots to the parent in its parameter order. The
 * view model can be set through setViewModel or through setVariable with ID 2. executeBindings
 * writes nothing to the views and only clears the dirty flags.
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
import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.ImageAndTextConsultationListViewModel;

public class FragmentImageAndTextConsultationBindingImpl extends FragmentImageAndTextConsultationBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line_back, 1);
		sViewsWithIds.put(R.id.consultation_setting, 2);
		sViewsWithIds.put(R.id.tabs, 3);
		sViewsWithIds.put(R.id.viewPager, 4);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentImageAndTextConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the array length: the root in slot 0 plus the four IDs registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentImageAndTextConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (android.widget.LinearLayout) bindings[1]
			, (com.google.android.material.tabs.TabLayout) bindings[3]
			, (androidx.viewpager2.widget.ViewPager2) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks 0x2L as dirty; requestRebind then schedules executeBindings, which clears
				// it.
				mDirtyFlags = 0x2L;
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
		// 2 is the only variable ID this setter accepts; any other ID leaves the binding unchanged
		// and returns false, so callers can tell the variable was not taken.
		if (2 == variableId) {
			setViewModel((ImageAndTextConsultationListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ImageAndTextConsultationListViewModel ViewModel) {
		// Only the field is updated: no dirty flag is set and no rebind is requested, so the views
		// see no change from a new model.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
