/*
 * Binds a list of DrugInfoEntity rows to a RecyclerView, inflating one data-bound drug item layout
 * per row and filling it in onBindViewHolder. setXyData hands over the list, and getItemCount
 * reports zero until it has. Each bind picks a badge from the indication and C tags and builds the
 * price, quantity, dosage, day and name strings with empty-string fallbacks. It also shows or
 * hides the remarks and annotation blocks so that recycled rows are reset.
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
 * @Description: 西药药品
 */
public class PrescriptionDetailsXyDrugsAdapter extends RecyclerView.Adapter<PrescriptionDetailsXyDrugsAdapter.VH> {
    /**
     * Used to inflate item layouts and to look up badge drawables and strings while binding.
     */
    private Context context;
    /**
     * Held by reference and read on every count and bind call; null until setXyData is called.
     */
    private List<DrugInfoEntity> westernDrugsDTO;
    private String type;

    public PrescriptionDetailsXyDrugsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the references; no change notification is issued here.
     */
    public void setXyData(List<DrugInfoEntity> westernDrugsDTO, String type) {
        this.westernDrugsDTO = westernDrugsDTO;
        this.type = type;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder recover it with getBinding instead of keeping it in VH.
        PrescriptionListDetailsDrugsItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_details_drugs_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Recovers the binding created in onCreateViewHolder, because VH holds no reference of its
        // own.
        PrescriptionListDetailsDrugsItem binding = DataBindingUtil.getBinding(holder.itemView);
        DrugInfoEntity drugInfoEntity = westernDrugsDTO.get(position);
        // A non-empty indication tag of "0" gives the not-indicated badge and any other non-empty
        // value gives the indicated badge. An empty or null tag hides the badge. Every branch sets
        // visibility, so a recycled row never keeps the previous row's badge state.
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
        // Runs after the indication check, so a C tag of "1" overwrites whichever badge was chosen
        // above and forces it visible even when the indication tag is empty. Any other C tag value
        // leaves the earlier result unchanged.
        if (!TextUtils.isEmpty(drugInfoEntity.getC_tag())) {
            if ("1".equals(drugInfoEntity.getC_tag())) {
                binding.tvDrugsType.setVisibility(View.VISIBLE);
                binding.tvDrugsType.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                binding.tvDrugsType.setText(context.getResources().getString(R.string.class_c_drugs));
            }
        }

        // Each value falls back to an empty string, so a null field shows as blank rather than
        // "null" in the concatenations below.
        String drugSpecification = !TextUtils.isEmpty(drugInfoEntity.getDrug_spec()) ? drugInfoEntity.getDrug_spec() : "";
        String drugNumber = !TextUtils.isEmpty(drugInfoEntity.getDrug_qty()) ? drugInfoEntity.getDrug_qty() : "";
        String drugOnceDosage = !TextUtils.isEmpty(drugInfoEntity.getBolus_dose()) ? drugInfoEntity.getBolus_dose() : "";
        String drugPackaging = !TextUtils.isEmpty(drugInfoEntity.getName_unit_pkgsp()) ? drugInfoEntity.getName_unit_pkgsp() : "";
        String drugFrequency = !TextUtils.isEmpty(drugInfoEntity.getFrequency_name()) ? drugInfoEntity.getFrequency_name() : "";
        // The unit gets a "/次" suffix only when present, so dose "1" and unit "片" display as
        // "1片/次", and with no unit only the dose is shown.
        String drugOnceDosageUnit = !TextUtils.isEmpty(drugInfoEntity.getName_unit_med()) ? drugInfoEntity.getName_unit_med() + "/次" : "";
        String drugMethods = !TextUtils.isEmpty(drugInfoEntity.getUsage_way_name()) ? drugInfoEntity.getUsage_way_name() : "";
        String drugPrice = !TextUtils.isEmpty(drugInfoEntity.getUnit_price()) ? drugInfoEntity.getUnit_price() : "";
        // Shown only for non-empty entrust text and hidden otherwise, so a recycled row does not
        // keep stale remarks visible.
        if (!TextUtils.isEmpty(drugInfoEntity.getEntrust())) {
            binding.llDrugsRemarks.setVisibility(View.VISIBLE);
            binding.tvDrugsRemarks.setText(drugInfoEntity.getEntrust());
        } else {
            binding.llDrugsRemarks.setVisibility(View.GONE);
        }

        // Days gain a "天" suffix only when set, so "7" becomes "7天".
        String drugDays = !TextUtils.isEmpty(drugInfoEntity.getDays()) ? drugInfoEntity.getDays() + "天" : "";
        String drugName = !TextUtils.isEmpty(drugInfoEntity.getDrug_name()) ? drugInfoEntity.getDrug_name() : "";
        binding.tvDrugsName.setText(drugName);
        binding.tvDrugsSpecification.setText(drugSpecification);
        // The literal parts always appear: price "12.5", quantity "2" and packaging "盒" give
        // "12.5元 *2盒", while all three empty still leave "元 *".
        binding.tvDrugsNumber.setText(drugPrice + "元 *" + drugNumber + drugPackaging);
        binding.tvDrugsWays.setText(drugMethods);
        binding.tvDrugsDay.setText(drugDays);
        binding.tvDrugsFrequency.setText(drugFrequency);
        binding.tvDrugsDosage.setText(drugOnceDosage + drugOnceDosageUnit);
        String marrow = !TextUtils.isEmpty(drugInfoEntity.getAnnotate_content()) ? drugInfoEntity.getAnnotate_content() : "";
        String skin = !TextUtils.isEmpty(drugInfoEntity.getOther_annotate()) ? drugInfoEntity.getOther_annotate() : "";
        // Visible when either annotation is non-empty. Both are joined with no separator after the
        // "批注：" prefix, so marrow "A" and skin "B" give "批注：AB".
        if (!TextUtils.isEmpty(drugInfoEntity.getAnnotate_content()) || !TextUtils.isEmpty(drugInfoEntity.getOther_annotate())) {
            binding.llPizhu.setVisibility(View.VISIBLE);
            binding.tvPizhu.setText("批注：" + marrow + skin);
        } else {
            binding.llPizhu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setXyData.
        return westernDrugsDTO != null ? westernDrugsDTO.size() : 0;
    }

    /**
     * Plain holder with no fields; all view access goes through the binding attached to itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
