/*
 * Fetches one page of follow-up orders for a consultation tab and reports the outcome through one
 * of three single-fire events, chosen by the tab code. requestFollowOrderPost builds a POST body
 * from the tab, page number and page size, and sends it with the stored token. It shows a loading
 * dialog on subscribe and dismisses it on every terminal path. On a success code it replaces
 * followOrderList before signalling "sucess", so an observer reacting to the event can read the
 * new list. Otherwise the event carries the server message or "No network".
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//完成接诊
public class CompleteReceptionViewModel extends BaseViewModel {
    /**
     * Holds only the latest page: each successful response replaces the whole list rather than
     * appending to it.
     */
    public List<FollowOrderEntity.DataDTO> followOrderList = new ArrayList<>();
    /**
     * Tab "01" reports here, "02" on inReceptionStatus, and every other code on
     * completeReceptionStatus; each gets "sucess" or an error text, so observers compare against
     * that exact spelling.
     */
    public SingleLiveEvent waitReceptionStatus = new SingleLiveEvent<String>();
    public SingleLiveEvent inReceptionStatus = new SingleLiveEvent<String>();
    public SingleLiveEvent completeReceptionStatus = new SingleLiveEvent<String>();

    public CompleteReceptionViewModel(Application application, DataRepository model) {
        super(application, model);

    }

    public void requestFollowOrderPost(Context com,
                                       String tab,
                                       int pagenumber,
                                       int pagesize) {
        // With no stored token the method returns silently, with no request, no dialog and no
        // event, so observers hear nothing at all.
        if (TextUtils.isEmpty(RequestUtils.getToken())) return;
        Map<String, Object> param = new HashMap<>();
        // tab: 01 待接诊, 02 进行中, 其他 完成接诊
        param.put("tab", tab);
        param.put("pagenumber", pagenumber);
        param.put("pagesize", pagesize);
        // The map is replaced by what getPostParamMap returns, and the body is built from that
        // result, not from the three raw fields alone.
        param = RequestUtils.getPostParamMap(param);
        RequestBody body = RequestUtils.getPostRequestBody(param);
        model.followOrderPost(RequestUtils.getToken(), body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(com))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<FollowOrderEntity>() {
            @Override
            public void onNext(FollowOrderEntity response) {
                dismissDialog();
                // 1000 is the only code treated as success; any other code sends the server
                // message to the same tab's event and also shows it as a toast.
                if (response.getCode() == 1000) {
                    followOrderList = response.getData();
                    Log.e("amf9999",followOrderList.toString());
                    // tab must be non-null because equals is called on it; for example, tab "03"
                    // falls through both checks and fires completeReceptionStatus.
                    if (tab.equals("01")) {
                        waitReceptionStatus.setValue("sucess");
                    }else if (tab.equals("02")){
                        inReceptionStatus.setValue("sucess");
                    }else {
                        completeReceptionStatus.setValue("sucess");
                    }

                } else {
                    Log.e("amf99990000", "");
                    if (tab.equals("01")) {
                        waitReceptionStatus.setValue(response.getMessage());
                    }else if (tab.equals("02")){
                        inReceptionStatus.setValue(response.getMessage());
                    }else {
                        completeReceptionStatus.setValue(response.getMessage());
                    }
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("amf999911111", "");
                // On a transport or exception-mapped failure the event always gets the fixed text
                // "No network", while the toast below shows the throwable's own message.
                if (tab.equals("01")) {
                    waitReceptionStatus.setValue("No network");
                }else if (tab.equals("02")){
                    inReceptionStatus.setValue("No network");
                }else {
                    completeReceptionStatus.setValue("No network");
                }
                dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }


}
