/*
 * Shows prescription names for review in a list and starts PrescriptionPassDetailsActivity for the
 * tapped row, passing its prescription_id and drug_cate. The list passed to setData is kept by
 * reference and nothing is notified. Every row writes its values into the two shared string
 * fields, so each bind copies them into final locals before building the click listener.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionPassDetailsActivity;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionsPassListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultEntity;

import java.util.List;

//处方审核  处方列表
public class zyPrescriptionPassListItemAdapter extends RecyclerView.Adapter<zyPrescriptionPassListItemAdapter.VH> {
    private List<PrescriptionSplitResultEntity.DataDTO.ListDTO> listData;
    private Context context;
    /**
     * Overwritten by each bind, so it holds the most recently bound row's values.
     */
    private String prescription_id = "";
    private String drug_cate = "";

    public zyPrescriptionPassListItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PrescriptionSplitResultEntity.DataDTO.ListDTO> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed to the inflater, layout_* attributes on the row root are ignored.
        PrescriptionsPassListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_pass_item, null, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PrescriptionsPassListItem binding = DataBindingUtil.getBinding(holder.itemView);
        // This guard leaves the shared fields unchanged for a null or empty list, but then the
        // count is 0 and no row binds.
        if (listData != null && listData.size() != 0) {
            PrescriptionSplitResultEntity.DataDTO.ListDTO dataDTO = listData.get(position);
            this.prescription_id = dataDTO.getPrescription_id();
            this.drug_cate = dataDTO.getDrug_cate();
            binding.tvPrescriptionListName.setText(!TextUtils.isEmpty(dataDTO.getPrescription_name()) ? dataDTO.getPrescription_name() : "");
        }
        // 绑定时记下本条的值，点击时打开的是本条处方
        final String itemPrescriptionId = prescription_id;
        final String itemDrugCate = drug_cate;
        // Set again on each bind, so after recycling the row opens the prescription it currently
        // displays.
        binding.llPrescriptionListName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrescriptionPassDetailsActivity.class);//处方审批详情
                intent.putExtra("prescription_id", itemPrescriptionId);
                intent.putExtra("drug_cate", itemDrugCate); //处方类型
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list and the list's size otherwise.
        return (listData != null) ? listData.size() : 0;
    }

    /**
     * Keeps no fields; onBindViewHolder fetches the binding back from itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
