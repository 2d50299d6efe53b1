/*
 * Runs one doctor–patient consultation chat: it loads the order state and message history for the
 * consultation passed in as JSON, keeps a local message store in step with the server, and sends
 * text, voice and image messages. initView wires the widgets and the order-status observers, while
 * initLiveDataObservable chains the loading steps: a successful network fetch triggers a local
 * read, and a count mismatch triggers either a bulk insert or a refetch sized to the server total.
 * Only a matching count builds or refreshes the adapter in that chain. Voice and image sends fetch
 * a Qiniu upload token through the view model, upload the file, then call the same sendMessage
 * path as typed text, whose result is stored and listed. Fields such as keyword,
 * followOrderInfoData and the recording timestamps are shared between these callbacks, so the
 * branch taken depends on which responses have already arrived.
 */
package com.galvovex.xuanwudoctorapp.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.adapter.IMMessageListAdapter;
import com.galvovex.xuanwudoctorapp.activity.chat.dialog.ImageViewDialog;
import com.galvovex.xuanwudoctorapp.activity.chat.viewmodel.ChatViewModel;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.ConsultingRecordsListActivity;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.QueryDrugListActivity;
import com.galvovex.xuanwudoctorapp.activity.medicalRecords.MedicalRecordsListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.HistoryPrescriptionListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescribeMedicineActivity;
import com.galvovex.xuanwudoctorapp.activity.report.ReportListActivity;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.ServiceFeedbackListActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.SpeekyReplyActivity;
import com.galvovex.xuanwudoctorapp.activity.suggestion.SuggestionActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.bottommenus.bean.Menu;
import com.galvovex.xuanwudoctorapp.bottommenus.view.BottomMenusView;
import com.galvovex.xuanwudoctorapp.component.GlideEngine;
import com.galvovex.xuanwudoctorapp.component.SpacesItemDecoration;
import com.galvovex.xuanwudoctorapp.custiomview.ButtomDoseUnitDialog;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.CommonListDialog;
import com.galvovex.xuanwudoctorapp.custiomview.IMPopupWindow;
import com.galvovex.xuanwudoctorapp.custiomview.WaterMarkBg;
import com.galvovex.xuanwudoctorapp.custiomview.adapter.DialogListAdapter;
import com.galvovex.xuanwudoctorapp.custiomview.callback.AudioPlayCommonCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.IMItemMenuCommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityChatBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.entity.ExpertConsultEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PatientListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDraftEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.QiNiuUtils;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    /**
     * Created on the first local read whose count matches the server total, and null until then;
     * several observers test it for null before touching the list.
     */
    private IMMessageListAdapter adapter;

    private CommonDialog dialog;
    private CommonDialog commonDialog;
    private CommonDialog endDialog;
    private CommonListDialog commonListDialog;
    /**
     * Paging for the history request: page 1 with 300 rows. When the server reports more rows than
     * one page returned, the refetch keeps page 1 but passes the server total as the size instead
     * of this field.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    /**
     * Mirrors the input box through the text watcher and also carries quick-reply text; it is
     * cleared after each send.
     */
    private String keyword = "";
    /**
     * Message type sent with typed and quick-reply text; it is only assigned here, so it holds
     * "01" throughout.
     */
    private String type = "01";
    private BottomMenusView bottomMenusView;
    /**
     * True while the bar shows the hold-to-talk button instead of the text box.
     */
    private boolean showAudioBtn = false;
    /**
     * Created on the first playback and released in onStop; a new instance gets its completion
     * listener attached again.
     */
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * Touch coordinates of the hold-to-talk gesture; only the Y values decide whether a recording
     * is cancelled.
     */
    private float beginX;
    private float beginY;
    private float finalX;
    private float finalY;
    /**
     * Boxed so that null can mark a recorder that never started; the release step treats null like
     * a too-short recording.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Cache file name of the current recording, rebuilt from the clock on each press, in the form
     * xwyydoctorapp-sound-<millis>.mp4.
     */
    private String audioKey = "";
    //当前播放的消息暂存
    private String isPlayMsgUUid = "";

    //聊天按钮弹窗容器
    private IMPopupWindow imPopupWindow;

    //聊天按钮弹窗点击事件
    private IMItemMenuCommonCallBack<IMMessageEntity> menuCallBack;

    //chat初始化数据
    private ExpertConsultEntity.DataBean chatData;

    /**
     * Chargeback reason code chosen in the list dialog and the optional free text; both are
     * fields, so values from an earlier dialog are still set when the dialog is built again.
     */
    private String reasonCode = "";
    private String otherReason = "";

    //免费回复的数量
    private int number = 0;
    //当前订单信息体
    private FollowOrderInfoEntity.DataDTO followOrderInfoData;

    //图片查看
    private ImageViewDialog imageViewDialog;
    /**
     * Both callbacks are read when the adapter is constructed, so whatever they hold at that
     * moment is what the adapter keeps.
     */
    private CommonCallBack<String> showImageCallBack;
    private AudioPlayCommonCallBack<IMMessageEntity> playAudioCallBack;

    //退出免费回复状态
    private String freeReplyMode = "";
    /**
     * Rebuilt on each tap of the free-reply button while the order status is "07".
     */
    private ButtomDoseUnitDialog freeGiftReplyDialog;

    /**
     * Whole seconds of the last accepted recording, sent as the "second" entry of the voice
     * message's custom data.
     */
    private double audioTime = 0.0;

    /**
     * Created while the activity is constructed, so it posts to that thread's looper; used only to
     * hide the too-short notice after a second.
     */
    private Handler mhandler = new Handler();
    /**
     * Tokens of images whose first upload callback has arrived; callbacks add to it under its own
     * lock, and its size compared with the selection decides when sending starts.
     */
    private List<QiNiuTokenEntity> selectNumPic = new ArrayList<>();


    //icon 传值
    private PatientListEntity.DataBean patientInfo;

    /**
     * These three ids come from the order-info response, not from chatData, and stay empty until
     * that response succeeds with a non-feedback status; the history, records and prescription
     * menu entries read them.
     */
    private String patientId = "";

    private String consultationId = "";

    private String chatId = "";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Builds the function menu, parses the consultation handed over in the "chatData" extra,
     * starts the first order-info and message requests, and wires every click, touch and
     * order-status observer of the screen.
     */
    @Override
    public void initView() {
        initBottomMenus();
        // chatData supplies the chat id, consultation id, patient id and both IM accounts for
        // every send; it is parsed from a JSON string extra.
        chatData = UtilsTools.getBean(getIntent().getStringExtra("chatData"), ExpertConsultEntity.DataBean.class);
        String[] ss = {getResources().getString(R.string.consider_text), getResources().getString(R.string.ok)};


        // Both first requests need a consultation id; without one no loading dialog opens and
        // nothing is fetched here.
        if (chatData != null && !TextUtils.isEmpty(chatData.getConsultation_id())) {
            showDialog();
            viewModel.requestFollowOrderInfo(mActivity, chatData.getConsultation_id());
            viewModel.getMessageListFromNetWork(chatData.getChat_id(), chatData.getConsultation_id(), pagenumber, pagesize, mActivity);
        }


        binding.patientNameTitleTv.setText(!TextUtils.isEmpty(chatData.getPatient_name()) ? chatData.getPatient_name() : "");
        // The spinner starts on and is switched off only by stopRefreshEvent in
        // initLiveDataObservable.
        binding.pullRefresh.setRefreshing(true);
        // A pull repeats the same two requests with the same page settings, so the whole history
        // is reloaded rather than an older page.
        binding.pullRefresh.setOnRefreshListener(() -> {
            viewModel.getMessageListFromNetWork(chatData.getChat_id(), chatData.getConsultation_id(), pagenumber, pagesize, mActivity);
            viewModel.requestFollowOrderInfo(mActivity, chatData.getConsultation_id());
        });
        // Marks this chat's stored messages read up front; the bulk-insert observer does the same
        // again after a sync.
        viewModel.model.updateAllMessageRead(chatData.getChat_id());
        // Confirmation for ending the consultation: the first button only closes it; the second
        // closes it, shows the loading dialog and posts the finish request, whose result arrives
        // through endZixunOrderEvent.
        endDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.finish_consultation), ss, new DialogCallBack() {
            @Override
            public void run() {
                endDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                endDialog.dismiss();
                showDialog();
                viewModel.postFinishZiXunOrder(chatData.getChat_id(), chatData.getConsultation_id(), mActivity);
            }
        }, new CommonDialog.DialogEditTextCallBack() {
            @Override
            public void callBack(String data) {
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Rows fill from the top; the observers scroll to adapter.getListPosition() themselves
        // after each change.
        manager.setStackFromEnd(false);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(40, 20, 40, 20));


        // Only afterTextChanged acts: it copies the text into keyword and swaps the menu icon for
        // the send button, so typing one letter hides the icon and shows send, and clearing the
        // box reverses it.
        binding.sendMessageEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
                if (TextUtils.isEmpty(keyword)) {
                    binding.showMenuIv.setVisibility(View.VISIBLE);
                    binding.sendBtn.setVisibility(View.GONE);
                } else {
                    binding.showMenuIv.setVisibility(View.GONE);
                    binding.sendBtn.setVisibility(View.VISIBLE);
                }

            }
        });

        //“查看处理方”事件
        binding.tvToHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the feedback list and finishes this activity, so back does not return to
                // the chat.
                Intent intent = new Intent(mActivity, ServiceFeedbackListActivity.class);
                startActivity(intent);
                finish();
            }
        });


        binding.endTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单状态为03时先请求退单原因选项，否则弹出结束咨询确认框
                if (followOrderInfoData != null && followOrderInfoData.getStatus().equals("03")) {
                    showDialog();
                    viewModel.requestChargeBackConfirm(mActivity, followOrderInfoData.getConsultationId());
                } else {
                    endDialog.show();
                }

            }
        });

        // Only status "07" reacts; the picker offers the strings "1", "2" and "3", so the parsed
        // number is 1, 2 or 3.
        binding.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followOrderInfoData != null) {
                    if ("07".equals(followOrderInfoData.getStatus())) {
                        List<String> list = new ArrayList<>();
                        list.add("1");
                        list.add("2");
                        list.add("3");
                        freeGiftReplyDialog = new ButtomDoseUnitDialog(mActivity, "freeGiftReply", R.style.fullDialog, new ButtomDoseUnitDialog.cancelCallBack() {
                            @Override
                            public void onCancelClick() {
                                freeGiftReplyDialog.cancel();

                            }
                        }, new ButtomDoseUnitDialog.setOnItemClickListener() {
                            @Override
                            public void onItemClick(String data) {
                                number = Integer.parseInt(data);
                                // Both ids come from the order response; the gift request is not
                                // sent when either is empty.
                                if (TextUtils.isEmpty(followOrderInfoData.getConsultationId())) {
                                    ToastTool.show("Consultation_id为空");
                                    return;
                                }
                                if (TextUtils.isEmpty(followOrderInfoData.getChatId())) {
                                    ToastTool.show("Chat_id为空");
                                    return;
                                }
                                showDialog();
                                // The outcome comes back through consultQiftStatus below.
                                viewModel.requestConsultQift(mActivity, followOrderInfoData.getConsultationId(), followOrderInfoData.getChatId(), number);
                                freeGiftReplyDialog.cancel();
                            }
                        }, list);

                        freeGiftReplyDialog.show();
                    }
                }
            }
        });


        viewModel.consultQiftStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                // On "sucess" the closed-chat bar gives way to the input row and the end button;
                // dismissDialog runs for every state, so a failure also closes the loading dialog.
                if ("sucess".equals(state)) {
                    binding.endLl.setVisibility(View.GONE);
                    binding.sendMessageLl.setVisibility(View.VISIBLE);
                    binding.endTv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                dismissDialog();
            }
        });


        //发送消息的按钮点击事件
        binding.sendBtn.setOnClickListener(view -> {
            // The text is put into an entity addressed from the doctor's IM account to the
            // patient's with direction "02"; the send result arrives through sendMessageEvent,
            // where the entity is stored.
            if (!TextUtils.isEmpty(keyword)) {
                IMMessageEntity entity = new IMMessageEntity();
                entity.setChat_id(chatData.getChat_id());
                entity.setConsultation_id(chatData.getConsultation_id());
                entity.setTo_account(chatData.getUser_im_account());
                entity.setFrom_account(chatData.getDoctor_im_account());
                entity.setDirection("02");
                // type is "01" here, so this branch fills pattern, content and type for every
                // typed message.
                if ("01".equals(type)) {
                    entity.setMsg_pattern("01");
                    entity.setMsg_content(keyword);
                    entity.setMsg_type(type);
                }
                showDialog();
                viewModel.sendMessage(chatData.getChat_id(), chatData.getConsultation_id(), RequestUtils.getDoctorID(), chatData.getPatient_id(), chatData.getDoctor_im_account(), chatData.getUser_im_account(), type, entity.getDirection(), entity.getMsg_content(), "01", entity.getMsg_pattern(), entity, mActivity);
                // Clearing keyword and then the box fires the watcher again, which leaves keyword
                // empty and brings back the menu icon.
                keyword = "";
                binding.sendMessageEd.setText(keyword);
            } else {
                ToastTool.show("不能发送空消息");
            }


        });

        // Applies the order state to the bottom bar. Feedback status "01" or "04" shows the
        // service panel with its reason and hides the input; in that branch followOrderInfoData
        // and the three ids are not updated, so they keep whatever they held before.
        viewModel.followOrderInfoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //请求判断当前订单的状态的
                if ("sucess".equals(s)) {
                    if (viewModel.followOrderInfoData != null) {
                        if (!TextUtils.isEmpty(viewModel.followOrderInfoData.getFeedback_status()) && ("01".equals(viewModel.followOrderInfoData.getFeedback_status()) || "04".equals(viewModel.followOrderInfoData.getFeedback_status()))) {
                            binding.llService.setVisibility(View.VISIBLE);
                            binding.sendMessageLl.setVisibility(View.GONE);
                            binding.tvReason.setText(viewModel.followOrderInfoData.getFeedback_reason());

                        } else {

                            // This copy is what the end buttons, the menu entries and the
                            // incoming-message filter read, so it always reflects the last
                            // non-feedback order response.
                            followOrderInfoData = viewModel.followOrderInfoData;
                            //icon传值
                            patientId = followOrderInfoData.getPatientId();
                            consultationId = followOrderInfoData.getConsultationId();
                            chatId = followOrderInfoData.getChatId();

                            // patientInfo is serialized to JSON for the report and medical-record
                            // screens.
                            patientInfo = new PatientListEntity.DataBean();
                            patientInfo.setName(followOrderInfoData.getPatientName());
                            patientInfo.setCode_pat(followOrderInfoData.getCodePat());

                            Log.e("查询当前订单状态----", followOrderInfoData.getStatus());
                            // Status picks the bar: "04" keeps the end button with the
                            // finished-consultation text; "07" swaps the input for a blue
                            // free-reply button; "08", "09", "11", "12", "14" and "16" show an
                            // ended bar with a different background; "03" relabels the end buttons
                            // for a chargeback. Other statuses leave the bar as it was.
                            if ("04".equals(followOrderInfoData.getStatus())) {
                                binding.endTv.setVisibility(View.VISIBLE);
                                binding.endTv.setText(getResources().getText(R.string.consultation_end));
                            } else if ("07".equals(followOrderInfoData.getStatus())) {
                                binding.endLl.setVisibility(View.VISIBLE);
                                binding.sendMessageLl.setVisibility(View.GONE);
                                binding.viewBottomMenus.setVisibility(View.GONE);
                                binding.endTv.setVisibility(View.GONE);
                                binding.tvEnd.setTextColor(getResources().getColor(R.color.white));
                                binding.tvEnd.setBackground(getResources().getDrawable(R.drawable.radius_blue));
                                binding.tvEnd.setText(mActivity.getResources().getText(R.string.free_gift_reply));

                            } else if ("08".equals(followOrderInfoData.getStatus()) || "09".equals(followOrderInfoData.getStatus()) || "11".equals(followOrderInfoData.getStatus()) || "12".equals(followOrderInfoData.getStatus()) || "14".equals(followOrderInfoData.getStatus()) || "16".equals(followOrderInfoData.getStatus())) {
                                binding.endLl.setVisibility(View.VISIBLE);
                                binding.sendMessageLl.setVisibility(View.GONE);
                                binding.viewBottomMenus.setVisibility(View.GONE);
                                binding.endTv.setVisibility(View.GONE);
                                binding.tvEnd.setText(mActivity.getResources().getText(R.string.question_end));
                                binding.tvEnd.setTextColor(getResources().getColor(R.color.white));
                                binding.tvEnd.setBackground(getResources().getDrawable(R.drawable.radius_wathet));
                            } else if ("03".equals(followOrderInfoData.getStatus())) {
                                binding.endTv.setText("发起退单");
                                binding.tvEnd.setText(mActivity.getResources().getText(R.string.question_end));
                            }
                        }
                    }
                }


                // Runs on every outcome, so the dialog opened with showDialog closes either way.
                dismissDialog();
            }
        });


        // Opens the chargeback dialog only when the server returns at least one reason; with an
        // empty list the loading dialog just closes.
        viewModel.chargeBackConfirmEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("sucess".equals(s)) {
                    if (viewModel.chargeBackConfirmData != null && viewModel.chargeBackConfirmData.getReasonList().size() != 0) {
                        String[] ss = {mActivity.getResources().getString(R.string.cancel_text), mActivity.getResources().getString(R.string.confirm_chargeback)};
                        commonListDialog = new CommonListDialog(mActivity, 0, 0, R.style.fullDialog, "请确认", ss, "doctor", viewModel.chargeBackConfirmData, new DialogListAdapter.setOnDoctorItemClickListener() {
                            @Override
                            public void onItemClick(boolean isOK, int position) {
                                // Remembers the code of the tapped reason; tapping another row
                                // replaces it.
                                reasonCode = viewModel.chargeBackConfirmData.getReasonList().get(position).getCode();
                                Log.e("退单问题列表---", reasonCode);
                            }
                        }, new DialogCallBack() {
                            @Override
                            public void run() {
                                commonListDialog.dismiss();
                            }
                        }, new DialogCallBack() {
                            @Override
                            public void run() {
                                // Confirm requires a chosen reason, while otherReason may be
                                // empty; the dialog closes only after the request is sent.
                                if (TextUtils.isEmpty(reasonCode)) {
                                    ToastTool.show("选项不能为空");
                                    return;
                                }
                                showDialog();
                                viewModel.requestConsultChargeBack(mActivity, viewModel.chargeBackConfirmData.getConsultation_id(), reasonCode, otherReason);
                                commonListDialog.dismiss();
                            }
                        }, new CommonListDialog.DialogEditTextCallBack() {
                            @Override
                            public void callBack(String data) {
                                // Updated on each edit callback, so the last text typed is what
                                // gets sent.
                                otherReason = data;

                            }
                        });
                        commonListDialog.show();
                    }
                }

                dismissDialog();
            }
        });


        // After a successful chargeback the screen switches to the ended layout: input, end button
        // and menus hidden, end bar shown. The label is the free-reply text only for status "07"
        // and the ended-question text for every other status, read from the order copy held before
        // the chargeback.
        viewModel.consultChargeBackStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("sucess".equals(s)) {

                    binding.endLl.setVisibility(View.VISIBLE);
                    binding.tvEnd.setTextColor(getResources().getColor(R.color.white));
                    binding.tvEnd.setBackground(getResources().getDrawable(R.drawable.radius_wathet));
                    Log.e("888999999---", followOrderInfoData.getStatus());
                    if ("07".equals(followOrderInfoData.getStatus())) {
                        binding.tvEnd.setText(mActivity.getResources().getText(R.string.free_gift_reply));

                    } else if ("08".equals(followOrderInfoData.getStatus()) || "09".equals(followOrderInfoData.getStatus()) || "11".equals(followOrderInfoData.getStatus()) || "12".equals(followOrderInfoData.getStatus()) || "14".equals(followOrderInfoData.getStatus()) || "16".equals(followOrderInfoData.getStatus())) {
                        binding.tvEnd.setText(mActivity.getResources().getText(R.string.question_end));
                    } else {
                        binding.tvEnd.setText(mActivity.getResources().getText(R.string.question_end));
                    }

                    binding.sendMessageLl.setVisibility(View.GONE);

                    binding.endTv.setVisibility(View.GONE);
                    binding.viewBottomMenus.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                dismissDialog();
            }
        });


        //退出免费咨询订单的方法
        binding.tvExitFreeReplyMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides itself, clears the input, restores black text and records the exit in
                // freeReplyMode.
                binding.tvExitFreeReplyMode.setVisibility(View.GONE);
                freeReplyMode = "ExitFreeReply";
                binding.sendMessageEd.setText("");
                binding.sendMessageEd.setTextColor(getResources().getColor(R.color.text_black));
            }
        });

        // Watermarks the message list with the doctor name and the stored serial number minus its
        // first character, so a serial "D12345" is drawn as "*12345", followed by a fixed label.
        binding.list.setBackground(new WaterMarkBg(RequestUtils.getMapValue("doctorName") + "    *" + RequestUtils.getMapValue("doctorSn").substring(1, RequestUtils.getMapValue("doctorSn").length()) + "    示范诊所"));


        /*******************************附加功能列表********************************/
        binding.showMenuIv.setOnClickListener(view -> {
            // Toggles the function panel, hides the keyboard either way, and scrolls to the
            // adapter's reported position, or to 0 before the adapter exists.
            if (binding.viewBottomMenus.getVisibility() == View.VISIBLE) {
                binding.viewBottomMenus.setVisibility(View.GONE);
            } else {
                binding.viewBottomMenus.setVisibility(View.VISIBLE);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            binding.list.scrollToPosition((adapter != null && adapter.getListPosition() != 0) ? adapter.getListPosition() : 0);

        });

        // Tapping the text box always closes the function panel.
        binding.sendMessageEd.setOnClickListener(view -> {
            binding.viewBottomMenus.setVisibility(View.GONE);
        });


        binding.sendSoundIv.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without microphone permission a tap only requests it with request code 1 and changes
            // nothing; switching modes needs another tap once it is granted.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                // Each granted tap flips between voice mode (hold button shown, keyboard icon,
                // keyboard hidden) and text mode; both paths close the function panel.
                if (!showAudioBtn) {
                    showAudioBtn = true;
                    binding.sendSoundIv.setImageDrawable(getResources().getDrawable(R.mipmap.message_kb));
                    binding.sendMessageEd.setVisibility(View.GONE);
                    binding.sendAudioBtn.setVisibility(View.VISIBLE);
                    binding.viewBottomMenus.setVisibility(View.GONE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    showAudioBtn = false;
                    binding.sendSoundIv.setImageDrawable(getResources().getDrawable(R.mipmap.send_sound_icon));
                    binding.sendMessageEd.setVisibility(View.VISIBLE);
                    binding.sendAudioBtn.setVisibility(View.GONE);
                    binding.viewBottomMenus.setVisibility(View.GONE);
                }

            }
        });

        // Returning true for every event keeps the whole gesture on this view, so ACTION_MOVE and
        // ACTION_UP keep arriving after ACTION_DOWN.
        binding.sendAudioBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A fresh cache file name from the current millis; the same name is used
                        // for recording, deletion and upload of this press.
                        audioKey = "xwyydoctorapp-sound-" + TimeUtils.getNowMills() + ".mp4";
                        binding.recordRecordLl.setVisibility(View.VISIBLE);
                        binding.recordDeleteLl.setVisibility(View.INVISIBLE);
                        beginX = motionEvent.getX();
                        beginY = motionEvent.getY();
                        LogTools.e("beginX:" + beginX);
                        LogTools.e("beginY:" + beginY);
                        try {
                            if (FileUtils.createOrExistsFile(mActivity.getCacheDir().toString() + File.separator + audioKey)) {
                                LogTools.e("file exists success");
                            } else {
                                LogTools.e("file exists fail");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTools.e("file error:" + e);
                        }
                        // Reset before starting so that, if prepare or start throws, startTime
                        // stays null and the release step treats the press as too short and
                        // deletes the file.
                        startTime = null;
                        mRecorder = new MediaRecorder();
                        // MediaRecorder needs this order: audio source, then output format, then
                        // encoder and output file, all before prepare and start; here MPEG-4 with
                        // AAC, matching the .mp4 name.
                        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        mRecorder.setOutputFile(mActivity.getCacheDir().toString() + File.separator + audioKey);

                        try {
                            mRecorder.prepare();
                        } catch (Exception e) {
                            LogTools.e("prepare() failed" + e);
                        }

                        try {
                            mRecorder.start();
                            startTime = TimeUtils.getNowMills();
                            LogTools.e("recording***********");
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTools.e("mRecorder error:" + e);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:

                        finalX = motionEvent.getX();
                        finalY = motionEvent.getY();
                        // A finger moved more than 50 pixels upward switches the hint to the
                        // delete state: beginY 400 and finalY 330 give 70, which cancels; moving
                        // back within 50 restores the recording hint.
                        if (beginY - finalY > 50) {
                            binding.recordRecordLl.setVisibility(View.INVISIBLE);
                            binding.recordDeleteLl.setVisibility(View.VISIBLE);
                        } else {
                            binding.recordRecordLl.setVisibility(View.VISIBLE);
                            binding.recordDeleteLl.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        finalX = motionEvent.getX();
                        finalY = motionEvent.getY();
                        // Both hints hide on release whatever happens next.
                        binding.recordRecordLl.setVisibility(View.INVISIBLE);
                        binding.recordDeleteLl.setVisibility(View.INVISIBLE);
                        LogTools.e("finalX:" + finalX);
                        LogTools.e("finalY:" + finalY);
                        LogTools.e("ACTION_UP");

                        try {
                            // stop() and release() share one try block. If stop() throws, the
                            // catch releases the recorder and clears mRecorder.
                            mRecorder.stop();
                            mRecorder.release();
                            mRecorder = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTools.e("mRecorder end error:" + e);
                            if (mRecorder != null) {
                                mRecorder.release();
                                mRecorder = null;
                            }
                        }

                        // Release time; with start 10000 and end 12750 the gap 2750 passes the
                        // 1000 ms minimum, and the long division gives 2, stored as 2.0 seconds.
                        endTime = TimeUtils.getNowMills();
                        //说明手指移动的距离超出了安全距离,取消发送，接触删除按钮
                        if (beginY - finalY > 50) {
                            //执行删除文件， 删除文件操作
                            LogTools.e("执行删除");
                            // Cancelled by the upward swipe: the cache file is deleted and nothing
                            // is uploaded, whatever the length.
                            new File(mActivity.getCacheDir().toString() + File.separator + audioKey).delete();
                            LogTools.e("执行删除后文件是否还存在：" + new File(mActivity.getCacheDir().toString() + File.separator + audioKey).exists());
                        } else {
                            //说明时间太短，需要提示时间太短
                            if (startTime == null || endTime - startTime < 1000) {
                                //提示时间太短
                                showAudioTimeShortNotice();
                                //执行删除文件， 删除文件操作
                                LogTools.e("执行删除");
                                // The short recording is deleted too, so nothing is uploaded.
                                new File(mActivity.getCacheDir().toString() + File.separator + audioKey).delete();
                                LogTools.e("执行删除后文件是否还存在：" + new File(mActivity.getCacheDir().toString() + File.separator + audioKey).exists());
                            } else {
                                // 整秒数
                                audioTime = (endTime - startTime) / 1000;
                                //上传音频至七牛
                                upLoadSoundMethod(mActivity.getCacheDir().toString() + File.separator + audioKey);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });


        //语音播放监听
        playAudioCallBack = new AudioPlayCommonCallBack<IMMessageEntity>() {
            // Runs when a voice bubble is tapped, with the message and its adapter row.
            @Override
            public void run(IMMessageEntity obj, int position) {
                //播放语音的回调
                LogTools.e("播放语音-------：" + obj);

                //未读语音先上报已读并更新本地状态
                if (obj.getAudio_read_flag() != null && obj.getAudio_read_flag() == 0) {
                    // An unread voice message (flag 0) is reported read to the server, flagged 1,
                    // saved in the local store and redrawn; a null flag skips this step.
                    viewModel.postAudioReadStatus(obj.getChat_id(), obj.getConsultation_id(), obj.getMsg_uuid(), mActivity);
                    obj.setAudio_read_flag(1);
                    boolean isSuccess = viewModel.model.updateIMMessage(obj);
                    adapter.updateMessage(obj, position);
                    LogTools.e("更新语音：" + isSuccess);
                }


                // The completion listener clears the adapter's playing row to -1 once the player
                // has stopped, so no bubble shows playback.
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                    mPlayer.setOnCompletionListener(player -> {
                        LogTools.e("语音完成！-----");
                        if (!mPlayer.isPlaying()) {
                            //播放完毕后
                            adapter.setAudioPlayingPosition(-1);
                            adapter.notifyDataSetChanged();
                        }

                    });
                }
                try {
                    // Three cases: tapping the bubble that is playing stops it; with nothing
                    // playing the tapped message starts; with another message playing, that one
                    // stops and the tapped one starts. msg_content is the data source, and
                    // isPlayMsgUUid records which message started last.
                    if (mPlayer.isPlaying() && obj.getMsg_uuid().equals(isPlayMsgUUid)) {
                        mPlayer.stop();
                        mPlayer.reset();
                    } else if (!mPlayer.isPlaying()) {
                        isPlayMsgUUid = obj.getMsg_uuid();
                        mPlayer.reset();
                        mPlayer.setDataSource(obj.getMsg_content());
                        mPlayer.prepare();
                        mPlayer.start();
                        adapter.setAudioPlayingPosition(position);
                        adapter.notifyDataSetChanged();
                    } else {
                        mPlayer.stop();
                        mPlayer.reset();
                        isPlayMsgUUid = obj.getMsg_uuid();
                        mPlayer.setDataSource(obj.getMsg_content());
                        mPlayer.prepare();
                        mPlayer.start();
                        adapter.setAudioPlayingPosition(position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };


        // Popup result: select 1 asks the server to withdraw the message, answered in
        // withDrawIMMessageEvent; any other value copies the message content into the input box.
        // The popup closes either way.
        menuCallBack = new IMItemMenuCommonCallBack<IMMessageEntity>() {
            @Override
            public void run(IMMessageEntity data, int postion, int select) {
                if (select == 1) {
                    viewModel.postMessageWithDrawStatus(data.getChat_id(), data.getConsultation_id(), data.getFrom_account(), data.getTo_account(), data.getMsg_key(), data.getMsg_uuid(), postion, mActivity);
                } else {
                    keyword = data.getMsg_content();
                    binding.sendMessageEd.setText(keyword);
                }
                imPopupWindow.dismiss();
            }
        };

        //查看图片的点击事件
        showImageCallBack = new CommonCallBack<String>() {
            @Override
            public void run(String url) {
                // One image dialog is reused; later taps only change its URL before showing it.
                if (imageViewDialog == null) {
                    imageViewDialog = new ImageViewDialog(mActivity, url);
                } else {
                    imageViewDialog.setUrl(url);
                }

                imageViewDialog.show();
            }
        };

        // Built after menuCallBack is assigned, because the popup receives the callback reference
        // at construction.
        imPopupWindow = new IMPopupWindow(mActivity, menuCallBack);


        // Checks storage permission once the screen is wired.
        checkIMPermission();


    }


    /*显示语音时间太短*/
    private void showAudioTimeShortNotice() {
        // Shows the too-short notice in place of both recording hints and hides it again 1000 ms
        // later through mhandler.
        binding.recordTimeShortLl.setVisibility(View.VISIBLE);
        binding.recordDeleteLl.setVisibility(View.INVISIBLE);
        binding.recordRecordLl.setVisibility(View.INVISIBLE);
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recordTimeShortLl.setVisibility(View.INVISIBLE);
            }
        }, 1000);
    }


    /***********************检查权限***********************/
    private void checkIMPermission() {
        // Requests external-storage write access with request code 1 when it is not yet granted;
        // nothing here waits for the answer.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请permission
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Stopping the activity ends any playback and drops the player, so the next tap builds a new
     * one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }


    }

    /**
     * Subscribes to the view model's results: refresh end, upload-token failure, the fetch, read
     * and sync chain for history, sends, withdrawals, finishing the consultation, and messages
     * pushed by the IM layer.
     */
    @Override
    public void initLiveDataObservable() {
        //解除刷新条状态
        viewModel.stopRefreshEvent.observe(this, aBoolean -> binding.pullRefresh.setRefreshing(false));

        // A refused or failed upload token ends that upload, so the loading dialog it opened closes.
        viewModel.qiNiuStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                if (!"sucess".equals(state)) {
                    dismissDialog();
                }
            }
        });

        // A successful fetch is followed by a read of the local store for this chat; on failure
        // the server message is toasted and the list is left as it is.
        viewModel.messageListFromNetWorkEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    //只有请求网络消息成功的情况下。才能获取数据
                    viewModel.getMessageListFromLocal(chatData.getChat_id());
                } else {
                    ToastTool.show(viewModel.imMessageListFromNetWorkEntity.getMessage());
                }
            }
        });

        //本地数据库消息加载完成
        viewModel.messageListFromLocalEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    LogTools.e("本地数据库数据：" + viewModel.imMessageListFromLocal.toString());
                    LogTools.e("网络数据库数据：" + viewModel.imMessageListFromNetWorkEntity.getData().getTotal());
                    //本地条数与网络总条数不一致时先同步
                    if (viewModel.imMessageListFromLocal.size() != viewModel.imMessageListFromNetWorkEntity.getData().getTotal()) {
                        // With 120 local rows and a server total of 150: if this response held all
                        // 150 rows they are inserted, and inseartDataToDBEvent rereads the store;
                        // if it held only 100, the fetch is repeated with page size 150 so one
                        // page carries everything.
                        if (viewModel.imMessageListFromNetWorkEntity.getData().getTotal() == viewModel.imMessageListFromNetWorkEntity.getData().getList().size()) {
                            //插入数据
                            viewModel.insertDataToDB(chatData.getChat_id());
                        } else {
                            //根据总条数重新发送一次请求
                            viewModel.getMessageListFromNetWork(chatData.getChat_id(), chatData.getConsultation_id(), pagenumber, viewModel.imMessageListFromNetWorkEntity.getData().getTotal(), mActivity);
                        }
                    } else {
                        // The adapter takes chatData's status at creation; later refreshes instead
                        // push the feedback status and reason from the last order response before
                        // swapping in the list.
                        if (adapter == null) {
                            adapter = new IMMessageListAdapter(mActivity, viewModel.imMessageListFromLocal, playAudioCallBack, imPopupWindow, chatData.getStatus(), showImageCallBack);
                            binding.list.setAdapter(adapter);

                        } else {
                            adapter.setFeedback_status(viewModel.followOrderInfoData.getFeedback_status());//添加负向反馈状态值
                            adapter.setFeedback_reason(viewModel.followOrderInfoData.getFeedback_reason());
                            adapter.setData(viewModel.imMessageListFromLocal);
                            adapter.notifyDataSetChanged();
                        }
                        // Scrolls to the position the adapter reports after each rebuild.
                        binding.list.scrollToPosition(adapter.getListPosition());
                    }
                }
            }
        });


        //发送消息成功后的数据更新
        viewModel.sendMessageEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                // Success means an IMMessageEntity with a non-empty msg_uuid while the adapter
                // exists; anything else toasts a failure. The loading dialog closes in every case.
                if (obj instanceof IMMessageEntity) {
                    if (adapter != null) {
                        IMMessageEntity entity = (IMMessageEntity) obj;
                        if (!TextUtils.isEmpty(entity.getMsg_uuid())) {
                            LogTools.e("插入一条数据：" + entity.toString());
                            LogTools.e("插入一条数据-----" + viewModel.imMessageListFromLocal.toString());
                            // The sent message goes into the local store, the list is refreshed
                            // from imMessageListFromLocal, and the order info is requested again
                            // so the bottom bar follows the latest status.
                            viewModel.insertOneMessageDataToDB(entity);
                            adapter.setData(viewModel.imMessageListFromLocal);
                            adapter.notifyDataSetChanged();
                            viewModel.requestFollowOrderInfo(mActivity, chatData.getConsultation_id());
                            binding.list.scrollToPosition(adapter.getListPosition());
                        } else {
                            ToastTool.show("发送消息失败");
                        }

                    } else {
                        ToastTool.show("发送消息失败");
                    }
                } else {
                    ToastTool.show("发送消息失败");
                }
                dismissDialog();
            }
        });

        //数据插入数据库
        viewModel.inseartDataToDBEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // After a bulk insert the chat is marked read and the store reread, which runs the
                // count check in messageListFromLocalEvent again.
                if (state) {
                    ToastTool.show("数据同步成功！");
                    viewModel.dismissDialog();
                    viewModel.model.updateAllMessageRead(chatData.getChat_id());
                    viewModel.getMessageListFromLocal(chatData.getChat_id());
                }
            }
        });

        //撤回消息
        viewModel.withDrawIMMessageEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // Loads the stored copy by uuid, sets withdraw_flag to 1, saves it, and redraws
                // the row recorded with the withdraw request.
                if (state) {
                    IMMessageEntity ims = viewModel.model.queryIMMessageByMsgUUid(viewModel.withDrawIMMessageEntity.getMsg_uuid());
                    ims.setWithdraw_flag(1);

                    boolean updateState = viewModel.model.updateIMMessage(ims);
                    adapter.updateMessage(ims, viewModel.withDrawIMMessageEntity.getPostion());
                    LogTools.e("更新数据库:" + updateState);
                }
            }
        });


        //结束订单
        viewModel.endZixunOrderEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOK) {
                //结束咨询订单，重新刷新页面
                if (isOK) {
                    // Requests fresh order info, but the label below is chosen from the order copy
                    // held before finishing; a status outside "07" and the ended list keeps the
                    // current label.
                    viewModel.requestFollowOrderInfo(mActivity, chatData.getConsultation_id());
                    binding.endLl.setVisibility(View.VISIBLE);
                    binding.tvEnd.setTextColor(getResources().getColor(R.color.white));
                    binding.tvEnd.setBackground(getResources().getDrawable(R.drawable.radius_wathet));

                    String status = followOrderInfoData != null ? followOrderInfoData.getStatus() : null;
                    if ("07".equals(status)) {
                        binding.tvEnd.setText(mActivity.getResources().getText(R.string.free_gift_reply));

                    }
                    else if ("08".equals(status) || "09".equals(status) || "11".equals(status) || "12".equals(status) || "14".equals(status) || "16".equals(status)) {
                        binding.tvEnd.setText(mActivity.getResources().getText(R.string.question_end));
                    }
                    binding.sendMessageLl.setVisibility(View.GONE);
                    binding.endTv.setVisibility(View.GONE);

                } else {
                    ToastTool.show("结束订单失败");
                }

                // Redraws the list and closes the loading dialog for both outcomes.
                adapter.notifyDataSetChanged();
                dismissDialog();
            }
        });


        // Handles IM pushes: nothing reaches the list until an order response has filled
        // followOrderInfoData, and only messages whose chat_id equals that order's chat id are
        // shown.
        IMUtils.onRecvNewMessageEvent.observe(this, new Observer<IMMessageEntity>() {
            @Override
            public void onChanged(IMMessageEntity message) {
                if (message != null) {
                    LogTools.e("收到新消息了！" + message.toString());
                    //收到“赠送结束”消息时隐藏软键盘
                    if (message.getMsg_content().indexOf("赠送结束") != -1) {
                        // A pushed message containing this phrase hides the keyboard even when it
                        // belongs to another chat, since this check comes before the chat-id
                        // filter.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.sendMessageEd.getWindowToken(), 0);
                    }

                    if (followOrderInfoData != null) {
                        if (followOrderInfoData.getChatId().equals(message.getChat_id())) {
                            if (adapter != null) {
                                // Each pushed message is marked unread 1; a withdrawal notice
                                // (flag 1) replaces its row in place, anything else is appended to
                                // the shared local list and shown.
                                message.setUnread(1);
                                if (message.getWithdraw_flag() == 1) {
                                    int postion = adapter.getUpdateMessagePosition(message);
                                    adapter.updateMessage(message, postion);
                                } else {
                                    viewModel.imMessageListFromLocal.add(message);
                                    adapter.setData(viewModel.imMessageListFromLocal);
                                    adapter.notifyDataSetChanged();
                                }
                                binding.list.scrollToPosition(adapter.getListPosition());
                            }

                            //如果当前订单，无效之后需要把状态响应在该界面
                            if ("02".equals(message.getMsg_pattern()) && message.getMsg_content().contains("咨询结束:")) {
                                //当前订单结束
                                binding.endLl.setVisibility(View.VISIBLE);
                                // A system message (pattern "02") containing the end marker
                                // switches the bar to its ended state here, without waiting for an
                                // order request.
                                binding.sendMessageLl.setVisibility(View.GONE);
                                binding.endTv.setVisibility(View.GONE);
                            }
                        }
                    }

                }


            }
        });


    }


    /**
     * 文件上传到七牛
     *
     * @param filePath
     */
    private void upLoadSoundMethod(String filePath) {
        LogTools.e("发送语音---" + filePath);

        // The token key is "xwyydoctorapp-sound-<chatId>-<millis>", separate from the local file
        // name; the token response carries the path, key and token that the upload uses.
        viewModel.getQiNiuToken("xwyydoctorapp-sound-" + chatData.getChat_id() + "-" + TimeUtils.getNowMills(), filePath, new CommonCallBack<QiNiuTokenEntity>() {
            @Override
            public void run(QiNiuTokenEntity entity) {
                // The loading dialog opens only once a token has arrived.
                showDialog();
                QiNiuUtils.uploadfile(entity.getData().getRealPath(), entity.getData().getKey(), entity.getData().getToken(), new CommonCallBack<String>() {
                    @Override
                    public void run(String path) {
                        dismissDialog();
                        LogTools.e("ResponseInfo:" + path);
                        // An empty path means the upload returned no key, and only a toast is
                        // shown.
                        if (!TextUtils.isEmpty(path)) {
                            IMMessageEntity entity = new IMMessageEntity();
                            entity.setChat_id(chatData.getChat_id());
                            entity.setConsultation_id(chatData.getConsultation_id());
                            entity.setTo_account(chatData.getUser_im_account());
                            entity.setFrom_account(chatData.getDoctor_im_account());
                            entity.setDirection("02");
                            // The entity keeps the full URL (base plus key) for the local list,
                            // while sendMessage receives the bare path as content; type "03" marks
                            // voice.
                            entity.setMsg_content(QiNiuUtils.baseUrl + path);
                            entity.setMsg_type("03");
                            entity.setMsg_pattern("01");
                            // Duration travels as JSON custom data, such as {"second":2.0} for a
                            // 2.75 s recording.
                            Map<String, Double> map = new HashMap<>();
                            map.put("second", audioTime);

                            entity.setCloudCustomData(UtilsTools.toJson(map));
                            // runOnUiThread puts the send and its LiveData updates on the main
                            // thread whatever thread delivers the upload callback.
                            runOnUiThread(() -> viewModel.sendMessage(chatData.getChat_id(), chatData.getConsultation_id(), RequestUtils.getDoctorID(), chatData.getPatient_id(), chatData.getDoctor_im_account(), chatData.getUser_im_account(), "03", entity.getDirection(), path, "01", entity.getMsg_pattern(), entity, mActivity));
                        } else {
                            ToastTool.show("发送语音");
                        }
                    }
                }::run);
            }
        }, mActivity);

    }


    //选择图片上传七牛
    private void upLoadPicMethod(ArrayList<LocalMedia> result) {
        // Cleared before each batch, so counting starts from zero for every selection.
        selectNumPic.clear();
        for (int i = 0, len = result.size(); i < len; i++) {
            LocalMedia media = result.get(i);
            // The loading dialog is shown once per image; the sending thread closes it at the end.
            showDialog();
            // Each selected image gets its own token request, with a key of
            // "xwyydoctorapp-<chatId>-<millis>-<index>" taken at that moment in the loop; the
            // index keeps keys apart when several images are handled in the same millisecond.
            viewModel.getQiNiuToken("xwyydoctorapp-" + chatData.getChat_id() + "-" + TimeUtils.getNowMills() + "-" + i, media.getRealPath(), new CommonCallBack<QiNiuTokenEntity>() {
                @Override
                public void run(QiNiuTokenEntity entity) {
                    //全部图片上传回调完成后只执行一次发送
                    QiNiuUtils.uploadfile(entity.getData().getRealPath(), entity.getData().getKey(), entity.getData().getToken(), new CommonCallBack<String>() {
                        @Override
                        public void run(String key) {
                            // Each callback appends its token under the list's lock; only the
                            // callback that brings the count to the selection size starts sending,
                            // so with 3 images the third callback calls upLoadSelectPic.
                            synchronized (selectNumPic) {
                                selectNumPic.add(entity);
                                if (selectNumPic.size() == result.size()) {
                                    upLoadSelectPic();
                                }
                            }
                        }
                    }::run);
                }
            }, mActivity);

        }

    }

    //所有图片上传至服务器
    private void upLoadSelectPic() {

        // Runs off the main thread because getUploadResult returns the server response directly
        // and so waits for each upload; every success is posted to the main thread as an image
        // message.
        new Thread() {
            @Override
            public void run() {
                super.run();
                showDialog();
                try {
                    for (int i = 0, len = selectNumPic.size(); i < len; i++) {
                        LogTools.e("开始上传:" + selectNumPic.toString());
                        QiNiuTokenEntity entity = selectNumPic.get(i);
                        // Uploads each collected token again with its file and key, in the order
                        // the first callbacks arrived.
                        ResponseInfo res = QiNiuUtils.getUploadResult(entity.getData().getRealPath(), entity.getData().getKey(), entity.getData().getToken());
                        if (res.isOK()) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("开始成功:" + entity.toString());
                                    IMMessageEntity entity1 = new IMMessageEntity();
                                    entity1.setChat_id(chatData.getChat_id());
                                    entity1.setConsultation_id(chatData.getConsultation_id());
                                    entity1.setTo_account(chatData.getUser_im_account());
                                    entity1.setFrom_account(chatData.getDoctor_im_account());
                                    entity1.setDirection("02");
                                    // Content is the base URL plus key with type "02"; the bare
                                    // key is what sendMessage receives as content.
                                    entity1.setMsg_content(QiNiuUtils.baseUrl + entity.getData().getKey());
                                    entity1.setMsg_type("02");
                                    entity1.setMsg_pattern("01");

                                    runOnUiThread(() -> viewModel.sendMessage(chatData.getChat_id(), chatData.getConsultation_id(), RequestUtils.getDoctorID(), chatData.getPatient_id(), chatData.getDoctor_im_account(), chatData.getUser_im_account(), "02", entity1.getDirection(), entity.getData().getKey(), "01", entity1.getMsg_pattern(), entity1, mActivity));
                                }
                            });
                        }

                        // An error string is only logged and the loop continues; an exception
                        // stops the remaining uploads but still reaches the closing step.
                        if (!TextUtils.isEmpty(res.error)) {
                            LogTools.e("上传失败:" + res.error);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Posted after the loop, so it queues behind the send runnables posted for each
                // success and closes the dialog last.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });

            }
        }.start();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Asks what to do with a saved prescription draft for this consultation. The first button
     * keeps the draft and opens a new prescription without chat_id; the second deletes the draft
     * stored under consultationId, then opens one with chat_id. Both clear "ViceDiagnosis" first.
     */
    private void setCommonDialog() {
        String[] ss = {mActivity.getResources().getString(R.string.continue_editing), mActivity.getResources().getString(R.string.reedit)};
        commonDialog = new CommonDialog(mActivity, "", 0, View.GONE, R.style.fullDialog, false, null, mActivity.getResources().getString(R.string.check_prescription_save_title), ss, new DialogCallBack() {
            @Override
            public void run() {
                RequestUtils.saveMap("ViceDiagnosis", "");
                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                Bundle bd = new Bundle();
                bd.putString("type", "add");
                bd.putString("entrance", "prescription");
                bd.putString("consultation_id", chatData.getConsultation_id());
                intent.putExtras(bd);
                startActivity(intent);
                commonDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                //删除本地保存的key值
                RequestUtils.removeKey(consultationId);
                RequestUtils.saveMap("ViceDiagnosis", "");
                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                Bundle bd = new Bundle();
                bd.putString("type", "add");
                bd.putString("chat_id", chatData.getChat_id());
                bd.putString("consultation_id", chatData.getConsultation_id());
                bd.putString("entrance", "prescription");
                intent.putExtras(bd);
                startActivity(intent);
                commonDialog.dismiss();
            }
        }, null);


        commonDialog.show();
    }


    /*
     * 聊天窗口附加功能
     * */
    public void initBottomMenus() {

        // The list order is the panel order, and clicks are matched by these names, so a renamed
        // entry must be renamed in onClickMenu too.
        List<Menu> menus = new ArrayList<>();
        menus.add(new Menu("图片", R.mipmap.choose_pic));
        menus.add(new Menu("拍照", R.mipmap.camera));
        menus.add(new Menu("快捷回复", R.mipmap.chat_more_kuaijiehuifu));
        menus.add(new Menu("开处方", R.mipmap.icon_kaichufang));
        menus.add(new Menu("历史处方", R.mipmap.icon_lishichufang));
        menus.add(new Menu("报告单", R.mipmap.ic_baogaodan));
        menus.add(new Menu("病历", R.mipmap.icon_zixunjilu));
        menus.add(new Menu("药品查询", R.mipmap.ic_chatyaopinchaxun));
        menus.add(new Menu("投诉", R.mipmap.ic_tousu));
        menus.add(new Menu("咨询记录", R.mipmap.icon_zixunjilu));
        binding.viewBottomMenus.setDatas(menus);
        binding.viewBottomMenus.setOnMenuListener(new BottomMenusView.OnMenuListener() {
            @Override
            public void onClickMenu(final Menu menu) {
                // Camera and gallery both pass their result to upLoadPicMethod only when at least
                // one image comes back; the gallery allows up to 9.
                if (menu.getName().equals("拍照")) {
                    PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result.size() > 0) {
                                upLoadPicMethod(result);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (menu.getName().equals("图片")) {
                    PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(9).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result.size() > 0) {
                                upLoadPicMethod(result);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (menu.getName().equals("反馈")) {
                    mActivity.startActivity(new Intent(mActivity, ServiceFeedbackListActivity.class));
                } else if (menu.getName().equals("开处方")) {
                    // Prescribing needs a stored "checkCurrentDocotrCa" value that contains the
                    // current doctor id; otherwise a dialog offers the signature-management
                    // screen.
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) && RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) != -1) {
                        RequestUtils.saveMap("ViceDiagnosis", "");
                        //每次进来开处方的时候，去缓存获取值
                        if (!TextUtils.isEmpty(RequestUtils.getMapValue(consultationId))) {
                            // A draft is stored as JSON under the consultation id; only a draft
                            // whose consultation_id equals consultationId opens the
                            // continue-or-restart dialog, otherwise a new prescription opens
                            // directly.
                            PrescriptionDraftEntity prescriptionDraftEntity = UtilsTools.getBean(RequestUtils.getMapValue(consultationId), PrescriptionDraftEntity.class);
                            if (!TextUtils.isEmpty(consultationId) && prescriptionDraftEntity.getConsultation_id().equals(consultationId)) {
                                setCommonDialog();
                            } else {
                                RequestUtils.saveMap("ViceDiagnosis", "");
                                Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                                Bundle bd = new Bundle();
                                bd.putString("type", "add");
                                bd.putString("chat_id", chatData.getChat_id());
                                bd.putString("consultation_id", chatData.getConsultation_id());
                                bd.putString("entrance", "prescription");
                                intent.putExtras(bd);
                                startActivity(intent);
                            }
                        } else {
                            RequestUtils.saveMap("ViceDiagnosis", "");
                            Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                            Bundle bd = new Bundle();
                            bd.putString("type", "add");
                            bd.putString("chat_id", chatData.getChat_id());
                            bd.putString("consultation_id", chatData.getConsultation_id());
                            bd.putString("entrance", "prescription");
                            intent.putExtras(bd);
                            startActivity(intent);
                        }
                    } else {
                        // Here the first button opens signature management and the second only
                        // closes the dialog.
                        String[] ss = {getResources().getString(R.string.ok), getResources().getString(R.string.consider_text)};
                        dialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.signature_manage_tips), ss, new DialogCallBack() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                                startActivity(intent);
                            }
                        }, new DialogCallBack() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, new CommonDialog.DialogEditTextCallBack() {
                            @Override
                            public void callBack(String data) {
                            }
                        });
                        dialog.show();
                    }
                } else if (menu.getName().equals("历史处方")) {
                    // History receives the patient, consultation and chat ids from the order
                    // response, so they are empty if the menu is used before that response
                    // arrives.
                    Intent intent = new Intent(mActivity, HistoryPrescriptionListActivity.class);
                    intent.putExtra("patient_id", patientId);
                    intent.putExtra("consultation_id", consultationId);
                    intent.putExtra("chat_id", chatId);
                    startActivity(intent);
                } else if (menu.getName().equals("咨询记录")) {
                    Intent intent = new Intent(mActivity, ConsultingRecordsListActivity.class);
                    intent.putExtra("patient_id", patientId);
                    startActivity(intent);
                } else if (menu.getName().equals("报告单")) {
                    Intent intent = new Intent(mActivity, ReportListActivity.class);
                    // patientInfo is sent as JSON and stays null until an order response fills it.
                    intent.putExtra("patientInfo", UtilsTools.toJson(patientInfo));
                    startActivity(intent);
                } else if (menu.getName().equals("快捷回复")) {
                    Intent intent = new Intent(mActivity, SpeekyReplyActivity.class);
                    intent.putExtra("type", "chat");
                    startActivity(intent);
                } else if (menu.getName().equals("投诉")) {

                    Intent intent = new Intent(mActivity, SuggestionActivity.class);
                    startActivity(intent);

                } else if (menu.getName().equals("病历")) {
                    Intent intent = new Intent(mActivity, MedicalRecordsListActivity.class);
                    intent.putExtra("patientInfo", UtilsTools.toJson(patientInfo));
                    startActivity(intent);
                } else if (menu.getName().equals("药品查询")) {
                    Intent intent = new Intent(mActivity, QueryDrugListActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onLongClickMenu(Menu menu) {
            }
        });

    }

    /**
     * Event id 1002 sends content1 through the same path as the send button.
     */
    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);

        // 快捷回复选中的内容
        if (message.id == 1002) {
            // keyword takes the incoming text first, so empty text toasts and sends nothing; after
            // a send, keyword and the input box are both cleared.
            keyword = message.content1;
            Log.e("快捷回复发送消息---", message.content1);
            if (!TextUtils.isEmpty(keyword)) {
                IMMessageEntity entity = new IMMessageEntity();
                entity.setChat_id(chatData.getChat_id());
                entity.setConsultation_id(chatData.getConsultation_id());
                entity.setTo_account(chatData.getUser_im_account());
                entity.setFrom_account(chatData.getDoctor_im_account());
                entity.setDirection("02");
                entity.setMsg_pattern("01");
                entity.setMsg_content(keyword);
                entity.setMsg_type(type);
                showDialog();
                viewModel.sendMessage(chatData.getChat_id(), chatData.getConsultation_id(), RequestUtils.getDoctorID(), chatData.getPatient_id(), chatData.getDoctor_im_account(), chatData.getUser_im_account(), type, entity.getDirection(), entity.getMsg_content(), "01", entity.getMsg_pattern(), entity, mActivity);
                keyword = "";
                binding.sendMessageEd.setText(keyword);
            } else {
                ToastTool.show("不能发送空消息");
            }


        }


    }
}
