/*
 * Lists past feedback entries, one row each, with content, type, creation time, reply state and a
 * four-column thumbnail grid. setData only swaps the list reference, so the caller must notify the
 * adapter itself. Each bind builds a new SuggestionSubmitHistoryImageAdapter in "list" mode for
 * that row. Tapping a row's detail area opens SuggestionSubmitHistoryDetailsActivity with the
 * entry id, and that screen loads the full entry again.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.SuggestionSubmitHistoryDetailsActivity;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontSubmitHistotyItem;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackHistoryEntity;

import java.util.List;

//意见反馈
public class SuggestionSubmitHistoryAdapter extends RecyclerView.Adapter<SuggestionSubmitHistoryAdapter.VH> {

    private Context context;
    private List<FeedBackHistoryEntity.DataBean> listData;
    /**
     * Overwritten on each bind, so it only refers to the grid adapter of the most recently bound
     * row.
     */
    private SuggestionSubmitHistoryImageAdapter suggestionSubmitHistoryImageAdapter;
    /**
     * Passed to every row's image adapter. In "list" mode that adapter attaches no click handler,
     * so these rows never invoke it.
     */
    private CommonCallBack<String> showImageCallBack;

    public SuggestionSubmitHistoryAdapter(Context context) {

        this.context = context;


    }

    /**
     * No notify call here, so the caller must refresh the list after setting data.
     */
    public void setData(List<FeedBackHistoryEntity.DataBean> listData) {

        this.listData = listData;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {

        SuggestiontSubmitHistotyItem suggestiontSubmitHistotyItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_suggestion_submit_history_item,
                viewGroup, false);
        return new VH(suggestiontSubmitHistotyItem.getRoot());
    }

    @Override
    public void onBindViewHolder( VH vh, int position) {

        SuggestiontSubmitHistotyItem suggestiontSubmitHistotyItem = DataBindingUtil.getBinding(vh.itemView);

        FeedBackHistoryEntity.DataBean dataBean = listData.get(position);

        if (dataBean.getImages() != null&&dataBean.getImages().size()!=0) {

            // A new layout manager and adapter on each bind tie a recycled row's grid to its
            // current entry.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            suggestiontSubmitHistotyItem.rvImage.setLayoutManager(gridLayoutManager);
            suggestiontSubmitHistotyItem.rvImage.setItemAnimator(new DefaultItemAnimator());

            suggestionSubmitHistoryImageAdapter = new SuggestionSubmitHistoryImageAdapter(context,"list");
            suggestionSubmitHistoryImageAdapter.setData(dataBean.getImages(),showImageCallBack);

            suggestiontSubmitHistotyItem.rvImage.setAdapter(suggestionSubmitHistoryImageAdapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous entry's
            // images.
            suggestiontSubmitHistotyItem.rvImage.setAdapter(null);
        }


        suggestiontSubmitHistotyItem.tvContent.setText(TextUtils.isEmpty(dataBean.getContent()) == false ? dataBean.getContent() : "");
        suggestiontSubmitHistotyItem.tvCreateTime.setText(TextUtils.isEmpty(dataBean.getCreateTime()) == false ? dataBean.getCreateTime() : "");

        suggestiontSubmitHistotyItem.tvFunctionText.setText(TextUtils.isEmpty(dataBean.getContent_type()) == false ? dataBean.getContent_type() : "");

        // Same rule as the details screen: 0 means still waiting, and any other value shows the
        // reply text with its prefix.
        if (dataBean.getReply_status() == 0) {

            suggestiontSubmitHistotyItem.tvWaitReplyStatus.setVisibility(View.VISIBLE);

            suggestiontSubmitHistotyItem.llReplyContent.setVisibility(View.GONE);
        } else {

            suggestiontSubmitHistotyItem.tvWaitReplyStatus.setVisibility(View.GONE);

            suggestiontSubmitHistotyItem.llReplyContent.setVisibility(View.VISIBLE);

            suggestiontSubmitHistotyItem.tvReplyContentText.setText(TextUtils.isEmpty(dataBean.getReply_content()) == false ? "回复：" + dataBean.getReply_content() : "");

        }
        //反馈详情
        suggestiontSubmitHistotyItem.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SuggestionSubmitHistoryDetailsActivity.class);
                // SuggestionSubmitHistoryDetailsActivity reads this back with
                // getStringExtra("id").
                intent.putExtra("id", dataBean.getId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return listData == null || listData.size() == 0 ? 0 : listData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(View itemView) {
            super(itemView);


        }
    }
}
