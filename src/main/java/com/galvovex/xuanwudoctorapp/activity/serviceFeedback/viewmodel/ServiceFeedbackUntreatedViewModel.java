/*
 * Loads one page of service feedback for a given tab and reports the outcome on one of four
 * SingleLiveEvent status fields chosen by the tab code. The request reads the token and stops
 * silently when it is empty. It sends tab, pagenumber and pagesize through the repository with the
 * scheduler, exception and lifecycle transformers, and shows a dialog on subscribe that both
 * onNext and onError dismiss. A reply with code 1000 stores its list in dataDTO and publishes
 * "sucess"; another code publishes "fail" with a toast, and an error publishes "No network" with a
 * toast.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFeedbackUntreatedViewModel extends BaseViewModel {
    /**
     * Shared by every tab: each successful reply replaces it whatever the tab, so after
     * overlapping requests it holds whichever successful reply arrived last.
     */
    public List<FeedbackListEntity.DataDTO> dataDTO;
    public SingleLiveEvent<String> feedbackListUntreateStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> feedbackListPresentedStatus = new SingleLiveEvent<>();
    /**
     * The tab mapping does not follow declaration order: "03" reports on feedbackListRefundStatus,
     * while every unmatched tab, including null, reports on feedbackListRejectStatus.
     */
    public SingleLiveEvent<String> feedbackListRejectStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> feedbackListRefundStatus = new SingleLiveEvent<>();

    public ServiceFeedbackUntreatedViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 查询服务反馈列表
     */
    public void requestFeedbackList(Context context, String tab, int pagenumber, int pagesize) {
        String token = RequestUtils.getToken();
        // Without a token no request is made and no status field changes.
        if (TextUtils.isEmpty(token)) return;
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("tab", tab);
        // pagenumber and pagesize are boxed into the map as given, with no range check here.
        loginMap.put("pagenumber", pagenumber);
        loginMap.put("pagesize", pagesize);
        Map<String, Object> longingParamMap = RequestUtils.getPostParamMap(loginMap);
        model.queryFeedbackList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(longingParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedbackListEntity>() {
                    @Override
                    public void onNext(FeedbackListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("服务反馈列表---", response.getData().toString() + "----" + tab);
                            dataDTO = response.getData();
                            // Example: tab "02" with code 1000 sets feedbackListPresentedStatus to
                            // "sucess"; tab "04" or null matches none of the tests and lands on
                            // feedbackListRejectStatus.
                            if ("01".equals(tab)) {
                                feedbackListUntreateStatus.setValue("sucess");
                            } else if ("02".equals(tab)) {
                                feedbackListPresentedStatus.setValue("sucess");
                            } else if ("03".equals(tab)) {
                                feedbackListRefundStatus.setValue("sucess");
                            } else {
                                feedbackListRejectStatus.setValue("sucess");
                            }
                        } else {
                            // A non-1000 code leaves dataDTO untouched, so it still holds the
                            // previous list when "fail" is published.
                            if ("01".equals(tab)) {
                                feedbackListUntreateStatus.setValue("fail");
                            } else if ("02".equals(tab)) {
                                feedbackListPresentedStatus.setValue("fail");
                            } else if ("03".equals(tab)) {
                                feedbackListRefundStatus.setValue("fail");
                            } else {
                                feedbackListRejectStatus.setValue("fail");
                            }
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if ("01".equals(tab)) {
                            // Any error, whatever its cause, publishes "No network" rather than
                            // "fail", so observers can tell errors apart from rejected replies.
                            feedbackListUntreateStatus.setValue("No network");
                        } else if ("02".equals(tab)) {
                            feedbackListPresentedStatus.setValue("No network");
                        } else if ("03".equals(tab)) {
                            feedbackListRefundStatus.setValue("No network");
                        } else {
                            feedbackListRejectStatus.setValue("No network");
                        }
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
