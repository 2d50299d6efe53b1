/*
 * Renders DrugInfoEntity rows into the same drug item layout and binding class as the western-drug
 * adapter, with binding logic that matches it line for line. Only the list field and its setter,
 * setZyData, differ. Each bind chooses a badge from the indication and C tags and formats price,
 * quantity, dosage and days with empty fallbacks. It also toggles the remarks and annotation
 * blocks so that recycled rows are reset.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionListDetailsDrugsItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;

import java.util.List;

/**
 * @Description: 中药药品
 */
public class PrescriptionDetailsZyDrugsAdapter extends RecyclerView.Adapter<PrescriptionDetailsZyDrugsAdapter.VH> {
    /**
     * Needed for layout inflation and for resolving the badge drawables and strings during
     * binding.
     */
    private Context context;
    /**
     * Read by reference in getItemCount and onBindViewHolder; null until setZyData runs.
     */
    private List<DrugInfoEntity> cnDrugsDTO;
    private String type;

    public PrescriptionDetailsZyDrugsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Just stores the list and type; the adapter is not notified from here.
     */
    public void setZyData(List<DrugInfoEntity> cnDrugsDTO, String type) {
        this.cnDrugsDTO = cnDrugsDTO;
        this.type = type;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate ties the binding to the root view, which is what lets getBinding
        // in onBindViewHolder find it again.
        PrescriptionListDetailsDrugsItem binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_prescription_details_drugs_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The binding is fetched from itemView on each bind, because VH stores nothing.
        PrescriptionListDetailsDrugsItem binding = DataBindingUtil.getBinding(holder.itemView);
        DrugInfoEntity drugInfoEntity = cnDrugsDTO.get(position);
        // Indication tag "0" selects the not-indicated badge, and any other non-empty value
        // selects the indicated one. Empty or null hides the badge, so recycled rows always get an
        // explicit visibility.
        if (!TextUtils.isEmpty(drugInfoEntity.getIndiction_tag())) {
            if ("0".equals(drugInfoEntity.getIndiction_tag())) {
                binding.tvDrugsType.setVisibility(View.VISIBLE);
                binding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_feishiyingzheng));
                binding.tvDrugsType.setText(context.getResources().getString(R.string.not_adaptation_disease));
            } else {
                binding.tvDrugsType.setVisibility(View.VISIBLE);
                binding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_shiyingzheng));
                binding.tvDrugsType.setText(context.getResources().getString(R.string.shiyingzheng));
            }
        } else {
            binding.tvDrugsType.setVisibility(View.GONE);
        }
        // Checked second on purpose: a C tag of "1" replaces the badge chosen above and makes it
        // visible even if the indication tag was empty. Any other value keeps the earlier choice.
        if (!TextUtils.isEmpty(drugInfoEntity.getC_tag())) {
            if ("1".equals(drugInfoEntity.getC_tag())) {
                binding.tvDrugsType.setVisibility(View.VISIBLE);
                binding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                binding.tvDrugsType.setText(context.getResources().getString(R.string.class_c_drugs));
            }
        }

        // Null or empty fields become "", so the text built below never contains "null".
        String drugSpecification = !TextUtils.isEmpty(drugInfoEntity.getDrug_spec()) ? drugInfoEntity.getDrug_spec() : "";
        String drugNumber = !TextUtils.isEmpty(drugInfoEntity.getDrug_qty()) ? drugInfoEntity.getDrug_qty() : "";
        String drugOnceDosage = !TextUtils.isEmpty(drugInfoEntity.getBolus_dose()) ? drugInfoEntity.getBolus_dose() : "";
        String drugPackaging = !TextUtils.isEmpty(drugInfoEntity.getName_unit_pkgsp()) ? drugInfoEntity.getName_unit_pkgsp() : "";
        String drugFrequency = !TextUtils.isEmpty(drugInfoEntity.getFrequency_name()) ? drugInfoEntity.getFrequency_name() : "";
        // "/次" is appended only when a unit exists, so dose "10" with unit "g" shows "10g/次".
        String drugOnceDosageUnit = !TextUtils.isEmpty(drugInfoEntity.getName_unit_med()) ? drugInfoEntity.getName_unit_med() + "/次" : "";
        String drugMethods = !TextUtils.isEmpty(drugInfoEntity.getUsage_way_name()) ? drugInfoEntity.getUsage_way_name() : "";
        String drugPrice = !TextUtils.isEmpty(drugInfoEntity.getUnit_price()) ? drugInfoEntity.getUnit_price() : "";
        // Remarks are shown for non-empty entrust text and hidden otherwise, clearing any state
        // left by a recycled row.
        if (!TextUtils.isEmpty(drugInfoEntity.getEntrust())) {
            binding.llDrugsRemarks.setVisibility(View.VISIBLE);
            binding.tvDrugsRemarks.setText(drugInfoEntity.getEntrust());
        } else {
            binding.llDrugsRemarks.setVisibility(View.GONE);
        }

        // A non-empty value such as "3" is shown as "3天"; otherwise the day text is blank.
        String drugDays = !TextUtils.isEmpty(drugInfoEntity.getDays()) ? drugInfoEntity.getDays() + "天" : "";
        String drugName = !TextUtils.isEmpty(drugInfoEntity.getDrug_name()) ? drugInfoEntity.getDrug_name() : "";
        binding.tvDrugsName.setText(drugName);
        binding.tvDrugsSpecification.setText(drugSpecification);
        // Price "0.8", quantity "10" and packaging "克" produce "0.8元 *10克". The "元 *" literal
        // stays even when every part is empty.
        binding.tvDrugsNumber.setText(drugPrice + "元 *" + drugNumber + drugPackaging);
        binding.tvDrugsWays.setText(drugMethods);
        binding.tvDrugsDay.setText(drugDays);
        binding.tvDrugsFrequency.setText(drugFrequency);
        binding.tvDrugsDosage.setText(drugOnceDosage + drugOnceDosageUnit);
        String marrow = !TextUtils.isEmpty(drugInfoEntity.getAnnotate_content()) ? drugInfoEntity.getAnnotate_content() : "";
        String skin = !TextUtils.isEmpty(drugInfoEntity.getOther_annotate()) ? drugInfoEntity.getOther_annotate() : "";
        // The annotation block appears if either annotation is non-empty. The two are concatenated
        // without a separator after "批注：", so "A" plus "B" gives "批注：AB".
        if (!TextUtils.isEmpty(drugInfoEntity.getAnnotate_content()) || !TextUtils.isEmpty(drugInfoEntity.getOther_annotate())) {
            binding.llPizhu.setVisibility(View.VISIBLE);
            binding.tvPizhu.setText("批注：" + marrow + skin);
        } else {
            binding.llPizhu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while the list is null, which keeps the adapter usable before
        // setZyData.
        return cnDrugsDTO != null ? cnDrugsDTO.size() : 0;
    }

    /**
     * Empty holder; views are reached through the binding attached to itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
