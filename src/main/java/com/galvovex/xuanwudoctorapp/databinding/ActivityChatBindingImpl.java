/*
 * Binds the chat screen's layout to a ChatViewModel, so that tapping the ImageView at binding slot
 * 1 calls the view model's goBack. The constructor gathers the views into one array, passes the
 * typed ones to the parent binding, and marks the binding dirty. setViewModel adds another dirty
 * bit, and executeBindings consumes the bits to attach or remove the listener. mDirtyFlags is
 * shared between the setters and the binding pass, and it is only touched under a lock on this
 * object.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 0 and 1 are absent
     * because those views are located by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_name_title_tv, 2);
        sViewsWithIds.put(R.id.end_tv, 3);
        sViewsWithIds.put(R.id.pull_refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.record_record_ll, 6);
        sViewsWithIds.put(R.id.gif_view, 7);
        sViewsWithIds.put(R.id.record_delete_ll, 8);
        sViewsWithIds.put(R.id.record_time_short_ll, 9);
        sViewsWithIds.put(R.id.tv_exit_free_reply_mode, 10);
        sViewsWithIds.put(R.id.ll_service, 11);
        sViewsWithIds.put(R.id.tv_reason, 12);
        sViewsWithIds.put(R.id.tv_to_handle, 13);
        sViewsWithIds.put(R.id.send_message_ll, 14);
        sViewsWithIds.put(R.id.send_sound_iv, 15);
        sViewsWithIds.put(R.id.send_message_ed, 16);
        sViewsWithIds.put(R.id.send_audio_btn, 17);
        sViewsWithIds.put(R.id.show_menu_iv, 18);
        sViewsWithIds.put(R.id.send_btn, 19);
        sViewsWithIds.put(R.id.end_ll, 20);
        sViewsWithIds.put(R.id.tv_end, 21);
        sViewsWithIds.put(R.id.view_bottom_menus, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created once and reused across rebinds; each pass only swaps the view model that it forwards
     * to.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The count of 23 sizes the bindings array to hold slots 0 through 22.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout and bindings[1] is the back ImageView. The other slots
     * are cast in the parent constructor's parameter order, so the two must stay aligned. A local
     * field count of 0 means no observable fields are tracked.
     */
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.galvovex.xuanwudoctorapp.bottommenus.view.BottomMenusView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bodyLl.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the listener state is applied even before any view model is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the initial -1 instead of OR-ing into it. Bit 0x2 means rebind everything and bit
     * 0x1 means the view model changed.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and it goes to setViewModel; the cast throws
     * ClassCastException for any other type. Any other id returns false, so the caller knows
     * nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leads the next pass to remove the listener. The notification uses the
     * same id 2 that setVariable accepts.
     */
    public void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2, and setViewModel makes them 0x3. This pass
     * copies 0x3 and zeroes the field; since 0x3 & 0x3 is nonzero, it sets the listener.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass leaves
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local listener stays null, so the ImageView gets no
                // click listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel value;
        /**
         * Returns this same instance, or null for a null view model so that no listener is
         * installed.
         */
        public OnClickListenerImpl setValue(com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
