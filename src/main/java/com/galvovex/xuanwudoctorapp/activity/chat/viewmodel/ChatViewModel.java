/*
 * Backs a chat screen for one consultation. It loads message history from the server or the local
 * store, sends and withdraws messages, and rewrites the local store from a server page. It also
 * fetches upload tokens, ends the consultation, marks audio as read, and handles follow-up order
 * details, charge-back confirmation and requests, and gifted replies. Each network method puts its
 * fields in a map, turns it into a request body through RequestUtils, and passes it through the
 * RxUtils scheduler, exception and lifecycle transformers. Results reach the view through
 * SingleLiveEvent fields, with payloads left in public fields. insertDataToDB reads the list
 * stored by getMessageListFromNetWork, and insertOneMessageDataToDB appends to the list stored by
 * getMessageListFromLocal, so each depends on that earlier call.
 */
package com.galvovex.xuanwudoctorapp.activity.chat.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.ChargeBackConfirmEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CommonEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SendIMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.WithDrawIMMessageEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewModel extends BaseViewModel {

    /**
     * Fires true or false once a server history page arrives; on true the page is in
     * imMessageListFromNetWorkEntity.
     */
    public SingleLiveEvent<Boolean> messageListFromNetWorkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> messageListFromLocalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> sendMessageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopRefreshEvent = new SingleLiveEvent<>();
    /**
     * Posted from the sync thread in insertDataToDB once every message has been tried, whatever
     * each insert returned.
     */
    public SingleLiveEvent<Boolean> inseartDataToDBEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> withDrawIMMessageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> endZixunOrderEvent = new SingleLiveEvent<>();

    /**
     * Last history response from the server, replaced on every reply whatever its code;
     * insertDataToDB reads its list.
     */
    public IMMessageListEntity imMessageListFromNetWorkEntity;

    /**
     * In-memory copy of the local history; insertOneMessageDataToDB appends to it, so it must be
     * set before that call.
     */
    public List<IMMessageEntity> imMessageListFromLocal;
    /**
     * Last withdraw reply; on success it also carries the list position and msg_uuid of the
     * withdrawn message.
     */
    public WithDrawIMMessageEntity withDrawIMMessageEntity;


    public SingleLiveEvent<String> followOrderInfoEvent = new SingleLiveEvent<>();
    /**
     * Filled only on a 1000 reply, just before followOrderInfoEvent fires "sucess", so observers
     * read it inside that callback.
     */
    public FollowOrderInfoEntity.DataDTO followOrderInfoData;
    public SingleLiveEvent<String> chargeBackConfirmEvent = new SingleLiveEvent<>();
    /**
     * Set only on a 1000 reply, right before chargeBackConfirmEvent fires "sucess".
     */
    public ChargeBackConfirmEntity.DataDTO chargeBackConfirmData;
    /**
     * Like qiNiuStatus and consultQiftStatus, carries the exact literal "sucess" on success and
     * otherwise the server or exception message, so observers must compare against that spelling.
     */
    public SingleLiveEvent<String> consultChargeBackStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> qiNiuStatus = new SingleLiveEvent<>();

    public SingleLiveEvent<String> consultQiftStatus = new SingleLiveEvent<>();


    public ChatViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Casts the view's context straight to Activity, so the view must be inflated with an Activity
     * context or the cast throws.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }


    //从网络获取历史消息
    public void getMessageListFromNetWork(String chat_id, String consultation_id, int pagenumber, int pagesize, Context context) {
        HashMap<String, String> param = new HashMap<>();
        param.put("chat_id", chat_id);
        param.put("consultation_id", consultation_id);
        // Paging numbers are sent as strings by concatenation, e.g. pagenumber 2 becomes "2".
        param.put("pagenumber", "" + pagenumber);
        param.put("pagesize", "" + pagesize);
        // The token is passed separately from the body, which is built from the map RequestUtils
        // returns.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);
        model.getMessageList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<IMMessageListEntity>() {
                    @Override
                    public void onNext(IMMessageListEntity response) {
                        // Refresh is stopped before the code is checked, so the spinner ends on
                        // failure codes too; onComplete signals it again after a normal reply.
                        stopRefreshEvent.call();
                        imMessageListFromNetWorkEntity = response;
                        // 1000 is the success code used by every call here; only then is the list
                        // dereferenced for the size log.
                        if (imMessageListFromNetWorkEntity.getCode() == 1000) {
                            messageListFromNetWorkEvent.postValue(true);
                            LogTools.e("imMessageListFromNetWorkEntity:" + imMessageListFromNetWorkEntity.getData().getList().size());
                        } else {
                            messageListFromNetWorkEvent.postValue(false);
                        }
                        LogTools.e("imMessageListFromNetWorkEntity:" + imMessageListFromNetWorkEntity.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        stopRefreshEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        stopRefreshEvent.call();
                    }
                });
    }

    //从本地获取历史消息
    public void getMessageListFromLocal(String chat_id) {
        // Runs the query synchronously on the calling thread; the two timestamps bracket it to
        // show how long the read took.
        LogTools.e("开始读取本地数据" + TimeUtils.date2String(new Date()));
        List<IMMessageEntity> localIMMessageList = model.queryIMMessageList(chat_id);
        LogTools.e("读取本地数据完成" + TimeUtils.date2String(new Date()));
        imMessageListFromLocal = localIMMessageList;
        // Posts true whatever the query returned, including an empty list.
        messageListFromLocalEvent.postValue(true);
        LogTools.e("读取本地数据完成---" + imMessageListFromLocal.toString());

    }


    //发送消息
    public void sendMessage(String chat_id, String consultation_id, String from_id, String to_id, String from_account, String to_account, String type, String direction, String content, String msg_category, String msg_pattern, IMMessageEntity sendMessage, Context context) {
        // All eleven fields are sent as strings; the caller's entity is not sent, only updated
        // from the reply.
        HashMap<String, String> param = new HashMap<>();
        param.put("chat_id", chat_id);
        param.put("consultation_id", consultation_id);
        param.put("from_id", from_id);
        param.put("to_id", to_id);
        param.put("from_account", from_account);
        param.put("to_account", to_account);
        param.put("type", type);
        param.put("direction", direction);
        param.put("content", content);
        param.put("msg_category", msg_category);
        param.put("msg_pattern", msg_pattern);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);
        model.sendMessage(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SendIMMessageEntity>() {
                    @Override
                    public void onNext(SendIMMessageEntity response) {
                        LogTools.e("sendIMMessageEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            // Copies the server-assigned key, send time and uuid into the same
                            // entity the caller passed, so the view can update that row in place.
                            sendMessage.setMsg_key(response.getData().getMsgKey());
                            sendMessage.setSend_time(response.getData().getSend_time());
                            sendMessage.setMsg_uuid(response.getData().getMsg_uuid());
                            sendMessageEvent.setValue(sendMessage);
                        } else {
                            // On a failure code the entity is posted unchanged, without server
                            // key, time or uuid, so those fields are the only difference from the
                            // success case.
                            sendMessageEvent.setValue(sendMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error posts the unchanged entity too, as a failure.
                        LogTools.e(throwable.toString());
                        sendMessageEvent.setValue(sendMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //网络同步到本地
    public void insertDataToDB(String chat_id) {
        // The dialog is opened here and not dismissed anywhere in this method, so whoever handles
        // inseartDataToDBEvent has to close it.
        showDialog();
        ToastTool.show("开始同步数据");
        // Runs on a new thread so the delete and the per-message inserts stay off the caller's
        // thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Clears every stored message for this chat first, so the server page replaces
                    // the local copy; a failed delete is only printed and the inserts still run.
                    model.deleteAllMessageByChatId(chat_id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Expects getMessageListFromNetWork to have stored a reply with data; whatever
                // page was last received is what gets written.
                List<IMMessageEntity> imMessageList = imMessageListFromNetWorkEntity.getData().getList();
                int size = imMessageList.size();

                for (int i = 0; i < size; i++) {
                    LogTools.e("insertDataToDB:" + i + ":" + imMessageList.get(i).toString());
                    Boolean aBoolean = model.insertIMMessage(imMessageList.get(i));
                    if (!aBoolean) {
                        // 插入失败时给 msg_uuid 加后缀后重试一次
                        Log.e("插入数据----", aBoolean + "---" + imMessageList.get(i).toString());
                        // The retry changes the entity in the server list itself, e.g. msg_uuid
                        // "abc" becomes "abc00", and the second insert's result is ignored.
                        imMessageList.get(i).setMsg_uuid(imMessageList.get(i).getMsg_uuid() + "00");
                        model.insertIMMessage(imMessageList.get(i));
                    }

                }
                // postValue is used because this runs on the background thread, not the main
                // thread.
                inseartDataToDBEvent.postValue(true);
            }
        }.start();

    }

    /**
     * Appends to the in-memory list even when the insert returns false; only the returned flag
     * shows the failure.
     */
    public boolean insertOneMessageDataToDB(IMMessageEntity oneMessage) {
        boolean aBoolean = model.insertIMMessage(oneMessage);
        imMessageListFromLocal.add(oneMessage);
        return aBoolean;

    }

    //获取七牛Token
    public void getQiNiuToken(String key, String realPath, CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        // realPath is not sent; it is only carried through to the callback.
        Log.e("获取七牛Token", key + "---" + realPath);
        HashMap<String, String> param = new HashMap<>();
        param.put("key", key);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);
        // Unlike the other requests, no token argument is passed, only the body holding the key.
        model.getQiNiuToken(RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is closed in onNext or onError.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        dismissDialog();
                        LogTools.e("QiNiuTokenEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            // Attaches the local file path and key to the token data so the
                            // callback gets everything for the upload in one object.
                            response.getData().setRealPath(realPath);
                            response.getData().setKey(key);
                            // The callback runs before qiNiuStatus fires, so its work starts
                            // before status observers are told.
                            callBack.run(response);
                            qiNiuStatus.setValue("sucess");
                        } else {
                            // A failure code goes both to the status event and to a toast.
                            qiNiuStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // A transport error sets the exception message but shows no toast, unlike
                        // a failure code.
                        qiNiuStatus.setValue(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //消息撤回
    public void postMessageWithDrawStatus(String chat_id, String consultation_id, String from_account, String to_account, String msg_key, String msg_uuid, int position, Context context) {
        LogTools.e("获取七牛Token");
        HashMap<String, String> setParam = new HashMap<>();
        setParam.put("chat_id", chat_id);
        setParam.put("consultation_id", consultation_id);
        setParam.put("from_account", from_account);
        setParam.put("to_account", to_account);
        setParam.put("msg_key", msg_key);
        setParam.put("msg_uuid", msg_uuid);

        // Besides chat and consultation ids, the server gets both accounts plus key and uuid to
        // identify the message.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(setParam);
        model.withdrawMessage(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<WithDrawIMMessageEntity>() {
                    @Override
                    public void onNext(WithDrawIMMessageEntity response) {
                        dismissDialog();
                        LogTools.e("WithDrawIMMessageEntity:" + response.toString());

                        // Stored before the code check, so the field holds failure replies too.
                        withDrawIMMessageEntity = response;
                        if (withDrawIMMessageEntity.getCode() == 1000) {
                            // Position and uuid are stamped only on success, telling the observer
                            // which row to change without keeping its own state.
                            response.setPostion(position);
                            response.setMsg_uuid(msg_uuid);
                            withDrawIMMessageEvent.postValue(true);
                        } else {
                            // On a failure code the server message is toasted and false posted; a
                            // transport error only closes the dialog and posts nothing.
                            ToastTool.show(response.getMessage());
                            withDrawIMMessageEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //结束咨询单
    public void postFinishZiXunOrder(String chat_id, String consultation_id, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("chat_id", chat_id);
        params.put("consultation_id", consultation_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        model.postFinishZiXunOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        dismissDialog();
                        LogTools.e("结束订单CommonEntity:" + response.toString());
                        // true only on code 1000; a failure code also shows the server message.
                        if (response.getCode() == 1000) {
                            endZixunOrderEvent.postValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                            endZixunOrderEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // A transport error posts false as well, so observers get false for both
                        // rejection and network failure without a toast here.
                        endZixunOrderEvent.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    //已读
    public void postAudioReadStatus(String chat_id, String consultation_id, String msg_uuid, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("chat_id", chat_id);
        params.put("consultation_id", consultation_id);
        params.put("msg_uuid", msg_uuid);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // Result is only logged and no event fires, so the view is never told whether the read
        // mark was accepted.
        model.postAudioReadStatus(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("已读：" + response.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /*复诊订单详情信息*/
    public void requestFollowOrderInfo(Context context, String consultation_id) {
        // With no stored token the method returns before any request, so followOrderInfoEvent
        // never fires.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("consultation_id", consultation_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);

        model.queryFollowOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<FollowOrderInfoEntity>() {
                    @Override
                    public void onNext(FollowOrderInfoEntity response) {
                        // A failure code only toasts; no event fires and followOrderInfoData keeps
                        // its earlier value.
                        if (response.getCode() == 1000) {
                            followOrderInfoData = response.getData();
                            followOrderInfoEvent.setValue("sucess");
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                        LogTools.e("复诊咨询订单详情信息--：" + response.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error posts its message to the same event, so anything but
                        // "sucess" means failure.
                        followOrderInfoEvent.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*发起退单的确认弹框内容*/
    public void requestChargeBackConfirm(Context context, String consultation_id) {
        // Same empty-token check; returning here leaves chargeBackConfirmEvent silent.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("consultation_id", consultation_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);

        model.queryChargeBackConfirm(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<ChargeBackConfirmEntity>() {
                    @Override
                    public void onNext(ChargeBackConfirmEntity response) {
                        // A failure code posts nothing and shows no toast; only a transport error
                        // reaches the event, with its message.
                        if (response.getCode() == 1000) {
                            chargeBackConfirmData = response.getData();
                            chargeBackConfirmEvent.setValue("sucess");
                        }
                        LogTools.e("发起退单的确认弹框内容---：" + response.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        chargeBackConfirmEvent.setValue(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /*发起咨询图文退单*/
    public void requestConsultChargeBack(Context context, String consultation_id, String reason_code, String other_reason) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // reason_code and other_reason are sent as given; other_reason may be an empty string when
        // a preset reason is chosen.
        HashMap<String, String> param = new HashMap<>();
        param.put("consultation_id", consultation_id);
        param.put("reason_code", reason_code);
        param.put("other_reason", other_reason);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);

        model.queryConsultChargeBack(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        Log.e("退单接口返回---", response.getMessage());
                        // On success only "sucess" is posted; on failure the server message goes
                        // to both the event and a toast.
                        if (response.getCode() == 1000) {
                            consultChargeBackStatus.setValue("sucess");
                        } else {
                            consultChargeBackStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        consultChargeBackStatus.setValue(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*赠送图文回复*/
    public void requestConsultQift(Context context, String consultation_id, String chat_id, int number) {
        // Returns early without a token, leaving consultQiftStatus silent.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // This map holds Object values, so num is sent as an Integer rather than being turned into
        // a string as the page numbers were.
        HashMap<String, Object> param = new HashMap<>();
        param.put("consultation_id", consultation_id);
        param.put("chat_id", chat_id);
        param.put("num", number);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(param);

        model.postConsultQift(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // Reports like the charge-back request: "sucess" on 1000, otherwise the
                        // server message plus a toast.
                        if (response.getCode() == 1000) {
                            consultQiftStatus.setValue("sucess");
                        } else {
                            consultQiftStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                        Log.e("赠送回复---", response.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error posts its message with no toast.
                        consultQiftStatus.setValue(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
