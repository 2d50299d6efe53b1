/*
 * Renders the drugs of a prescription split-result detail as read-only RecyclerView rows, one per
 * DrugsDTO. setData stores the list reference without notifying the RecyclerView, so the caller
 * refreshes afterwards. Each bind hides the annotation views, builds labelled text for
 * specification, usage and days, and picks one badge from the indication and class-C tags.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionPassDetailsItem;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultDetailsEntity;

import java.util.List;

public class PrescriptionPassDetailsAdapter extends RecyclerView.Adapter<PrescriptionPassDetailsAdapter.VH> {
    /**
     * Null until setData is called; getItemCount and onBindViewHolder both guard against that, so
     * a null list gives zero rows.
     */
    private List<PrescriptionSplitResultDetailsEntity.DataDTO.DrugsDTO> drugList;
    private Context context;

    public PrescriptionPassDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PrescriptionSplitResultDetailsEntity.DataDTO.DrugsDTO> drugList) {
        this.drugList = drugList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrescriptionPassDetailsItem prescriptionPassDetailsItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_pass_details_item, null, false);
        return new VH(prescriptionPassDetailsItem.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PrescriptionPassDetailsItem prescriptionPassDetailsItem = DataBindingUtil.getBinding(holder.itemView);

        // The annotation area and its button are hidden on every bind, so no row in this adapter
        // ever shows them.
        prescriptionPassDetailsItem.llPizhuView.setVisibility(View.GONE);
        prescriptionPassDetailsItem.btnPizhu.setVisibility(View.GONE);

        if (this.drugList != null && this.drugList.size() != 0) {
            PrescriptionSplitResultDetailsEntity.DataDTO.DrugsDTO data = this.drugList.get(position);
            // Each missing field becomes an empty string, so the concatenations below never print
            // "null".
            String drugSpecification = !TextUtils.isEmpty(data.getDrug_spec()) ? data.getDrug_spec() : "";
            String drug_qty = !TextUtils.isEmpty(data.getDrug_qty()) ? data.getDrug_qty() : "";
            String bolus_dose = !TextUtils.isEmpty(data.getBolus_dose()) ? data.getBolus_dose() : "";
            String name_unit_pkgsp = !TextUtils.isEmpty(data.getName_unit_pkgsp()) ? data.getName_unit_pkgsp() : "";
            String frequency_name = !TextUtils.isEmpty(data.getFrequency_name()) ? data.getFrequency_name() : "";
            String nameUnitMed = !TextUtils.isEmpty(data.getName_unit_med()) ? data.getName_unit_med() : "";
            String drugsWays = !TextUtils.isEmpty(data.getUsage_way_name()) ? data.getUsage_way_name() : "";
            prescriptionPassDetailsItem.tvDrugName.setText(!TextUtils.isEmpty(data.getDrug_name()) ? data.getDrug_name() : "");
            // Spec "10mg*12片", quantity "2" and package unit "盒" give "规格：10mg*12片*2盒". With every
            // field empty, only "规格：*" remains.
            prescriptionPassDetailsItem.tvDrugSpecification.setText("规格："+drugSpecification + "*" + drug_qty + name_unit_pkgsp);
            // Dose "1", unit "片", frequency "每日三次" and route "口服" give "用法：一次1片; 每日三次; 口服". Empty
            // parts still leave their separators in place.
            prescriptionPassDetailsItem.tvUsage.setText("用法：一次"+bolus_dose + nameUnitMed+"; " + frequency_name+"; "+drugsWays);
            // Days "5" shows "天数：5天"; empty days show just the label.
            prescriptionPassDetailsItem.tvDay.setText("天数："+(!TextUtils.isEmpty(data.getDays()) ? data.getDays()+"天" : ""));

            // Uses the same badge rule as the drug list rows: an empty indication tag hides the
            // badge, "0" shows the not-indicated badge, and anything else shows the indicated one.
            if(!TextUtils.isEmpty(data.getIndiction_tag())){
                if ("0".equals(data.getIndiction_tag())) {
                    prescriptionPassDetailsItem.tvShiyingzheng.setVisibility(View.VISIBLE);
                    prescriptionPassDetailsItem.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_feishiyingzheng));
                    prescriptionPassDetailsItem.tvShiyingzheng.setText(context.getResources().getString(R.string.not_adaptation_disease));
                }else{
                    prescriptionPassDetailsItem.tvShiyingzheng.setVisibility(View.VISIBLE);
                    prescriptionPassDetailsItem.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_shiyingzheng));
                    prescriptionPassDetailsItem.tvShiyingzheng.setText(context.getResources().getString(R.string.shiyingzheng));
                }
            }else{
                prescriptionPassDetailsItem.tvShiyingzheng.setVisibility(View.GONE);
            }

            // A class-C tag of "1" replaces the badge chosen above and makes it visible, even when
            // the indication tag was empty.
            if(!TextUtils.isEmpty(data.getC_tag())){
                if("1".equals(data.getC_tag())){
                    prescriptionPassDetailsItem.tvShiyingzheng.setVisibility(View.VISIBLE);
                    prescriptionPassDetailsItem.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                    prescriptionPassDetailsItem.tvShiyingzheng.setText(context.getResources().getString(R.string.class_c_drugs));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.drugList != null ? this.drugList.size() : 0;
    }

    public interface setPizhuOnItemClickListener {
        void onItemClick(String importContent);
    }

    public interface setdelPizhuOnItemClickListener {
        void onItemClick();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
