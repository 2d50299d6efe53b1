/*
 * Lists service feedback records, one row per FeedbackListEntity.DataDTO, with its status name,
 * patient name, paid amount and feedback time. Tapping a row opens ServiceFeedbackDetailsActivity,
 * passing the record's feedback number and status as extras. Each holder saves the title's layout
 * colors when it is inflated, so binding can switch between the status "05" gray and the original
 * colors as rows are reused.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.ServiceFeedbackDetailsActivity;
import com.galvovex.xuanwudoctorapp.databinding.ServiceFeedbackListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackListEntity;

import java.util.List;

public class ServiceFeedbackListAdapter extends RecyclerView.Adapter<ServiceFeedbackListAdapter.VH> {
    private Context context;
    private List<FeedbackListEntity.DataDTO> dataDTO;
    private String type;

    public ServiceFeedbackListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Stores the list reference without notifying the adapter, so the caller refreshes the view
     * after calling this.
     */
    public void setData(List<FeedbackListEntity.DataDTO> dataDTO) {
        this.dataDTO = dataDTO;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceFeedbackListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_service_feedback_list_item,
                parent, false);
        VH vh = new VH(binding.getRoot());
        // Saved once per holder, before any bind changes the color, so a reused row that was
        // grayed can get the layout's own title colors back.
        vh.titleColors = binding.tvTitle.getTextColors();
        return vh;
    }

    @Override
    public void onBindViewHolder(ServiceFeedbackListAdapter.VH holder, int position) {
        ServiceFeedbackListItem binding = DataBindingUtil.getBinding(holder.itemView);
        FeedbackListEntity.DataDTO data = dataDTO.get(position);
        // Status "05" shows its title in dark gray. Other statuses keep the layout's title color.
        if ("05".equals(data.getStatus())) {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        } else {
            binding.tvTitle.setTextColor(holder.titleColors);
        }
        binding.tvTitle.setText(!TextUtils.isEmpty(data.getStatus_name()) ? data.getStatus_name() : "");//状态名称
        binding.tvPatientName.setText(!TextUtils.isEmpty(data.getPatient_name()) ? data.getPatient_name() : "");//患者姓名
        // The fee gets the 元 suffix only when present; e.g. "30" shows as "30元", and an empty fee
        // shows nothing.
        binding.tvPaymentAmount.setText(!TextUtils.isEmpty(data.getPay_fee()) ? data.getPay_fee() + "元" : "");//金额元
        binding.tvServiceFeedbackTime.setText(!TextUtils.isEmpty(data.getFeedback_time()) ? data.getFeedback_time() : "");//反馈时间
        //跳转详情
        binding.llGotoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's DataDTO, so the extras "feedback_no" and
                // "status" carry the tapped record's values.
                Intent intent = new Intent(context, ServiceFeedbackDetailsActivity.class);
                intent.putExtra("feedback_no", data.getFeedback_no());
                intent.putExtra("status", data.getStatus());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return (dataDTO == null || dataDTO.size() == 0) ? 0 : dataDTO.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Title colors from the freshly inflated layout, filled in by onCreateViewHolder.
         */
        private ColorStateList titleColors;
        public VH(View itemView) {
            super(itemView);
        }
    }

}
