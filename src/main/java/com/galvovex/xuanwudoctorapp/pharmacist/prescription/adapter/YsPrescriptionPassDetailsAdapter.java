/*
 * Binds a list of prescribed drugs into rows that show the name, spec, dosage, days, a tag badge
 * and an annotation panel with add and delete buttons. Callers pass in the rows and a status code
 * with setData. They can also push one drug's annotation texts with setAnnotateContent or
 * setOtherAnnotate. That pushed state is kept across binds and overrides the panel of the row
 * whose drug code matches. Taps on add or delete go out as drug codes through the two listener
 * interfaces, and a delete on the matching row redraws every row.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionPassDetailsItem;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionDetailEntity;

import java.util.List;

public class YsPrescriptionPassDetailsAdapter extends RecyclerView.Adapter<YsPrescriptionPassDetailsAdapter.VH> {
    private Context context;
    /**
     * These hold annotation texts for the one row whose drug code equals drugCode, and they
     * replace that row's own texts. Empty strings mean nothing is held.
     */
    private String annotate_content = "";
    private String other_annotate = "";
    private String drugCode = "";
    /**
     * Prescription status from setData. A value of "10" or "14" shows the add button, "11" hides
     * the delete button and "10" shows it.
     */
    private String status = "";

    public YsPrescriptionPassDetailsAdapter(Context context) {
        this.context = context;
    }

    private setPizhuOnItemClickListener setPizhuOnItemClickListener;

    public void setPizhuOnItemClickListener(YsPrescriptionPassDetailsAdapter.setPizhuOnItemClickListener listener) {
        this.setPizhuOnItemClickListener = listener;
    }

    private setdelPizhuOnItemClickListener setdelPizhuOnItemClickListener;

    public void setdelPizhuOnItemClickListener(YsPrescriptionPassDetailsAdapter.setdelPizhuOnItemClickListener listener) {
        this.setdelPizhuOnItemClickListener = listener;
    }

    /**
     * Each of these two setters replaces drugCode, so only one drug holds the shared texts, and
     * the other text keeps its earlier value. Example: setAnnotateContent("x", "A") followed by
     * setOtherAnnotate("y", "B") leaves drugCode "B" holding both "x" and "y", so row B shows
     * both. Neither setter refreshes the list.
     */
    public void setAnnotateContent(String str, String drugCode) {
        annotate_content = str;
        this.drugCode = drugCode;
    }

    public void setOtherAnnotate(String str, String drugCode) {
        other_annotate = str;
        this.drugCode = drugCode;
    }

    private List<YsPrescriptionDetailEntity.DataDTO.DrugsDTO.DrugsDTOs> dataDTO;

    /**
     * Stores the list as given without notifying the view, so the caller must refresh the
     * RecyclerView. A null list gives zero items.
     */
    public void setData(List<YsPrescriptionDetailEntity.DataDTO.DrugsDTO.DrugsDTOs> dataDTO, String status) {
        this.dataDTO = dataDTO;
        this.status = status;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root view gets no layout params from its XML layout attributes.
        // The binding is fetched back from this root in onBindViewHolder.
        PrescriptionPassDetailsItem itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_prescription_pass_details_item, null, false);
        return new VH(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PrescriptionPassDetailsItem binding = DataBindingUtil.getBinding(holder.itemView);
        YsPrescriptionDetailEntity.DataDTO.DrugsDTO.DrugsDTOs drugsDTOs = dataDTO.get(position);
        // Each text field falls back to an empty string when null or empty. For example, a missing
        // spec with quantity "2" and unit "box" shows "规格：*2box".
        binding.tvDrugName.setText(!TextUtils.isEmpty(drugsDTOs.getDrug_name()) ? drugsDTOs.getDrug_name() : "");
        String drugSpec = !TextUtils.isEmpty(drugsDTOs.getDrug_spec()) ? drugsDTOs.getDrug_spec() : "";
        String drugQty = !TextUtils.isEmpty(drugsDTOs.getDrug_qty()) ? drugsDTOs.getDrug_qty() : "";
        String bolusDose = !TextUtils.isEmpty(drugsDTOs.getBolus_dose()) ? drugsDTOs.getBolus_dose() : "";
        String nameUnitPkgsp = !TextUtils.isEmpty(drugsDTOs.getName_unit_pkgsp()) ? drugsDTOs.getName_unit_pkgsp() : "";
        String frequencyName = !TextUtils.isEmpty(drugsDTOs.getFrequency_name()) ? drugsDTOs.getFrequency_name() : "";
        String nameUnitMed = !TextUtils.isEmpty(drugsDTOs.getName_unit_med()) ? drugsDTOs.getName_unit_med() : "";
        String usageWayName = !TextUtils.isEmpty(drugsDTOs.getUsage_way_name()) ? drugsDTOs.getUsage_way_name() : "";
        binding.tvDrugSpecification.setText("规格：" + drugSpec + "*" + drugQty + nameUnitPkgsp);
        binding.tvUsage.setText("用法：" + "一次" + bolusDose + nameUnitMed + "; " + frequencyName + "; " + usageWayName);
        binding.tvDay.setText("天数：" + (!TextUtils.isEmpty(drugsDTOs.getDays()) ? drugsDTOs.getDays() + "天" : ""));

        // For the badge, indiction_tag "0" shows the non-indication look, any other non-empty
        // value shows the indication look, and an empty tag hides it. A c_tag of "1" then
        // overrides this with the class C badge, whichever way the first check went.
        if (!TextUtils.isEmpty(drugsDTOs.getIndiction_tag())) {
            if ("0".equals(drugsDTOs.getIndiction_tag())) {
                binding.tvShiyingzheng.setVisibility(View.VISIBLE);
                binding.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_feishiyingzheng));
                binding.tvShiyingzheng.setText(context.getResources().getString(R.string.not_adaptation_disease));
            } else {
                binding.tvShiyingzheng.setVisibility(View.VISIBLE);
                binding.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_shiyingzheng));
                binding.tvShiyingzheng.setText(context.getResources().getString(R.string.shiyingzheng));
            }
        } else {
            binding.tvShiyingzheng.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(drugsDTOs.getC_tag())) {
            if ("1".equals(drugsDTOs.getC_tag())) {
                binding.tvShiyingzheng.setVisibility(View.VISIBLE);
                binding.tvShiyingzheng.setBackground(context.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                binding.tvShiyingzheng.setText(context.getResources().getString(R.string.class_c_drugs));
            }
        }
        // The add button shows only for status "10" or "14". The matching-drugCode branch further
        // down can still change it for one row.
        if (!TextUtils.isEmpty(status)) {
            if ("14".equals(status) || "10".equals(status)) {
                binding.btnPizhu.setVisibility(View.VISIBLE);
            } else {
                binding.btnPizhu.setVisibility(View.GONE);
            }
        } else {
            binding.btnPizhu.setVisibility(View.GONE);
        }

        // While no drugCode is held, the first row bound with its own annotation fills drugCode
        // and both shared texts from its data. Later binds leave them as set.
        if (TextUtils.isEmpty(drugCode) && !TextUtils.isEmpty(drugsDTOs.getAnnotate_content())) {
            drugCode = drugsDTOs.getDrug_code();
            annotate_content = drugsDTOs.getAnnotate_content();
            other_annotate = drugsDTOs.getOther_annotate();
        }
        // Views are recycled, so the panel and both reason texts are reset on every bind before
        // the row's own data is applied. The cast needs llPizhuView to sit in a LinearLayout, and
        // the margin of 32 is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llPizhuView.getLayoutParams();
        layoutParams.rightMargin = 32;
        binding.llPizhuView.setLayoutParams(layoutParams);
        binding.llPizhuView.setVisibility(View.GONE);
        binding.tvReason.setText("");
        binding.tvOtherReason.setText("");
        if (!TextUtils.isEmpty(drugsDTOs.getAnnotate_content())) {
            binding.llPizhuView.setVisibility(View.VISIBLE);
            // For any status other than "10" and "11", the delete button keeps whatever visibility
            // the recycled view already had.
            if (status.equals("11")) {
                binding.btnDeleteReason.setVisibility(View.GONE);
            } else if (status.equals("10")) {
                binding.btnDeleteReason.setVisibility(View.VISIBLE);
            }
            binding.tvReason.setText(drugsDTOs.getAnnotate_content());
        }
        if (!TextUtils.isEmpty(drugsDTOs.getOther_annotate())) {
            binding.llPizhuView.setVisibility(View.VISIBLE);
            if (status.equals("11")) {
                binding.btnDeleteReason.setVisibility(View.GONE);
            } else if (status.equals("10")) {
                binding.btnDeleteReason.setVisibility(View.VISIBLE);
            }
            binding.tvOtherReason.setText(drugsDTOs.getOther_annotate());
        }
        // The click reports this row's drug code, using the row object captured at bind time.
        binding.btnPizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setPizhuOnItemClickListener != null) {
                    setPizhuOnItemClickListener.onItemClick(drugsDTOs.getDrug_code());
                }
            }
        });
        // For the row that matches the held drugCode, the held texts override the row's own. If
        // either text is non-empty, the panel shows both and the add button hides. Otherwise the
        // panel hides and the add button shows, whatever the status.
        if (!TextUtils.isEmpty(drugCode)) {
            if (drugCode.equals(drugsDTOs.getDrug_code())) {
                if (!TextUtils.isEmpty(annotate_content) || !TextUtils.isEmpty(other_annotate)) {
                    binding.llPizhuView.setVisibility(View.VISIBLE);
                    binding.tvOtherReason.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(annotate_content);
                    binding.tvOtherReason.setText(other_annotate);
                    binding.btnPizhu.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(other_annotate)) {
                        binding.tvOtherReason.setVisibility(View.GONE);
                    }
                    binding.llPizhuView.setVisibility(View.GONE);
                    binding.btnPizhu.setVisibility(View.VISIBLE);
                }
            }
        }

        // Delete reports the row's code first. Only when that code matches the held drugCode is
        // the panel hidden and every row rebound. The held texts are not cleared here, so the
        // rebind shows them again unless the listener has already reset them through the setters.
        binding.btnDeleteReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setdelPizhuOnItemClickListener != null) {
                    setdelPizhuOnItemClickListener.onItemClick(drugsDTOs.getDrug_code());
                    if (drugCode.equals(drugsDTOs.getDrug_code())) {
                        binding.llPizhuView.setVisibility(View.GONE);
                        binding.btnPizhu.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for both a null and an empty list.
        return (dataDTO != null && dataDTO.size() != 0) ? dataDTO.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the drug code of the row whose add-annotation button was tapped.
     */
    public interface setPizhuOnItemClickListener {
        void onItemClick(String drug_code);
    }

    /**
     * Receives the drug code of the row whose delete button was tapped, before the adapter updates
     * that row.
     */
    public interface setdelPizhuOnItemClickListener {
        void onItemClick(String drug_code);
    }
}
