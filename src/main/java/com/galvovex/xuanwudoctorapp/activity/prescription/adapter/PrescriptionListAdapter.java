/*
 * RecyclerView adapter that turns prescription records into list rows. Each row shows a patient
 * summary, a patient-type icon, the main diagnosis, the western and Chinese patent drug names, a
 * status badge per drug group, and one action button. The button is labelled withdraw or modify
 * depending on the two group statuses. Rows read the list handed to setData, and getItemCount
 * reports 0 until one is set. A button tap reports the button's current label and the record to
 * the registered listener. A tap on either drug group goes to intentDetail, which picks a screen
 * from the statuses.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDetailsActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionPassListActivity;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;

import java.util.List;

public class PrescriptionListAdapter extends RecyclerView.Adapter<PrescriptionListAdapter.VH> {
    private Context context;
    private List<PrescriptionDetailEntity.DataDTO> dataDTO;
    private String detailsType;
    private OnItemClickListener itemClickListener;
    private String type;

    public PrescriptionListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * The list is kept by reference and no notify call is made here, so the RecyclerView refreshes
     * only when the caller notifies it.
     */
    public void setData(List<PrescriptionDetailEntity.DataDTO> dataDTO) {
        this.dataDTO = dataDTO;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The first argument receives the action button's visible label (the withdraw_prescription or
     * modify_prescription string), not the constructor's type.
     */
    public interface OnItemClickListener {
        void onItemClick(String type, PrescriptionDetailEntity.DataDTO dataDTO);
    }

    /**
     * Inflates against the parent without attaching. The holder keeps only the root view, and
     * onBindViewHolder gets the binding back through DataBindingUtil.getBinding.
     */
    public PrescriptionListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        PrescriptionListItem itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_ptescription_list_item, parent, false);
        return new PrescriptionListAdapter.VH(itemBinding.getRoot());
    }

    public void onBindViewHolder(PrescriptionListAdapter.VH holder, int position) {
        PrescriptionListItem itemBinding =
                DataBindingUtil.getBinding(holder.itemView);
        PrescriptionDetailEntity.DataDTO data = dataDTO.get(position);
        Log.e("医生端处方数据---", data.toString());
        if (data != null) {

            // Each part carries its own separator, so missing parts drop out. Name "张三", sex "男"
            // and age "30" give "张三 | 男 | 30岁"; without a name it is "男 | 30岁".
            String name = !TextUtils.isEmpty(data.getPatient_name()) ? data.getPatient_name() + " | " : "";
            String sex = !TextUtils.isEmpty(data.getPatient_sex()) ? data.getPatient_sex() + " | " : "";
            String age = !TextUtils.isEmpty(data.getPatient_age()) ? data.getPatient_age() + "岁" : "";

            itemBinding.tvPatientInfo.setText(name + sex + age);
            itemBinding.tvTime.setText(!TextUtils.isEmpty(data.getCreate_date()) ? data.getCreate_date() : "");

            // The patient type is compared as a string and must be non-null. "12" or "16" selects
            // ic_yibao, "05" selects ic_vip_card, and any other value selects ic_card_zifei.
            if (data.getPat_type().equals("12") ||
                    data.getPat_type().equals("16")) {
                itemBinding.imgYibao.setBackground(context.getResources().getDrawable(R.mipmap.ic_yibao));
            } else if (data.getPat_type().equals("05")) {
                itemBinding.imgYibao.setBackground(context.getResources().getDrawable(R.mipmap.ic_vip_card));
            } else {
                itemBinding.imgYibao.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_zifei));
            }
            itemBinding.tvMainDiagnose.setText(data.getPrimary_diagnosis() != null && !TextUtils.isEmpty(data.getPrimary_diagnosis().getDiagnosis_name()) ? data.getPrimary_diagnosis().getDiagnosis_name() : "");

            // Joins the western drug names with "、" and then cuts the trailing separator. Names A
            // and B build "A、B、" and become "A、B". When the group is present, getDrugs() must be
            // non-null.
            if (data.getWestern_drugs() != null && data.getWestern_drugs().getDrugs().size() != 0) {
                String drugsName = "";
                for (int i = 0; i < data.getWestern_drugs().getDrugs().size(); i++) {
                    drugsName = drugsName + data.getWestern_drugs().getDrugs().get(i).getDrug_name() + "、";
                }
                drugsName = drugsName.substring(0, drugsName.length() - 1);
                itemBinding.tvXyDrugsName.setText(drugsName);
                itemBinding.rlXiyao.setVisibility(View.VISIBLE);

            } else {
                // Both branches set visibility, so a recycled row never keeps the previous
                // record's drug group.
                itemBinding.rlXiyao.setVisibility(View.GONE);
            }

            // Same join-and-trim as the western group, applied to the Chinese patent drugs.
            if (data.getCn_drugs() != null && data.getCn_drugs().getDrugs().size() != 0) {
                String cnDrugsName = "";
                for (int i = 0; i < data.getCn_drugs().getDrugs().size(); i++) {
                    cnDrugsName = cnDrugsName + data.getCn_drugs().getDrugs().get(i).getDrug_name() + "、";
                }
                cnDrugsName = cnDrugsName.substring(0, cnDrugsName.length() - 1);
                itemBinding.tvZyDrugsName.setText(cnDrugsName);
                itemBinding.rlZhongchengyao.setVisibility(View.VISIBLE);
            } else {
                itemBinding.rlZhongchengyao.setVisibility(View.GONE);
            }
            // Only "10", "11", "12" and "08" set a badge; any other code clears the background.
            itemBinding.tvXyStatus.setBackground(null);
            itemBinding.tvZyStatus.setBackground(null);
            // The status name text goes on the same view as the badge and is set only when the
            // status code is non-empty.
            if (!TextUtils.isEmpty(data.getWes_status())) {
                if (data.getWes_status().equals("10")) {
                    itemBinding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_daishenfang));
                } else if (data.getWes_status().equals("11")) {
                    itemBinding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_weitongguo));
                } else if (data.getWes_status().equals("12")) {
                    itemBinding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.yitongguo));
                } else if (data.getWes_status().equals("08")) {
                    itemBinding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_zidongchehui));

                }
                itemBinding.tvXyStatus.setText(!TextUtils.isEmpty(data.getWes_status_name()) ? data.getWes_status_name() : "");
            }
            if (!TextUtils.isEmpty(data.getCn_status())) {
                if (data.getCn_status().equals("10")) {
                    itemBinding.tvZyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_daishenfang));
                } else if (data.getCn_status().equals("11")) {
                    itemBinding.tvZyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_weitongguo));
                } else if (data.getCn_status().equals("12")) {
                    itemBinding.tvZyStatus.setBackground(context.getResources().getDrawable(R.mipmap.yitongguo));
                } else if (data.getCn_status().equals("08")) {
                    itemBinding.tvZyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_zidongchehui));
                }
                itemBinding.tvZyStatus.setText(!TextUtils.isEmpty(data.getCn_status_name()) ? data.getCn_status_name() : "");
            }

            // At least one drug group is absent here, so a match in either status counts: "10"
            // gives withdraw, "11", "08" or "09" gives modify. The absent group's status may be
            // null; it then matches nothing.
            if (data.getCn_drugs() == null || data.getCn_drugs().getDrugs().size() == 0 || data.getWestern_drugs() == null || data.getWestern_drugs().getDrugs().size() == 0) {
                if ("10".equals(data.getWes_status()) || "10".equals(data.getCn_status())) {
                    itemBinding.btnWithdrawPrescription.setVisibility(View.VISIBLE);
                    itemBinding.btnWithdrawPrescription.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_side_solid_60));
                    itemBinding.btnWithdrawPrescription.setText(context.getString(R.string.withdraw_prescription));
                    itemBinding.btnWithdrawPrescription.setTextColor(context.getResources().getColor(R.color.text_black));
                } else if ("11".equals(data.getCn_status()) || "11".equals(data.getWes_status()) || "08".equals(data.getWes_status()) || "08".equals(data.getCn_status()) || "09".equals(data.getCn_status()) ||
                        "09".equals(data.getWes_status())) {
                    itemBinding.btnWithdrawPrescription.setVisibility(View.VISIBLE);
                    itemBinding.btnWithdrawPrescription.setBackground(context.getResources().getDrawable(R.drawable.radius_blue));
                    itemBinding.btnWithdrawPrescription.setText(context.getString(R.string.modify_prescription));
                    itemBinding.btnWithdrawPrescription.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    itemBinding.btnWithdrawPrescription.setVisibility(View.GONE);
                }
            } else {
                // With both groups present, withdraw needs both statuses at "10". Modify needs
                // Chinese "11" with western "08", or both "09". Because && binds tighter than ||,
                // those are two whole pairs. Western "10" with Chinese "12" hides the button.
                if (!TextUtils.isEmpty(data.getWes_status()) && !TextUtils.isEmpty(data.getCn_status())) {
                    if (data.getWes_status().equals("10") && data.getCn_status().equals("10")) {
                        itemBinding.btnWithdrawPrescription.setVisibility(View.VISIBLE);
                        itemBinding.btnWithdrawPrescription.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_side_solid_60));
                        itemBinding.btnWithdrawPrescription.setText(context.getString(R.string.withdraw_prescription));
                        itemBinding.btnWithdrawPrescription.setTextColor(context.getResources().getColor(R.color.text_black));
                    } else if (data.getCn_status().equals("11") && data.getWes_status().equals("08") ||
                            data.getCn_status().equals("09") && data.getWes_status().equals("09")
                    ) {
                        itemBinding.btnWithdrawPrescription.setVisibility(View.VISIBLE);
                        itemBinding.btnWithdrawPrescription.setBackground(context.getResources().getDrawable(R.drawable.radius_blue));
                        itemBinding.btnWithdrawPrescription.setText(context.getString(R.string.modify_prescription));
                        itemBinding.btnWithdrawPrescription.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        itemBinding.btnWithdrawPrescription.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Listeners are replaced on every bind and capture this bind's record, so a recycled view
        // always acts on the row it currently shows.
        itemBinding.btnWithdrawPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The listener tells withdraw from modify only by this label text, so the text
                    // set above decides the action.
                    itemClickListener.onItemClick(itemBinding.btnWithdrawPrescription.getText().toString(), data);
                }
            }
        });
        // Tapping either drug group opens the same detail routing for the whole record.
        itemBinding.rlXiyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentDetail(data);
            }
        });
        itemBinding.rlZhongchengyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentDetail(data);
            }
        });
    }

    /**
     * Routing goes by either group's status, and both status strings must be non-null because
     * equals is called on each. Any of "10", "11", "08", "13" or "09" opens
     * PrescriptionDetailsActivity with type "addPrescriptionDetails". Otherwise "12" opens
     * PrescriptionPassListActivity, and any other combination starts nothing. The first test wins:
     * Chinese "12" with western "10" opens the details screen.
     */
    private void intentDetail(PrescriptionDetailEntity.DataDTO data) {
        if (data != null) {
            if (data.getCn_status().equals("10") || data.getWes_status().equals("10")
                    || data.getCn_status().equals("11") || data.getWes_status().equals("08") || data.getWes_status().equals("11") || data.getCn_status().equals("08") || data.getCn_status().equals("13") ||
                    data.getWes_status().equals("13") || data.getCn_status().equals("09") || data.getWes_status().equals("09")
            ) {
                Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
                intent.putExtra("prescription_id", data.getPrescription_id());
                intent.putExtra("type", "addPrescriptionDetails");
                context.startActivity(intent);
            } else if (data.getCn_status().equals("12") || data.getWes_status().equals("12")) {
                Intent intent = new Intent(context, PrescriptionPassListActivity.class);

                intent.putExtra("prescription_id", data.getPrescription_id());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Returns 0 for a null or empty list, so the adapter can be attached before setData.
     */
    public int getItemCount() {
        if (dataDTO == null || dataDTO.size() == 0) return 0;
        return dataDTO.size();
    }

    /**
     * Bare holder; views are reached through the data binding attached to itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
