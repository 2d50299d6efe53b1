/*
 * RecyclerView adapter that lists the drugs of a prescription being composed. Each row shows an
 * indication or class-C tag, name, spec, price times quantity, usage way, days, frequency,
 * per-dose amount and optional remarks. setCnData hands in the list and consultation id that rows
 * read. Deleting a row removes it from that list and passes the shrunken list to the listener.
 * Tapping a row opens PrescriptionDoseActivity in modify mode for that drug. drugInfo and the
 * display string fields are instance state rewritten on every bind.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDoseActivity;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionMedicineDrugsItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionMedicineDrugsTypeItemAdapter extends RecyclerView.Adapter<PrescriptionMedicineDrugsTypeItemAdapter.VH> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;

    private List<DrugInfoEntity> cnDrugs = new ArrayList<>();
    private DrugInfoEntity drugInfo = null;
    private String consultationId = "";
    private String drugType = "";
    private String type;

    public PrescriptionMedicineDrugsTypeItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, so deletions made by this adapter change the caller's list
     * too.
     */
    public void setCnData(List<DrugInfoEntity> drugs, String type, String id, String drugType) {
        cnDrugs = drugs;
        this.type = type;
        consultationId = id;
        this.drugType = drugType;
    }

    public PrescriptionMedicineDrugsTypeItemAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        PrescriptionMedicineDrugsItem itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_medicine_drugs_item, null, false);
        return new PrescriptionMedicineDrugsTypeItemAdapter.VH(itemBinding.getRoot());
    }

    private String drugsName, drugsNumber, drugsSpecification, drugsRemarks, drugsWays, drugsDay, drugsFrequency, drugsDosage, unitPrice, drugQty, nameUnitPkgsp;

    public void onBindViewHolder(PrescriptionMedicineDrugsTypeItemAdapter.VH holder, int position) {
        PrescriptionMedicineDrugsItem itemBinding =
                DataBindingUtil.getBinding(holder.itemView);
        Log.e("99999---2", cnDrugs.toString());
        // Every entry whose drug code equals this row's assigns cnDrugs.get(position). The i ==
        // position pass always matches when the code is non-null, so drugInfo ends as this row's
        // drug.
        for (int i = 0; i < cnDrugs.size(); i++) {
            if (cnDrugs.get(i).getDrug_code().equals(cnDrugs.get(position).getDrug_code())) {
                drugInfo = cnDrugs.get(position);
            }
        }
        // A non-empty indication tag shows a badge: "0" gets the not-adaptation badge and any
        // other value the adaptation badge. An empty tag hides the view.
        if (!TextUtils.isEmpty(drugInfo.getIndiction_tag())) {
            if ("0".equals(drugInfo.getIndiction_tag())) {
                itemBinding.tvDrugsType.setVisibility(View.VISIBLE);
                itemBinding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_feishiyingzheng));
                itemBinding.tvDrugsType.setText(context.getResources().getString(R.string.not_adaptation_disease));
            } else {
                itemBinding.tvDrugsType.setVisibility(View.VISIBLE);
                itemBinding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_shiyingzheng));
                itemBinding.tvDrugsType.setText(context.getResources().getString(R.string.shiyingzheng));
            }
        } else {
            itemBinding.tvDrugsType.setVisibility(View.GONE);
        }
        // C tag "1" overrides the badge set above and shows it even when the indication tag had
        // hidden it.
        if (!TextUtils.isEmpty(drugInfo.getC_tag()) && "1".equals(drugInfo.getC_tag())) {
            itemBinding.tvDrugsType.setVisibility(View.VISIBLE);
            itemBinding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
            itemBinding.tvDrugsType.setText(context.getResources().getString(R.string.class_c_drugs));
        }
        drugsName = !TextUtils.isEmpty(drugInfo.getDrug_name()) ? drugInfo.getDrug_name() : "";
        drugsSpecification = !TextUtils.isEmpty(drugInfo.getDrug_spec()) ? drugInfo.getDrug_spec() : "";
        drugsWays = !TextUtils.isEmpty(drugInfo.getUsage_way_name()) ? drugInfo.getUsage_way_name() : "";
        drugsDay = !TextUtils.isEmpty(drugInfo.getDays()) ? drugInfo.getDays() + "天" : "";
        drugsFrequency = !TextUtils.isEmpty(drugInfo.getFrequency_name()) ? drugInfo.getFrequency_name() : "";
        // Bolus "2" with unit "片" gives "2片/次". A missing unit gives "2/次", and a missing bolus
        // gives an empty string.
        drugsDosage = !TextUtils.isEmpty(drugInfo.getBolus_dose()) ? drugInfo.getBolus_dose() +
                (!TextUtils.isEmpty(drugInfo.getName_unit_med()) ? drugInfo.getName_unit_med() : "")
                + "/次" : "";
        unitPrice = !TextUtils.isEmpty(drugInfo.getUnit_price()) ? drugInfo.getUnit_price() : "";
        drugQty = !TextUtils.isEmpty(drugInfo.getDrug_qty()) ? drugInfo.getDrug_qty() : "";
        nameUnitPkgsp = !TextUtils.isEmpty(drugInfo.getName_unit_pkgsp()) ? drugInfo.getName_unit_pkgsp() : "";
        // The pieces are joined without checks, so price "12.5", quantity "2" and unit "盒" give
        // "12.5元*2盒". A missing price gives "元*2盒".
        drugsNumber = unitPrice + "元*" + drugQty + nameUnitPkgsp;

        itemBinding.tvDrugsName.setText(drugsName);
        itemBinding.tvDrugsSpecification.setText(drugsSpecification);
        itemBinding.tvDrugsNumber.setText(drugsNumber);
        // Remarks show only when the drug has entrust text; otherwise the whole remarks row is
        // hidden.
        if (!TextUtils.isEmpty(drugInfo.getEntrust())) {
            drugsRemarks = drugInfo.getEntrust();
            itemBinding.llDrugsRemarks.setVisibility(View.VISIBLE);
            itemBinding.tvDrugsRemarks.setText(drugsRemarks);
        } else {
            itemBinding.llDrugsRemarks.setVisibility(View.GONE);
        }
        itemBinding.tvDrugsWays.setText(drugsWays);
        itemBinding.tvDrugsDay.setText(drugsDay);
        itemBinding.tvDrugsFrequency.setText(drugsFrequency);
        itemBinding.tvDrugsDosage.setText(drugsDosage);

        // keep this row's drug; the field is overwritten when other rows bind
        final DrugInfoEntity rowDrugInfo = drugInfo;

        // Deletes happen only when a listener is registered. The position is the one captured at
        // bind time. After removal the listener receives the updated list, and
        // notifyDataSetChanged rebinds every row so the positions captured in other rows'
        // listeners are refreshed.
        itemBinding.tvDrugDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    cnDrugs.remove(position);
                    notifyItemRemoved(position);
                    mOnItemClickListener.onItemClick(cnDrugs);
                    notifyDataSetChanged();

                }
            }
        });
        itemBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dose editor with this row's drug, type "modify", a fixed drug type
                // "102" and the stored consultation id.
                Intent intent = new Intent(context, PrescriptionDoseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("drugInfo", rowDrugInfo);
                bundle.putString("type", "modify");
                bundle.putString("drugType", "102");
                bundle.putString("consultationId", consultationId);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Equals the list size; the list must be non-null, which the initial empty ArrayList covers
     * until setCnData replaces it.
     */
    public int getItemCount() {
        return cnDrugs.size() != 0 ? cnDrugs.size() : 0;
    }


    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Receives the list after the row has been removed, so the caller can sync its own state.
     */
    public interface OnItemClickListener {
        void onItemClick(List<DrugInfoEntity> drugs);
    }
}
