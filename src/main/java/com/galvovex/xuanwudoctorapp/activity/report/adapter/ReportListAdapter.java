/*
 * Shows reports grouped by day in a RecyclerView, with one card per group and one tappable row per
 * entry inside it; tapping a row opens ReportDetailActivity. The adapter holds either grouped
 * ReportListEntity beans or grouped MedListEntity entries, and the type field picks which: 3 reads
 * the MedListEntity lists, and any other value reads the ReportListEntity lists. onBindViewHolder
 * rebuilds the card's rows on every bind. Each row's click stores the tapped entry as JSON through
 * RequestUtils.saveMap, then starts the detail screen with only the type in the intent.
 */
package com.galvovex.xuanwudoctorapp.activity.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.report.ReportDetailActivity;
import com.galvovex.xuanwudoctorapp.databinding.ReportListItemLayoutBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.MedListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportListEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.VH> {

    private ArrayList<List<ReportListEntity.DataBean>> reportDataList;
    private ArrayList<List<MedListEntity.DataDTO>> medDataList;
    private Context context;
    /**
     * Chooses which list is bound and counted; 3 selects medDataList. The click listeners read
     * this field when tapped, not when bound, so a later setType also changes the type sent to the
     * detail screen.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 其他
     * @param context
     * @param reportDataList
     */
    public ReportListAdapter(Context context, ArrayList<List<ReportListEntity.DataBean>> reportDataList,int type) {

        this.context = context;
        this.reportDataList = reportDataList;
        this.type = type;
        LogTools.e("onCeatertype:"+type);
    }

    /**
     * 病历
     * @param context
     * @param medDataList
     */
    public ReportListAdapter(Context context, ArrayList<List<MedListEntity.DataDTO>> medDataList) {
        // This constructor leaves type at its default of 0, so medDataList is only bound and
        // counted after setType(3). Until then getItemCount reads the null reportDataList and
        // returns 0.
        this.context = context;
        this.medDataList = medDataList;
        LogTools.e("onCeatertype--病历:"+type);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReportListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // This works because onCreateViewHolder inflated the root through DataBindingUtil, so the
        // binding can be recovered from the recycled itemView.
        ReportListItemLayoutBinding binding=DataBindingUtil.getBinding(holder.itemView);
        if (type == 3) {
            //病历

            List<MedListEntity.DataDTO> medList=medDataList.get(position);
            // The date comes from the first entry, so the group must not be empty. An empty dt_rd
            // gives a blank date; otherwise its first ten characters are shown.
            binding.date.setText( TextUtils.isEmpty( medList.get(0).getDt_rd()) ? "" : medList.get(0).getDt_rd().substring(0, 10) );
            // A group of three entries shows "[3项]".
            binding.num.setText("["+medList.size()+"项]");
            // Holders are recycled, so rows added for a previous position must be cleared first,
            // or they would pile up under the new ones.
            binding.itemLl.removeAllViews();
            binding.tvData.setText("日期");
            for (int i=0,size=medList.size();i<size;i++){
                View v= LayoutInflater.from(context).inflate(R.layout.report_list_item_textview_layout,null);
                v.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                TextView report_name = v.findViewById(R.id.name);
                report_name.setText(medList.get(i).getName_emr());
                // The anonymous listener needs an effectively final copy of the loop index to know
                // which entry it belongs to.
                int finalI = i;
                v.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The entry itself is not put in the intent; it is saved as JSON
                                // under this key, and the intent carries only type.
                                RequestUtils.saveMap("MedListEntity.DataDTO", UtilsTools.toJson(medList.get(finalI)));
                                Intent intent = new Intent(context, ReportDetailActivity.class);
                                intent.putExtra("type",type);
                                context.startActivity(intent);
                            }
                        }
                );
                binding.itemLl.addView(v);
            }
        } else {
            List<ReportListEntity.DataBean> l=reportDataList.get(position);
            // report_time must have at least ten characters. Its first ten match the key
            // ReportListViewModel groups by, so one date covers the whole card.
            binding.date.setText(l.get(0).getReport_time().substring(0,10));  //日期
            binding.num.setText("["+l.size()+"项]"); //数量
            binding.itemLl.removeAllViews();
            for (int i=0,size=l.size();i<size;i++){
                View v= LayoutInflater.from(context).inflate(R.layout.report_list_item_textview_layout,null);
                v.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                TextView report_name=v.findViewById(R.id.name); //检查报告项目
                report_name.setText(l.get(i).getReport_name());
                int finalI = i;
                v.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                    RequestUtils.saveMap("ReportListEntity.DataBean", UtilsTools.toJson(l.get(finalI)));
                                    Intent intent = new Intent(context, ReportDetailActivity.class);
                                    intent.putExtra("type",type);
                                LogTools.e("type:"+type);
                                    context.startActivity(intent);
                            }
                        }
                );
                binding.itemLl.addView(v);
            }
        }

    }

    @Override
    public int getItemCount() {
        // If the list chosen by type is null, the exception is caught and the list shows no items.
        try {
            if (type == 3) {
                //病历
                return medDataList.size();
            } else {
                //其他
                return reportDataList.size();
            }
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * Holds only the root view; the binding is fetched again from it in onBindViewHolder.
     */
    public static class  VH extends  RecyclerView.ViewHolder{
        public VH(View v){
            super(v);
        }
    }
}
