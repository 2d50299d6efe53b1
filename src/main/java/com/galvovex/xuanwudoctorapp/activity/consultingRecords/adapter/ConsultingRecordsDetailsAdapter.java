/*
 * Displays one consultation record as a chat-style list: first a header row with the condition
 * description and attached photos, then text, image and audio messages from patient or doctor.
 * getItemViewType maps each entity's direction and msg_type codes to a view type.
 * onCreateViewHolder inflates a data-binding layout for that type, and onBindViewHolder gets the
 * binding back from the item view and fills it. Image taps and audio taps go out through the two
 * callbacks passed to setData. The row at audioPlayingPosition shows an animated audio icon
 * instead of a static one.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.AudioPlayCommonCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ConsultingRecordsDetailsMessageItem;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageDoctorImageItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorAudioLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientAudioLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientTextLayoutBinding;
import com.galvovex.xuanwudoctorapp.databinding.ImMessagePatientImageItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DescribeEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class ConsultingRecordsDetailsAdapter extends RecyclerView.Adapter<ConsultingRecordsDetailsAdapter.VH> {
    /**
     * Held by reference exactly as passed to setData; null and empty both give zero rows.
     */
    private List<DescribeEntity> dataDTOS;
    private Context context;
    private CommonCallBack<String> showImageCallBack;
    private AudioPlayCommonCallBack<String> playAudioCallBack;
    /**
     * Index of the row whose audio is playing, or -1 for none. It is only read while binding, so
     * after changing it the caller has to rebind the old and new rows for their icons to switch.
     */
    private int audioPlayingPosition = -1;

    //   direction：04 头部，01 患者，02 医生
    //   msg_type：01 文字，02 图片，03 音频
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_LEFT_MESSAGE = 1;
    public static final int TYPE_RIGHT_MESSAGE = 2;
    public static final int TYPE_LEFT_IMAGE = 3;
    public static final int TYPE_RIGHT_IMAGE = 4;
    public static final int TYPE_LEFT_AUDIO = 5;
    public static final int TYPE_RIGHT_AUDIO = 6;
    /**
     * Fallback type for rows whose codes match no pair above and for an empty list; such rows get
     * a blank View and nothing is bound to them.
     */
    public static final int TYPE_OTHER = 8;

    /**
     * Overwritten from each entity at the start of every bind and then read by setTime, so they
     * hold the names of the row being bound, not of the whole record.
     */
    private String patientName = "";
    private String doctorName = "";

    public ConsultingRecordsDetailsAdapter(Context context) {
        this.context = context;
    }

    public int getAudioPlayingPosition() {
        return audioPlayingPosition;
    }

    public void setAudioPlayingPosition(int audioPlayingPosition) {
        this.audioPlayingPosition = audioPlayingPosition;
    }

    /**
     * Stores the list and both callbacks without refreshing the view. showImageCallBack receives
     * an image URL string, and playAudioCallBack receives the message content together with the
     * row position.
     */
    public void setData(List<DescribeEntity> dataDTOS, CommonCallBack<String> showImageCallBack, AudioPlayCommonCallBack<String> playAudioCallBack) {
        this.dataDTOS = dataDTOS;
        this.showImageCallBack = showImageCallBack;
        this.playAudioCallBack = playAudioCallBack;
    }

    /**
     * The header check runs first, so direction "04" wins whatever its msg_type. Otherwise
     * msg_type picks text, image or audio, and direction "01" or "02" picks the left or right
     * variant; for example, msg_type "03" with direction "02" gives TYPE_RIGHT_AUDIO.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataDTOS == null || dataDTOS.size() == 0)
            return TYPE_OTHER;

        if ("04".equals(dataDTOS.get(position).getDirection()))
            return TYPE_HEADER;

        if ("01".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection()))
            return TYPE_RIGHT_MESSAGE;

        if ("01".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection()))
            return TYPE_LEFT_MESSAGE;

        if ("02".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection()))
            return TYPE_RIGHT_IMAGE;

        if ("02".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection()))
            return TYPE_LEFT_IMAGE;

        if ("03".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection()))
            return TYPE_RIGHT_AUDIO;

        if ("03".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection()))
            return TYPE_LEFT_AUDIO;

        return TYPE_OTHER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts the binding it gets back from itemView to the class inflated
        // here, so each type must map to the same binding class in both methods.
        if (viewType == TYPE_HEADER) {
            ConsultingRecordsDetailsMessageItem binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.consultation_records_details_message_item, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_MESSAGE) {
            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_item_doctor_text_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_LEFT_MESSAGE) {
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_item_patient_text_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_LEFT_IMAGE) {
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_doctor_image_item_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_IMAGE) {
            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_patient_image_item_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_LEFT_AUDIO) {
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_item_doctor_audio_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_AUDIO) {
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.im_message_item_patient_audio_layout, parent, false);
            return new VH(binding.getRoot());
        } else {
            // A plain View has no binding. This works only because onBindViewHolder has no branch
            // for TYPE_OTHER and so never looks one up.
            return new VH(new View(context));
        }

    }

    /**
     * Calls getItemViewType again to pick the branch matching the layout chosen at creation. Every
     * branch sets the name or time label, and the chat rows also set the avatar, after patientName
     * and doctorName have been refreshed for this entity.
     */
    @Override
    public void onBindViewHolder(VH piv, int position) {
        DescribeEntity describeEntity = dataDTOS.get(position);
        patientName = TextUtils.isEmpty(describeEntity.getPatient_name()) ? "" : describeEntity.getPatient_name();
        doctorName = TextUtils.isEmpty(describeEntity.getDoctor_name()) ? "" : describeEntity.getDoctor_name();
        if (getItemViewType(position) == TYPE_HEADER) {
            ConsultingRecordsDetailsMessageItem binding = (ConsultingRecordsDetailsMessageItem) DataBindingUtil.getBinding(piv.itemView);
            // The header label is only written when send_time is non-empty; otherwise it keeps
            // whatever text the layout or an earlier bind left in it.
            if (!TextUtils.isEmpty(describeEntity.getSend_time())) {
                setTime(binding.timeTv, TextUtils.isEmpty(describeEntity.getSend_time()) ? "" : describeEntity.getSend_time(), TYPE_HEADER);
            }
            binding.tvSicknessConsultation.setText(TextUtils.isEmpty(describeEntity.getCondition_desc()) ? "" : describeEntity.getCondition_desc());
            // Clearing first matters because holders are recycled: without it a reused header
            // would keep the previous record's thumbnails and add the new ones after them.
            binding.picsLl.removeAllViews();
            if (describeEntity.getDesc_imgs() != null && describeEntity.getDesc_imgs().size() != 0) {
                int size = describeEntity.getDesc_imgs().size();
                for (int i = 0; i < size; i++) {
                    LogTools.e("图片：" + i + "   ---" + describeEntity.getDesc_imgs().get(i).toString());
                    ImageView imageView = new ImageView(context);
                    // Each thumbnail is a fixed 202 by 202 pixel ImageView, and the same
                    // placeholder resource is passed for both drawable arguments.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(202, 202));
                    UtilsTools.setBitmap(imageView, describeEntity.getDesc_imgs().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                    // The loop index is copied into an effectively final local so the click
                    // listener can capture it and send that thumbnail's URL string to
                    // showImageCallBack.
                    int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showImageCallBack.run(describeEntity.getDesc_imgs().get(finalI).toString());
                        }
                    });
                    binding.picsLl.addView(imageView);
                }
            }
        } else if (getItemViewType(position) == TYPE_LEFT_MESSAGE) {
            ImMessageItemPatientTextLayoutBinding binding = (ImMessageItemPatientTextLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            binding.contentTv.setText(TextUtils.isEmpty(describeEntity.getMsg_type()) ? "" : describeEntity.getMsg_content());
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_LEFT_MESSAGE);
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getPatient_avatar());
        } else if (getItemViewType(position) == TYPE_RIGHT_MESSAGE) {
            ImMessageItemDoctorTextLayoutBinding binding = (ImMessageItemDoctorTextLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            binding.contentTv.setText(TextUtils.isEmpty(describeEntity.getMsg_content()) ? "" : describeEntity.getMsg_content());
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_RIGHT_MESSAGE);
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getDoctor_avatar());
        } else if (getItemViewType(position) == TYPE_LEFT_IMAGE) {
            ImMessageDoctorImageItemLayoutBinding binding = (ImMessageDoctorImageItemLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_LEFT_IMAGE);
            // An empty message content is passed as null rather than an empty string. The tap
            // listener below also skips empty content instead of handing it to the callback.
            UtilsTools.setBitmap(binding.picIv, TextUtils.isEmpty(describeEntity.getMsg_content()) ? null : describeEntity.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getPatient_avatar());
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(describeEntity.getMsg_content())) {
                        showImageCallBack.run(describeEntity.getMsg_content());
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_RIGHT_IMAGE) {
            ImMessagePatientImageItemLayoutBinding binding = (ImMessagePatientImageItemLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_RIGHT_IMAGE);
            UtilsTools.setBitmap(binding.picIv, TextUtils.isEmpty(describeEntity.getMsg_content()) ? null : describeEntity.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getDoctor_avatar());
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(describeEntity.getMsg_content())) {
                        showImageCallBack.run(describeEntity.getMsg_content());
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_LEFT_AUDIO) {
            ImMessageItemDoctorAudioLayoutBinding binding = (ImMessageItemDoctorAudioLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_LEFT_AUDIO);
            //正在播放的时候，音频icon的动画使用gif，
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_patient);
            }
            // The lambda captures the position at bind time, so the callback gets the index this
            // row had when last bound. The caller can store that index in audioPlayingPosition to
            // switch the icon.
            binding.itemLl.setOnClickListener(view -> playAudioCallBack.run(describeEntity.getMsg_content(), position));
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getPatient_avatar());
        } else if (getItemViewType(position) == TYPE_RIGHT_AUDIO) {
            ImMessageItemPatientAudioLayoutBinding binding = (ImMessageItemPatientAudioLayoutBinding) DataBindingUtil.getBinding(piv.itemView);
            setTime(binding.tvTime, describeEntity.getSend_time(), TYPE_RIGHT_AUDIO);
            // Same playing-state check as the left audio row, using the same animated and static
            // resources.
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_patient);
            }
            binding.itemLl.setOnClickListener(view -> playAudioCallBack.run(describeEntity.getMsg_content(), position));
            setAvatar(binding.headerIv, describeEntity.getDirection(), describeEntity.getDoctor_avatar());
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows, so onBindViewHolder is never asked to read
        // from a missing list.
        return dataDTOS == null || dataDTOS.size() == 0 ? 0 : dataDTOS.size();
    }

    /**
     * Makes the label visible. For the header it writes the time itself; for the left types it
     * writes patientName, and for all other types doctorName. Each name is written only when time
     * is non-empty, and an empty string is written otherwise.
     */
    private void setTime(TextView textView, String time, int type) {
        textView.setVisibility(View.VISIBLE);
        if (type == TYPE_HEADER) {
            textView.setText(TextUtils.isEmpty(time) ? "" : time);
        } else if (type == TYPE_LEFT_AUDIO || type == TYPE_LEFT_IMAGE || type == TYPE_LEFT_MESSAGE) {
            textView.setText(TextUtils.isEmpty(time) ? "" : patientName);
        } else {
            textView.setText(TextUtils.isEmpty(time) ? "" : doctorName);
        }

    }

    //设置头像
    private void setAvatar(ImageView imageView, String code, String avatar) {
        // Only codes "01" and "02" load an image. Any other code leaves the view as it is.
        if ("01".equals(code)) {//左边是患者
            UtilsTools.setBitmap(imageView, avatar, R.mipmap.patient_header);
        } else if ("02".equals(code)) {//右边是医生
            UtilsTools.setBitmap(imageView, avatar, R.mipmap.doctor_head);
        }
    }

    /**
     * ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Holds only the item view. The bindings are looked up from it with
         * DataBindingUtil.getBinding, which works because every typed layout was inflated through
         * DataBindingUtil.
         */
        public VH(View v) {
            super(v);
        }
    }
}
