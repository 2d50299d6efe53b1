/*
 * Builds every screen's ViewModel from one shared Application and DataRepository pair. getInstance
 * lazily creates a single factory whose repository comes from Injection. create maps a requested
 * class to a constructor call, first through a fixed chain of known classes and then through
 * reflection for any other class declaring an (Application, DataRepository) constructor.
 * Activities and fragments hand this factory to ViewModelProvider, which calls create only when
 * its store holds no instance of that class yet.
 */
package com.galvovex.xuanwudoctorapp.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel.CompleteReceptionViewModel;
import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivityViewModel;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.ChatListFragmentViewModel;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.HomeFragmentViewModel;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.MainActivityViewModel;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.MineFragmentViewModel;
import com.galvovex.xuanwudoctorapp.activity.modifyPassword.viewmodel.ModifyPasswordViewModel;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackListViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;

import java.lang.reflect.Constructor;

/**
 * AppViewModelFactory 用于创建所有 ViewModel 的工厂类
 *
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread seeing a non-null value from the unlocked check in getInstance
     * also sees the fully built factory.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DataRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Only the first Application passed is kept; later calls return this instance
                    // whatever argument they give, until destroyInstance clears it and the next
                    // call builds a new factory with a fresh Injection call.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, so order matters: a request for a shared supertype gets the first match in
        // this chain.
        if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LoginActivityViewModel.class)) {
            return (T) new LoginActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(HomeFragmentViewModel.class)) {
            return (T) new HomeFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ChatListFragmentViewModel.class)) {
            return (T) new ChatListFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MineFragmentViewModel.class)) {
            return (T) new MineFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ModifyPasswordViewModel.class)) {
            return (T) new ModifyPasswordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CompleteReceptionViewModel.class)) {
            return (T) new CompleteReceptionViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ServiceFeedbackListViewModel.class)) {
            return (T) new ServiceFeedbackListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LaunchActivityViewModel.class)) {
            return (T) new LaunchActivityViewModel(mApplication, mRepository);
        }
        // Fallback for unlisted classes; a missing constructor or a failed newInstance is printed
        // and ends in the IllegalArgumentException below.
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor(Application.class, DataRepository.class);
            if (constructor != null) {
                return constructor.newInstance(mApplication, mRepository);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
