/*
 * Shared setup for data-bound activities: onCreate inflates the layout through data binding,
 * obtains the ViewModel named by the subclass's second type argument from AppViewModelFactory,
 * binds it and makes it a lifecycle observer, then runs the subclass hooks. Each activity
 * subscribes to RxBus under its simple class name and drops that in onDestroy. The class also pins
 * the font scale to the application's setting, can gray out the window, and offers two lazily
 * built progress dialogs.
 */
package com.galvovex.xuanwudoctorapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.custiomview.ProgressBarDialog;
import com.galvovex.xuanwudoctorapp.custiomview.ProgressBarWhiteBgDialog;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.KLog;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    public Activity mActivity;


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //注册监听方法
        initLiveDataObservable();
        //初始化视图
        initView();

        // Registered under the simple class name, the same key onDestroy passes to unregister;
        // subclasses receive MessageSocket events on the main thread by overriding rxBusCall.
        observable = RxBus.getInstance().register(this.getClass().getSimpleName(), MessageSocket.class);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(event -> rxBusCall((MessageSocket) event));

        // When the request map holds "1" for this key, a zero-saturation color matrix on a
        // hardware layer renders the entire decor view in grayscale.
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("Is_national_memorial_day")) && "1".equals(RequestUtils.getMapValue("Is_national_memorial_day"))) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

    }

    /**
     * Only the View overload is replaced: a call passing a View is just logged and attaches
     * nothing, while the layout-id path used by DataBindingUtil.setContentView is untouched.
     */
    @Override
    public void setContentView(View view) {
        KLog.e("BaseActivity setContentView");
    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();

        if (this.viewModel == null) {
            // For a subclass declared as BaseActivity<SomeBinding, SomeViewModel>, argument index
            // 1 is SomeViewModel; if the direct superclass carries no type arguments, for example
            // through a non-generic intermediate class, the lookup falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class _class = BaseViewModel.class;
            if (type instanceof ParameterizedType) {
                _class = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) createViewModel(this, _class);
        }

        //绑定到Databinding
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);

    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Rebinds the same ViewModel to the variable id chosen in initViewDataBinding; does
        // nothing before onCreate has produced a ViewModel.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public abstract void initLiveDataObservable();

    public abstract void initView();



    /**
     * 创建ViewModel
     *
     * @param cls
     * @return 继承BaseViewModel的ViewModel
     */
    public VM createViewModel(FragmentActivity activity, Class<VM> cls) {
        //使用ViewModelProvider来创建一个viewModel，确保在同一个界面的viewModel是同一个
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so repeated calls with the same class return
        // the instance already held for it, and the factory builds one only on the first request.
        return new ViewModelProvider(activity, factory).get(cls);
    }

    /**
     * 解决App开启系统字体大小调整后应用字体大小会随之变化的问题
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Up to API 24 the scale is forced into the existing Resources on every call; newer
        // versions get it once through attachBaseContext instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = HomeApplication.getInstance().getTextSizeScale();
            resources.updateConfiguration(configuration,resources.getDisplayMetrics()) ;
        }
        return resources;
    }

    /**
     * 解决App开启系统字体大小调整后应用字体大小会随之变化的问题
     * @param newBase Context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.fontScale = HomeApplication.getInstance().getTextSizeScale();
            //使用新的配置创建上下文，使之生效
            Context newContext = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(newContext);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Created on the first showDialog call and reused after; if dismissDialog runs before that,
     * the exception on the null field is caught and printed.
     */
    private ProgressBarDialog progressBarDialog;

    public void dismissDialog() {
        try {
            progressBarDialog.dismiss();

        }catch ( Exception e){
            e.printStackTrace();
        }
    }


    private ProgressBarWhiteBgDialog progressBarWhiteDialog;

    public void dismissWhiteDialog() {
        try {
            progressBarWhiteDialog.dismiss();
        }catch ( Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same lazy pattern as showDialog, but the white-background dialog lives in its own field, so
     * each dialog is dismissed only by its matching method.
     */
    public void showWhiteDialog(){
        try {
            if (progressBarWhiteDialog == null) {
                progressBarWhiteDialog = new ProgressBarWhiteBgDialog(this);
            }
            progressBarWhiteDialog.show();
        }catch ( Exception e){
            e.printStackTrace();
        }
    };

    public void showDialog(){
        try {
            if (progressBarDialog == null) {
                progressBarDialog = new ProgressBarDialog(this);
            }
            progressBarDialog.show();
        }catch ( Exception e){
            e.printStackTrace();
        }
    };




    public Observable observable;
    /**
     * Empty hook; subclasses override it to handle bus events, which arrive on the main thread.
     */
    public void rxBusCall(MessageSocket messageEvent){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        RxBus.getInstance().unregister(this.getClass().getSimpleName(), observable);
    }
}
