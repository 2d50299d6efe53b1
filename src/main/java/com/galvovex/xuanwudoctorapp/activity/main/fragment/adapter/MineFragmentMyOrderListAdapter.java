/*
 * Displays the Mine screen's order entries with the same item layout and binding as the function
 * grid, and reports taps to an optional listener. setData keeps the caller's list by reference,
 * and both getItemCount and onBindViewHolder read it directly, so it must be set before the
 * adapter is attached. A listener registered through setOnItemClickListener receives the tapped
 * position together with the row's LinearLayout.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.MineFunctionListItemView;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class MineFragmentMyOrderListAdapter extends RecyclerView.Adapter<MineFragmentMyOrderListAdapter.VH> {
    Context context;
    public List<FunctionEntity> functionentity;
    /**
     * Optional: it stays null until setOnItemClickListener is called, and until then taps are
     * ignored.
     */
    private MineFragmentMyOrderListAdapter.setOnItemClickListener setOnItemClickListener;

    public MineFragmentMyOrderListAdapter(Context context){
        this.context=context;
    }

    public void setData(List<FunctionEntity> functionEntity) {
        this.functionentity = functionEntity;
    }

    @Override
    public MineFragmentMyOrderListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        MineFunctionListItemView itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_function_list_item, parent, false);
        return new MineFragmentMyOrderListAdapter.VH(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MineFragmentMyOrderListAdapter.VH holder, int position) {
        MineFunctionListItemView viewBinding = DataBindingUtil.getBinding(holder.itemView);
        FunctionEntity entity = functionentity.get(position);
        viewBinding.iconName.setText(entity.getTitle());
        UtilsTools.setBitmap(viewBinding.iconIv, entity.getImage());
        viewBinding.itemLl.setBackgroundResource(entity.getBackgroundColor());
        // The position is captured when the row is bound and is handed to the listener along with
        // itemLl, the container that received the click.
        viewBinding.itemLl.setOnClickListener(v -> {
            if (setOnItemClickListener!=null){
                setOnItemClickListener.onItemClick(position,viewBinding.itemLl);
            }
        });
    }

    /**
     * Can be called at any time, because each click reads the field when it happens; a replacement
     * therefore also applies to rows that are already bound.
     */
    public void setOnItemClickListener(MineFragmentMyOrderListAdapter.setOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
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

    /**
     * Despite the setter-like name this is the callback type; its single method receives the bound
     * position and the clicked row container.
     */
    public interface setOnItemClickListener{
        void onItemClick(int position, LinearLayout itemLl);
    }
}
