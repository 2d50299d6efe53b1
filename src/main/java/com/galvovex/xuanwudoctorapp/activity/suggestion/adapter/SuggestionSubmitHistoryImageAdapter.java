/*
 * Shows a feedback entry's image URLs in a grid, loaded with Glide. The type given at construction
 * picks the mode. "details" grows each image by 51 pixels in width and height and reports its URL
 * to the callback on tap; any other type, such as "list", only displays. setData replaces the URL
 * list and callback without notifying, and both callers set data before attaching the adapter.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontSubmitHistotyImageItem;

import java.util.List;

//意见反馈
public class SuggestionSubmitHistoryImageAdapter extends RecyclerView.Adapter<SuggestionSubmitHistoryImageAdapter.VH> {

    private Context context;
    private List<String> images;

    private String type;
    private CommonCallBack<String> showImageCallBack;


    public SuggestionSubmitHistoryImageAdapter(Context context, String type) {

        this.context = context;
        this.type = type;


    }

    public void setData(List<String> images, CommonCallBack<String> showImageCallBack) {

        this.images = images;

        this.showImageCallBack = showImageCallBack;

    }

    @Override
    public SuggestionSubmitHistoryImageAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        SuggestiontSubmitHistotyImageItem suggestiontSubmitHistotyItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_suggestion_submit_history_image_item,
                parent, false);
        return new VH(suggestiontSubmitHistotyItem.getRoot());
    }

    @Override
    public void onBindViewHolder( SuggestionSubmitHistoryImageAdapter.VH holder, int position) {


        SuggestiontSubmitHistotyImageItem suggestiontSubmitHistotyImageItem = DataBindingUtil.getBinding(holder.itemView);

        if (type.equals("details")) {

            // The holder flag makes the growth happen once per view. A width of 100 becomes 151 on
            // the first bind and stays 151 when the holder is reused, instead of growing again.
            if (!holder.enlarged) {
            ViewGroup.LayoutParams layoutParams = suggestiontSubmitHistotyImageItem.imageHeader.getLayoutParams();
            layoutParams.width = layoutParams.width + 51;
            layoutParams.height = layoutParams.height + 51;
            suggestiontSubmitHistotyImageItem.imageHeader.setLayoutParams(layoutParams);
                holder.enlarged = true;
            }
            //查看图片
            suggestiontSubmitHistotyImageItem.imageHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showImageCallBack.run(images.get(position));
                }
            });
        }


        // Runs in every mode and replaces whatever image a recycled holder showed.
        Glide.with(context).load(images.get(position)).into(suggestiontSubmitHistotyImageItem.imageHeader);
    }

    @Override
    public int getItemCount() {
        // Needs setData to have run first, because images starts out null.
        return images.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        /**
         * Set once this view's image has received the details-mode enlargement.
         */
        private boolean enlarged;

        public VH(View itemView) {
            super(itemView);


        }
    }
}
