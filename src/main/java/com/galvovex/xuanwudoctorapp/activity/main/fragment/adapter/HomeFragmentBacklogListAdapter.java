/*
 * Binds a short list of to-do tiles, each with a title, subtitle, icon and background taken from
 * FunctionEntity. Pending counts from a DoctorHomePageEntity.DataDTO can add a badge to a tile.
 * setData stores both inputs without notifying, so a caller changing them must refresh the
 * adapter. Taps are passed to an optional OnItemClickListener with the row position.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.BacklogFunctionListItemView;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorHomePageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class HomeFragmentBacklogListAdapter extends RecyclerView.Adapter<HomeFragmentBacklogListAdapter.VH>{

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context context;

    /**
     * getItemCount reads this list's size directly, so setData must be called with a non-null list
     * before the adapter is attached.
     */
    public List<FunctionEntity> functionentity;

    public HomeFragmentBacklogListAdapter(Context context){
        this.context = context;
    }
    private DoctorHomePageEntity.DataDTO dataDTO;
    /**
     * dataDTO may be null; then the badges are not touched and keep the layout's default
     * visibility.
     */
    public void setData(List<FunctionEntity> functionentity, DoctorHomePageEntity.DataDTO dataDTO){
        this.functionentity = functionentity;
        this.dataDTO = dataDTO;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        BacklogFunctionListItemView view = DataBindingUtil.inflate(  LayoutInflater.from(context),R.layout.home_backlog_function_list_item, parent, false);
        return new VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        BacklogFunctionListItemView binding = DataBindingUtil.getBinding(holder.itemView);
        FunctionEntity entity = functionentity.get(position);
        binding.iconName.setText(entity.getTitle());
        binding.iconTitleName.setText(entity.getHalfTitle());

        // Position 0 uses the unhandled consult count, position 1 the failed prescription count,
        // and every other position the unhandled feedback count. For example, a feedback count of
        // "5" at position 2 shows a badge reading 5, while "0" or an empty value hides it with
        // GONE.
        if (dataDTO!=null) {
            if (position==0){
                if (TextUtils.isEmpty(dataDTO.getUnhandled_consult_count()) || dataDTO.getUnhandled_consult_count().equals("0")){
                    binding.llNumber.setVisibility(View.GONE);
                }else {
                    binding.llNumber.setVisibility(View.VISIBLE);
                    binding.tvMessageNumber.setText(dataDTO.getUnhandled_consult_count());
                }
            }else if (position==1){
                if (TextUtils.isEmpty(dataDTO.getFailed_prescription_count()) || dataDTO.getFailed_prescription_count().equals("0")){
                    binding.llNumber.setVisibility(View.GONE);
                }else {
                    binding.llNumber.setVisibility(View.VISIBLE);
                    binding.tvMessageNumber.setText(dataDTO.getFailed_prescription_count());
                }
            }else {
                if (TextUtils.isEmpty(dataDTO.getUnhandled_feedback_count()) || dataDTO.getUnhandled_feedback_count().equals("0")){
                    binding.llNumber.setVisibility(View.GONE);
                }else {
                    binding.llNumber.setVisibility(View.VISIBLE);
                    binding.tvMessageNumber.setText(dataDTO.getUnhandled_feedback_count());
                }
            }
        }

        // Icon and background come from the entity, so their look depends only on the list passed
        // to setData.
        UtilsTools.setBitmap(binding.iconIv,entity.getImage());
        binding.itemLl.setBackgroundResource(entity.getBackgroundColor());
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed on. Without a listener the tap is
                // ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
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

    //点击事件
    public interface OnItemClickListener {
        /**
         * Receives the row position, which matches the index in the function list.
         */
        void onItemClick(int position);
    }
}
