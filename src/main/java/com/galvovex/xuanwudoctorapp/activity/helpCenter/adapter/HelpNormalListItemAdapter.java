/*
 * Shows a flat list of help-center question entries in a RecyclerView, one row per entry, showing
 * only its name. Rows are inflated with data binding, and the binding is fetched back from the row
 * view at bind time. Tapping a row passes its entry to the callback supplied by the caller.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.HelpNormalListItemBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;

import java.util.List;

public  class HelpNormalListItemAdapter extends RecyclerView.Adapter<HelpNormalListItemAdapter.VH> {

    Context context;
    List<HelpCenterDataEntity.DataBean.ListBean> list;
    CommonCallBack<HelpCenterDataEntity.DataBean.ListBean> callBack;

    public HelpNormalListItemAdapter(List<HelpCenterDataEntity.DataBean.ListBean> list, Context context, CommonCallBack<HelpCenterDataEntity.DataBean.ListBean> callBack) {
        this.context = context;
        this.callBack = callBack;
        this.list = list;
    }

    @Override
    public HelpNormalListItemAdapter.VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        HelpNormalListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.help_normal_list_item, parent, false);

        return new VH(binding.getRoot());
    }

    @Override

    public void onBindViewHolder(final HelpNormalListItemAdapter.VH holder, int position) {

        HelpNormalListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final HelpCenterDataEntity.DataBean.ListBean listBean = list.get(position);
        // Only the name is shown, and in this row layout it goes into the view called iconDesc.
        binding.iconDesc.setText(listBean.getName());


        // Replaced on each bind so a reused row forwards the entry now bound to it rather than the
        // one it held before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.run(listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor on every call, so a null list would fail here.
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
