/*
 * Drives several pick lists from one RecyclerView adapter: the type string given to the
 * constructor picks the row layout, the list that feeds the rows and what a tap does. "vice" and
 * "main" rows show diagnosis names from setData and report taps to their diagnosis listeners.
 * "frequency" and "drugTakeWay" rows show names from their own setters and report taps through the
 * setOnItemClickListener interface. Other types bind as drug rows, whose tap opens
 * PrescriptionDoseActivity with the drug and the ids stored earlier through the setters. The data
 * setters only store the list reference and never notify, so the caller must refresh the
 * RecyclerView itself.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDoseActivity;
import com.galvovex.xuanwudoctorapp.databinding.SelectDiagnosticsListItem;
import com.galvovex.xuanwudoctorapp.databinding.SelectDrugListItem;
import com.galvovex.xuanwudoctorapp.databinding.SelectViceDiagnosticsListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;

import java.util.ArrayList;
import java.util.List;

//诊断、药品、频次、用法 选择列表
public class SelectDiagnosticsListAdapter extends RecyclerView.Adapter<SelectDiagnosticsListAdapter.VH> {
    /**
     * Used to inflate rows, load the checkbox drawables and start the dose screen.
     */
    private Context context;

    /**
     * Called only by "main" rows, and the shown bind code always passes isRemove as true.
     */
    private setMainDiagnosticsOnItemClickListener setMainDiagnosticsOnItemClickListener; //定义接口
    /**
     * Registered through setOnItemClickListener rather than a constructor, and called only by
     * "vice" rows.
     */
    private setViceDiagnosticsOnItemClickListener setViceDiagnosticsOnItemClickListener; //定义接口

    /**
     * Shared by the "vice" and "main" types, so both count and bind from this one list.
     */
    private List<DiagnosisListEntity.DataDTO> diagnosisList;
    private List<DrugInfoEntity> drugListData;
    private List<FrenquencyEntiy.DataDTO> frenquencyListData;
    /**
     * Set to an empty list by every constructor, so it starts as an empty list rather than null.
     */
    private List<DrugPkgunitListEntity.DataDTO> drugPkgunitList;
    private List<DrugTakeWayEntity.DataDTO> drugtTakeWayList;

    /**
     * Compared with equals in every callback, so it must not be null; "vice", "main", "frequency",
     * "drugTakeWay" and "drugPkgunit" are matched by name, and anything else binds as a drug row.
     */
    private String type = "";  //诊断  药品
    private String drugType = "";
    private String consultationId = "";
    private String chatId = "";
    /**
     * Forwarded to the dose screen under the key "type", not "searchPortal".
     */
    private String searchPortal = "";
    /**
     * Read only by "vice" rows: "search" hides entries flagged hidden and "selected" draws the
     * checked box.
     */
    private String adapterType = "";

    /**
     * Receives taps from both "frequency" and "drugTakeWay" rows, through separate methods.
     */
    private setOnItemClickListener onItemClick;



    /**
     * Each constructor fits one role; this one is for "main" lists, whose taps go to the main
     * diagnosis listener.
     */
    public SelectDiagnosticsListAdapter(Context context, String type, setMainDiagnosticsOnItemClickListener setMainDiagnosticsOnItemClickListener) {
        drugPkgunitList = new ArrayList<>();
        this.context = context;
        this.type = type;
        this.setMainDiagnosticsOnItemClickListener = setMainDiagnosticsOnItemClickListener;
    }

    /**
     * For "frequency" and "drugTakeWay" lists, which report taps through onItemClick.
     */
    public SelectDiagnosticsListAdapter(Context context, String type, setOnItemClickListener setOnItemClickListener) {
        drugPkgunitList = new ArrayList<>();
        this.context = context;
        this.type = type;
        this.onItemClick = setOnItemClickListener;
    }

    /**
     * Sets no listener; vice taps arrive only if setOnItemClickListener is called afterwards.
     */
    public SelectDiagnosticsListAdapter(Context context, String type, String adapterType) {
        drugPkgunitList = new ArrayList<>();
        this.context = context;
        this.type = type;
        this.adapterType = adapterType;
    }

    //定义接口
    public interface setMainDiagnosticsOnItemClickListener {
        void onItemClick(DiagnosisListEntity.DataDTO dataDTO, int position, boolean isRemove);

    }

    //暴露给上层调用的方法
    public void setOnItemClickListener(setViceDiagnosticsOnItemClickListener setViceDiagnosticsOnItemClickListener) {
        // Despite the method name, this stores the listener used by "vice" rows, not onItemClick.
        this.setViceDiagnosticsOnItemClickListener = setViceDiagnosticsOnItemClickListener;

    }

    /**
     * Returns the same id it was given, so a call can be chained into an expression.
     */
    public String setConsultationId(String consultationId) {
        this.consultationId = consultationId;
        return consultationId;
    }

    public void setSearchPortal(String searchPortal) {
        this.searchPortal = searchPortal;
    }

    //定义接口
    public interface setViceDiagnosticsOnItemClickListener {
        void onItemClick(DiagnosisListEntity.DataDTO dataDTO, int position);
    }

    //定义接口
    public interface setOnItemClickListener {
        void OnDrugFrenquencyItemClick(FrenquencyEntiy.DataDTO dataDTO);

        void OnDrugTakeWayItemClick(DrugTakeWayEntity.DataDTO dataDTO);
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up after the next
     * refresh.
     */
    public void setData(List<DiagnosisListEntity.DataDTO> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }
    public void setDrugtTakeWayData(List<DrugTakeWayEntity.DataDTO> drugtTakeWayList) {
        this.drugtTakeWayList = drugtTakeWayList;
    }
    /**
     * The type here goes to drugType for the dose screen; it does not change the adapter's own
     * type.
     */
    public void setDrugListData(List<DrugInfoEntity> drugListData, String type) {
        this.drugListData = drugListData;
        this.drugType = type;
    }

    public void setDrugFrenquencyListData(List<FrenquencyEntiy.DataDTO> listEntiy) {
        this.frenquencyListData = listEntiy;
    }

    public void setDrugPkgunitListData(List<DrugPkgunitListEntity.DataDTO> drugPkgunitList) {
        this.drugPkgunitList = drugPkgunitList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks one of three layouts by type; onBindViewHolder must fetch the matching binding
        // class for the same type.
        if (type.equals("vice")) {
            SelectViceDiagnosticsListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_select_vice_diagnostics_list_item, parent, false);
            return new VH(binding.getRoot());
        } else if (type.equals("main") || type.equals("frequency") || type.equals("drugTakeWay") || type.equals("drugPkgunit")) {
            SelectDiagnosticsListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_select_diagnostics_list_item, parent, false);
            return new VH(binding.getRoot());
        } else {
            // Reached by "drug" and any unrecognised type.
            SelectDrugListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_select_drug_list_item, parent, false);
            return new VH(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        Log.e("type----", type + "---" + adapterType);

        if (type.equals("vice")) {
            SelectViceDiagnosticsListItem binding = DataBindingUtil.getBinding(holder.itemView);
            // Bind runs only when getItemCount reported rows, which needs diagnosisList to be
            // non-null.
            Log.e("99888888---", diagnosisList.toString() + "----" + position);
            DiagnosisListEntity.DataDTO diagnosisData = diagnosisList.get(position);
            //过滤已选诊断
            if("search".equals(adapterType) && diagnosisData.isHide()){
                binding.llDiagnostics.setVisibility(View.GONE);
            }else{
                // The else branch is needed because recycled rows may still be GONE from an
                // earlier hidden entry.
                binding.llDiagnostics.setVisibility(View.VISIBLE);
            }
            binding.tvDiagnostics.setText(!TextUtils.isEmpty(diagnosisData.getDiagnosis_name()) ? diagnosisData.getDiagnosis_name() : "");
            // The box state comes from the adapter mode, not from the entry, so every row in a
            // list looks the same.
            if("selected".equals(adapterType)){
                binding.checkbox.setBackground(context.getResources().getDrawable(R.mipmap.agree_check));
            }else{
                binding.checkbox.setBackground(context.getResources().getDrawable(R.mipmap.agree_uncheck));
            }
            // The listener is replaced on each bind, so it always holds this row's entry and the
            // position it was bound at.
            binding.llText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (setViceDiagnosticsOnItemClickListener != null)
                        setViceDiagnosticsOnItemClickListener.onItemClick(diagnosisData, position);
                }
            });
        } else if (type.equals("main")) {
            SelectDiagnosticsListItem binding = DataBindingUtil.getBinding(holder.itemView);
            DiagnosisListEntity.DataDTO diagnosisData = diagnosisList.get(position);
            binding.tvDiagnostics.setText(!TextUtils.isEmpty(diagnosisData.getDiagnosis_name()) ? diagnosisData.getDiagnosis_name() : "");
            binding.llText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap here is always reported with isRemove true.
                    if (setMainDiagnosticsOnItemClickListener != null)
                        setMainDiagnosticsOnItemClickListener.onItemClick(diagnosisData, position, true);


                }
            });


        } else if (type.equals("frequency")) {
            SelectDiagnosticsListItem binding = DataBindingUtil.getBinding(holder.itemView);
            // Fed by setDrugFrenquencyListData; getItemCount uses the same list's size.
            FrenquencyEntiy.DataDTO entiy = frenquencyListData.get(position);
            binding.tvDiagnostics.setText(!TextUtils.isEmpty(entiy.getFrequencyName()) ? entiy.getFrequencyName() : "");
            binding.llText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null)
                        onItemClick.OnDrugFrenquencyItemClick(entiy);

                }
            });


        } else if (type.equals("drugTakeWay")) {
            // Shares the plain diagnostics row layout with "main" and "frequency".
            SelectDiagnosticsListItem binding = DataBindingUtil.getBinding(holder.itemView);
            DrugTakeWayEntity.DataDTO entiy = drugtTakeWayList.get(position);
            binding.tvDiagnostics.setText(!TextUtils.isEmpty(entiy.getUsageWayName()) ? entiy.getUsageWayName() : "");
            binding.llText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null)
                        onItemClick.OnDrugTakeWayItemClick(entiy);

                }
            });
        } else {
            SelectDrugListItem binding = DataBindingUtil.getBinding(holder.itemView);
            // Only a "drug" type yields a non-zero count, so in practice this branch binds drug
            // rows.
            DrugInfoEntity dataDTO = drugListData.get(position);
            binding.tvDrugName.setText(!TextUtils.isEmpty(dataDTO.getDrug_name()) ? dataDTO.getDrug_name() : "");
            binding.llDrug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras are read when the row is tapped, so ids set after binding are
                    // still sent.
                    Intent intent = new Intent(context, PrescriptionDoseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("drugInfo", dataDTO);
                    bundle.putString("drugType", drugType);
                    bundle.putString("consultationId", getConsultationId());
                    bundle.putString("chatId", getChatId());
                    bundle.putString("type", searchPortal);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, and so does "drugPkgunit" or any unknown type; for
        // example a "frequency" adapter with a 3-item list shows 3 rows.
        if (type.equals("vice") || type.equals("main")) {
            return (diagnosisList != null && diagnosisList.size() != 0) ? diagnosisList.size() : 0;
        } else if (type.equals("frequency")) {
            return (frenquencyListData != null && frenquencyListData.size() != 0) ? frenquencyListData.size() : 0;
        } else if (type.equals("drugTakeWay")) {
            return (drugtTakeWayList != null && drugtTakeWayList.size() != 0) ? drugtTakeWayList.size() : 0;
        } else if (type.equals("drug")) {
            return (drugListData != null && drugListData.size() != 0) ? drugListData.size() : 0;
        } else {
            return 0;
        }
    }

    /**
     * A bare holder: each bind gets the binding back from itemView through
     * DataBindingUtil.getBinding.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);

        }
    }
}
