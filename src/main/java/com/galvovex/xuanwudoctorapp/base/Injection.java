/*
 * Assembles the app's DataRepository from an ApiService obtained through RetrofitClient and a
 * local source; AppViewModelFactory calls it once for each factory it creates.
 */
package com.galvovex.xuanwudoctorapp.base;

import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.source.http.RetrofitClient;
import com.galvovex.xuanwudoctorapp.repository.source.http.apiservice.ApiService;
import com.galvovex.xuanwudoctorapp.repository.source.http.imp.HttpDataSourceImpl;
import com.galvovex.xuanwudoctorapp.repository.source.local.imp.LocalDataSourceImpl;

public class Injection {

    /**
     * Wraps the ApiService in the HTTP data source and pairs it with the local source through
     * DataRepository.getInstance.
     */
    public static DataRepository provideDemoRepository() {
        //网络API服务
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        //网络数据源与本地数据源组成一个数据仓库
        return DataRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }

}
