/*
 * Backs the picture grid of the feedback form. Position 0 is always drawn as an add-picture tile.
 * Every later position shows the local file at getData().getRealPath() of its QiNiuTokenEntity,
 * with a delete button. The list reference passed to the constructor is kept and returned by
 * getPicList; addPics and the delete buttons change it in place and notify the adapter. Tapping
 * the add tile calls the callback with null, so the caller can pick a picture and hand it to
 * addPics.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontItem;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

//意见反馈
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.VH> {


    private Context context;
    private List<QiNiuTokenEntity> picList;
    /**
     * Raw type; this adapter only ever calls it with null, as a request to add a picture.
     */
    private CommonCallBack callBack;


    public SuggestionAdapter(Context context, List<QiNiuTokenEntity> picList, CommonCallBack callBack) {


        this.context = context;
        this.picList = picList;
        this.callBack = callBack;


    }

    public void addPics(QiNiuTokenEntity qiNiuTokenEntity) {

        notifyItemInserted(picList.size());
        picList.add( qiNiuTokenEntity);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {

        SuggestiontItem suggestiontItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_suggestion_item,
                viewGroup, false);

        return new VH(suggestiontItem.getRoot());
    }

    @Override
    public void onBindViewHolder( VH vh, int position) {

        SuggestiontItem suggestionItem = DataBindingUtil.getBinding(vh.itemView);

        if (position == 0) {

            suggestionItem.imgDelete.setVisibility(View.GONE);
            UtilsTools.setBitmap(suggestionItem.imageHeader, R.mipmap.xuanzetupuan);

            //上传图片
            suggestionItem.imageHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The list counts the add tile at index 0, so a size of 9 means 8 real
                    // pictures, which matches the limit in the toast.
                    if (picList.size() >= 9) {

                        ToastTool.show("最多只能上传8张图，如有需要，可以在聊天中再发图");
                    } else {

                        callBack.run(null);

                    }

                }
            });

        } else {

            suggestionItem.imgDelete.setVisibility(View.VISIBLE);
            suggestionItem.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // the bound position goes stale once earlier items are removed
                    int currentPosition = vh.getAdapterPosition();
                    // Values of 0 or less are skipped. Index 0 is the add tile, and RecyclerView
                    // reports -1 for a holder that is no longer in the adapter.
                    if (currentPosition > 0) {
                        picList.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                    }


                }
            });


            // The tag records which path this image view already shows, so rebinding the same
            // picture does not reload it. A recycled view holding another path gets the new tag
            // and a fresh load with a placeholder.
            if (suggestionItem.imageHeader.getTag() != null && suggestionItem.imageHeader.getTag().equals(picList.get(position).getData().getRealPath()) == true) {

            } else {

                suggestionItem.imageHeader.setTag(picList.get(position).getData().getRealPath());
                UtilsTools.setBitmap(suggestionItem.imageHeader, picList.get(position).getData().getRealPath(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return picList == null || picList.size() == 0 ? 0 : picList.size();
    }


    public static class VH extends RecyclerView.ViewHolder {


        public VH(View itemView) {
            super(itemView);


        }
    }

    public List<QiNiuTokenEntity> getPicList() {
        return picList;
    }
}
