/*
 * Collects a prescription from a doctor and submits it, then drives CA signing of the saved
 * prescription. The prescription has main and deputy diagnoses, case-history text fields and two
 * drug lists: western drugs and Chinese patent medicines. initData fills the form in one of three
 * ways chosen by the launch extras: from a serialized prescription for "modify", from a JSON draft
 * stored in RequestUtils under the consultation id, or empty with drugs read from the stored
 * "westDrugInfoArray" and "cnDrugInfoArray" lists. RxBus messages rerun initData. Submission runs
 * through a chain of view-model requests and observers: create or modify, then a CA sign job, then
 * a PIN or interactive signature, then sign verification, after which the stored signing and draft
 * keys are removed and the screen closes. Both drug lists are deduplicated in place by drug code
 * on every refresh, so repeated merges do not pile up copies.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionMedicineDrugsTypeItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionMedicineWestDrugsTypeItemAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescribeMedicineBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.CaAddSignJobEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ModifyPrescriptionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDraftEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptioneEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SignatureManageBackcMessageEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.CaSignatureManage;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PrescribeMedicineActivity extends BaseActivity<ActivityPrescribeMedicineBinding, PrescriptionMedicineViewModel> {
    private PrescriptionMedicineWestDrugsTypeItemAdapter medicineWestDrugsTypeItemAdapter;
    private PrescriptionMedicineDrugsTypeItemAdapter prescriptionMedicineDrugsTypeItemAdapter;
    /**
     * Entry mode from the launch extras. The code branches on "add" and "modify". The value is
     * also forwarded to the drug picker, the diagnosis pickers, both adapters and sign
     * verification.
     */
    private String type = "";
    /**
     * Set from the extras, from a restored draft or from the prescription being modified. It is
     * also the key under which setCommonDialog saves a draft and under which verification success
     * removes it.
     */
    private String consultationId = "";
    /**
     * Must be non-empty, together with consultationId, before any create request is sent.
     */
    private String chatId = "";
    /**
     * Sent unchanged with every create and modify request and stored in drafts. Nothing in this
     * class reassigns it.
     */
    private String purchaseDrugWay = "01";
    /**
     * Filled from the create or modify response and passed to sign verification. The PIN-signing
     * observer refuses to continue while it is empty.
     */
    private String prescription_id = "";
    /**
     * The value "historyPrescriptionDetails" means the ids come from the extras and a submit
     * outside add mode is sent as a new prescription.
     */
    private String entrance = "";
    /**
     * Empty until an RxBus message with id 11 sets it. The value "DoseModify" makes initData merge
     * stored drugs instead of refilling the whole form.
     */
    private String doseType = "";
    /**
     * The value "details" sends a successful modify back to PrescriptionActivity.
     */
    private String into = "";
    private String patientId = "";
    /**
     * Null until it is chosen, restored or copied from a prescription. The back-button check
     * treats any non-null value as entered data.
     */
    private DiagnosisListEntity.DataDTO diagnoseData;//主诊断
    /**
     * Sent as it stands in requests and drafts. Between refreshes it can hold repeated drug codes
     * until FilterDuplicateData removes them.
     */
    private List<DrugInfoEntity> westernDrugs;//西药
    private List<DrugInfoEntity> cnDrugs;//中成药

    /**
     * Deputy diagnoses in the type the requests and drafts need. The list is replaced wholesale by
     * picker results, by a restored draft, or by a conversion from a prescription's deputy
     * diagnoses.
     */
    private List<DiagnosisListEntity.DataDTO> diagnoseList;//副诊断
    //申请开方的副诊断数据
    private DiagnosisListEntity.DataDTO deputyDiagnoseData;

    /**
     * The prescription handed in for "modify". Its prescription id is what a modify request
     * updates, and submit refuses to proceed when that id is empty.
     */
    private PrescriptionDetailEntity.DataDTO drugsData;

    /**
     * Handed to CaSignatureManage.signature for interactive signing. The observer in
     * setOnclickListener turns a result with code 1000 into a verification request.
     */
    public SingleLiveEvent caSignStatus = new SingleLiveEvent<SignatureManageBackcMessageEntity>();
    /**
     * Handed to CaSignatureManage.signaturePin when a PIN and a "day" value other than "0" are
     * stored.
     */
    public SingleLiveEvent caPinSignStatus = new SingleLiveEvent<SignatureManageBackcMessageEntity>();

    {
        // Starts the lists empty so that initData and refreshPrescribe can append to them and
        // submit's size checks work before any data arrives.
        westernDrugs = new ArrayList<>();
        cnDrugs = new ArrayList<>();
        diagnoseList = new ArrayList<>();
    }

    /**
     * Raw JSON strings read back from the stored arrays, one drug per entry. UtilsTools.getBean
     * parses each entry into a DrugInfoEntity.
     */
    private List<String> westDrugInfolist = new ArrayList<>();
    private List<String> cnDrugInfolist = new ArrayList<>();
    /**
     * Buffers that are cleared and rebuilt on each adapter removal callback, then written back
     * under the matching stored-array key.
     */
    private List<String> deleteWestDrugInfolist = new ArrayList<>();
    private List<String> deleteCnDrugInfolist = new ArrayList<>();
    /**
     * Hold the most recently parsed drug. Each parse replaces the reference, and the entity is
     * then appended to the matching list.
     */
    private DrugInfoEntity cnDrugInfo = new DrugInfoEntity();
    private DrugInfoEntity xyDrugInfo = new DrugInfoEntity();

    /**
     * Holds a draft restored in initData. setCommonDialog builds its own instance when it saves.
     */
    private PrescriptionDraftEntity prescriptionDraft = new PrescriptionDraftEntity();

    /**
     * Kept as fields so that each dialog's own button callbacks can dismiss it.
     */
    private CommonDialog dialog;
    private CommonDialog commonDialog;
    private CommonDialog prescriptionFailDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescribe_medicine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        //处方用药西药
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // The western list uses a vertical linear layout, default item animations and the custom
        // divider. The same divider object is reused for the Chinese list below.
        binding.westSlidButtonView.setLayoutManager(manager);
        //设置动画
        binding.westSlidButtonView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        DividerItemDecoration drivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        drivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        binding.westSlidButtonView.addItemDecoration(drivider);
        //中成药
        LinearLayoutManager cnManager = new LinearLayoutManager(mActivity);
        binding.cnSlidButtonView.setLayoutManager(cnManager);
        //设置动画
        binding.cnSlidButtonView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        binding.cnSlidButtonView.addItemDecoration(drivider);
        // The adapters are created before initData runs, because setWestDrugs and setCnDrugs need
        // them and setOnclickListener attaches listeners to them.
        medicineWestDrugsTypeItemAdapter = new PrescriptionMedicineWestDrugsTypeItemAdapter(mActivity);
        prescriptionMedicineDrugsTypeItemAdapter = new PrescriptionMedicineDrugsTypeItemAdapter(mActivity);

        // Clearing both stored drug arrays on open means a fresh "add" starts with no drugs. Later
        // initData runs, triggered from rxBusCall, read whatever has been stored under these keys
        // since then.
        RequestUtils.setArray("westDrugInfoArray", null);
        RequestUtils.setArray("cnDrugInfoArray", null);

        initData();
        setOnclickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        // Without extras nothing is filled and every field keeps its initial value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //开处方
            type = bundle.getString("type");
            entrance = bundle.getString("entrance");

            // The branch order decides the mode. "modify" wins, a stored draft is checked next,
            // and anything else is treated as a new prescription. type must be present in the
            // extras, because equals is called on it directly.
            if (type.equals("modify")) {
                //修改处方
                drugsData = (PrescriptionDetailEntity.DataDTO) bundle.getSerializable("prescribeData");
                into = bundle.getString("into");
                Log.e("修改处方传过来的数据--", drugsData.toString() + "\n" + entrance + "\n" + into);
                //从历史处方详情进入时，consultationId和chatId由intent传入
                if (!TextUtils.isEmpty(entrance) && entrance.equals("historyPrescriptionDetails")) {
                    consultationId = bundle.getString("consultation_id");
                    chatId = bundle.getString("chat_id");
                } else {
                    // In other cases the consultation id comes from the prescription itself and
                    // chatId keeps its current value.
                    consultationId = drugsData.getConsultation_id();
                }
                // On the first entry doseType is empty, so the form is filled from drugsData. A
                // rerun after message 11 has set "DoseModify" only merges stored drugs and leaves
                // the text fields alone.
                if (doseType.equals("DoseModify")) {
                    //刷新药品数据
                    refreshPrescribe();
                } else {
                    // A fresh object each time. Every field gets an empty string where the source
                    // value is null or empty, so later requests carry four strings.
                    diagnoseData = new DiagnosisListEntity.DataDTO();
                    binding.btnSelectMainDiagnostics.setText(!TextUtils.isEmpty(drugsData.getPrimary_diagnosis().getDiagnosis_name()) ? drugsData.getPrimary_diagnosis().getDiagnosis_name() : "");
                    RequestUtils.saveMap("ViceDiagnosis", UtilsTools.toJson(drugsData.getDeputy_diagnosis()));
                    // The value "modify" makes getDeputyDiagnosis read its third argument, the
                    // prescription's own deputy list.
                    String deputy_diagnosis = getDeputyDiagnosis("modify", null, drugsData.getDeputy_diagnosis());
                    binding.btnSelectDiagnostics.setText(TextUtils.isEmpty(deputy_diagnosis) ? "" : deputy_diagnosis);
                    diagnoseData.setDiagnosis_name(!TextUtils.isEmpty(drugsData.getPrimary_diagnosis().getDiagnosis_name()) ? drugsData.getPrimary_diagnosis().getDiagnosis_name() : "");
                    diagnoseData.setDiagnosis_code(!TextUtils.isEmpty(drugsData.getPrimary_diagnosis().getDiagnosis_code()) ? drugsData.getPrimary_diagnosis().getDiagnosis_code() : "");
                    diagnoseData.setDiagnosis_icd_code(!TextUtils.isEmpty(drugsData.getPrimary_diagnosis().getDiagnosis_icd_code()) ? drugsData.getPrimary_diagnosis().getDiagnosis_icd_code() : "");
                    diagnoseData.setDiagnosis_icd_name(!TextUtils.isEmpty(drugsData.getPrimary_diagnosis().getDiagnosis_icd_name()) ? drugsData.getPrimary_diagnosis().getDiagnosis_icd_name() : "");
                    // Converts each deputy diagnosis of the detail entity into the
                    // DiagnosisListEntity form that submit and drafts use. A missing or empty
                    // source leaves diagnoseList empty rather than null.
                    diagnoseList = new ArrayList<>();
                    if (drugsData.getDeputy_diagnosis() != null && drugsData.getDeputy_diagnosis().size() != 0) {
                        for (int i = 0; i < drugsData.getDeputy_diagnosis().size(); i++) {
                            deputyDiagnoseData = new DiagnosisListEntity.DataDTO();

                            deputyDiagnoseData.setDiagnosis_name(!TextUtils.isEmpty(drugsData.getDeputy_diagnosis().get(i).getDiagnosis_name()) ? drugsData.getDeputy_diagnosis().get(i).getDiagnosis_name() : "");
                            deputyDiagnoseData.setDiagnosis_code(!TextUtils.isEmpty(drugsData.getDeputy_diagnosis().get(i).getDiagnosis_code()) ? drugsData.getDeputy_diagnosis().get(i).getDiagnosis_code() : "");
                            deputyDiagnoseData.setDiagnosis_icd_code(!TextUtils.isEmpty(drugsData.getDeputy_diagnosis().get(i).getDiagnosis_icd_code()) ? drugsData.getDeputy_diagnosis().get(i).getDiagnosis_icd_code() : "");
                            deputyDiagnoseData.setDiagnosis_icd_name(!TextUtils.isEmpty(drugsData.getDeputy_diagnosis().get(i).getDiagnosis_icd_name()) ? drugsData.getDeputy_diagnosis().get(i).getDiagnosis_icd_name() : "");
                            diagnoseList.add(deputyDiagnoseData);
                        }
                    }
                    binding.etChiefComplaint.setText(!TextUtils.isEmpty(drugsData.getMajor_said()) ? drugsData.getMajor_said() : "");
                    binding.existDisease.setText(!TextUtils.isEmpty(drugsData.getPresent_hi()) ? drugsData.getPresent_hi() : "");
                    binding.etHistoryDisease.setText(!TextUtils.isEmpty(drugsData.getPast_hi()) ? drugsData.getPast_hi() : "");
                    binding.etDrugAllergiesHistory.setText(!TextUtils.isEmpty(drugsData.getAllergy_hi()) ? drugsData.getAllergy_hi() : "");
                    binding.etEpidemicHistory.setText(!TextUtils.isEmpty(drugsData.getEpidemic_hi()) ? drugsData.getEpidemic_hi() : "");
                    binding.etDisposeOpinion.setText(!TextUtils.isEmpty(drugsData.getDispose_sug()) ? drugsData.getDispose_sug() : "");
                    binding.etHealthPrompt.setText(!TextUtils.isEmpty(drugsData.getHealth_tip()) ? drugsData.getHealth_tip() : "");
                    binding.etRemarksInfo.setText(!TextUtils.isEmpty(drugsData.getRemark()) ? drugsData.getRemark() : "");
                    // The lists are assigned by reference, so later in-place dedupes and clears
                    // act on the prescription's own drug lists.
                    if (drugsData.getWestern_drugs() != null && drugsData.getWestern_drugs().getDrugs().size() != 0) {
                        westernDrugs = drugsData.getWestern_drugs().getDrugs();
                        setWestDrugs(westernDrugs);
                    }
                    if (drugsData.getCn_drugs() != null && drugsData.getCn_drugs().getDrugs().size() != 0) {
                        cnDrugs = drugsData.getCn_drugs().getDrugs();
                        setCnDrugs(cnDrugs);
                    }
                }
            } else if (!TextUtils.isEmpty(bundle.getString("consultation_id")) && !TextUtils.isEmpty(RequestUtils.getMapValue(bundle.getString("consultation_id")))) {
                consultationId = bundle.getString("consultation_id");
                Log.e("处方草稿--consultationId-", consultationId);
                // If parsing yields null, the form stays as it is.
                prescriptionDraft = UtilsTools.getBean(RequestUtils.getMapValue(consultationId), PrescriptionDraftEntity.class);
                if (prescriptionDraft != null) {
                    Log.e("处方草稿带过的数据---", prescriptionDraft.toString() + "\n" + doseType + "---" + consultationId);
                    // The draft's own ids replace the ones from the extras.
                    consultationId = prescriptionDraft.getConsultation_id();
                    chatId = prescriptionDraft.getChat_id();
                    if (doseType.equals("DoseModify")) {
                        //刷新药品数据
                        refreshPrescribe();
                    } else {
                        diagnoseData = new DiagnosisListEntity.DataDTO();
                        if (prescriptionDraft.getPrimary_diagnosis() != null) {
                            binding.btnSelectMainDiagnostics.setText(!TextUtils.isEmpty(prescriptionDraft.getPrimary_diagnosis().getDiagnosis_name()) ? prescriptionDraft.getPrimary_diagnosis().getDiagnosis_name() : "");
                            diagnoseData.setDiagnosis_name(!TextUtils.isEmpty(prescriptionDraft.getPrimary_diagnosis().getDiagnosis_name()) ? prescriptionDraft.getPrimary_diagnosis().getDiagnosis_name() : "");
                            diagnoseData.setDiagnosis_code(!TextUtils.isEmpty(prescriptionDraft.getPrimary_diagnosis().getDiagnosis_code()) ? prescriptionDraft.getPrimary_diagnosis().getDiagnosis_code() : "");
                            diagnoseData.setDiagnosis_icd_code(!TextUtils.isEmpty(prescriptionDraft.getPrimary_diagnosis().getDiagnosis_icd_code()) ? prescriptionDraft.getPrimary_diagnosis().getDiagnosis_icd_code() : "");
                            diagnoseData.setDiagnosis_icd_name(!TextUtils.isEmpty(prescriptionDraft.getPrimary_diagnosis().getDiagnosis_icd_name()) ? prescriptionDraft.getPrimary_diagnosis().getDiagnosis_icd_name() : "");
                        }
                        // The value "add" makes getDeputyDiagnosis join names from the second
                        // argument. diagnoseList then becomes the draft's list, which may be null.
                        String deputy_diagnosis = getDeputyDiagnosis("add", prescriptionDraft.getMinor_diagnosis(), null);
                        diagnoseList = prescriptionDraft.getMinor_diagnosis();
                        binding.btnSelectDiagnostics.setText(TextUtils.isEmpty(deputy_diagnosis) ? "" : deputy_diagnosis);
                        binding.etChiefComplaint.setText(!TextUtils.isEmpty(prescriptionDraft.getMajor_said()) ? prescriptionDraft.getMajor_said() : "");
                        binding.existDisease.setText(!TextUtils.isEmpty(prescriptionDraft.getPresent_hi()) ? prescriptionDraft.getPresent_hi() : "");
                        binding.etHistoryDisease.setText(!TextUtils.isEmpty(prescriptionDraft.getPast_hi()) ? prescriptionDraft.getPast_hi() : "");
                        binding.etDrugAllergiesHistory.setText(!TextUtils.isEmpty(prescriptionDraft.getAllergy_hi()) ? prescriptionDraft.getAllergy_hi() : "");
                        binding.etEpidemicHistory.setText(!TextUtils.isEmpty(prescriptionDraft.getEpidemic_hi()) ? prescriptionDraft.getEpidemic_hi() : "");
                        binding.etDisposeOpinion.setText(!TextUtils.isEmpty(prescriptionDraft.getDispose_sug()) ? prescriptionDraft.getDispose_sug() : "");
                        binding.etHealthPrompt.setText(!TextUtils.isEmpty(prescriptionDraft.getHealth_tip()) ? prescriptionDraft.getHealth_tip() : "");
                        binding.etRemarksInfo.setText(!TextUtils.isEmpty(prescriptionDraft.getRemark()) ? prescriptionDraft.getRemark() : "");
                        if (prescriptionDraft.getWestern_drugs() != null && prescriptionDraft.getWestern_drugs().size() != 0) {
                            westernDrugs = prescriptionDraft.getWestern_drugs();
                            setWestDrugs(westernDrugs);
                        }
                        if (prescriptionDraft.getCn_drugs() != null && prescriptionDraft.getCn_drugs().size() != 0) {
                            cnDrugs = prescriptionDraft.getCn_drugs();
                            setCnDrugs(cnDrugs);
                        }
                    }
                }
            } else {
                // New prescription: the ids come from the extras and the drugs from the stored
                // arrays.
                chatId = bundle.getString("chat_id");
                consultationId = bundle.getString("consultation_id");
                //增删改后刷新从sp直接取值
                westDrugInfolist = RequestUtils.getArray("westDrugInfoArray");
                cnDrugInfolist = RequestUtils.getArray("cnDrugInfoArray");
                Log.e("chatId--consultationId", chatId + "----" + consultationId + "----" + type);
                // Parsed drugs are appended to the existing list, so each rerun from rxBusCall can
                // add entries that are already shown. setWestDrugs removes repeated drug codes.
                // For example, shown [A] plus stored [A,B] gives westernDrugs [A,A,B], which
                // displays as [A,B].
                if (westDrugInfolist != null && westDrugInfolist.size() != 0) {
                    //加入西药数据
                    Log.e("西药数据---", westDrugInfolist.toString());
                    for (int i = 0; i < westDrugInfolist.size(); i++) {
                        xyDrugInfo = UtilsTools.getBean(westDrugInfolist.get(i), DrugInfoEntity.class);
                        westernDrugs.add(xyDrugInfo);
                    }
                    setWestDrugs(westernDrugs);
                } else {
                    // An empty stored list hides the clear button. The add button keeps its
                    // current visibility.
                    binding.btnCleanPrescriptionMedicine.setVisibility(View.GONE);
                }
                if (cnDrugInfolist != null && cnDrugInfolist.size() != 0) {
                    //加入中成药数据
                    Log.e("中成药数据---", cnDrugInfolist.toString());
                    for (int i = 0; i < cnDrugInfolist.size(); i++) {
                        cnDrugInfo = UtilsTools.getBean(cnDrugInfolist.get(i), DrugInfoEntity.class);
                        cnDrugs.add(cnDrugInfo);
                    }
                    setCnDrugs(cnDrugs);
                } else {
                    binding.btnCleanPrescriptionCnMedicine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dedupes in place, updates button visibility, and hands the list to the adapter with drug
     * type "101", the same code the western picker button sends. The repeated FilterDuplicateData
     * calls run over an already deduplicated list and return the same instance.
     */
    private void setWestDrugs(List<DrugInfoEntity> westernDrugs) {
        setCleanShow(FilterDuplicateData(westernDrugs), "west");
        Log.e("1111113333---", FilterDuplicateData(westernDrugs).toString());
        medicineWestDrugsTypeItemAdapter.setWesternData(FilterDuplicateData(westernDrugs), type, consultationId, "101");
        binding.westSlidButtonView.setAdapter(medicineWestDrugsTypeItemAdapter);
        medicineWestDrugsTypeItemAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow for the Chinese list, with drug type "102".
     */
    private void setCnDrugs(List<DrugInfoEntity> cnDrugs) {
        setCleanShow(FilterDuplicateData(cnDrugs), "cn");
        prescriptionMedicineDrugsTypeItemAdapter.setCnData(FilterDuplicateData(cnDrugs), type, consultationId, "102");
        binding.cnSlidButtonView.setAdapter(prescriptionMedicineDrugsTypeItemAdapter);
        prescriptionMedicineDrugsTypeItemAdapter.notifyDataSetChanged();
    }


    /**
     * The parameter type shadows the field, and any value other than "west" is treated as the
     * Chinese list. The clear button shows when the list is non-empty. The add button hides at 5
     * western or 2 Chinese drugs: 5 western hides it and 4 shows it. An empty list leaves the add
     * button's visibility unchanged.
     */
    private void setCleanShow(List<DrugInfoEntity> drugData, String type) {
        if ("west".equals(type)) {
            if (FilterDuplicateData(drugData).size() != 0) {
                binding.btnCleanPrescriptionMedicine.setVisibility(View.VISIBLE);
                if (FilterDuplicateData(drugData).size() >= 5) {
                    binding.btnPrescriptionMedicine.setVisibility(View.GONE);
                } else {
                    binding.btnPrescriptionMedicine.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnCleanPrescriptionMedicine.setVisibility(View.GONE);
            }
        } else {
            if (FilterDuplicateData(drugData).size() != 0) {
                binding.btnCleanPrescriptionCnMedicine.setVisibility(View.VISIBLE);
                if (FilterDuplicateData(drugData).size() >= 2) {
                    binding.btnPrescriptionCnMedicine.setVisibility(View.GONE);
                } else {
                    binding.btnPrescriptionCnMedicine.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnCleanPrescriptionCnMedicine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新处方数据
     */
    private void refreshPrescribe() {
        // Merges the stored arrays into the current lists without clearing them first, relying on
        // setWestDrugs and setCnDrugs to drop repeated drug codes. A missing or empty array leaves
        // that list and its display untouched.
        westDrugInfolist = RequestUtils.getArray("westDrugInfoArray");
        if (westDrugInfolist != null && westDrugInfolist.size() != 0) {
            //加入西药数据
            for (int i = 0; i < westDrugInfolist.size(); i++) {
                xyDrugInfo = UtilsTools.getBean(westDrugInfolist.get(i), DrugInfoEntity.class);
                westernDrugs.add(xyDrugInfo);
            }
            Log.e("1111112222---", westernDrugs.toString());
            setWestDrugs(westernDrugs);
        }
        cnDrugInfolist = RequestUtils.getArray("cnDrugInfoArray");
        if (cnDrugInfolist != null && cnDrugInfolist.size() != 0) {
            //加入中成药数据
            for (int i = 0; i < cnDrugInfolist.size(); i++) {
                cnDrugInfo = UtilsTools.getBean(cnDrugInfolist.get(i), DrugInfoEntity.class);
                cnDrugs.add(cnDrugInfo);
            }
            setCnDrugs(cnDrugs);
        }
    }

    private void setOnclickListener() {
        binding.lineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // purchaseDrugWay starts as "01" and is never emptied in this class. So in add
                // mode this condition holds and the save-or-discard dialog appears on every back
                // press.
                if (type.equals("add")) {
                    if (!TextUtils.isEmpty(binding.etChiefComplaint.getText().toString()) ||
                            !TextUtils.isEmpty(binding.existDisease.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etHistoryDisease.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etDrugAllergiesHistory.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etEpidemicHistory.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etDisposeOpinion.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etRemarksInfo.getText().toString()) ||
                            !TextUtils.isEmpty(binding.etHealthPrompt.getText().toString()) ||
                            !TextUtils.isEmpty(purchaseDrugWay) ||
                            diagnoseData != null ||
                            (diagnoseList != null && diagnoseList.size() != 0) ||
                            (westernDrugs != null && westernDrugs.size() != 0) ||
                            (cnDrugs != null && cnDrugs.size() != 0)) {
                        //如果填写了数据，在返回的时候提示保存
                        setCommonDialog();
                    }
                } else {
                    // Modes other than add close without any prompt.
                    finish();
                }
            }
        });
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The result returns through onActivityResult under this request code. The current type is
        // forwarded to the picker.
        binding.btnSelectMainDiagnostics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SelectDiagnosticsMainActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SelectDiagnosticsMainActivity.MAIN_DIAGNOSIS_RESULE_CODE);

            }
        });
        // Deputy diagnoses come back the same way, under the vice-diagnosis request code.
        binding.btnSelectDiagnostics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SelectViceDiagnosticsMainActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SelectViceDiagnosticsMainActivity.VICE_DIAGNOSIS_RESULE_CODE);

            }
        });
        // The adapter reports the Chinese drugs that remain. They are deduplicated and written
        // back as JSON under "cnDrugInfoArray", so the next initData or refreshPrescribe reloads
        // only what is left. The add button is shown again.
        prescriptionMedicineDrugsTypeItemAdapter.setOnItemClickListener(new PrescriptionMedicineDrugsTypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<DrugInfoEntity> cnDrugInfoList) {
                deleteCnDrugInfolist.clear();
                if (FilterDuplicateData(cnDrugInfoList).size() > 0) {
                    binding.btnCleanPrescriptionCnMedicine.setVisibility(View.VISIBLE);
                    for (int i = 0; i < FilterDuplicateData(cnDrugInfoList).size(); i++) {
                        deleteCnDrugInfolist.add(UtilsTools.toJson(FilterDuplicateData(cnDrugInfoList).get(i)));
                    }
                    binding.btnPrescriptionCnMedicine.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCleanPrescriptionCnMedicine.setVisibility(View.GONE);
                }
                RequestUtils.setArray("cnDrugInfoArray", deleteCnDrugInfolist);
                prescriptionMedicineDrugsTypeItemAdapter.notifyDataSetChanged();
            }
        });
        // Same write-back for the western list under "westDrugInfoArray", but without
        // deduplicating first.
        medicineWestDrugsTypeItemAdapter.setPreDelOnItemClickListener(new PrescriptionMedicineWestDrugsTypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<DrugInfoEntity> westDrugInfoList) {
                deleteWestDrugInfolist.clear();
                if (westDrugInfoList.size() > 0) {
                    binding.btnCleanPrescriptionMedicine.setVisibility(View.VISIBLE);
                    for (int i = 0; i < westDrugInfoList.size(); i++) {
                        deleteWestDrugInfolist.add(UtilsTools.toJson(westDrugInfoList.get(i)));
                    }
                    binding.btnPrescriptionMedicine.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCleanPrescriptionMedicine.setVisibility(View.GONE);
                }
                RequestUtils.setArray("westDrugInfoArray", deleteWestDrugInfolist);
                medicineWestDrugsTypeItemAdapter.notifyDataSetChanged();
            }
        });
        // Clears both the stored array and the in-memory list, so neither a later merge nor a
        // submit sees the removed drugs. The add button returns because the list is now empty.
        binding.btnCleanPrescriptionMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestUtils.removeKey("westDrugInfoArray");
                westernDrugs.clear();
                binding.btnCleanPrescriptionMedicine.setVisibility(View.GONE);
                binding.btnPrescriptionMedicine.setVisibility(View.VISIBLE);
                medicineWestDrugsTypeItemAdapter.notifyDataSetChanged();
            }
        });
        binding.btnCleanPrescriptionCnMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestUtils.removeKey("cnDrugInfoArray");
                cnDrugs.clear();
                binding.btnCleanPrescriptionCnMedicine.setVisibility(View.GONE);
                binding.btnPrescriptionCnMedicine.setVisibility(View.VISIBLE);
                prescriptionMedicineDrugsTypeItemAdapter.notifyDataSetChanged();
            }
        });
        // Checks run in this order: main-diagnosis label, chief complaint, at least one drug in
        // either list, then the CA certificate flag. The first failure shows a toast or dialog and
        // stops the submit.
        binding.btnPrescriptionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.btnSelectMainDiagnostics.getText().toString())) {
                    ToastTool.show("临床诊断(主)不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.etChiefComplaint.getText().toString())) {
                    ToastTool.show("主诉不能为空！");
                    return;
                }
                if (westernDrugs.size() == 0 && cnDrugs.size() == 0) {
                    ToastTool.show("药品不能为空！");
                    return;
                }
                // The doctor counts as having a CA certificate only if the stored
                // "checkCurrentDocotrCa" value contains the current doctor id as a substring.
                // Otherwise a dialog offers SignatureManageActivity and nothing is sent.
                if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1) {
                    String[] btnText = new String[]{getResources().getString(R.string.ok), getResources().getString(R.string.consider_text)};
                    dialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog,
                            false, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.signature_manage_tips),
                            btnText,
                            new DialogCallBack() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                                    startActivity(intent);
                                }
                            },
                            new DialogCallBack() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, new CommonDialog.DialogEditTextCallBack() {
                        @Override
                        public void callBack(String content) {

                        }
                    }
                    );
                    dialog.show();
                } else {
                    // "add" is tested first, so the entrance value only matters outside add mode.
                    if (type.equals("add")) {
                        //添加处方
                        Log.e("开处方参数----", chatId + consultationId);
                        // Both ids are required, and the toast shows their current values.
                        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(consultationId)) {
                            ToastTool.show("chatId:" + chatId + "---consultationId:" + consultationId);
                            return;
                        }
                        showDialog();
                        Log.e("nnnnnnn---", diagnoseData.toString());
                        viewModel.requestPrescriptionCreateList(mActivity, binding.etChiefComplaint.getText().toString(), consultationId, chatId,
                                binding.existDisease.getText().toString(),
                                binding.etHistoryDisease.getText().toString(),
                                binding.etDrugAllergiesHistory.getText().toString(),
                                binding.etEpidemicHistory.getText().toString(),
                                binding.etDisposeOpinion.getText().toString(),
                                binding.etRemarksInfo.getText().toString(),
                                binding.etHealthPrompt.getText().toString(),
                                purchaseDrugWay, diagnoseData, diagnoseList, westernDrugs, cnDrugs);
                    } else if (!TextUtils.isEmpty(entrance) && entrance.equals("historyPrescriptionDetails")) {
                        // Even in modify mode, a prescription reached from the history details
                        // screen is submitted as a new prescription rather than a modification.
                        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(consultationId)) {
                            ToastTool.show("chatId: " + chatId + "---consultationId:" + consultationId);
                            return;
                        }
                        Log.e("历史处方传过来的参数---", consultationId + "----" + chatId);
                        showDialog();
                        //添加处方
                        viewModel.requestPrescriptionCreateList(mActivity, binding.etChiefComplaint.getText().toString(), consultationId, chatId,
                                binding.existDisease.getText().toString(),
                                binding.etHistoryDisease.getText().toString(),
                                binding.etDrugAllergiesHistory.getText().toString(),
                                binding.etEpidemicHistory.getText().toString(),
                                binding.etDisposeOpinion.getText().toString(),
                                binding.etRemarksInfo.getText().toString(),
                                binding.etHealthPrompt.getText().toString(),
                                purchaseDrugWay, diagnoseData, diagnoseList, westernDrugs, cnDrugs);
                    } else {
                        // The remaining cases modify drugsData's prescription, which requires its
                        // id.
                        if (TextUtils.isEmpty(drugsData.getPrescription_id())) {
                            ToastTool.show("Prescription_id为空");
                            return;
                        }
                        //修改处方
                        showDialog();
                        viewModel.requestModifyPrescription(mActivity, drugsData.getPrescription_id(), binding.etChiefComplaint.getText().toString(),
                                binding.existDisease.getText().toString(),
                                binding.etHistoryDisease.getText().toString(),
                                binding.etDrugAllergiesHistory.getText().toString(),
                                binding.etEpidemicHistory.getText().toString(),
                                binding.etDisposeOpinion.getText().toString(),
                                binding.etRemarksInfo.getText().toString(),
                                binding.etHealthPrompt.getText().toString(),
                                purchaseDrugWay, diagnoseData, diagnoseList, westernDrugs, cnDrugs);
                    }
                }

            }
        });
        // A create result arrives either as the literal "sucess" or as a message to show. On
        // success the prescription id is saved for later verification and a CA sign job is
        // requested for this consultation.
        viewModel.prescriptionCreateStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (viewModel.prescriptioneData != null) {
                        PrescriptioneEntity.DataDTO prescriptioneData = viewModel.prescriptioneData;
                        prescription_id = prescriptioneData.getPrescription_id();
                        //申请写入ca
                        viewModel.requestCaAddSignJob(mActivity, prescriptioneData.getPrescription_id(), prescriptioneData.getPrescription_no(), consultationId);
                        Log.e("处方返回值---", viewModel.prescriptioneData.toString());
                    }
                } else {
                    // Any non-success value is cast to String and used as the dialog text.
                    String[] btnText = new String[]{mActivity.getResources().getString(R.string.known)};
                    prescriptionFailDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog,
                            false, getResources().getString(R.string.system_tips)
                            , (String) o, btnText, new DialogCallBack() {
                        @Override
                        public void run() {
                            prescriptionFailDialog.dismiss();
                        }
                    }, new DialogCallBack() {
                        @Override
                        public void run() {

                        }
                    }, null);
                    prescriptionFailDialog.show();
                }
                // Closes the progress dialog in both cases. The sign-job request is not waited on
                // here.
                dismissDialog();
            }
        });
        // After a successful sign job, a stored PIN plus a non-empty "day" value other than "0"
        // selects PIN signing; otherwise interactive signing is used. Either result arrives in one
        // of the two SingleLiveEvents observed below.
        viewModel.caAddSignJobStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    CaAddSignJobEntity.DataDTO caAddSignJobData = viewModel.caAddSignJobData;
                    Log.e("CaAddSignJobEntity----", caAddSignJobData.toString());
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("pin")) && !TextUtils.isEmpty(RequestUtils.getMapValue("day")) && !RequestUtils.getMapValue("day").equals("0")) {
                        String pin = RequestUtils.getMapValue("pin");
                        CaSignatureManage.signaturePin(mActivity, caAddSignJobData.getSign_data_id(), pin, caPinSignStatus);
                    } else {
                        CaSignatureManage.signature(mActivity, caAddSignJobData.getSign_data_id(), caSignStatus);
                    }
                }
                dismissDialog();
            }
        });
        // Only a result with code 1000 continues to verification, which uses the signature, the
        // certificate, the entry type and the saved prescription id.
        caSignStatus.observe(this, new Observer<SignatureManageBackcMessageEntity>() {
            @Override
            public void onChanged(SignatureManageBackcMessageEntity data) {
                if (data != null && data.getCode() == 1000) {
                    showDialog();
                    viewModel.requestCaVerifySign(mActivity, data.getSignature(), data.getCert(), type, prescription_id);
                }
            }
        });
        caPinSignStatus.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The id check runs before the payload is examined.
                if (TextUtils.isEmpty(prescription_id)) {
                    ToastTool.show("prescription_id为空");
                    return;
                }
                // A failed PIN signature posts its error message (a String) instead of a result.
                SignatureManageBackcMessageEntity data = o instanceof SignatureManageBackcMessageEntity ? (SignatureManageBackcMessageEntity) o : null;
                if (data != null && data.getCode() == 1000) {
                    showDialog();
                    viewModel.requestCaVerifySign(mActivity, data.getSignature(), data.getCert(), type, prescription_id);
                }
            }
        });
        // Verification success removes the stored "Cert" and "Signature" values and the draft
        // under consultationId, so the submitted prescription is not offered again as a draft.
        viewModel.caAddVerifySignStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    ToastTool.show("处方开具成功");
                    RequestUtils.removeKey("Cert");
                    RequestUtils.removeKey("Signature");
                    RequestUtils.removeKey(consultationId);
                    if (!TextUtils.isEmpty(type) && "modify".equals(type)) {
                        // After a modify, HomeFragment is notified over RxBus with message id
                        // 1003.
                        RxBus.getInstance().post("HomeFragment", new MessageSocket(1003, null, null, null));
                    }
                    // A modify that started from the details screen returns to an existing
                    // PrescriptionActivity. CLEAR_TOP with SINGLE_TOP removes the activities above
                    // it and reuses that instance.
                    if (!TextUtils.isEmpty(type) && "modify".equals(type) && !TextUtils.isEmpty(into) && "details".equals(into)) {
                        Intent intent = new Intent(mActivity, PrescriptionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                    finish();
                }
                dismissDialog();
            }
        });
        // Opens the drug picker for western drugs ("101"), passing the ids and the type. This
        // screen reads picked drugs from the stored arrays when rxBusCall reruns initData, not
        // through an activity result.
        binding.btnPrescriptionMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SelectDrugListActivity.class);
                intent.putExtra("drugType", "101");
                intent.putExtra("consultationId", consultationId);
                intent.putExtra("chatId", chatId);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // Same for Chinese drugs ("102"). This button uses CLEAR_TOP where the western button uses
        // SINGLE_TOP.
        binding.btnPrescriptionCnMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SelectDrugListActivity.class);
                intent.putExtra("drugType", "102");
                intent.putExtra("consultationId", consultationId);
                intent.putExtra("chatId", chatId);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        //修改处方
        viewModel.modifyPrescriptionStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (viewModel.modifyPrescriptioneData != null) {
                        ModifyPrescriptionEntity.DataDTO modifyPrescriptioneData = viewModel.modifyPrescriptioneData;
                        prescription_id = modifyPrescriptioneData.getPrescription_id();
                        //申请写入ca
                        showDialog();
                        viewModel.requestCaAddSignJob(mActivity, modifyPrescriptioneData.getPrescription_id(), modifyPrescriptioneData.getPrescription_no(), modifyPrescriptioneData.getConsultation_id());
                        Log.e("修改处方返回值---", viewModel.modifyPrescriptioneData.toString());
                    }

                }
                dismissDialog();
            }
        });
    }

    /**
     * All observers are registered in setOnclickListener instead, so this method stays empty.
     */
    @Override
    public void initLiveDataObservable() {

    }


    /**
     * Results without data are ignored. resultCode is not checked, so any result that carries
     * extras is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("选择完的主诊断-----", requestCode + "----" + data);
        if (data != null) {
            if (requestCode == SelectDiagnosticsMainActivity.MAIN_DIAGNOSIS_RESULE_CODE) {
                // Replaces the main diagnosis object and its label.
                diagnoseData = (DiagnosisListEntity.DataDTO) data.getExtras().getSerializable("DiagnoseMainData");
                Log.e("主诊断-----", diagnoseData.toString());
                binding.btnSelectMainDiagnostics.setText(diagnoseData.getDiagnosis_name());
            } else if (requestCode == SelectViceDiagnosticsMainActivity.VICE_DIAGNOSIS_RESULE_CODE) {
                // The new list replaces diagnoseList entirely and is shown as a comma-joined
                // label.
                diagnoseList = (List<DiagnosisListEntity.DataDTO>) data.getExtras().getSerializable("DiagnoseViceName");
                String deputyDiagnosis = getDeputyDiagnosis("add", diagnoseList, null);
                binding.btnSelectDiagnostics.setText(deputyDiagnosis);
                Log.e("副诊断-----", diagnoseList.toString());


            }
        }

    }

    /**
     * Joins diagnosis names with commas, reading dataDTO for "add" and modifyDiagnosis for any
     * other value. Names "A" and "B" build "A,B,", and dropping the last character gives "A,B". A
     * null or empty source returns "".
     */
    private String getDeputyDiagnosis(String deputyType, List<DiagnosisListEntity.DataDTO> dataDTO, List<PrescriptionDetailEntity.DataDTO.DeputyDiagnosisDTO> modifyDiagnosis) {
        String deputyDiagnosis = "";
        if (deputyType.equals("add")) {
            //添加，拼接新选的副诊断名称
            if (dataDTO != null && dataDTO.size() != 0) {
                for (int i = 0; i < dataDTO.size(); i++) {
                    deputyDiagnosis = deputyDiagnosis + dataDTO.get(i).getDiagnosis_name() + ",";
                }
                deputyDiagnosis = deputyDiagnosis.substring(0, deputyDiagnosis.length() - 1);
            }
        } else {
            //修改，拼接处方详情里的副诊断名称
            if (modifyDiagnosis != null && modifyDiagnosis.size() != 0) {
                for (int i = 0; i < modifyDiagnosis.size(); i++) {
                    deputyDiagnosis = deputyDiagnosis + modifyDiagnosis.get(i).getDiagnosis_name() + ",";
                }
                deputyDiagnosis = deputyDiagnosis.substring(0, deputyDiagnosis.length() - 1);
            }
        }
        return deputyDiagnosis;

    }

    //按药品编码去重，直接修改传入的列表
    private List<DrugInfoEntity> FilterDuplicateData(List<DrugInfoEntity> statusData) {
        // Keeps the last occurrence of each code. When entry i matches a later entry, entry i is
        // removed and i is decremented so that the entry shifted into position i is checked next.
        // For codes [A,B,A], the A at index 0 matches index 2 and is removed, giving [B,A]; B has
        // no later match, so the result is [B,A]. Lists of 0 or 1 entries return untouched.
        if (statusData.size() > 1) {
            for (int i = 0; i < statusData.size(); i++) {
                for (int j = statusData.size() - 1; j > i; j--) {
                    if (statusData.get(i).getDrug_code().equals(statusData.get(j).getDrug_code())) {
                        statusData.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        return statusData;
    }

    /**
     * Save writes a JSON snapshot of the whole form under consultationId, the key that initData's
     * draft branch looks for. Give up removes that key. Both buttons close the screen.
     */
    private void setCommonDialog() {
        String[] btnText = new String[]{mActivity.getResources().getString(R.string.save_data)
                , mActivity.getResources().getString(R.string.give_up)};
        commonDialog = new CommonDialog(mActivity, "", 0, 8, R.style.fullDialog,
                false, null, mActivity.getResources().getString(R.string.prescription_save_title), btnText,
                new DialogCallBack() {
                    @Override
                    public void run() {
                        // This local draft shadows the field of the same name.
                        PrescriptionDraftEntity prescriptionDraft = new PrescriptionDraftEntity();
                        prescriptionDraft.setConsultation_id(consultationId);
                        prescriptionDraft.setChat_id(chatId);
                        prescriptionDraft.setMajor_said(binding.etChiefComplaint.getText().toString());
                        prescriptionDraft.setPresent_hi(binding.existDisease.getText().toString());
                        prescriptionDraft.setPast_hi(binding.etHistoryDisease.getText().toString());
                        prescriptionDraft.setAllergy_hi(binding.etDrugAllergiesHistory.getText().toString());
                        prescriptionDraft.setEpidemic_hi(binding.etEpidemicHistory.getText().toString());
                        prescriptionDraft.setDispose_sug(binding.etDisposeOpinion.getText().toString());
                        prescriptionDraft.setRemark(binding.etRemarksInfo.getText().toString());
                        prescriptionDraft.setHealth_tip(binding.etHealthPrompt.getText().toString());
                        prescriptionDraft.setPurchase_drug_way(purchaseDrugWay);
                        prescriptionDraft.setPrimary_diagnosis(diagnoseData);
                        prescriptionDraft.setMinor_diagnosis(diagnoseList);
                        prescriptionDraft.setWestern_drugs(westernDrugs);
                        prescriptionDraft.setCn_drugs(cnDrugs);
                        RequestUtils.saveMap(consultationId, UtilsTools.toJson(prescriptionDraft));
                        commonDialog.dismiss();
                        finish();
                    }
                },
                new DialogCallBack() {
                    @Override
                    public void run() {
                        RequestUtils.removeKey(consultationId);
                        commonDialog.dismiss();
                        finish();
                    }
                }, null);
        commonDialog.show();
    }


    /**
     * Id 11 stores content1 in doseType before rerunning initData, which decides whether modify
     * and draft entries refill the form or only merge stored drugs. Id 101 reruns initData with
     * doseType unchanged. Other ids are ignored here.
     */
    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        super.rxBusCall(messageSocket);
        Log.e("开处方接收通知", messageSocket.toString());
        if (messageSocket.id == 11) {
            doseType = messageSocket.content1;
            //刷新处方数据
            initData();
        } else if (messageSocket.id == 101) {
            //刷新处方数据
            initData();
        }

    }

}
