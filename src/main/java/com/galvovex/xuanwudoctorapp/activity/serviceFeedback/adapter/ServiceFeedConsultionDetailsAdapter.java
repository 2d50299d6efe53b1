/*
 * Shows a consultation record as a RecyclerView list: a header entry with the condition
 * description, send time and image thumbnails, followed by text, image and audio messages placed
 * left or right by sender. getItemViewType turns each DescribeEntity's direction and msg_type
 * codes into a view type. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder recovers that binding from the item view and fills it. Entries and the two tap
 * callbacks arrive together through setData. audioPlayingPosition is state shared with the caller,
 * which marks one row to show an animated icon instead of the static one.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.adapter;

import android.app.Activity;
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

public class ServiceFeedConsultionDetailsAdapter extends RecyclerView.Adapter<ServiceFeedConsultionDetailsAdapter.VH> {
    /**
     * View type codes returned by getItemViewType; the value 7 is not used, and TYPE_OTHER (8)
     * covers empty data and any unrecognised direction/msg_type pair.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_LEFT_MESSAGE = 1;
    public static final int TYPE_RIGHT_MESSAGE = 2;
    public static final int TYPE_LEFT_IMAGE = 3;
    public static final int TYPE_RIGHT_IMAGE = 4;
    public static final int TYPE_LEFT_AUDIO = 5;
    public static final int TYPE_RIGHT_AUDIO = 6;
    public static final int TYPE_OTHER = 8;
    private List<DescribeEntity> dataDTOS;//消息记录
    private Activity context;
    private CommonCallBack<String> showImageCallBack;
    private AudioPlayCommonCallBack<String> playAudioCallBack;
    /**
     * Adapter position of the audio row currently playing, or -1 for none; rows read it only while
     * binding, so after changing it the caller must refresh the affected rows for the icon to
     * change.
     */
    private int audioPlayingPosition = -1;

    public int getAudioPlayingPosition() {
        return audioPlayingPosition;
    }

    public void setAudioPlayingPosition(int audioPlayingPosition) {
        this.audioPlayingPosition = audioPlayingPosition;
    }

    public ServiceFeedConsultionDetailsAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference as is and does not notify the adapter, so the caller
     * triggers a refresh after calling this.
     */
    public void setData(List<DescribeEntity> dataDTOS, CommonCallBack<String> showImageCallBack,
                        AudioPlayCommonCallBack<String> playAudioCallBack) {
        this.dataDTOS = dataDTOS;
        this.showImageCallBack = showImageCallBack;
        this.playAudioCallBack = playAudioCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields TYPE_OTHER; getItemCount reports 0 in that case, so
        // RecyclerView does not normally reach this branch.
        if (dataDTOS == null || dataDTOS.size() == 0) {
            return TYPE_OTHER;
        }
        // Direction "04" marks the header entry whatever its msg_type. Otherwise msg_type "01",
        // "02" or "03" picks text, image or audio, and direction "02" puts the row on the right
        // while "01" puts it on the left; e.g. msg_type "03" with direction "01" gives
        // TYPE_LEFT_AUDIO (5).
        if ("04".equals(dataDTOS.get(position).getDirection())) {//问题描述
            return TYPE_HEADER;
        } else if ("01".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection())) {
            //医生文字消息
            return TYPE_RIGHT_MESSAGE;
        } else if ("01".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection())) {
            //患者文字消息
            return TYPE_LEFT_MESSAGE;
        } else if ("02".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection())) {
            //医生图片消息
            return TYPE_RIGHT_IMAGE;
        } else if ("02".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection())) {
            //患者图片消息
            return TYPE_LEFT_IMAGE;
        } else if ("03".equals(dataDTOS.get(position).getMsg_type()) && "02".equals(dataDTOS.get(position).getDirection())) {
            //医生音频消息
            return TYPE_RIGHT_AUDIO;
        } else if ("03".equals(dataDTOS.get(position).getMsg_type()) && "01".equals(dataDTOS.get(position).getDirection())) {
            //患者音频消息
            return TYPE_LEFT_AUDIO;
        }
        // Any other combination, such as direction "03" or msg_type "04", ends here and gets the
        // zero-size placeholder view.
        return TYPE_OTHER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each known type inflates through DataBindingUtil so that onBindViewHolder can get the
        // same binding class back with DataBindingUtil.getBinding on the item view.
        if (viewType == TYPE_HEADER) {
            ConsultingRecordsDetailsMessageItem binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consultation_records_details_message_item, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_MESSAGE) {
            ImMessageItemDoctorTextLayoutBinding binding =
                    DataBindingUtil.
                            inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_text_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_LEFT_MESSAGE) {
            ImMessageItemPatientTextLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_text_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_LEFT_IMAGE) {
            ImMessageDoctorImageItemLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_doctor_image_item_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_IMAGE) {
            ImMessagePatientImageItemLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_patient_image_item_layout, parent, false);
            return new VH(binding.getRoot());

        } else if (viewType == TYPE_LEFT_AUDIO) {
            ImMessageItemDoctorAudioLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_audio_layout, parent, false);
            return new VH(binding.getRoot());
        } else if (viewType == TYPE_RIGHT_AUDIO) {
            ImMessageItemPatientAudioLayoutBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_audio_layout, parent, false);
            return new VH(binding.getRoot());

        }
        // Unrecognised types get a 0×0 view so the entry takes no space; onBindViewHolder has no
        // branch for TYPE_OTHER and leaves it untouched.
        View emptyView = new View(context);
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        return new VH(emptyView);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, final int position) {
        // The type is recomputed from the entry instead of read from the holder; it matches the
        // inflated layout because the same getItemViewType chose that layout.
        final DescribeEntity messageListDTO = dataDTOS.get(position);
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            ConsultingRecordsDetailsMessageItem binding = DataBindingUtil.getBinding(viewHolder.itemView);
            // The time view is only touched when a send time exists, and setTime then makes it
            // visible.
            if (!TextUtils.isEmpty(messageListDTO.getSend_time())) {
                setTime(binding.timeTv, (!TextUtils.isEmpty(messageListDTO.getSend_time())) ? messageListDTO.getSend_time() : "");
            }
            binding.tvSicknessConsultation.setText((!TextUtils.isEmpty(messageListDTO.getCondition_desc())) ? messageListDTO.getCondition_desc() : "");
            //复用时清除旧图片
            binding.picsLl.removeAllViews();
            // Each description image becomes a new 202×202 pixel ImageView appended to picsLl,
            // using the placeholder image both while loading and on error.
            if (messageListDTO.getDesc_imgs() != null && messageListDTO.getDesc_imgs().size() != 0) {
                int size = messageListDTO.getDesc_imgs().size();
                for (int i = 0; i < size; i++) {
                    LogTools.e("图片：" + i + "   ---" + messageListDTO.getDesc_imgs().get(i).toString());
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(202, 202));
                    UtilsTools.setBitmap(imageView, messageListDTO.getDesc_imgs().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                    // The loop index is copied into a final local so the click listener can
                    // capture it; a tap passes that image's string to showImageCallBack.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showImageCallBack.run(messageListDTO.getDesc_imgs().get(finalI).toString());
                        }
                    });
                    binding.picsLl.addView(imageView);
                }
            }

        } else if (getItemViewType(position) == TYPE_LEFT_MESSAGE) {
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            binding.contentTv.setText((!TextUtils.isEmpty(messageListDTO.getMsg_type()) ? messageListDTO.getMsg_content() : ""));
            // setAvatar chooses the default avatar from the entry's direction; left rows pass the
            // patient avatar URL.
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getPatient_avatar());
        } else if (getItemViewType(position) == TYPE_RIGHT_MESSAGE) {
            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            binding.contentTv.setText((!TextUtils.isEmpty(messageListDTO.getMsg_content()) ? messageListDTO.getMsg_content() : ""));
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getDoctor_avatar());
        } else if (getItemViewType(position) == TYPE_LEFT_IMAGE) {
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            // Empty content is passed as null, so setBitmap gets no URL and shows a placeholder;
            // the tap listener below likewise ignores empty content.
            UtilsTools.setBitmap(binding.picIv, !TextUtils.isEmpty(messageListDTO.getMsg_content()) ? messageListDTO.getMsg_content() : null,
                    R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getPatient_avatar());
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(messageListDTO.getMsg_content())) {
                        showImageCallBack.run(messageListDTO.getMsg_content());
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_RIGHT_IMAGE) {
            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            UtilsTools.setBitmap(binding.picIv, !TextUtils.isEmpty(messageListDTO.getMsg_content()) ? messageListDTO.getMsg_content() : null,
                    R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getDoctor_avatar());

            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(messageListDTO.getMsg_content())) {
                        showImageCallBack.run(messageListDTO.getMsg_content());
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_LEFT_AUDIO) {
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            // Only the row at audioPlayingPosition shows the animated GIF. Holders are reused, so
            // the else branch puts the static icon back on a row that was showing the animation.
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_patient);
            }
            // A tap hands the audio content and this row's bind-time position to
            // playAudioCallBack; the caller can record that position through
            // setAudioPlayingPosition.
            binding.itemLl.setOnClickListener(v -> playAudioCallBack.run(messageListDTO.getMsg_content(), position));
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getPatient_avatar());

        } else if (getItemViewType(position) == TYPE_RIGHT_AUDIO) {
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv, R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv, R.mipmap.audio_icon_patient);
            }
            binding.itemLl.setOnClickListener(v -> playAudioCallBack.run(messageListDTO.getMsg_content(), position));
            // Right rows pass the doctor avatar URL.
            setAvatar(binding.headerIv, messageListDTO.getDirection(), messageListDTO.getDoctor_avatar());


        }
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return (dataDTOS == null || dataDTOS.size() == 0) ? 0 : dataDTOS.size();
    }

    /**
     * The holder keeps no fields; every bind fetches its binding from itemView through
     * DataBindingUtil.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * 设置时间
     *
     * @param timeTv
     * @param time
     */
    private void setTime(TextView timeTv, String time) {
        // Visibility is set on every call, so a time view stays visible once it has been filled.
        timeTv.setVisibility(View.VISIBLE);
        timeTv.setText(TextUtils.isEmpty(time) ? "" : time);
    }

    /**
     * 设置头像
     *
     * @param headerIv
     * @param direction
     * @param url
     */
    private void setAvatar(ImageView headerIv, String direction, String url) {
        // Direction "01" loads the URL with the patient default image and "02" with the doctor
        // default; any other direction, "04" included, leaves the ImageView unchanged.
        if ("01".equals(direction)) {//患者
            UtilsTools.setBitmap(headerIv, url, R.mipmap.patient_header);
        } else if ("02".equals(direction)) {//医生
            UtilsTools.setBitmap(headerIv, url, R.mipmap.doctor_head);
        }

    }


}
