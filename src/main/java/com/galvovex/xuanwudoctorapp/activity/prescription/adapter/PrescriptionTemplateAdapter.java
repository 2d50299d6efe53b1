/*
 * Adapter for a list of history prescription entries shown as template rows. setData stores the
 * list reference without notifying the RecyclerView, so the caller refreshes afterwards.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionTemplateListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.HistoryPrescriptionListEntity;

import java.util.List;

public class PrescriptionTemplateAdapter extends RecyclerView.Adapter<PrescriptionTemplateAdapter.VH> {
    private List<HistoryPrescriptionListEntity.DataDTO> dataList;
    private Context context;

    public PrescriptionTemplateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HistoryPrescriptionListEntity.DataDTO> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take its layout params
        // from the RecyclerView, while leaving the actual attaching to RecyclerView.
        PrescriptionTemplateListItem prescriptionTemplateListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_template_list_item, parent, false);
        return new VH(prescriptionTemplateListItem.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PrescriptionTemplateListItem prescriptionTemplateListItem = DataBindingUtil.getBinding(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The row count follows dataList and is zero until setData supplies a non-null list.
        return this.dataList != null ? this.dataList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
