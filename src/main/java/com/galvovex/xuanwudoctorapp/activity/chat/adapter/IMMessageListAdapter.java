/*
 * Renders a chat conversation in a RecyclerView, choosing a layout per message from its withdraw
 * flag, msg_pattern, msg_type, sender side and the adapter-wide feedback_status. getItemViewType
 * turns those fields into a string key and gives each distinct key a view-type index. It also
 * records a position, which onCreateViewHolder uses to look at a sample message and inflate the
 * matching data-binding layout. onBindViewHolder runs the same chain of conditions in the same
 * order to get that binding back and fill it. The fill covers text, images, timestamps, audio
 * state, and the click and long-press handlers that open screens, play audio or show the message
 * popup. The two chains must stay in step: a message that picks one layout when created but
 * another branch when bound would get the wrong binding class.
 */
package com.galvovex.xuanwudoctorapp.activity.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDetailsActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionPassListActivity;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.ServiceFeedbackDetailsActivity;
import com.galvovex.xuanwudoctorapp.custiomview.IMPopupWindow;
import com.galvovex.xuanwudoctorapp.custiomview.callback.AudioPlayCommonCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ImFreeReplyMessageItemTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageDoctorImageItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemCaseItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorAudioLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientAudioLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemSystemTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemWithdrawLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessagePatientImageItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessagePrescriptionItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ServiceFeedbackBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionMeaageEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the message list by reference, the index of the row whose audio is playing, and the
 * feedback fields that can add a feedback card layout.
 */
public class IMMessageListAdapter extends RecyclerView.Adapter<IMMessageListAdapter.VH> {

    private Context context;
    private List<IMMessageEntity> data;
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000). showTime hides a row's time when it
     * was sent less than this long after the row before it.
     */
    private long intervalTime = 2 * 60 * 1000;      //超过两分钟显示显示时间
    private AudioPlayCommonCallBack<IMMessageEntity> playAudioCallBack;
    /**
     * -1 means no row is playing. onBindViewHolder compares it with each audio row's position to
     * choose the animated or the static icon.
     */
    private int audioPlayingPosition = -1;
    private IMPopupWindow imPopupWindow;
    /**
     * Read only by showIMPopupWindow. When it is "07", no long-press listener is attached, so no
     * popup can appear.
     */
    private String status; //聊天页面状态 "07": "未接入"
    /**
     * Set in onCreateViewHolder to the sample message of the holder created last, and returned by
     * getIMMessageData.
     */
    private IMMessageEntity imMessageEntity;
    private CommonCallBack<String> showImageCallBack;
    /**
     * Parallel to viewTypePositions: index i in both lists describes view type i. Both lists only
     * grow, so a view type number stays bound to its key for the adapter's lifetime.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();
    /**
     * For each view type, the position getItemViewType saw last with that key; onCreateViewHolder
     * reads it to find a message of the right kind.
     */
    private final List<Integer> viewTypePositions = new ArrayList<>();


    /**
     * Part of every view-type key, so changing it gives later rows new view types rather than
     * reusing holders made under the old value.
     */
    private String feedback_status = "";
    private String feedback_reason = "";

    public String getFeedback_status() {
        return feedback_status;
    }

    public void setFeedback_status(String feedback_status) {
        this.feedback_status = feedback_status;
    }

    public String getFeedback_reason() {
        return feedback_reason;
    }

    public void setFeedback_reason(String feedback_reason) {
        this.feedback_reason = feedback_reason;
    }

    /**
     * Keeps the given list itself rather than a copy, so changes the caller makes to it are seen
     * on the next bind or count.
     */
    public IMMessageListAdapter(Context context, List<IMMessageEntity> data, AudioPlayCommonCallBack<IMMessageEntity> playAudioCallBack, IMPopupWindow imPopupWindow, String status, CommonCallBack<String> showImageCallBack) {
        this.context = context;
        this.data = data;
        this.playAudioCallBack = playAudioCallBack;
        this.imPopupWindow = imPopupWindow;
        this.status = status;
        this.showImageCallBack = showImageCallBack;
    }

    /**
     * Only swaps the list reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setData(List<IMMessageEntity> data) {
        this.data = data;
    }


    public IMMessageEntity getIMMessageData() {
        return imMessageEntity;
    }

    /**
     * Holds just the item view; each branch of onBindViewHolder gets the typed binding from it
     * with DataBindingUtil.getBinding.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }


    /**
     * Inflates one layout per message kind, tested in a fixed order, so the first match wins. For
     * example, a withdrawn message gets the withdraw layout whatever its pattern or type. The
     * feedback card is chosen only when no message rule matches and feedback_status is "01" or
     * "04". Anything else gets a bare View with no binding.
     */
    @Override
    public IMMessageListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType names a layout key (see getItemViewType), and the position recorded for it is
        // the one whose message this holder is created for.
        IMMessageEntity messageEntity = data.get(viewTypePositions.get(viewType));
        VH vh = null;
        Log.e("聊天数据----", messageEntity.toString() + "---" + getFeedback_reason() + "---" + getFeedback_status());
        // Overwritten on every holder creation, so it reflects the last created layout, not the
        // last bound or last sent message.
        imMessageEntity = messageEntity;
        // getWithdraw_flag can be null; the null check comes first so the comparison with 1 never
        // unboxes null.
        if (messageEntity.getWithdraw_flag() != null && messageEntity.getWithdraw_flag() == 1) {
            ImMessageItemWithdrawLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_withdraw_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("04".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type())) {
            ImMessageItemCaseItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_case_item_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("02".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type())) { //系统文字消息
            ImMessageItemSystemTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_system_text_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type()) && messageEntity.isFromMine()) {//文字消息
            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_text_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type()) && !messageEntity.isFromMine()) {
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_text_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("05".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type()) && messageEntity.isFromMine()) {         //免费咨询回复的自定义消息
            ImFreeReplyMessageItemTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_free_reply_message_item_text_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "02".equals(messageEntity.getMsg_type()) && messageEntity.isFromMine()) {   //图片消息
            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_patient_image_item_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "02".equals(messageEntity.getMsg_type()) && !messageEntity.isFromMine()) {
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_doctor_image_item_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "03".equals(messageEntity.getMsg_type()) && messageEntity.isFromMine()) {   //音频消息
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_audio_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("01".equals(messageEntity.getMsg_pattern()) && "03".equals(messageEntity.getMsg_type()) && !messageEntity.isFromMine()) {
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_audio_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if ("03".equals(messageEntity.getMsg_pattern()) && "01".equals(messageEntity.getMsg_type())) {      //处方消息
            ImMessagePrescriptionItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_prescription_item_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else if (!TextUtils.isEmpty(getFeedback_status()) && ("01".equals(getFeedback_status()) || "04".equals(getFeedback_status()))) {
            ServiceFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_feedback_message_item_layout, parent, false);
            vh = new VH(binding.getRoot());
        } else {
            // An empty view with no data binding; the final else in onBindViewHolder only logs for
            // such rows.
            vh = new VH(new View(context));
        }
        return vh;
    }

    /**
     * Repeats the onCreateViewHolder conditions in the same order, so each branch fetches the
     * binding class its holder was inflated with. Every branch that sets text, listeners or
     * visibility does so unconditionally, so a reused holder does not keep values from its
     * previous message.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        IMMessageEntity message = data.get(position);
        LogTools.e("message：" + position + ":" + message.toString());
        if (message.getWithdraw_flag() != null && message.getWithdraw_flag() == 1) {  //1 为撤回消息
            ImMessageItemWithdrawLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Only the sender's own withdrawn messages show the edit link; the patient's show a
            // different notice with the link hidden.
            if (message.isFromMine()) {
                binding.withdrawTv.setText("您已撤回一条消息");
                binding.editTv.setVisibility(View.VISIBLE);
            } else {
                binding.withdrawTv.setText("患者已撤回一条消息");
                binding.editTv.setVisibility(View.GONE);
            }
            showTime(binding.timeTv, position);
        } else if ("04".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {
            ImMessageItemCaseItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            try {
                // The case card's fields come from the message's custom JSON. A parse failure
                // jumps to the outer catch, which skips the timestamp for that row as well.
                JSONObject jsonObject = new JSONObject(message.getCloudCustomData());
                // optString falls back to "未知" for each missing key, so the line always has three
                // parts joined by "｜".
                binding.patientInfoTv.setText(jsonObject.optString("patient_name", "未知") + "｜" + jsonObject.optString("patient_sex", "未知") + "｜" + jsonObject.optString("patient_age", "未知") + "岁");
                binding.diseaseNameTv.setText(UtilsTools.newOptString(jsonObject, "disease_name", "未填写"));
                binding.problemTv.setText(UtilsTools.newOptString(jsonObject, "condition_desc", "未填写"));
                // A missing or malformed desc_imgs array is caught here on its own, so the text
                // fields and the timestamp are still set.
                try {
                    JSONArray desc_imgs = jsonObject.getJSONArray("desc_imgs");
                    // Thumbnails are rebuilt from scratch on each bind, one 200×200-pixel
                    // ImageView per URL. Clearing first stops a recycled holder from piling up
                    // images.
                    binding.picsLl.removeAllViews();
                    int len = desc_imgs.length();
                    ImageView view;
                    for (int i = 0; i < len; i++) {
                        LogTools.e("图片：" + i + "   ---" + desc_imgs.get(i).toString());
                        view = new ImageView(context);
                        view.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
                        UtilsTools.setBitmap(view, desc_imgs.get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                        // Copied into an effectively final local so the click listener can pass
                        // the URL of its own thumbnail to showImageCallBack.
                        int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    showImageCallBack.run(desc_imgs.get(finalI).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        binding.picsLl.addView(view);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showTime(binding.timeTv, position);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("02".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {
            try {
                ImMessageItemSystemTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
                if (message.getMsg_content() != null) {
                    SpannableStringBuilder spannableContent = new SpannableStringBuilder(message.getMsg_content());
                    // Any of the three labels marks a consultation start or end notice. Characters
                    // 0 to 5 are coloured, which is the length of labels such as "咨询开始:" when they
                    // open the text.
                    if (message.getMsg_content().indexOf("咨询开始:") != -1 || message.getMsg_content().indexOf("咨询结束:") != -1 || message.getMsg_content().indexOf("赠送结束:") != -1) {                                //处理左边时间颜色
                        spannableContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lightBlue2)),
                                0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // When an end reason is present, the last 15 characters are also coloured.
                        // setSpan throws for content shorter than 15 characters, and the outer
                        // catch then skips the background, timestamp and click handling for this
                        // row.
                        if (message.getMsg_content().indexOf("结束原因：") != -1 || message.getMsg_content().indexOf("结束原因:") != -1) {//处理右边时间颜色
                            SpannableStringBuilder spanableStringEnd = new SpannableStringBuilder(spannableContent);
                            spanableStringEnd.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lightBlue2)),
                                    spanableStringEnd.length() - 15, spanableStringEnd.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            binding.contentTv.setText(spanableStringEnd);
                        } else {
                            binding.contentTv.setText((spannableContent));
                        }
                    } else if (message.getMsg_content().indexOf("点击去查看") != -1) {
                        SpannableStringBuilder spanableStringEnd = new SpannableStringBuilder(message.getMsg_content());
                        // Colours the last six characters. For example, a 20-character message
                        // gets a span from index 14 to 20.
                        spanableStringEnd.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lightBlue2)),
                                spanableStringEnd.length() - 6, spanableStringEnd.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.contentTv.setText(spanableStringEnd);
                    } else if (message.getMsg_content().indexOf("点击去修改") != -1) {
                        SpannableStringBuilder spanableStringEnd = new SpannableStringBuilder(message.getMsg_content());
                        // Colours the last five characters, the length of "点击去修改".
                        spanableStringEnd.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lightBlue2)),
                                spanableStringEnd.length() - 5, spanableStringEnd.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.contentTv.setText(spanableStringEnd);
                    } else {
                        binding.contentTv.setText((message.getMsg_content()));
                    }

                } else {
                    // Holders are shared by messages of the same kind, so a null content clears
                    // the text left by the previous message.
                    binding.contentTv.setText("");
                }
                /**
                 * 1：开始灰色背景
                 0: 文字框透明背景
                 */
                if ((int) (message.getBg_color_flag()) == 0) {
                    if (message.getMsg_content() != null && message.getMsg_content().indexOf("您撤回了") != -1) {
                        binding.contentTv.setBackgroundResource(R.drawable.radius_im_system_message_bg_gray_12dp);
                    } else {
                        binding.contentTv.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    }
                } else {
                    if (message.getMsg_content() == null || (message.getMsg_content().indexOf("咨询开始:") == -1 && message.getMsg_content().indexOf("咨询结束:") == -1)) {
                        binding.contentTv.setBackgroundResource(R.drawable.radius_im_system_message_bg_gray_12dp);
                    } else {
                        binding.contentTv.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    }
                }

                showTime(binding.timeTv, position);
                // Set on every system row, but it only acts when the text holds one of the two
                // call-to-action phrases. It then reads the prescription from the custom data:
                // status "12" opens the pass list, and anything else opens the details screen in
                // "addPrescriptionDetails" mode.
                binding.contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (message.getMsg_content() != null && (message.getMsg_content().indexOf("点击去查看") != -1 || message.getMsg_content().indexOf("点击去修改") != -1)) {
                            PrescriptionMeaageEntity prescriptionBean = UtilsTools.getBean(message.getCloudCustomData(), PrescriptionMeaageEntity.class);
                            if (!TextUtils.isEmpty(prescriptionBean.getPres_status()) && "12".equals(prescriptionBean.getPres_status())) {
                                Intent intent = new Intent(context, PrescriptionPassListActivity.class);
                                intent.putExtra("prescription_id", prescriptionBean.getPrescription_id());
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
                                intent.putExtra("prescription_id", prescriptionBean.getPrescription_id());
                                intent.putExtra("type", "addPrescriptionDetails");
                                context.startActivity(intent);
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) && message.isFromMine()) {
            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            showHeader(binding.headerIv, message);
            binding.contentTv.setText(message.getMsg_content());
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) && !message.isFromMine()) {
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.contentTv.setText(message.getMsg_content());
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("05".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) && message.isFromMine()) {
            ImFreeReplyMessageItemTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            showHeader(binding.headerIv, message);
            binding.contentTv.setText(message.getMsg_content());
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "02".equals(message.getMsg_type()) && message.isFromMine()) {
            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The URL last loaded is kept as the view's tag. Rebinding the same message, for
            // example when scrolling back, skips a new image load, while a recycled holder showing
            // another message reloads.
            String msgcontentFinal = message.getMsg_content();
            if (!msgcontentFinal.equals((String) binding.picIv.getTag()) && !TextUtils.isEmpty(message.getMsg_content())) {
                binding.picIv.setTag(msgcontentFinal);
                UtilsTools.setBitmap(binding.picIv, message.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            }
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the message captured at bind time, so the tap always opens this row's
                    // image even after the holder is reused for another one.
                    showImageCallBack.run(message.getMsg_content());
                }
            });
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "02".equals(message.getMsg_type()) && !message.isFromMine()) {
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            String msgcontentFinal = message.getMsg_content();
            if (!msgcontentFinal.equals((String) binding.picIv.getTag()) && !TextUtils.isEmpty(message.getMsg_content())) {
                binding.picIv.setTag(msgcontentFinal);
                UtilsTools.setBitmap(binding.picIv, message.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            }
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageCallBack.run(message.getMsg_content());
                }
            });
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "03".equals(message.getMsg_type()) && message.isFromMine()) {
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Duration is shown in seconds followed by two single quotes, such as 12''.
            binding.contentTv.setText(message.getAudioSecond() + "''");
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            // Only the row at audioPlayingPosition animates. Since setAudioPlayingPosition does
            // not redraw anything, the old and new rows change icon only once they are rebound.
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_patient);
            }
            // Passes the position captured at this bind. The callback can store it through
            // setAudioPlayingPosition to drive the icon test above.
            binding.itemLl.setOnClickListener(view -> playAudioCallBack.run(message, position));
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "03".equals(message.getMsg_type()) && !message.isFromMine()) {
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.contentTv.setText(message.getAudioSecond() + "''");
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_doctor_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_doctor);
            }
            binding.itemLl.setOnClickListener(view -> playAudioCallBack.run(message, position));
            // A flag of 0 shows the unread dot on incoming voice messages; any other value hides
            // it.
            if (message.getAudio_read_flag() == 0) {
                binding.unReadIv.setVisibility(View.VISIBLE);
            } else {
                binding.unReadIv.setVisibility(View.GONE);
            }
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("03".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {      //处方消息
            ImMessagePrescriptionItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

            // The card's title, subtitle, icon and prescription id all come from the message's
            // custom data. Empty title or subtitle becomes an empty string, so a recycled card
            // does not keep old text.
            PrescriptionMeaageEntity data1 = UtilsTools.getBean(message.getCloudCustomData(), PrescriptionMeaageEntity.class);
            Log.e("处方小卡片--", data1.toString());
            binding.tvPrescriptionTitle.setText(!TextUtils.isEmpty(data1.getTitle()) ? data1.getTitle() : "");
            binding.tvPrescriptionContent.setText(!TextUtils.isEmpty(data1.getSub_title()) ? data1.getSub_title() : "");
            Glide.with(context).load(data1.getIcon()).into(binding.imageView);

            binding.llPrescritionCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the system-message link, this card always opens the pass list,
                    // whatever the prescription status.
                    Intent intent = new Intent(context, PrescriptionPassListActivity.class);
                    intent.putExtra("prescription_id", data1.getPrescription_id());
                    context.startActivity(intent);
                }
            });

        } else if (!TextUtils.isEmpty(getFeedback_status()) && ("01".equals(getFeedback_status()) || "04".equals(getFeedback_status()))) {
            Log.e("fffffff----", getFeedback_reason());
            ServiceFeedbackBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The reason comes from the adapter field, not from the message, so every feedback
            // card shows the same text.
            binding.tvReason.setText("申请理由: " + getFeedback_reason());
            binding.llGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the feedback details screen with no extras.
                    Intent intent = new Intent(context, ServiceFeedbackDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            LogTools.e("未知：msg_pattern：" + message.getMsg_pattern() + "----  msg_type：" + message.getMsg_type());
        }


    }

    /**
     * Attaches the long-press popup when status is not "07". The sender's own messages get it for
     * every kind shown with an item layout. Others' messages get it only for plain text (pattern
     * and type "01"). The popup is given the message and position, then placed centred above the
     * pressed view. For example, a view at x=100 with width 400 and a popup 200 wide gives x = 100
     * + 200 − 100 = 200.
     */
    private void showIMPopupWindow(LinearLayout view, IMMessageEntity message, int position) {
        if (!"07".equals(status)) { //如果是未接入 长按无效
            // Allocated once per bind and refilled on each long press, because the view may have
            // moved on screen since binding.
            int[] location = new int[2];
            if (message.isFromMine()) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        view.getLocationOnScreen(location);
                        imPopupWindow.setMessage(message);
                        imPopupWindow.setPosition(position);
                        imPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                                location[0] + view.getWidth() / 2 - imPopupWindow.getPopupWidth() / 2,
                                location[1] - imPopupWindow.getPopupHeight());
                        // Returning true consumes the long press so it is not also handled as a
                        // click.
                        return true;
                    }
                });
            } else {   //对方的消息只有文字消息可以长按
                if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            view.getLocationOnScreen(location);
                            imPopupWindow.setMessage(message);
                            imPopupWindow.setPosition(position);
                            imPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                                    location[0] + view.getWidth() / 2 - imPopupWindow.getPopupWidth() / 2,
                                    location[1] - imPopupWindow.getPopupHeight());
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Directions "02" and "04" use the doctor avatar stored under "doctorAvatar", with a doctor
     * placeholder. Other directions use the custom data's user_avatar, with a patient placeholder.
     * With no custom data and another direction, the image view is left as it was.
     */
    private void showHeader(ImageView iv, IMMessageEntity message) {
        try {
            if (!TextUtils.isEmpty(message.getCloudCustomData())) {
                JSONObject customData = new JSONObject(message.getCloudCustomData());
                // getDirection is compared as a receiver here, so a null direction throws a
                // NullPointerException, which this JSONException catch does not handle.
                if (message.getDirection().equals("02") || message.getDirection().equals("04")) {
                    UtilsTools.setBitmap(iv, RequestUtils.getMapValue("doctorAvatar"), R.mipmap.doctor_head);
                } else {
                    UtilsTools.setBitmap(iv, customData.optString("user_avatar"), R.mipmap.patient_header);
                }
            } else {
                if (message.getDirection().equals("02") || message.getDirection().equals("04")) {
                    UtilsTools.setBitmap(iv, RequestUtils.getMapValue("doctorAvatar"), R.mipmap.doctor_head);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the send time as month-day hour:minute and hides it when the row is less than
     * intervalTime after the previous one. For example, previous 10:00:00 and current 10:01:30
     * differ by 90000 ms, so the time is hidden; at 10:02:00 the difference is 120000 ms, which is
     * not less, so it shows.
     */
    private void showTime(TextView timeTv, int position) {
        try {
            String time = TimeUtils.date2String(new Date(TimeUtils.string2Millis(data.get(position).getSend_time())), "MM-dd HH:mm");
            timeTv.setText(time);
            // The first row has no predecessor and always shows its time.
            if (position == 0) {
                timeTv.setVisibility(View.VISIBLE);
            } else {
                long lastTime = TimeUtils.string2Millis(data.get(position - 1).getSend_time());
                if (TimeUtils.string2Millis(data.get(position).getSend_time()) - lastTime < intervalTime) {
                    timeTv.setVisibility(View.GONE);
                } else {
                    timeTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 获取列表最后一项的position
     *
     * @return
     */
    public int getListPosition() {
        // Returns -1 for an empty list, which is not a valid scroll target.
        LogTools.e("getListPosition----" + (data.size() - 1));
        return data.size() - 1;
    }

    /**
     * 正在播放音频的position
     * @return
     */
    public int getAudioPlayingPosition() {
        return audioPlayingPosition;
    }

    /**
     * Stores the index only; the caller must notify the affected rows for the icons to change.
     */
    public void setAudioPlayingPosition(int audioPlayingPosition) {
        this.audioPlayingPosition = audioPlayingPosition;
    }


    /**
     * The position must already be in range, because List.set throws otherwise. Only that row is
     * redrawn.
     */
    public void updateMessage(IMMessageEntity message, int position) {
        data.set(position, message);
        notifyItemChanged(position);
    }

    /**
     * Linear search by msg_uuid that returns the first match, or -1 when none matches. The -1 must
     * not be passed to updateMessage.
     */
    public int getUpdateMessagePosition(IMMessageEntity message) {
        String msgUUID = message.getMsg_uuid();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            if (data.get(i).getMsg_uuid().equals(msgUUID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * RecyclerView asks for a row's type before creating a holder of that type, and that order is
     * what keeps viewTypePositions pointing at the right sample.
     */
    @Override
    public int getItemViewType(int position) {
        // Messages that need the same layout share a view type. The position last seen for each
        // type lets onCreateViewHolder read a message of that kind and pick its layout.
        IMMessageEntity message = data.get(position);
        // A null withdraw flag becomes the text "null" in the key. For example, an incoming text
        // message with no feedback status gives "null|01|01|false|". A flag of 0 gives a different
        // key that still picks the same layout.
        String key = message.getWithdraw_flag() + "|" + message.getMsg_pattern() + "|" + message.getMsg_type() + "|" + message.isFromMine() + "|" + feedback_status;
        int viewType = viewTypeKeys.indexOf(key);
        // A new key is appended, and its index in viewTypeKeys becomes the view type, so the first
        // distinct kind seen is type 0, the next type 1, and so on.
        if (viewType == -1) {
            viewTypeKeys.add(key);
            viewTypePositions.add(position);
            return viewTypeKeys.size() - 1;
        }
        // For a known key, the stored position is moved to the row being asked about.
        viewTypePositions.set(viewType, position);
        return viewType;
    }
}
