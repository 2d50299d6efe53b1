/*
 * Turns a list of prescription entries into RecyclerView cards. Each card shows a drug-type label
 * taken from `doctorType`, a colored HTML list of drug names, an optional pharmacist comment, a
 * status text with a badge, a patient summary, the creation date and the primary diagnosis.
 * `setData` only swaps the list reference. `onBindViewHolder` then reads the entry at each
 * position and fills the data-binding views that `onCreateViewHolder` inflated. Tapping a card's
 * detail area starts `YsPrescriptionDetailsActivity` with that entry's id, the adapter's
 * `doctorType` and the drug category name.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.YsPrescriptionListItem;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.YsPrescriptionDetailsActivity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionListEntity;

import java.util.List;

public class PrescriptionListAdapter extends RecyclerView.Adapter<PrescriptionListAdapter.VH> {
    /**
     * Stays null until `setData` is called. `getItemCount` treats null as an empty list.
     */
    private List<YsPrescriptionListEntity.DataDTO> dataDTO;
    /**
     * Only "2" selects the Chinese patent medicine label. Any other value, including an empty
     * string, shows the Western medicine label. The value is also forwarded to the details screen.
     */
    private String doctorType = "";
    private String type;
    private String suggestion = "";
    private String title = "";
    private Context context;

    public PrescriptionListAdapter(Context context, String type, String doctorType) {
        this.context = context;
        this.type = type;
        this.doctorType = doctorType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the reference is replaced, and no notify method is called here. The caller has to
     * notify the adapter afterwards, or the RecyclerView keeps showing the old rows.
     */
    public void setData(List<YsPrescriptionListEntity.DataDTO> dataDTO) {
        this.dataDTO = dataDTO;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets `DataBindingUtil.getBinding(holder.itemView)` find it again in `onBindViewHolder`.
        YsPrescriptionListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_ys_ptescription_list_item, parent, false);
        VH holder = new VH(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        YsPrescriptionListItem binding = DataBindingUtil.getBinding(holder.itemView);
        YsPrescriptionListEntity.DataDTO data = dataDTO.get(position);
        Log.e("999999---",data.toString());

        if ("2".equals(doctorType)) {
            //中成药
            binding.tvXyDrugsType.setText("中成药");
        } else {
            //西药
            binding.tvXyDrugsType.setText("西药");
        }
        // getDrugs() must be non-null for every item. Only its inner list may be null or empty,
        // and in that case the drug name text is cleared.
        List<YsPrescriptionListEntity.DataDTO.DrugsDTO.DrugsDTOs> drugs = data.getDrugs().getDrugs();
        // Each name is wrapped in a red font tag when `annotate_tag` is 1, and a dark blue one
        // otherwise, and is followed by a "、" in the same color. Two drugs A (tag 1) and B (tag 0)
        // produce red "A、" then blue "B、", so a separator follows every name, the last one
        // included.
        String drug_name = "";
        if(drugs != null && drugs.size()!=0){
            for (int i = 0; i < drugs.size(); i++) {
                String drugName;
                String splitString;
                if (drugs.get(i).getAnnotate_tag() == 1){
                    drugName = "<font color=\"#FF0000\">" +drugs.get(i).getDrug_name() + "</font>" ;
                    splitString =  "<font color=\"#FF0000\">、</font>";
                }else {
                    drugName = "<font color=\"#274059\">"+drugs.get(i).getDrug_name() + "</font>" ;
                    splitString =  "<font color=\"#274059\">、</font>";
                }
                drug_name +=  drugName + splitString;

            }
            Log.e("44444---",drug_name);
            binding.tvDrugsName.setText(Html.fromHtml(drug_name));

        } else {
            binding.tvDrugsName.setText("");
        }
        // The comment line is shown only when the suggestion has text. Otherwise it is cleared and
        // hidden, so a recycled card does not keep the previous entry's text.
        if (!TextUtils.isEmpty(data.getDrugs().getSuggestion())){
            binding.tvXyRejectReason.setVisibility(View.VISIBLE);
            binding.tvXyRejectReason.setText("药师审核意见："+data.getDrugs().getSuggestion());
        } else {
            binding.tvXyRejectReason.setText("");
            binding.tvXyRejectReason.setVisibility(View.GONE);
        }
        // Missing fields become empty strings. With no sex and no age, for example, the patient
        // line reads "name |  | 岁".
        String patientName = !TextUtils.isEmpty(data.getPatient_name())?data.getPatient_name():"";
        String sex = !TextUtils.isEmpty(data.getPatient_sex())?data.getPatient_sex():"";
        String age = !TextUtils.isEmpty(data.getPatient_age())?data.getPatient_age():"";
        binding.tvXyStatus.setText(!TextUtils.isEmpty(data.getStatus_name())?data.getStatus_name():"");
        // The background is cleared first because view holders are reused. A status code not
        // listed below therefore shows no badge, rather than the badge of whichever entry last
        // used this holder.
        binding.tvXyStatus.setBackground(null);
        if (!TextUtils.isEmpty(data.getStatus())){
            // Codes "10" and "14" share the same badge. "12", "11", "02" and "07" each have their
            // own drawable.
            if ("10".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_daishenfang));
            }else if("12".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_yitongguo));
            }else if("14".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_daishenfang));
            }else if("11".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_weitongguo));
            }else if ("02".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_yishiyong));
            } else if ("07".equals(data.getStatus())){
                binding.tvXyStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_yiwaipei));
            }
        }
        binding.tvIssuedPrescription.setText(!TextUtils.isEmpty(data.getCreate_date())?data.getCreate_date():"");
        binding.tvPatientInfo.setText(patientName + " | " + sex + " | " + age  +"岁");

        String diagnosis = "";
        if (!TextUtils.isEmpty(data.getPrimary_diagnosis())){

            diagnosis +=(data.getPrimary_diagnosis() );
        }

        binding.tvDiagnosticsResult.setText(diagnosis);

        // The listener is replaced on every bind and captures this position's `data`, so a
        // recycled holder opens the entry it currently shows.
        binding.llIntentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, YsPrescriptionDetailsActivity.class);
                intent.putExtra("prescription_id", data.getPrescription_id());
                intent.putExtra("doctorType", doctorType);
                intent.putExtra("drugCateName", data.getDrug_cate_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null list and for an empty one, so `onBindViewHolder` is not called
        // before `setData` has supplied entries.
        return (dataDTO == null || dataDTO.size() == 0) ? 0 : dataDTO.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
