/*
 * Feeds a further group of Mine screen entries into the shared function item layout and reports
 * each tap by position only. Unlike the order adapter, it takes the click listener through the
 * constructor and holds it in a public field, so the listener can also be replaced directly.
 * setData keeps the caller's list by reference, and getItemCount and onBindViewHolder read it
 * without a null check, so a list must be supplied before the RecyclerView lays out.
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

public class MineFragmentOtherFunctionListAdapter extends RecyclerView.Adapter<MineFragmentOtherFunctionListAdapter.VH> {
    Context context;
    public List<FunctionEntity> functionentity;
    /**
     * May be null, for example if the constructor received null; the click handler checks it
     * before each call.
     */
    public setOnItemClickListener onItemClickListener;

    public MineFragmentOtherFunctionListAdapter(Context context, setOnItemClickListener setOnItemClickListener){
        this.context=context;
        this.onItemClickListener=setOnItemClickListener;
    }

    public void setData(List<FunctionEntity> functionEntity) {
        this.functionentity = functionEntity;
    }

    @Override
    public MineFragmentOtherFunctionListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        MineFunctionListItemView itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_function_list_item, parent, false);
        return new MineFragmentOtherFunctionListAdapter.VH(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MineFragmentOtherFunctionListAdapter.VH holder, int position) {
        MineFunctionListItemView viewBinding = DataBindingUtil.getBinding(holder.itemView);
        // Indexes straight into the list, because positions come from getItemCount; the list must
        // not shrink unless the adapter is notified.
        FunctionEntity entity = functionentity.get(position);
        viewBinding.iconName.setText(entity.getTitle());
        UtilsTools.setBitmap(viewBinding.iconIv, entity.getImage());
        viewBinding.itemLl.setBackgroundResource(entity.getBackgroundColor());
        viewBinding.itemLl.setOnClickListener(v -> {
            if (onItemClickListener!=null){
                // The receiver gets only the position, so it must map it back to an entry in the
                // same list that was passed to setData.
                onItemClickListener.onItemClick(position);
            }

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

    public interface setOnItemClickListener{
        void onItemClick(int position);
    }
}
