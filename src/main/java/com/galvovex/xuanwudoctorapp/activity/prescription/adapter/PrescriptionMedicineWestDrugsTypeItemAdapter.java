/*
 * Shows the western and patent medicines chosen for a prescription as RecyclerView rows, one per
 * DrugInfoEntity. setWesternData hands in the caller's list along with the consultation id. Each
 * bind turns the entity's fields into display text and a badge. Deleting a row removes it from
 * that same list and passes the shortened list to the listener registered with
 * setPreDelOnItemClickListener. Tapping a row opens PrescriptionDoseActivity to edit that drug.
 * setWesternData does not notify the RecyclerView, so the caller refreshes the adapter after
 * setting data.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDoseActivity;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionMedicineDrugsItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionMedicineWestDrugsTypeItemAdapter extends RecyclerView.Adapter<PrescriptionMedicineWestDrugsTypeItemAdapter.VH> {
    //西药、中成药
    private List<DrugInfoEntity> westernDrugs = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The String fields from here to drugsRemarks are scratch values, reset and refilled during
     * each bind, so they only ever hold the row bound last.
     */
    private String drugsNumber;
    private String drugsName;
    private String drugsSpecification;
    private String drugsWays;
    private String drugsDay;
    private String drugsFrequency;
    private String drugsDosage;
    private String unitPrice;
    private String drugQty;
    private String nameUnitPkgsp;
    private String drugsRemarks;
    /**
     * Forwarded to PrescriptionDoseActivity on a row tap; it stays empty until setWesternData
     * supplies one.
     */
    private String consultationId = "";
    private String type;
    private String drugType = "";

    public PrescriptionMedicineWestDrugsTypeItemAdapter(Context context) {
        this.context = context;
    }

    public void setWesternData(List<DrugInfoEntity> westernDrugs, String type, String consultationId, String drugType) {
        this.westernDrugs = westernDrugs;
        this.type = type;
        this.consultationId = consultationId;
        this.drugType = drugType;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is created here and recovered in onBindViewHolder through
        // DataBindingUtil.getBinding on the root view, so VH keeps no references of its own.
        PrescriptionMedicineDrugsItem prescriptionMedicineDrugsItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_medicine_drugs_item, null, false);
        return new VH(prescriptionMedicineDrugsItem.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PrescriptionMedicineDrugsItem prescriptionMedicineDrugsItem = DataBindingUtil.getBinding(holder.itemView);

        Log.e("99999---1",westernDrugs.toString());

        DrugInfoEntity drugInfo = westernDrugs.get(position);

        // An empty indication tag hides the badge, "0" shows the not-indicated badge, and any
        // other value shows the indicated badge. Every branch sets visibility, which matters
        // because recycled rows keep the previous row's state.
        if (!TextUtils.isEmpty(drugInfo.getIndiction_tag())) {
            if ("0".equals(drugInfo.getIndiction_tag())) {
                prescriptionMedicineDrugsItem.tvDrugsType.setVisibility(View.VISIBLE);
                prescriptionMedicineDrugsItem.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_feishiyingzheng));
                prescriptionMedicineDrugsItem.tvDrugsType.setText(context.getResources().getString(R.string.not_adaptation_disease));
            }else{
                prescriptionMedicineDrugsItem.tvDrugsType.setVisibility(View.VISIBLE);
                prescriptionMedicineDrugsItem.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_shiyingzheng));
                prescriptionMedicineDrugsItem.tvDrugsType.setText(context.getResources().getString(R.string.shiyingzheng));
            }

        } else {
            prescriptionMedicineDrugsItem.tvDrugsType.setVisibility(View.GONE);
        }

        // A class-C tag of "1" overrides whatever the indication check chose and forces the badge
        // visible. For example, indication "0" with C tag "1" ends with the class-C badge, and an
        // empty indication with C tag "1" also shows the class-C badge.
        if(!TextUtils.isEmpty(drugInfo.getC_tag())){
            if("1".equals(drugInfo.getC_tag())){
                prescriptionMedicineDrugsItem.tvDrugsType.setVisibility(View.VISIBLE);
                prescriptionMedicineDrugsItem.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                prescriptionMedicineDrugsItem.tvDrugsType.setText(context.getResources().getString(R.string.class_c_drugs));
            }
        }

        drugsName = "";
        if(!TextUtils.isEmpty(drugInfo.getDrug_name())){
            drugsName = drugInfo.getDrug_name();
        }

        drugsSpecification = "";
        if(!TextUtils.isEmpty(drugInfo.getDrug_spec())){
            drugsSpecification = drugInfo.getDrug_spec();
        }

        drugsWays = "";
        if(!TextUtils.isEmpty(drugInfo.getUsage_way_name())){
            drugsWays = drugInfo.getUsage_way_name();
        }

        drugsDay = "";
        if(!TextUtils.isEmpty(drugInfo.getDays())){
            // Days "7" becomes "7天"; an empty value leaves the field blank.
            drugsDay = drugInfo.getDays()+"天";
        }

        drugsFrequency = "";
        if(!TextUtils.isEmpty(drugInfo.getFrequency_name())){
            drugsFrequency = drugInfo.getFrequency_name();
        }

        drugsDosage = "";
        // Dosage needs a bolus dose, but the unit is optional. Bolus "1" with unit "片" gives
        // "1片/次", and with no unit it gives "1/次".
        if(!TextUtils.isEmpty(drugInfo.getBolus_dose())){
            String nameUnitMed = "";
            if(!TextUtils.isEmpty(drugInfo.getName_unit_med())){
                nameUnitMed = drugInfo.getName_unit_med();
            }
            drugsDosage = drugInfo.getBolus_dose()+nameUnitMed+"/次";
        }

        unitPrice = "";
        if(!TextUtils.isEmpty(drugInfo.getUnit_price())){
            unitPrice = drugInfo.getUnit_price();
        }

        drugQty = "";
        if(!TextUtils.isEmpty(drugInfo.getDrug_qty())){
            drugQty = drugInfo.getDrug_qty();
        }

        nameUnitPkgsp = "";
        if(!TextUtils.isEmpty(drugInfo.getName_unit_pkgsp())){
            nameUnitPkgsp = drugInfo.getName_unit_pkgsp();
        }

        // Built from three parts that each default to empty, so "元*" always appears. Price "12.5",
        // quantity "2" and package unit "盒" give "12.5元*2盒"; if all three are empty the result is
        // "元*".
        drugsNumber = unitPrice+"元*"+drugQty+nameUnitPkgsp;

        prescriptionMedicineDrugsItem.tvDrugsName.setText(drugsName);
        prescriptionMedicineDrugsItem.tvDrugsSpecification.setText(drugsSpecification);
        prescriptionMedicineDrugsItem.tvDrugsNumber.setText(drugsNumber);

        // The remarks row is hidden explicitly when there is no entrust text, so a recycled row
        // never shows another drug's remarks.
        if(!TextUtils.isEmpty(drugInfo.getEntrust())){
            drugsRemarks = drugInfo.getEntrust();
            prescriptionMedicineDrugsItem.llDrugsRemarks.setVisibility(View.VISIBLE);
            prescriptionMedicineDrugsItem.tvDrugsRemarks.setText(drugsRemarks);
        }else{
            prescriptionMedicineDrugsItem.llDrugsRemarks.setVisibility(View.GONE);
        }

        prescriptionMedicineDrugsItem.tvDrugsWays.setText(drugsWays);
        prescriptionMedicineDrugsItem.tvDrugsDay.setText(drugsDay);
        prescriptionMedicineDrugsItem.tvDrugsFrequency.setText(drugsFrequency);
        prescriptionMedicineDrugsItem.tvDrugsDosage.setText(drugsDosage);

        prescriptionMedicineDrugsItem.tvDrugDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing. Otherwise the entry at the
                // position captured when this row was bound is removed from the shared list, the
                // whole list is redrawn, and the remaining list is handed to the listener.
                if (onItemClickListener != null) {
                    westernDrugs.remove(position);
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(westernDrugs);
                }
            }
        });

        prescriptionMedicineDrugsItem.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dose screen in "modify" mode. It passes the entity itself as a
                // Serializable extra, the stored consultation id, and a drugType fixed to "101"
                // rather than the drugType field.
                Intent intent = new Intent(context, PrescriptionDoseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("drugInfo", drugInfo);
                bundle.putString("type", "modify");
                bundle.putString("consultationId", consultationId);
                bundle.putString("drugType", "101");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return westernDrugs.size() != 0 ? westernDrugs.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<DrugInfoEntity> westernDrugs);
    }

    /**
     * Registering a listener is what enables the delete button; the handler in onBindViewHolder
     * checks for it before removing anything.
     */
    public void setPreDelOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
