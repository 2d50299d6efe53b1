/*
 * Abstract binding for the notice layout (R.layout.activity_notice), exposing its back image,
 * title text and WebView and holding a NoticeViewModel. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that one layout id. The concrete object returned is
 * the subclass that implements setViewModel.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    @Nullable
    protected com.galvovex.xuanwudoctorapp.activity.about.viewmodel.NoticeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * come from the subclass's slot array.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageBack
        , android.widget.TextView titleTv
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.titleTv = titleTv;
        this.webView = webView;
    }
    /**
     * The subclass decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.about.viewmodel.NoticeViewModel viewModel);
    @Nullable
    public com.galvovex.xuanwudoctorapp.activity.about.viewmodel.NoticeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating activity_notice through data binding yields an
        // ActivityNoticeBinding. With attachToRoot false, root only supplies layout parameters.
        return (ActivityNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is left detached.
        return (ActivityNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }
    public static ActivityNoticeBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_notice; binding a view from another layout
        // fails the cast or the library's layout check.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view.
        return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
    }
}
