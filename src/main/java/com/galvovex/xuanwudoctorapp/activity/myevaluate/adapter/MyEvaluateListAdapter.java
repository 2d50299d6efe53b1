/*
 * Binds each evaluation record to one row of the evaluation list: patient name, creation time, the
 * evaluation tags followed by the free text, zero to five score icons, and a shield control whose
 * text, colour and icon follow the record's is_show flag. The owner passes the list and the click
 * callback together through setData. setData does not notify the adapter, so the owner must
 * refresh it afterwards. A tap on the shield control only reports the row position; the listener
 * decides what happens next.
 */
package com.galvovex.xuanwudoctorapp.activity.myevaluate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.MyEvaluateListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.EvaluateListEntity;

import java.util.List;

public class MyEvaluateListAdapter extends RecyclerView.Adapter<MyEvaluateListAdapter.VH> {

    private List<EvaluateListEntity.DataDTO> listData;
    /**
     * Scratch reference to the record being bound. Every onBindViewHolder call overwrites it, so
     * it only ever holds the last bound row.
     */
    private EvaluateListEntity.DataDTO data;
    private Context context;
    private int mIsShow = 0;
    private OnShieldItemClickListener onShieldItemClickListener;

    public MyEvaluateListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EvaluateListEntity.DataDTO> listData, OnShieldItemClickListener onShieldItemClickListener) {
        this.listData = listData;
        this.onShieldItemClickListener = onShieldItemClickListener;
    }

    public void setmIsShow(int mIsShow) {
        this.mIsShow = mIsShow;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view. That is what
        // lets onBindViewHolder get it back with getBinding, so VH does not need to store it.
        MyEvaluateListItem myEvaluateListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_my_evaluate_list_item, parent, false);
        VH vh = new VH(myEvaluateListItem.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        //绑定
        MyEvaluateListItem binding = DataBindingUtil.getBinding(holder.itemView);
        // listData has to be set before binding. While it is null, getItemCount returns 0, so no
        // bind reaches this line.
        data = listData.get(position);
        binding.patientInfo.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        binding.tvCreateTime.setText(TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());

        // Each tag is appended with a trailing comma and the content follows directly. Tags [A, B]
        // with content C display as "A,B,C"; with no tags only the content shows, and with neither
        // the text is empty.
        String evaluateStr = "";
        if (data.getEvaluate_list() != null && data.getEvaluate_list().size() != 0) {
            for (int i = 0; i < data.getEvaluate_list().size(); i++) {
                evaluateStr += data.getEvaluate_list().get(i) + ",";
            }

        }
        binding.tvEvaluateContent.setText(evaluateStr + (TextUtils.isEmpty(data.getContent()) ? "" : data.getContent()));
        // The click listener is replaced on every bind because rows are recycled. It captures this
        // bind's position, so rows must be rebound after items move for the reported index to
        // match.
        binding.tvShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShieldItemClickListener != null){
                    onShieldItemClickListener.onItemClick(position);
                }
            }
        });
        //评分
        binding.score1.setVisibility(View.GONE);
        binding.score2.setVisibility(View.GONE);
        binding.score3.setVisibility(View.GONE);
        binding.score4.setVisibility(View.GONE);
        binding.score5.setVisibility(View.GONE);
        if (data.getScore() == 1) {
            binding.score1.setVisibility(View.VISIBLE);
        } else if (data.getScore() == 2) {
            binding.score1.setVisibility(View.VISIBLE);
            binding.score2.setVisibility(View.VISIBLE);
        } else if (data.getScore() == 3) {
            binding.score1.setVisibility(View.VISIBLE);
            binding.score2.setVisibility(View.VISIBLE);
            binding.score3.setVisibility(View.VISIBLE);
        } else if (data.getScore() == 4) {
            binding.score1.setVisibility(View.VISIBLE);
            binding.score2.setVisibility(View.VISIBLE);
            binding.score3.setVisibility(View.VISIBLE);
            binding.score4.setVisibility(View.VISIBLE);
        } else if (data.getScore() == 5) {
            binding.score1.setVisibility(View.VISIBLE);
            binding.score2.setVisibility(View.VISIBLE);
            binding.score3.setVisibility(View.VISIBLE);
            binding.score4.setVisibility(View.VISIBLE);
            binding.score5.setVisibility(View.VISIBLE);
        }
        //评价屏蔽
        if (data.getIs_show() == 0) {
            //已屏蔽
            binding.tvShield.setText(context.getResources().getString(R.string.shield_evaluate_text));
            binding.tvShield.setTextColor(context.getResources().getColor(R.color.bg_dard_gray));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_yipingbi);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size before it is attached on the left.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvShield.setCompoundDrawables(drawable, null, null, null);
        } else {
            //可屏蔽 显示
            binding.tvShield.setText(context.getResources().getString(R.string.shield_text));
            binding.tvShield.setTextColor(context.getResources().getColor(R.color.red_more));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_pingbi);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvShield.setCompoundDrawables(drawable, null, null, null);
        }

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield 0, so the list shows no rows until setData supplies
        // records.
        if (listData == null || listData.size() == 0) {
            return 0;
        }
        return listData.size();
    }


    /**
     * Holds only the item view; onBindViewHolder looks the binding up from that view.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

    /**
     * Receives the adapter position of the row whose shield control was tapped.
     */
    public interface OnShieldItemClickListener {
        void onItemClick(int position);
    }
}
