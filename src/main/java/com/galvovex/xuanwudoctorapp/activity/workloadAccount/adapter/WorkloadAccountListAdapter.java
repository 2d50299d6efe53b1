/*
 * Adapts a list of function entries into grid cells, each showing a title, icon and background
 * from its FunctionEntity plus an optional count string from a second list supplied later through
 * setData. The item count follows the function list alone, and the count list is matched to it by
 * position, so entry i of data labels cell i.
 */
package com.galvovex.xuanwudoctorapp.activity.workloadAccount.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.WorkLoadAccountFunctionListItemView;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WorkloadAccountListAdapter extends RecyclerView.Adapter<WorkloadAccountListAdapter.VH> {
    Context context;
    public List<FunctionEntity> functionentity;
    /**
     * Count strings indexed like functionentity; the adapter keeps the list it is given, so a
     * caller that refills that list and then calls notifyDataSetChanged changes what is shown.
     */
    public List<String> data;
    public WorkloadAccountListAdapter( Context context,List<FunctionEntity> functionentity) {
        this.functionentity = functionentity;
        this.context=context;
    }
    public void setData(List<String> data) {
    this.data=data;
    }

    @NonNull
    @NotNull
    @Override
    public VH onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which is what lets
        // onBindViewHolder fetch it back with getBinding instead of holding it in VH.
        WorkLoadAccountFunctionListItemView binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.workload_account_function_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VH holder, @SuppressLint("RecyclerView") int position) {
        WorkLoadAccountFunctionListItemView binding = DataBindingUtil.getBinding(holder.itemView);
        FunctionEntity FounctionEntity = functionentity.get(position);
        // When data is null or empty the count text is left as it is; otherwise data must hold at
        // least position + 1 entries, or get throws.
        if (data !=null&&data.size()!=0){
            String s = data.get(position);
            // A null or empty count is shown as blank text.
            binding.tvWaitExecutionNumber.setText((TextUtils.isEmpty(s))?"" :s);
        }
        binding.tvWaitExecutionNumberText.setText(FounctionEntity.getTitle());
        // The image value is unboxed here, so every entry needs a non-null image.
        UtilsTools.setBitmap( binding.imgWaitExecutionNumber, FounctionEntity.getImage().intValue());
        binding.itemLl.setBackgroundResource(FounctionEntity.getBackgroundColor());
        binding.itemLl.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return functionentity.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
