/*
 * Renders drug detail rows from QueryDrugInfoEntity.DataDTO: name, code, spec, form, package unit,
 * price with a currency suffix, stock state and stop flag. A row whose stock is "0" or whose stop
 * flag is "Y" has its fields greyed and tvKaiju switched to the not-issued background and text.
 * RecyclerView reuses holders, so onCreateViewHolder snapshots each coloured view's original text
 * colours and tvKaiju's original background and text. onBindViewHolder restores that snapshot
 * before applying any greying, so a reused row never keeps the previous row's state. colorViews
 * gives the one fixed order that the snapshot and the restore share.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.QueryDrugDetailsListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class QueryDrugDetailstAdapter extends RecyclerView.Adapter<QueryDrugDetailstAdapter.VH> {
    /**
     * Replaced wholesale by setData; starts as an empty list.
     */
    public List<QueryDrugInfoEntity.DataDTO> drugDetailsList = new ArrayList<>();
    private Context context;

    public QueryDrugDetailstAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference as given without notifying; the activity calls setAdapter right
     * afterwards, which makes the rows bind.
     */
    public void setData(List<QueryDrugInfoEntity.DataDTO> drugDetails) {
        this.drugDetailsList = drugDetails;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QueryDrugDetailsListItem itemView = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_query_drug_details_list_item, parent, false);
        VH holder = new VH(itemView.getRoot());
        // Snapshot taken at inflate time, index-aligned with colorViews so the restore loop can
        // match colours by position.
        TextView[] views = colorViews(itemView);
        holder.defaultColors = new ColorStateList[views.length];
        for (int i = 0; i < views.length; i++) {
            holder.defaultColors[i] = views[i].getTextColors();
        }
        holder.defaultKaijuBackground = itemView.tvKaiju.getBackground();
        holder.defaultKaijuText = itemView.tvKaiju.getText();
        return holder;
    }

    /**
     * The order here is what pairs each defaultColors entry with its view on restore; adding or
     * moving a view only here keeps snapshot and restore in step across all nine views.
     */
    private TextView[] colorViews(QueryDrugDetailsListItem binding) {
        return new TextView[]{binding.tvDrugName, binding.tvDrugCode, binding.tvDrugSpec, binding.tvDrugDrugForm,
                binding.tvDrugNameUnitPkgsp, binding.tvDrugUnitPrice, binding.tvDrugNameMmca,
                binding.tvDrugStock, binding.tvFgStop};
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        QueryDrugDetailsListItem binding = DataBindingUtil.getBinding(holder.itemView);
        QueryDrugInfoEntity.DataDTO dataDTO = drugDetailsList.get(position);
        binding.tvDrugName.setText(TextUtils.isEmpty(dataDTO.getDrug_name()) ? "" : dataDTO.getDrug_name());
        binding.tvDrugCode.setText(TextUtils.isEmpty(dataDTO.getDrug_code()) ? "" : dataDTO.getDrug_code());
        binding.tvDrugSpec.setText(TextUtils.isEmpty(dataDTO.getDrug_spec()) ? "" : dataDTO.getDrug_spec());
        binding.tvDrugDrugForm.setText(TextUtils.isEmpty(dataDTO.getDrug_form()) ? "" : dataDTO.getDrug_form());
        binding.tvDrugNameUnitPkgsp.setText(TextUtils.isEmpty(dataDTO.getName_unit_pkgsp()) ? "" : dataDTO.getName_unit_pkgsp());
        // The "元" suffix is added only when a price is present.
        binding.tvDrugUnitPrice.setText(TextUtils.isEmpty(dataDTO.getUnit_price()) ? "" : dataDTO.getUnit_price() + "元");
        binding.tvDrugNameMmca.setText(TextUtils.isEmpty(dataDTO.getName_mmca()) ? "" : dataDTO.getName_mmca());
        // Only the exact string "0" means out of stock; null, empty or any other value, e.g. "12"
        // or "0.0", shows in stock.
        if (!TextUtils.isEmpty(dataDTO.getStock()) && "0".equals(dataDTO.getStock())) {
            binding.tvDrugStock.setText(context.getResources().getText(R.string.no_stock));
        } else {
            binding.tvDrugStock.setText(context.getResources().getText(R.string.in_stock));
        }

        // The raw flag text is set first and replaced below by a string resource whenever the flag
        // is non-empty.
        binding.tvFgStop.setText(TextUtils.isEmpty(dataDTO.getFg_stop()) ? "" : dataDTO.getFg_stop());

        // Restoring before greying returns a reused holder, e.g. one last bound to a stopped drug,
        // to its inflated colours and tvKaiju state.
        TextView[] views = colorViews(binding);
        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(holder.defaultColors[i]);
        }
        binding.tvKaiju.setBackground(holder.defaultKaijuBackground);
        binding.tvKaiju.setText(holder.defaultKaijuText);

        // Out of stock: the stock text takes the prompt colour and the other eight views,
        // including tvFgStop in the eighth slot, turn grey.
        if (!TextUtils.isEmpty(dataDTO.getStock()) && "0".equals(dataDTO.getStock())) {
            binding.tvDrugStock.setTextColor(context.getResources().getColor(R.color.prompt));
            binding.tvKaiju.setBackground(context.getResources().getDrawable(R.drawable.radius_black_gray_5));
            binding.tvKaiju.setText(R.string.no_issued);
            setTextColor(binding.tvDrugName, binding.tvDrugCode, binding.tvDrugSpec, binding.tvDrugDrugForm,
                    binding.tvDrugNameUnitPkgsp, binding.tvDrugUnitPrice, binding.tvDrugNameMmca, binding.tvFgStop);
        }

        // If both cases apply, this block runs last and wins: with stock "0" and flag "y", the
        // first block makes stock prompt and the flag grey, then this one makes the flag prompt
        // and stock grey.
        if (!TextUtils.isEmpty(dataDTO.getFg_stop())) {
            // The comparison ignores case, so "y" also counts; any other non-empty value shows the
            // yes_drug text.
            if ("Y".equalsIgnoreCase(dataDTO.getFg_stop())) {
                binding.tvFgStop.setText(R.string.stop_drug);
                binding.tvFgStop.setTextColor(context.getResources().getColor(R.color.prompt));
                binding.tvKaiju.setBackground(context.getResources().getDrawable(R.drawable.radius_black_gray_5));
                binding.tvKaiju.setText(R.string.no_issued);
                setTextColor(binding.tvDrugName, binding.tvDrugCode, binding.tvDrugSpec, binding.tvDrugDrugForm,
                        binding.tvDrugNameUnitPkgsp, binding.tvDrugUnitPrice, binding.tvDrugNameMmca, binding.tvDrugStock);
            } else {
                binding.tvFgStop.setText(R.string.yes_drug);
            }
        }
    }

    /**
     * Parameter names are only slot labels: the eighth slot receives tvFgStop or tvDrugStock
     * depending on the caller.
     */
    private void setTextColor(TextView tvDrugName, TextView tvDrugCode, TextView tvDrugSpec, TextView tvDrugDrugForm,
                              TextView tvDrugNameUnitPkgsp, TextView tvDrugUnitPrice, TextView tvDrugNameMmca,
                              TextView tvFgStop) {
        tvDrugName.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugCode.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugSpec.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugDrugForm.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugNameUnitPkgsp.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugUnitPrice.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvDrugNameMmca.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
        tvFgStop.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return drugDetailsList != null && drugDetailsList.size() != 0 ? drugDetailsList.size() : 0;
    }

    /**
     * Each holder carries its own snapshot of the inflated look, used to undo greying when the row
     * is rebound.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ColorStateList[] defaultColors;
        Drawable defaultKaijuBackground;
        CharSequence defaultKaijuText;
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
