package com.galvovex.xuanwudoctorapp.repository.source.http;

import com.galvovex.xuanwudoctorapp.Constants;
import com.galvovex.xuanwudoctorapp.repository.source.http.interceptor.MyInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services: Gson bodies, RxJava2 calls, and MyInterceptor on every request.
 */
public class RetrofitClient {

    /**
     * Base URL of the hospital API, a setting pointing at this machine; tests and the start
     * command set it to the backend stand-in. Services made after a change use the new value.
     */
    public static String baseUrl = Constants.BASE_URL;

    private static final int DEFAULT_TIMEOUT = 20;

    private final OkHttpClient okHttpClient;

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new MyInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public <T> T create(final Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
