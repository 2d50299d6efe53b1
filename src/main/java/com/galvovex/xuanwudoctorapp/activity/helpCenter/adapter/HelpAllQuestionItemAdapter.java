/*
 * Binds a list of help-center question types into a RecyclerView, one row per type showing its
 * name, description and icon. Each row is inflated through data binding in onCreateViewHolder, and
 * the binding is looked up again from the row view in onBindViewHolder, so the holder keeps no
 * view references. Tapping a row hands that row's type object to the callback supplied by the
 * caller.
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
import com.galvovex.xuanwudoctorapp.databinding.HelpAllQuestionListItemBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public  class HelpAllQuestionItemAdapter extends RecyclerView.Adapter<HelpAllQuestionItemAdapter.VH> {

    Context context;
    /**
     * Held by reference, not copied, so both getItemCount and the position lookups read the
     * caller's list directly. Changes the caller makes appear only after a notify call on this
     * adapter.
     */
    List<HelpCenterDataEntity.DataBean.TypesBean> types;
    CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean> callBack;

    public HelpAllQuestionItemAdapter(List<HelpCenterDataEntity.DataBean.TypesBean> types, Context context, CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean> callBack) {
        this.context = context;
        this.callBack = callBack;
        this.types = types;
    }

    @Override
    public HelpAllQuestionItemAdapter.VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        HelpAllQuestionListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.help_all_question_list_item, parent, false);

        return new VH(binding.getRoot());
    }

    @Override

    public void onBindViewHolder(final HelpAllQuestionItemAdapter.VH holder, int position) {

        // Recovers the binding created in onCreateViewHolder from the recycled root view. This
        // works only because the row was inflated through DataBindingUtil.
        HelpAllQuestionListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final HelpCenterDataEntity.DataBean.TypesBean typesBean = types.get(position);
        binding.iconName.setText(typesBean.getName());
        binding.iconDesc.setText(typesBean.getDescription());
        UtilsTools.setBitmap(binding.iconIv,typesBean.getIcon());

        // A fresh listener is set on every bind. A recycled row then reports the item captured in
        // the final local for its current position, not the item it showed before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.run(typesBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
