/*
 * Shows the list of consultation records, one card per entry, with doctor name and department,
 * condition text, date and a round doctor avatar. setData stores the list without refreshing, and
 * onBindViewHolder fills each card from the entry at its position. Tapping a card opens
 * ConsultingRecordsDetailsActivity, passing that entry's ids and patient name as intent extras.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.ConsultingRecordsDetailsActivity;
import com.galvovex.xuanwudoctorapp.databinding.ConsultingRecordsListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationRecordListEntity;

import java.util.List;

public class ConsultingRecordsListAdapter extends RecyclerView.Adapter<ConsultingRecordsListAdapter.VH> {

    private List<ConsultationRecordListEntity.DataDTO> consultationRecordListData;
    private Context context;


    public ConsultingRecordsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference and does not notify the adapter, so the caller refreshes the
     * view itself.
     */
    public void setData(List<ConsultationRecordListEntity.DataDTO> consultationRecordListData) {
        this.consultationRecordListData = consultationRecordListData;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ConsultingRecordsListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_consultation_records_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ConsultingRecordsListItem binding = (ConsultingRecordsListItem) DataBindingUtil.getBinding(holder.itemView);
        ConsultationRecordListEntity.DataDTO dataDTO = consultationRecordListData.get(position);
        // Missing values become empty strings so the label never shows "null". For example, name
        // "X" with department "Y" gives "X  Y", and a missing department leaves "X" followed by
        // two spaces.
        String doctorName = TextUtils.isEmpty(dataDTO.getDoctorName()) ? "" : dataDTO.getDoctorName();
        String deptName = TextUtils.isEmpty(dataDTO.getDeptName()) ? "" : dataDTO.getDeptName();
        binding.tvDoctorInfo.setText(doctorName + "  " + deptName);
        binding.tvQuestion.setText(TextUtils.isEmpty(dataDTO.getConditionDesc()) ? "" : dataDTO.getConditionDesc());
        binding.tvData.setText(TextUtils.isEmpty(dataDTO.getConsultDate()) ? "" : dataDTO.getConsultDate());
        // Glide loads the avatar URL, shows the doctor_head drawable until the load is ready, and
        // crops the result into a circle.
        Glide.with(context)
                .load(dataDTO.getDoctorAvatar())
                .apply(new RequestOptions().placeholder(context.getResources().getDrawable(R.mipmap.doctor_head)))
                .apply(RequestOptions.circleCropTransform())
                .into(binding.iamgeIv);
        // The listener captures this row's dataDTO, so a tap always sends the entry bound here.
        // The detail screen gets the extras under the keys consultation_id, consult_user_id,
        // doctor_sn and patient_name.
        binding.llGotoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConsultingRecordsDetailsActivity.class);
                intent.putExtra("consultation_id", dataDTO.getConsultationId());
                intent.putExtra("consult_user_id", dataDTO.getConsultUserId());
                intent.putExtra("doctor_sn", dataDTO.getDoctorSn());
                intent.putExtra("patient_name", dataDTO.getPatientName());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so onBindViewHolder never reads from a missing
        // list.
        return consultationRecordListData == null || consultationRecordListData.size() == 0 ? 0 : consultationRecordListData.size();
    }

    /**
     * ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Plain holder; the binding is fetched from itemView in onBindViewHolder because the
         * layout was inflated through DataBindingUtil.
         */
        public VH(View v) {
            super(v);
        }
    }
}
