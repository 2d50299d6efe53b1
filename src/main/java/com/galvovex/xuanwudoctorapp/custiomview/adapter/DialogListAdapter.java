/*
 * Fills a dialog list with text-and-checkbox rows in one of two modes, chosen by the type passed
 * to setData or setDoctorReasonData. In "doctor" mode it shows reason entries as a single choice,
 * tracked by mSelectedPos. Any other non-empty type shows strings as a multiple choice, with
 * per-position state in the caller's isCheck map and the checked strings collected in
 * checkNameList. Each click in either mode calls its own listener after the state is updated.
 */
package com.galvovex.xuanwudoctorapp.custiomview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.CommonDialogListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.AuditSuggestionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ChargeBackConfirmEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.VH> {

    private List<String> auditSuggestionList;
    private List<ChargeBackConfirmEntity.DataDTO.ReasonListDTO> reasonListDTOS;
    /**
     * Holds whichever reason row was bound last. Each doctor-mode bind overwrites it.
     */
    private ChargeBackConfirmEntity.DataDTO.ReasonListDTO reasonData;
    private setOnItemClickListener setOnItemClickListener;
    private setOnDoctorItemClickListener setOnDoctorItemClickListener;
    private Context context;
    private AuditSuggestionListEntity.DataDTO data;
    /**
     * Supplied by the caller and written in place on every toggle, so the caller's map shows
     * current check state.
     */
    private Map<Integer, Boolean> isCheck;
    private String type = "";
    /**
     * Grows and shrinks with the clicks only. setData does not rebuild it, so rows that start
     * checked in isCheck join it only once they are toggled.
     */
    private List<String> checkNameList = new ArrayList<>();
    /**
     * Single-choice position in doctor mode. -1 means nothing is selected yet.
     */
    private int mSelectedPos = -1;

    public DialogListAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<String> auditSuggestionList,Map<Integer, Boolean> isCheck, String type) {
        this.auditSuggestionList = auditSuggestionList;
        this.type = type;
        this.isCheck = isCheck;
        this.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDoctorReasonData(List<ChargeBackConfirmEntity.DataDTO.ReasonListDTO> reasonListDTOS,String type) {
        this.reasonListDTOS = reasonListDTOS;
        this.type = type;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(setOnItemClickListener onItemClickListener) {
        this.setOnItemClickListener = onItemClickListener;
    }

    public void setOnDoctorItemClickListener(setOnDoctorItemClickListener onItemClickListener) {
        this.setOnDoctorItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonDialogListItem commonDialogListItem = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_list_item, parent, false);
        return new VH(commonDialogListItem.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {
        CommonDialogListItem commonDialogListItem = DataBindingUtil.getBinding(holder.itemView);
        // With an empty type, rows may still be counted and created but are left unbound.
        if(!TextUtils.isEmpty(type)){
            if(type.equals("doctor")){
                reasonData = reasonListDTOS.get(position);
                commonDialogListItem.tvCheck.setText(TextUtils.isEmpty(reasonData.getName()) ? "" : reasonData.getName());
                // The box and text colour both come from mSelectedPos, so recycled rows show the
                // right state.
                commonDialogListItem.checkBox.setChecked(mSelectedPos == position);
                commonDialogListItem.tvCheck.setTextColor(context.getResources().getColor(mSelectedPos == position ? R.color.lightBlue2 : R.color.text_black));
                commonDialogListItem.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A CheckBox toggles itself before onClick runs. Clicking the selected row
                        // again therefore ticks it back, so it stays selected.
                        if (mSelectedPos != position) {
                            // 1.选框
                            commonDialogListItem.checkBox.setChecked(true);
                            if (mSelectedPos != -1) {
                                // Rebinds the row that was selected before, with payload 0. That
                                // rebind runs after mSelectedPos is updated below. With 2
                                // selected, tapping 5 redraws row 2 unchecked and in black.
                                notifyItemChanged(mSelectedPos, 0);
                            }
                            commonDialogListItem.tvCheck.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                        }
                        mSelectedPos = position;
                        commonDialogListItem.checkBox.setChecked(true);
                        if (setOnDoctorItemClickListener != null) {
                            // Always true here, because the box is forced checked just above.
                            setOnDoctorItemClickListener.onItemClick(commonDialogListItem.checkBox.isChecked(), position);
                        }
                    }
                });
            }else{
                String itemData = auditSuggestionList.get(position);
                commonDialogListItem.tvCheck.setText(TextUtils.isEmpty(itemData) ? "" : itemData);
                // isCheck needs an entry for every position, because a missing one is unboxed from
                // null and throws.
                commonDialogListItem.checkBox.setChecked(isCheck.get(position));
                // The box shows the row's entry in isCheck, which each click keeps up to date. The
                // click reads the box, which has already toggled, to pick its branch.
                commonDialogListItem.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!commonDialogListItem.checkBox.isChecked()) {
                            commonDialogListItem.tvCheck.setTextColor(context.getResources().getColor(R.color.text_black));
                            commonDialogListItem.checkBox.setChecked(false);
                            isCheck.put(position, false);
                            // Removes the first equal string, so duplicate labels are matched by
                            // text, not by row.
                            checkNameList.remove(itemData);
                        } else {
                            commonDialogListItem.tvCheck.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                            commonDialogListItem.checkBox.setChecked(true);
                            isCheck.put(position, true);
                            checkNameList.add(itemData);
                        }
                        if (setOnItemClickListener != null) {
                            // Passes the adapter's own list rather than a copy, so later clicks
                            // change what the receiver holds.
                            setOnItemClickListener.onItemClick(checkNameList, position);
                        }
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // An empty reason list falls through to the suggestion-list count, which is 0 when no
        // suggestion list was set.
        if(!TextUtils.isEmpty(type) && type.equals("doctor") && reasonListDTOS.size() != 0){
            return reasonListDTOS.size();
        }
        return auditSuggestionList != null && auditSuggestionList.size() != 0 ? auditSuggestionList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface setOnItemClickListener {
        void onItemClick(List<String> nameList, int position);
    }

    public interface setOnDoctorItemClickListener {
        /**
         * In practice isChecked is always true, because doctor mode only ever selects.
         */
        void onItemClick(boolean isChecked, int position);
    }

}
