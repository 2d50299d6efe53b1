/*
 * Shows a list of schedule setting rows, each with a read-only view and an edit panel that the
 * row's own buttons switch between. Row content comes from the layout and the count is a fixed
 * seven. All edit state lives in the row's views, which are wired up by listeners attached on
 * every bind.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationSettingListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;

import java.util.List;

public class ConsultationSettingListAdapter  extends RecyclerView.Adapter<ConsultationSettingListAdapter.VH>{
    private List<FunctionEntity> functionentity;
    Context context;

    public ConsultationSettingListAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<FunctionEntity> functionentity) {
            this.functionentity = functionentity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets onBindViewHolder fetch it back with getBinding.
        ConsultationSettingListItem consultationSettingListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consultation_setting_list_item, parent, false);
        VH vh = new VH(consultationSettingListItem.getRoot());
        return vh;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Listeners are attached anew on each bind and capture this holder's binding, so each
        // row's buttons only change views inside that row.
        ConsultationSettingListItem binding = DataBindingUtil.getBinding(holder.itemView);
                //修改点击事件
                binding.llScheduleModify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Modify shows the time and number editors along with confirm and cancel,
                        // and hides the schedule texts, the modify button and the stop button. The
                        // cancel handler sets the same eight views to the opposite visibility, so
                        // a view added to one list must be added to the other.
                        binding.llSettingTime.setVisibility(View.VISIBLE);
                        binding.llSettingNumber.setVisibility(View.VISIBLE);
                        binding.imgIsok.setVisibility(View.VISIBLE);
                        binding.imgCancel.setVisibility(View.VISIBLE);
                        binding.tvScheduleTime.setVisibility(View.GONE);
                        binding.tvScheduleNumber.setVisibility(View.GONE);
                        binding.llScheduleModify.setVisibility(View.GONE);
                        binding.llScheduleStopDiagnose.setVisibility(View.GONE);
                    }
                });

                //清空点击事件
                binding.llClean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing only resets the displayed number to "0" and leaves the row in
                        // edit mode.
                        binding.tvSettingNumber.setText("0");
                    }
                });
                //编辑面板确认按钮
                binding.imgIsok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                //编辑面板取消按钮
                binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restores the read-only view exactly as it was before modify, without
                        // resetting the edited number.
                        binding.llSettingTime.setVisibility(View.GONE);
                        binding.llSettingNumber.setVisibility(View.GONE);
                        binding.imgIsok.setVisibility(View.GONE);
                        binding.imgCancel.setVisibility(View.GONE);
                        binding.tvScheduleTime.setVisibility(View.VISIBLE);
                        binding.tvScheduleNumber.setVisibility(View.VISIBLE);
                        binding.llScheduleModify.setVisibility(View.VISIBLE);
                        binding.llScheduleStopDiagnose.setVisibility(View.VISIBLE);
                    }
                });
                //开始时间
                binding.tvSettingStartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                //结束时间
                binding.tvSettingEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

    }

    @Override
    public int getItemCount() {
        // The row count is the constant seven, independent of any list passed to setData.
        return 7;
    }
}
