/*
 * Renders the Mine screen's function grid from a list of FunctionEntity items, building each row
 * through data binding from the shared mine_function_list_item layout. setData stores the caller's
 * list by reference, and getItemCount reads it without a null check, so setData must run before
 * the RecyclerView first asks for a count. Binding fills in the title, icon and background for
 * each item.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.MineFunctionListItemView;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

/**
 * @describe:Mine页面功能列表 adapter
 */
public class MineFragmentFunctionListAdapter extends RecyclerView.Adapter<MineFragmentFunctionListAdapter.VH> {
    Context context;
    public List<FunctionEntity> functionentity;

    public MineFragmentFunctionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference and does not notify the adapter, so after a later call the caller
     * must trigger a notify for rows to refresh.
     */
    public void setData(List<FunctionEntity> functionEntity) {
        this.functionentity = functionEntity;
    }

    @Override
    public MineFragmentFunctionListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        MineFunctionListItemView itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_function_list_item, parent, false);
        return new MineFragmentFunctionListAdapter.VH(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MineFragmentFunctionListAdapter.VH holder, int position) {
        // getBinding finds a binding here because onCreateViewHolder built the row with
        // DataBindingUtil.inflate, which attaches the binding to the root view.
        MineFunctionListItemView viewBinding = DataBindingUtil.getBinding(holder.itemView);
        FunctionEntity entity = functionentity.get(position);
        viewBinding.iconName.setText(entity.getTitle());
        UtilsTools.setBitmap(viewBinding.iconIv, entity.getImage());
        // getBackgroundColor is passed as a resource id, so it must hold a drawable or color
        // resource id, not a raw ARGB value.
        viewBinding.itemLl.setBackgroundResource(entity.getBackgroundColor());
        viewBinding.itemLl.setOnClickListener(v -> {
        });
    }


    @Override
    public int getItemCount() {
        return functionentity.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
