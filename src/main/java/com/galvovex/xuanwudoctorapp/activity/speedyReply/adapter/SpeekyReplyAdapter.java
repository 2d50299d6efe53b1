/*
 * Shows quick replies in a RecyclerView, each row bound through data binding to a title, a content
 * preview clipped to two lines, a delete control and a details area. The caller supplies the list
 * with setData and registers two callbacks: delete reports the row's id, and a tap on the details
 * area reports the row's position. The callbacks are looked up at click time, so they can be
 * registered before or after rows are bound.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.SpeekyReplyListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayListEntity;

import java.util.List;

public class SpeekyReplyAdapter extends RecyclerView.Adapter<SpeekyReplyAdapter.VH> {

    private List<SpeedyReplayListEntity.DataDTO> dataList;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteItemClickListener mOnDeleteItemClickListener;
    private Context context;

    public SpeekyReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference as is and triggers no refresh, so the caller must notify
     * the adapter afterwards, and it must be called before the RecyclerView asks for getItemCount.
     */
    public void setData(List<SpeedyReplayListEntity.DataDTO> data) {
        dataList = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil is what lets onBindViewHolder recover the binding from
        // the root view, since VH keeps only that view.
        SpeekyReplyListItem speekyReplyListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_speeky_reply_list_item, parent, false);
        return new VH(speekyReplyListItem.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        SpeekyReplyListItem binding = (SpeekyReplyListItem) DataBindingUtil.getBinding(holder.itemView);
        SpeedyReplayListEntity.DataDTO itemData = dataList.get(position);
        // A null or empty title or content is shown as an empty string, which also clears text
        // left over from a recycled row.
        binding.tvPatientName.setText(!TextUtils.isEmpty(itemData.getTitle()) ? itemData.getTitle() : "");
        binding.tvContent.setText(!TextUtils.isEmpty(itemData.getContent()) ? itemData.getContent() : "");
        // Only a TextView allowing more than one line is capped; for example maxLines 5 becomes 2
        // with a trailing ellipsis, while maxLines 1 stays as it is.
        if ((binding.tvContent.getMaxLines()) > 1) {
            binding.tvContent.setEllipsize(TextUtils.TruncateAt.END); //设置内容过长时，省略号的位置
            binding.tvContent.setMaxLines(2); //限制最大的行数，作用同android:maxLines
        }

        binding.shoppingtrolleryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteItemClickListener != null) {
                    // A null or empty id is passed on as "".
                    mOnDeleteItemClickListener.onDeleteItemClick(!TextUtils.isEmpty(itemData.getId()) ? itemData.getId() : "");
                }
            }
        });

        binding.llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);
        }
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener onItemClickListener) {
        mOnDeleteItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(String id);
    }

}
