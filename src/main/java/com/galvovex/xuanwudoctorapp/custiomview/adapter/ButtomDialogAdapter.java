/*
 * Shows one of four kinds of list in a bottom dialog, chosen by the type string handed to the
 * constructor: dose units, drug package units, free-gift replies, or function titles. Each
 * constructor fills only its own list, and type then picks the row layout in onCreateViewHolder,
 * the list and binding read in onBindViewHolder, and the count in getItemCount. Clicks go to one
 * of three listener interfaces, each set through its own setter. Only the function-title mode
 * keeps a highlighted row, in selectedPosition.
 */
package com.galvovex.xuanwudoctorapp.custiomview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.BottomDialogItem;
import com.galvovex.xuanwudoctorapp.databinding.BottomDoseUnitDialogItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DoseUnitEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;

import java.util.List;

public class ButtomDialogAdapter extends RecyclerView.Adapter<ButtomDialogAdapter.VH> {

    private List<String> freData;
    private List<FunctionEntity> data;
    private List<DrugPkgunitListEntity.DataDTO> drugPkgunitList;
    private List<DoseUnitEntiy.DataDTO> nameList;
    private OnItemClickListener mOnItemClickListener;
    private OnDoseItemClickListener onDoseItemClickListener;
    private OnDrugPkgunitItemClickListener drugPkgunitItemClickListener;
    private Context context;
    /**
     * Chooses the mode. Null and "" both count as empty, and an empty type gives zero rows. Any
     * non-empty value other than the three named ones falls to the FunctionEntity mode.
     */
    private String type = "";

    /**
     * Position of the highlighted function-title row. It starts at -1, so no row is highlighted
     * until the first click.
     */
    private int selectedPosition = -1;


    /**
     * Each constructor fills only its own list and leaves the others null. getItemCount returns 0
     * for a null list, so this constructor with type "DoseUnit" shows no rows at all.
     */
    public ButtomDialogAdapter(Context context, String type, List<DrugPkgunitListEntity.DataDTO> drugPkgunitList) {
        this.context = context;
        this.drugPkgunitList = drugPkgunitList;
        this.type = type;
    }

    /**
     * Both lists are kept. "DoseUnit" reads nameList and "freeGiftReply" reads freData, and the
     * other list is ignored.
     */
    public ButtomDialogAdapter(Context context, String type, List<DoseUnitEntiy.DataDTO> nameList, List<String> freData) {
        this.context = context;
        this.nameList = nameList;
        this.type = type;
        this.freData = freData;
    }

    public ButtomDialogAdapter(Context context, List<FunctionEntity> data, String type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setDoseOnItemClickListener(OnDoseItemClickListener onDoseItemClickListener) {
        this.onDoseItemClickListener = onDoseItemClickListener;
    }

    public void setDrugPkgunitItemClickListener(OnDrugPkgunitItemClickListener onDrugPkgunitItemClickListener) {
        this.drugPkgunitItemClickListener = onDrugPkgunitItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout inflated here decides which binding class DataBindingUtil.getBinding returns
        // in onBindViewHolder. The three list modes need BottomDoseUnitDialogItem and every other
        // type needs BottomDialogItem, so both methods must agree on the same type strings.
        if(TextUtils.isEmpty(type)){
            BottomDialogItem bottomDialogItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buttom_dialog_item, parent, false);
            return new VH(bottomDialogItem.getRoot());
        }else{
            if ("DoseUnit".equals(type) || "freeGiftReply".equals(type)|| "DrugPkgunit".equals(type)) {
                BottomDoseUnitDialogItem bottomDialogItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buttom_dialog_dose_unit_item, parent, false);
                return new VH(bottomDialogItem.getRoot());
            }else{
                BottomDialogItem bottomDialogItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buttom_dialog_item, parent, false);
                return new VH(bottomDialogItem.getRoot());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position) {
        Log.e("333333333---",type+"9999");
        if(!TextUtils.isEmpty(type)){
            if ("DoseUnit".equals(type)) {
                BottomDoseUnitDialogItem bottomDoseUnitDialogItem = DataBindingUtil.getBinding(holder.itemView);
                bottomDoseUnitDialogItem.textView.setText(nameList.get(position).getName_unit_med());
                bottomDoseUnitDialogItem.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebinds every row before notifying the listener. This mode keeps no
                        // selection, so the rows look the same afterwards.
                        notifyDataSetChanged();
                        if (onDoseItemClickListener != null) {
                            onDoseItemClickListener.onItemClick(nameList.get(position), position);
                        }
                    }
                });
            }else if("DrugPkgunit".equals(type)){
                BottomDoseUnitDialogItem bottomDoseUnitDialogItem = DataBindingUtil.getBinding(holder.itemView);
                bottomDoseUnitDialogItem.textView.setText(drugPkgunitList.get(position).getName_unit_pkgsp());
                bottomDoseUnitDialogItem.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                        if (drugPkgunitItemClickListener != null) {
                            // Hands over the whole list rather than the clicked entry, so the
                            // receiver picks the item with position itself.
                            drugPkgunitItemClickListener.onItemClick(drugPkgunitList, position);
                        }
                    }
                });
            }else if("freeGiftReply".equals(type)){
                BottomDoseUnitDialogItem bottomDoseUnitDialogItem = DataBindingUtil.getBinding(holder.itemView);
                bottomDoseUnitDialogItem.textView.setText(freData.get(position));
                bottomDoseUnitDialogItem.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                        if (mOnItemClickListener != null) {
                            // Free-gift replies share OnItemClickListener with the function-title
                            // mode, and both pass a String.
                            mOnItemClickListener.onItemClick(freData.get(position), position);
                        }
                    }
                });
            } else{
                // Fallback mode for any other non-empty type. It reads the FunctionEntity list
                // from the third constructor and draws the selected row in blue.
                FunctionEntity dataDTO = data.get(position);
                BottomDialogItem bottomDialogItem = DataBindingUtil.getBinding(holder.itemView);
                bottomDialogItem.button.setText(dataDTO.getTitle());
                bottomDialogItem.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before notifyDataSetChanged so that the rebind paints the new
                        // selection. With row 1 highlighted, tapping row 3 sets it to 3, and the
                        // rebind turns row 1 gray and row 3 blue.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(data.get(position).getTitle(), position);
                        }
                    }
                });
                // Both branches set background and text colour, so a recycled holder never keeps
                // the look of the row it showed before.
                if (selectedPosition == position) {
                    bottomDialogItem.button.setBackground(context.getResources().getDrawable(R.drawable.radius_calamine_blue_30));
                    bottomDialogItem.button.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                } else {
                    bottomDialogItem.button.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_30));
                    bottomDialogItem.button.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }
        }



    }

    @Override
    public int getItemCount() {
        // Each mode counts only its own list and returns 0 when that list is null or empty.
        if(!TextUtils.isEmpty(type)){
            if ("DoseUnit".equals(type)) {
                return nameList != null ? nameList.size() : 0;
            } else if ("freeGiftReply".equals(type)) {
                return freData != null && freData.size() != 0 ? freData.size() : 0;
            }else if("DrugPkgunit".equals(type)){
                return drugPkgunitList != null && drugPkgunitList.size() != 0 ? drugPkgunitList.size() : 0;
            }else{
                return data != null && data.size() != 0 ? data.size() : 0;
            }
        }else{
            return 0;
        }

    }

    public class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Gets the free-gift reply text or the function title, plus its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(String data, int position);
    }

    /**
     * Gets the clicked dose-unit entry itself.
     */
    public interface OnDoseItemClickListener {
        void onItemClick(DoseUnitEntiy.DataDTO data, int position);
    }

    public interface OnDrugPkgunitItemClickListener {
        void onItemClick(List<DrugPkgunitListEntity.DataDTO> getDrugPkgunitList, int position);
    }


}
