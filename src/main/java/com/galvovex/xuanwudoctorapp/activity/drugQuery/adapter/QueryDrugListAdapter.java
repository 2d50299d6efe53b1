/*
 * Lists drug search results, showing name and spec per row. Tapping a row opens
 * QueryDrugDetailsActivity, passing drug code, package unit code and name as Intent extras under
 * the exact keys that activity reads. setData swaps the list reference without notifying
 * observers, so the caller attaches or refreshes the adapter afterwards.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.QueryDrugDetailsActivity;
import com.galvovex.xuanwudoctorapp.databinding.QueryDrugListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugEntity;

import java.util.ArrayList;
import java.util.List;

public class QueryDrugListAdapter extends RecyclerView.Adapter<QueryDrugListAdapter.VH> {
    private Context context;
    private String drugType = "";
    private String searchPortal = "";
    private List<QueryDrugEntity.DataDTO> drugData = new ArrayList<>();

    public QueryDrugListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; no notify call is made here.
     */
    public void setData(List<QueryDrugEntity.DataDTO> drugData) {
        this.drugData = drugData;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QueryDrugListItem itemView = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_query_drug_list_item, parent, false);
        return new VH(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        QueryDrugListItem binding = DataBindingUtil.getBinding(holder.itemView);
        // Missing name or spec fields show as empty text rather than "null".
        QueryDrugEntity.DataDTO dataDTO = drugData.get(position);
        binding.tvDrugName.setText(TextUtils.isEmpty(dataDTO.getDrug_name()) ? "" : dataDTO.getDrug_name());
        binding.tvDrugSpecifications.setText(TextUtils.isEmpty(dataDTO.getDrug_spec()) ? "" : dataDTO.getDrug_spec());
        // A new listener replaces the old one on each bind, so a reused row opens the drug it
        // currently shows.
        binding.llDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QueryDrugDetailsActivity.class);
                // The extra keys must match the ones QueryDrugDetailsActivity reads; without a
                // drug code that screen sends no request.
                intent.putExtra("drug_code", drugData.get(position).getDrug_code());
                intent.putExtra("code_mmpkgutp", drugData.get(position).getCode_mmpkgutp());
                intent.putExtra("drug_Name", drugData.get(position).getDrug_name());
                // Uses the context given to the constructor; the list activity passes its
                // activity, so startActivity runs from an activity context.
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null or empty list yields zero rows.
        return drugData != null && drugData.size() != 0 ? drugData.size() : 0;
    }


    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
