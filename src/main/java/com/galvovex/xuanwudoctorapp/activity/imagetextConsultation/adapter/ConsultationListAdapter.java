/*
 * Binds consultation orders to rows of a RecyclerView list. Each row shows the time, a patient
 * line, an unread badge, a colored status label, the complaint, the alternative diagnosis and a
 * round avatar, and tapping the chat area opens ChatActivity with the row's order as JSON. The
 * caller passes a type code at construction and hands over the list through setData. The type
 * decides whether every status label gets one fixed color or a color picked from each row's own
 * status code.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class ConsultationListAdapter extends RecyclerView.Adapter<ConsultationListAdapter.VH> {
    private List<FollowOrderEntity.DataDTO> followOrderEntity;
    private  Context context;
    private String type;

    public ConsultationListAdapter(Context context ,String type) {
        this.context = context;
        this.type = type;
    }


    public void setData(List<FollowOrderEntity.DataDTO> followOrderEntity) {
        this.followOrderEntity = followOrderEntity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        ColorStateList defaultStatusColor;

        public VH(View v) {
            super(v);
        }
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ConsultationListItem consultationListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consultation_list_item, parent, false);
        VH vh = new VH(consultationListItem.getRoot());
        // Holders are recycled, so the layout's original status color is captured once here. The
        // fallback branch in onBindViewHolder restores it before recoloring, so a color set for an
        // earlier row cannot stay on a row whose status matches no listed code.
        vh.defaultStatusColor = consultationListItem.tvConsultationStatus.getTextColors();
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ConsultationListItem binding = DataBindingUtil.getBinding(holder.itemView);
        FollowOrderEntity.DataDTO dataDTO = followOrderEntity.get(position);


        binding.consultationTime.setText(TextUtils.isEmpty(dataDTO.getCreateTime())?"": dataDTO.getCreateTime());
        String patientName = TextUtils.isEmpty(dataDTO.getPatient_name())? "": dataDTO.getPatient_name();
        // Age gets the 岁 suffix only when present, so "45" becomes "45岁". Blank parts still keep
        // their separating spaces, so a row with a name and sex but no age shows two spaces
        // between them.
        String patientAge = TextUtils.isEmpty(dataDTO.getPatient_age())?"": dataDTO.getPatient_age()+"岁";
        String patient_sex = TextUtils.isEmpty(dataDTO.getPatient_sex())?"": dataDTO.getPatient_sex();

        binding.tvPatientInfo.setText(patientName+" "+patientAge+" "+patient_sex);
        // The badge is hidden for a zero count so that a recycled row does not keep an earlier
        // row's number.
        if (dataDTO.getUnReadCount()!= 0){
            binding.messageLl.setVisibility(View.VISIBLE);
            binding.tvMessageNumber.setText(dataDTO.getUnReadCount()+"");
        }else {
            binding.messageLl.setVisibility(View.GONE);
        }
        // Types "01" and "02" give every row the same color whatever its status. Any other type,
        // such as the "03" the fragment passes, falls through to per-row coloring by status code,
        // where for example status "11" turns the label red_more.
        if (type.equals("01")){
            binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.prompt));
        }else if(type.equals("02")){
            binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.lightBlue2));
        }else {
            // An empty status, or a code not listed below, keeps the layout's default color.
            binding.tvConsultationStatus.setTextColor(holder.defaultStatusColor);
            if (!TextUtils.isEmpty(dataDTO.getStatus())){
                if ("03".equals(dataDTO.getStatus())){
                    binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.prompt));
                }else if ("02".equals(dataDTO.getStatus())||"07".equals(dataDTO.getStatus())){
                    binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
                }else if ("11".equals(dataDTO.getStatus())||"12".equals(dataDTO.getStatus())||"15".equals(dataDTO.getStatus())){
                    binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.red_more));
                }else if ("04".equals(dataDTO.getStatus())||"18".equals(dataDTO.getStatus())){
                    binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                }else if ("04".equals(dataDTO.getStatus())){
                    binding.tvConsultationStatus.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                }
            }
        }
        binding.tvConsultationStatus.setText(TextUtils.isEmpty(dataDTO.getStatus_name())?"": dataDTO.getStatus_name());
        //图文问诊主述
        binding.tvConsultationContent.setText(TextUtils.isEmpty(dataDTO.getCondition_desc())?"": dataDTO.getCondition_desc());
        //备选诊断
        binding.tvOptionalDiagnose.setText(context.getString(R.string.optional_diagnose_text)+(TextUtils.isEmpty(dataDTO.getDisease_name())?"": dataDTO.getDisease_name()));
        // With no avatar URL the bundled patient_header image is loaded instead, and both paths
        // get the same circular crop.
        if (TextUtils.isEmpty(dataDTO.getPatient_avatar())){
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.mipmap.patient_header))
                    .apply(RequestOptions.circleCropTransform()).into(binding.headerIv);
        }else {
            Glide.with(context)
                    .load(dataDTO.getPatient_avatar())
                    .apply(RequestOptions.circleCropTransform()).into(binding.headerIv);
        }
        // The listener is replaced on every bind and captures this bind's dataDTO, so a recycled
        // row always opens the chat for the order it currently shows.
        binding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转聊天点击事件
                Intent intent = new Intent(context, ChatActivity.class);
                //跳转聊天页面传递参数
                intent.putExtra("chatData", UtilsTools.toJson(dataDTO));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setData must be called before the list is laid out, since the count is read straight
        // from the stored list.
        return followOrderEntity.size()>0?followOrderEntity.size():0;
    }

}
