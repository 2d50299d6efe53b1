/*
 * Loads one page of the doctor's chat conversation list from the server and announces the outcome
 * through chatListStatus. requestChatListPost returns early with no event when no token is stored,
 * so observers get nothing in that case. Otherwise it posts pagenumber and pagesize and runs the
 * call through the shared scheduler, error and lifecycle transformers. On server code 1000 it
 * replaces list with the returned page and then fires the exact string "sucess"; any other code or
 * a thrown error fires the message text instead, shows it as a toast and leaves list untouched.
 */
package com.galvovex.xuanwudoctorapp.activity.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.ChatMessageListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: MessageList 聊天列表
 */
public class ChatListFragmentViewModel extends BaseViewModel {
    /**
     * observable
     */
    public SingleLiveEvent<String> chatListStatus = new SingleLiveEvent<>();
    /**
     * Holds only the latest page: each success overwrites it rather than appending, so a caller
     * that pages must merge the pages itself.
     */
    public List<ChatMessageListEntity.DataDTO> list;

    public ChatListFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 网络请求
     */
    @SuppressLint("CheckResult")
    public void requestChatListPost(Context context, int pagenumber, int pagesize) {
        if (TextUtils.isEmpty(RequestUtils.getToken()))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("pagenumber", pagenumber);
        map.put("pagesize", pagesize);
        // The raw paging fields go through the shared parameter and body builders, so this request
        // has the same format as the other view models' requests.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        RequestBody requestBody = RequestUtils.getPostRequestBody(paramMap);
        model.queryChatMessageListPost(RequestUtils.getToken(), requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<ChatMessageListEntity>() {
                    @Override
                    public void onNext(@NonNull ChatMessageListEntity response) {
                        // The callbacks call setValue directly, so the scheduler transformer must
                        // deliver them on the main thread.
                        if (response.getCode() == 1000) {
                            Log.e("聊天列表返回---", response.toString());
                          // Assigned before the event fires, so observers reacting to "sucess"
                          // read the new page.
                          list=response.getData();
                          chatListStatus.setValue("sucess");
                        } else {
                            chatListStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e.getMessage() can be null, in which case observers receive null rather
                        // than text.
                        chatListStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
