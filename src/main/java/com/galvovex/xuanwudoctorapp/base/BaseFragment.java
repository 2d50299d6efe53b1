/*
 * Mirrors the activity base for fragments: onCreateView inflates the layout without attaching it,
 * resolves the ViewModel from the subclass's second type argument, binds it, then calls the
 * subclass hooks. ViewModels are scoped to the host activity, so a fragment shares an instance
 * with the activity and any sibling fragment that asks for the same class. RxBus events keyed by
 * the fragment's simple class name reach rxBusCall on the main thread.
 */
package com.galvovex.xuanwudoctorapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.xuanwudoctorapp.custiomview.ProgressBarDialog;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    public Activity mActivity;

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();


    public abstract void initLiveDataObservable();

    public abstract void initView();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            initViewDataBinding();
            initLiveDataObservable();
            initView();
        return binding.getRoot();
    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // The null checks here and before the RxBus registration keep a second onCreateView, when
        // the view is rebuilt for the same fragment, from replacing the ViewModel or subscribing
        // twice.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class _class = BaseViewModel.class;
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM argument of a direct BaseFragment<Binding, ViewModel>
                // subclass; otherwise BaseViewModel is requested.
                _class = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) createViewModel((FragmentActivity) mActivity, _class);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        if (observable == null) {
            observable = RxBus.getInstance().register(this.getClass().getSimpleName(), MessageSocket.class);
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(event -> rxBusCall((MessageSocket) event));
        }
    }



    /**
     * 创建ViewModel
     *
     * @param cls
     * @return 继承BaseViewModel的ViewModel
     */
    public VM createViewModel(FragmentActivity activity, Class<VM> cls) {
        //使用ViewModelProvider来创建一个ViewModel，确保在同一个界面的ViewModel是同一个
        AppViewModelFactory factory = AppViewModelFactory.getInstance(mActivity.getApplication());
        // The owner is the activity passed in, not this fragment, which is what gives the
        // activity-wide sharing; mActivity must already be set, as onCreateView does first.
        return new ViewModelProvider(activity, factory).get(cls);
    }

    private ProgressBarDialog progressBarDialog;
    public void dismissDialog() {
        try {
            // Throws on a null field if showDialog was never called; the exception is caught and
            // printed.
            progressBarDialog.dismiss();
        }catch ( Exception e){
            e.printStackTrace();
        }
    }

    public void showDialog(){
        try {
            if (progressBarDialog == null) {
                // Built from getContext once and reused for later calls.
                progressBarDialog = new ProgressBarDialog(getContext());
            }
            progressBarDialog.show();
        }catch ( Exception e){
            e.printStackTrace();
        }
    };

    public Observable observable;
    public void rxBusCall(MessageSocket messageEvent){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        // Unregisters with the same class-name key used when the subscription was made in
        // initViewDataBinding.
        RxBus.getInstance().unregister(this.getClass().getSimpleName(), observable);
    }


}
