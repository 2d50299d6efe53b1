/*
 * Lists past prescriptions, one row per HistoryPrescriptionListEntity.DataDTO, showing the Chinese
 * and western drug summaries, diagnosis, prescribing doctor and department, and creation date.
 * setData supplies the rows along with chat and consultation ids. Tapping either drug block starts
 * PrescriptionDetailsActivity with type "historyPrescriptionDetails", the row's prescription id
 * and those two ids as extras.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDetailsActivity;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionHostoryListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.HistoryPrescriptionListEntity;

import java.util.List;

public class PrescriptionHistoryAdapter extends RecyclerView.Adapter<PrescriptionHistoryAdapter.VH> {

    private Context context;
    /**
     * Read by reference on every count and bind; null until setData.
     */
    private List<HistoryPrescriptionListEntity.DataDTO> dataList;
    /**
     * Start as empty strings, so a tap before setData passes "" rather than null for the chat and
     * consultation extras.
     */
    private String chatId = "";
    private String consultationId = "";
    /**
     * Scratch values for one bind, reset at the start of each bind so one row's doctor or
     * department never carries into the next.
     */
    private String doctorName = "";
    private String deptName = "";

    public PrescriptionHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HistoryPrescriptionListEntity.DataDTO> dataList, String chatId, String consultationId) {
        this.dataList = dataList;
        this.consultationId = consultationId;
        this.chatId = chatId;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        PrescriptionHostoryListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_prescription_history_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        PrescriptionHostoryListItem binding = DataBindingUtil.getBinding(holder.itemView);
        HistoryPrescriptionListEntity.DataDTO entity = dataList.get(position);
        // Each drug block is hidden when its text is empty or null, and a hidden block cannot be
        // tapped, so only visible summaries open the details screen.
        if (TextUtils.isEmpty(entity.getCn_drugs())) {
            binding.llCn.setVisibility(View.GONE);
        } else {
            binding.llCn.setVisibility(View.VISIBLE);
            binding.tvCnDrugs.setText(entity.getCn_drugs());
        }
        if (TextUtils.isEmpty(entity.getWestern_drugs())) {
            binding.llWest.setVisibility(View.GONE);
        } else {
            binding.llWest.setVisibility(View.VISIBLE);
            binding.tvWesternMedicineDrugs.setText(entity.getWestern_drugs());
        }
        // The primary diagnosis is written into the view named tvPresDeptName, with null becoming
        // an empty string.
        binding.tvPresDeptName.setText(!TextUtils.isEmpty(entity.getPrimary_diagnosis()) ? entity.getPrimary_diagnosis() : "");
        doctorName = "";
        deptName = "";
        // The doctor name gets a trailing "-" only when present. Doctor "A" and department "B"
        // give "A-B", an empty department gives "A-", and an empty doctor gives just "B".
        if (!TextUtils.isEmpty(entity.getPres_doctor_name())) {
            doctorName = entity.getPres_doctor_name() + "-";
        }
        if (!TextUtils.isEmpty(entity.getPres_dept_name())) {
            deptName = entity.getPres_dept_name();
        }
        binding.tvDeptName.setText(doctorName + deptName);
        binding.tvCreateTime.setText(!TextUtils.isEmpty(entity.getCreate_date()) ? entity.getCreate_date() : "");
        // The listener captures this row's entity but reads consultationId and chatId from the
        // fields at tap time, so it uses the ids from the most recent setData call.
        binding.llCn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
                intent.putExtra("type", "historyPrescriptionDetails");
                intent.putExtra("prescription_id", entity.getPrescription_id());
                intent.putExtra("consultation_id", consultationId);
                intent.putExtra("chat_id", chatId);
                context.startActivity(intent);
            }
        });
        // Same navigation and extras as the Chinese drug block, so either block opens the same
        // prescription.
        binding.llWest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
                intent.putExtra("type", "historyPrescriptionDetails");
                intent.putExtra("prescription_id", entity.getPrescription_id());
                intent.putExtra("consultation_id", consultationId);
                intent.putExtra("chat_id", chatId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
