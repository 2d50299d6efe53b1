/*
 * Shows the home page's common-tools tiles, each with a title and icon, and starts an activity for
 * the first three positions when a tile is tapped. setData stores the list without notifying, and
 * binding reads entries by position.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.QueryDrugListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionTemplateActivity;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.SpeekyReplyActivity;
import com.galvovex.xuanwudoctorapp.databinding.CommonToolsItemView;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class HomeFragmentCommonToolsListAdapter extends RecyclerView.Adapter<HomeFragmentCommonToolsListAdapter.VH>{

    Context context;
    /**
     * Must be set before the adapter is attached, because getItemCount reads its size with no null
     * check.
     */
    public List<FunctionEntity> commonToolsList;
    public HomeFragmentCommonToolsListAdapter(Context context){
        this.context = context;
    }
    public void setData(List<FunctionEntity> commonToolsList){
        this.commonToolsList = commonToolsList;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonToolsItemView view = DataBindingUtil.inflate(  LayoutInflater.from(context),R.layout.home_common_tools_list_item, parent, false);
        return new VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        CommonToolsItemView binding = DataBindingUtil.getBinding(holder.itemView);
        FunctionEntity entity = commonToolsList.get(position);
        binding.iconName.setText(entity.getTitle());
        UtilsTools.setBitmap(binding.iconIv,entity.getImage());
        binding.llCommonTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap target depends only on position, so the list order must be speedy reply,
                // drug query, prescription template. Positions beyond 2 do nothing when tapped.
                if (position==0){
//                    闪电回复
                    Intent intent = new Intent(context,SpeekyReplyActivity.class);
                    // Only this entry passes an extra, "type" set to "home", to the started
                    // activity.
                    intent.putExtra("type","home");
                    context.startActivity(intent);
                }else if (position==1){
//                    查询药品
                    Intent intent = new Intent(context, QueryDrugListActivity.class);
                    context.startActivity(intent);
                } else if (position==2){
//                    处方模板
                    Intent intent = new Intent(context, PrescriptionTemplateActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike ChatListAdapter, a null list here throws a NullPointerException instead of
        // counting as empty.
        return commonToolsList.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
