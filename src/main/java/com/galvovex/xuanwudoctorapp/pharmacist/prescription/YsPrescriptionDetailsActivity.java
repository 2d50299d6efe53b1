/*
 * Shows one prescription to a pharmacist and drives its review: approving or rejecting it,
 * annotating single drugs, and signing the decision with a CA signature. On start it reads the
 * prescription id and doctor type from the Intent and asks the view model for the detail. Each
 * later step is a view-model request whose result comes back through a LiveData observer
 * registered in setOnClickListener, and that observer starts the next request. The review chain
 * runs: audit request, sign job, CaSignatureManage signing into caYsSignStatus, verify request,
 * then list refresh and finish. The activity fields carry state between these steps, in particular
 * dataDTO, suggestion, fg_audit, mDrugCode and the annotation texts.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.CommonListDialog;
import com.galvovex.xuanwudoctorapp.custiomview.adapter.DialogListAdapter;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityYsPrescriptionDetailsBinding;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.adapter.YsPrescriptionPassDetailsAdapter;
import com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel.PrescriptionDetailsViewModel;
import com.galvovex.xuanwudoctorapp.repository.entity.CaAddSignJobEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SignatureManageBackcMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.CaSignatureManage;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import java.util.List;

/**
 * Screen for a single prescription's details. Its view model's request and status members are used
 * here only as a call-then-observe pair, so each request method must be matched by an observer on
 * the status it posts.
 */
public class YsPrescriptionDetailsActivity extends BaseActivity<ActivityYsPrescriptionDetailsBinding, PrescriptionDetailsViewModel> {
    private YsPrescriptionPassDetailsAdapter prescriptionPassDetailsAdapter;
    private CommonListDialog commonListDialog;
    /**
     * Prescription id from the Intent. It is sent with the detail, annotation, audit, sign-job and
     * verify requests.
     */
    private String prescriptionId = "";
    private String doctorType = "";
    private String annotateContent = "";
    private String otherAnnotate = "";
    /**
     * Drug code of the row whose annotation is being added or deleted. The annotation observers
     * read it later, so it must be set before the matching request is sent.
     */
    private String mDrugCode = "";
    /**
     * Audit opinion typed into the reject dialog. Approval resets it to empty, and the verify
     * request sends it.
     */
    private String suggestion = "";
    private String drugCateName = "";
    /**
     * Set to "agree" or "disagree" when the audit dialog is confirmed. Only "agree" shows the
     * success toast after verification.
     */
    private String reviewType = "";
    private CommonDialog commonDialog;
    private CommonDialog caCommonDialog;
    /**
     * Local reference to the loaded detail, taken from the view model when the detail arrives. The
     * sign-job and verify steps read its drug list, so those steps do nothing until a detail has
     * loaded.
     */
    private YsPrescriptionDetailEntity.DataDTO dataDTO;
    /**
     * Drug category code taken from doctorType: "102" for "2", "101" for any other non-empty
     * value, and left empty when doctorType is empty. It is sent with the annotate and
     * delete-annotate requests.
     */
    private String mDrugCate = "";
    /**
     * Receives the signing result that CaSignatureManage posts. Its observer turns a successful
     * signature into the verify request.
     */
    public SingleLiveEvent caYsSignStatus = new SingleLiveEvent<>();
    /**
     * Audit flag passed to the verify request: 1 after the approve dialog is opened, 0 after the
     * reject dialog. It starts at 1.
     */
    private int fg_audit = 1;

    @Override
    public void initView() {
        // The adapter is created here, before setOnClickListener, because that method registers
        // annotation listeners on it. It is attached to the list only once the detail arrives.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        binding.drugsList.setLayoutManager(mLinearLayoutManager);
        binding.drugsList.setItemAnimator(new DefaultItemAnimator());
        prescriptionPassDetailsAdapter = new YsPrescriptionPassDetailsAdapter(mActivity);
        intiData();
        setOnClickListener();
    }

    /**
     * Reads the launch extras, derives mDrugCate and the title, and starts the detail request.
     */
    private void intiData() {
        Intent intent = getIntent();
        prescriptionId = intent.getStringExtra("prescription_id");
        doctorType = intent.getStringExtra("doctorType");
        if (!TextUtils.isEmpty(doctorType)) {
            if ("2".equals(doctorType)) {
                mDrugCate = "102";
            } else {
                mDrugCate = "101";
            }
        }
        // The title is the category name followed by a fixed suffix. When the extra is missing or
        // empty, drugCateName stays "", so the title is blank.
        if (!TextUtils.isEmpty(intent.getStringExtra("drugCateName"))) {
            drugCateName = intent.getStringExtra("drugCateName") + "电子处方笺";
        }
        Log.e("处方详情----", prescriptionId + "----" + doctorType + "-----" + drugCateName+ "-----" + mDrugCate);
        // Both the id and the doctor type are needed for the request. If either is empty, no
        // request is sent and the screen stays unfilled.
        if (!TextUtils.isEmpty(prescriptionId) && !TextUtils.isEmpty(doctorType)) {
            showWhiteDialog();
            viewModel.requestYsPrescriptionDetail(mActivity, prescriptionId, doctorType);
        }
    }

    private void setOnClickListener() {
        // Fills the screen from the loaded detail. It runs for the first load and again after an
        // annotation is deleted, because that path requests the detail again.
        viewModel.prescriptionDetailStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the literal "sucess" with a non-null detail and drug object updates the
                // view. Any other result only dismisses the white loading dialog below.
                if ("sucess".equals(o) && viewModel.dataDTO != null && viewModel.dataDTO.getDrugs() != null) {
                    dataDTO = viewModel.dataDTO;
                    if (viewModel.dataDTO.getDrugs() != null && viewModel.dataDTO.getDrugs().getDrugs() != null) {
                        // The annotation panel is made visible only when the server sends a
                        // suggestion. It is never hidden again here, so it stays visible after a
                        // reload.
                        if (!TextUtils.isEmpty(viewModel.dataDTO.getDrugs().getSuggestion())) {
                            binding.llPizhuView.setVisibility(View.VISIBLE);
                            binding.tvReason.setText(viewModel.dataDTO.getDrugs().getSuggestion());
                        }
                        // The adapter also gets the prescription status alongside the drug rows.
                        prescriptionPassDetailsAdapter.setData(viewModel.dataDTO.getDrugs().getDrugs(), dataDTO.getStatus());
                        binding.drugsList.setAdapter(prescriptionPassDetailsAdapter);
                    }
                    // Audit buttons are hidden for finished statuses and shown for pending ones
                    if (dataDTO != null) {
                        if (dataDTO.getStatus().equals("11") || dataDTO.getStatus().equals("12") || dataDTO.getStatus().equals("02") || dataDTO.getStatus().equals("07")) {
                            binding.llView.setVisibility(View.GONE);
                        } else {
                            if (dataDTO.getStatus().equals("14") || dataDTO.getStatus().equals("10")) {
                                binding.llView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.llView.setVisibility(View.VISIBLE);
                    }
                    // For status "10" the audit pharmacist's name row is hidden.
                    if ("10".equals(dataDTO.getStatus())) {
                        binding.llAuditDoctorName.setVisibility(View.GONE);
                    }
                    // Background image by status: "10", "11" and "12" each get a different image.
                    // Any other status keeps the layout's default background.
                    if ("10".equals(dataDTO.getStatus())) {
                        binding.llBackground.setBackground(getResources().getDrawable(R.mipmap.bg3));

                    } else if ("11".equals(dataDTO.getStatus())) {
                        binding.llBackground.setBackground(getResources().getDrawable(R.mipmap.bg4));
                    } else if ("12".equals(dataDTO.getStatus())) {
                        binding.llBackground.setBackground(getResources().getDrawable(R.mipmap.bg1));
                    }
                    // Each text falls back to "" when the field is empty. Labelled rows keep their
                    // fixed label prefix, so an empty name shows the label alone.
                    binding.tvStatus.setText(!TextUtils.isEmpty(dataDTO.getStatus_name()) ? dataDTO.getStatus_name() : "");
                    binding.tvPatientName.setText("姓名：" + (!TextUtils.isEmpty(dataDTO.getPatient_name()) ? dataDTO.getPatient_name() : ""));
                    binding.tvPatientSex.setText("性别：" + (!TextUtils.isEmpty(dataDTO.getPatient_sex()) ? dataDTO.getPatient_sex() : ""));
                    binding.tvPatientAge.setText("年龄：" + (!TextUtils.isEmpty(dataDTO.getPatient_age()) ? dataDTO.getPatient_age() : ""));
                    binding.tvPatientIdNo.setText(!TextUtils.isEmpty(dataDTO.getCode_pat()) ? dataDTO.getCode_pat() : "");
                    binding.tvPatientDeptname.setText(!TextUtils.isEmpty(dataDTO.getPres_dept_name()) ? dataDTO.getPres_dept_name() : "");
                    binding.tvIssuedPrescription.setText(!TextUtils.isEmpty(dataDTO.getCreate_date()) ? dataDTO.getCreate_date() : "");
                    binding.tvPrimaryDiagnosis.setText(!TextUtils.isEmpty(dataDTO.getPrimary_diagnosis()) ? dataDTO.getPrimary_diagnosis() : "");
                    binding.tvDeputyDiagnosis.setText(!TextUtils.isEmpty(dataDTO.getDeputy_diagnosis()) ? dataDTO.getDeputy_diagnosis() : "");
                    binding.tvDoctorName.setText("医生：" + (!TextUtils.isEmpty(dataDTO.getPres_doctor_name()) ? dataDTO.getPres_doctor_name() : ""));
                    binding.tvAuditDoctorName.setText("审方药师：" + (!TextUtils.isEmpty(dataDTO.getAudit_doctor_name()) ? dataDTO.getAudit_doctor_name() : ""));
                    binding.tvSuggestion.setText("备注：" + (!TextUtils.isEmpty(dataDTO.getRemark()) ? dataDTO.getRemark() : ""));
                    // Signature images load only when a URL is present. Otherwise the ImageView
                    // keeps whatever it showed before.
                    if (!TextUtils.isEmpty(dataDTO.getPres_doctor_sign_img())) {
                        Glide.with(mActivity).load(dataDTO.getPres_doctor_sign_img()).into(binding.imgPresDoctorSignImg);
                    }
                    if (!TextUtils.isEmpty(dataDTO.getAudit_doctor_sign_img())) {
                        Glide.with(mActivity).load(dataDTO.getAudit_doctor_sign_img()).into(binding.imgAuditDoctorSignImg);
                    }
                    binding.tvTitle.setText(drugCateName);
                }
                dismissWhiteDialog();
            }
        });
        binding.btnAgree.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Without a CA certificate for the current doctor, point to signature management instead
                if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1) {
                    // Button texts for the prompt: the first opens SignatureManageActivity, the
                    // second only closes the dialog.
                    String[] list = new String[]{getResources().getString(R.string.ok), getResources().getString(R.string.consider_text)};
                    caCommonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog,false,
                            getResources().getString(R.string.warm_prompt),getResources().getString(R.string.signature_manage_tips),
                            list, new DialogCallBack() {
                        @Override
                        public void run() {
                            caCommonDialog.dismiss();
                            Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                            startActivity(intent);
                        }
                    }, new DialogCallBack() {
                        @Override
                        public void run() {
                            caCommonDialog.dismiss();
                        }
                    }, new CommonDialog.DialogEditTextCallBack() {
                        @Override
                        public void callBack(String content) {
                        }
                    });
                    caCommonDialog.show();
                } else {
                    // Approval is refused while this activity holds any annotation text.
                    // annotateContent is set as soon as an option is picked in the annotation
                    // dialog, otherAnnotate whenever its text callback fires, and the delete
                    // handler clears both.
                    if (!TextUtils.isEmpty(annotateContent) || !TextUtils.isEmpty(otherAnnotate)) {
                        ToastTool.show(getResources().getString(R.string.pizhu));
                        prescriptionPassDetailsAdapter.notifyDataSetChanged();
                        return;
                    }
                    // fg_audit is assigned after the dialog opens. That still comes first, because
                    // signing only starts after the dialog is confirmed and the audit request
                    // returns.
                    setDialog("agree");
                    fg_audit = 1;
                }
            }
        });
        binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejection uses the same CA check. It reuses setCommonDialog for the prompt
                // instead of building the dialog inline.
                if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1) {
                    setCommonDialog();
                } else {
                    setDialog("disagree");
                    fg_audit = 0;
                }
            }
        });
        // Annotation tap on a drug row. With a CA certificate it remembers the row's drug code and
        // fetches the list of audit-opinion options.
        prescriptionPassDetailsAdapter.setPizhuOnItemClickListener(new YsPrescriptionPassDetailsAdapter.setPizhuOnItemClickListener() {
            @Override
            public void onItemClick(String drug_code) {
                if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) || RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1) {
                    setCommonDialog();
                } else {
                    mDrugCode = drug_code;
                    viewModel.requestYsPrescriptionAuditSuggestion(mActivity);
                }
            }
        });
        viewModel.prescriptionAuditSuggestionStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    // The option dialog opens only for a non-empty suggestion list. An empty or
                    // null list produces no dialog and no message.
                    if (viewModel.suggestionList != null && viewModel.suggestionList.size() != 0) {
                        String[] list = new String[]{mActivity.getResources().getString(R.string.ok_text), mActivity.getResources().getString(R.string.cancel_text)};
                        // One-element-per-slot array so the anonymous callbacks can write to it:
                        // slot 0 holds the joined picked options, slot 1 the free text. Because
                        // each dialog gets a fresh array, its values, unlike the activity fields,
                        // do not survive into the next dialog.
                        final String[] picked = {"", ""};
                        commonListDialog = new CommonListDialog(mActivity, 0, 0, R.style.fullDialog,
                                "审核意见", list, "Pharmacist", viewModel.suggestionList,
                                new DialogListAdapter.setOnItemClickListener() {
                                    @Override
                                    public void onItemClick(List<String> dataList, int postion) {
                                        // Join the selected options with ";"
                                        String contentView = "";
                                        if (dataList != null && dataList.size() != 0) {
                                            for (int i = 0; i < dataList.size(); i++) {
                                                // Each pick is appended with a trailing ";", and the
                                                // last one is cut off after the loop. For ["A","B"]
                                                // the result goes "A;" then "A;B;" and becomes
                                                // "A;B". An empty or null list leaves "".
                                                contentView = contentView + dataList.get(i) + ";";
                                            }
                                            contentView = contentView.substring(0, contentView.length() - 1);
                                        }
                                        // The adapter shows the picked text on the row for
                                        // mDrugCode straight away, before anything is sent to the
                                        // server.
                                        prescriptionPassDetailsAdapter.setAnnotateContent(contentView, mDrugCode);
                                        annotateContent = contentView;
                                        picked[0] = contentView;
                                    }
                                }, new DialogCallBack() {
                            @Override
                            public void run() {
                                // Confirm needs at least one picked option. Free text alone is
                                // rejected with a toast, and the dialog stays open.
                                if (TextUtils.isEmpty(picked[0])) {
                                    ToastTool.show("选项不能为空");
                                } else {
                                    Log.e("批注---", mDrugCode + "----" + mDrugCate + "-----" + prescriptionId + "----" + annotateContent + "-----" + otherAnnotate);
                                    // Sends this dialog's own picked and typed values, not the
                                    // activity-wide annotateContent and otherAnnotate fields.
                                    viewModel.requestYsPrescriptionAnnotate(mActivity, mDrugCode, mDrugCate, prescriptionId, picked[0], picked[1]);
                                    prescriptionPassDetailsAdapter.notifyDataSetChanged();
                                    commonListDialog.dismiss();
                                }
                            }
                        }, new DialogCallBack() {
                            @Override
                            public void run() {
                                commonListDialog.dismiss();

                            }
                        }, new CommonListDialog.DialogEditTextCallBack() {
                            @Override
                            public void callBack(String content) {
                                // Free text is written to the activity field, to this dialog's
                                // slot 1 and to the adapter row, so all three hold the same value.
                                otherAnnotate = content;
                                picked[1] = content;
                                prescriptionPassDetailsAdapter.setOtherAnnotate(content, mDrugCode);
                            }
                        });
                        commonListDialog.show();
                    }
                }
            }
        });
        // After a deletion succeeds, the adapter clears both texts for mDrugCode and the detail is
        // requested again to redraw the screen.
        viewModel.prescriptionDelAnnotateStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    prescriptionPassDetailsAdapter.setAnnotateContent("", mDrugCode);
                    prescriptionPassDetailsAdapter.setOtherAnnotate("", mDrugCode);
                    if(!TextUtils.isEmpty(prescriptionId)&& !TextUtils.isEmpty(doctorType)){
                        viewModel.requestYsPrescriptionDetail(mActivity, prescriptionId, doctorType);
                    }
                }
            }
        });
        prescriptionPassDetailsAdapter.setdelPizhuOnItemClickListener(new YsPrescriptionPassDetailsAdapter.setdelPizhuOnItemClickListener() {
            @Override
            public void onItemClick(String drug_code) {
                // The activity-wide annotation texts are cleared before the request is sent, so
                // approval stops being blocked even if the deletion then fails.
                annotateContent = "";
                otherAnnotate = "";
                mDrugCode = drug_code;
                viewModel.requestYsPrescriptionDelAnnotate(mActivity, mDrugCode, mDrugCate, prescriptionId);

            }
        });
        // The sign job returns a sign_data_id, which is handed to CaSignatureManage. Both signing
        // calls report into caYsSignStatus.
        viewModel.caYsAddSignJobStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    CaAddSignJobEntity.DataDTO dataDTO = viewModel.caAddSignJobData;
                    Log.e("药师端CaAddSignJobEntity-", dataDTO.toString());
                    // A stored PIN with a non-zero validity period allows signing without a password prompt
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("pin")) && !TextUtils.isEmpty(RequestUtils.getMapValue("day")) && !RequestUtils.getMapValue("day").equals("0")) {
                        String pin = RequestUtils.getMapValue("pin");
                        CaSignatureManage.signaturePin(mActivity, dataDTO.getSign_data_id(), pin, caYsSignStatus);
                    } else {
                        // Without a usable stored PIN, signing is started with
                        // CaSignatureManage.signature and no PIN is passed.
                        CaSignatureManage.signature(mActivity, dataDTO.getSign_data_id(), caYsSignStatus);
                    }
                }
                // Always dismissed, success or not. This closes the dialog shown before the
                // approval path's sign-job request.
                dismissDialog();
            }
        });
        caYsSignStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A failed PIN signature posts its error message (a String) instead of a result.
                SignatureManageBackcMessageEntity entity = o instanceof SignatureManageBackcMessageEntity ? (SignatureManageBackcMessageEntity) o : null;
                Log.e("药师端Ca签名返回数据---", String.valueOf(o));
                // Verification goes ahead only for a result entity with code 1000, a known
                // prescription id and a loaded, non-empty drug list. Any other result is only
                // logged.
                if (entity != null && entity.getCode() == 1000 && !TextUtils.isEmpty(prescriptionId) && dataDTO != null && dataDTO.getDrugs() != null && dataDTO.getDrugs().getDrugs() != null && dataDTO.getDrugs().getDrugs().size() != 0) {
                    showDialog();
                    // Verification sends the signature and certificate from the signing result,
                    // together with fg_audit and suggestion. Both values were set when the audit
                    // dialog was used.
                    viewModel.requestYsCaVerifySign(mActivity, prescriptionId, dataDTO.getDrugs().getDrugs(), entity.getSignature(), entity.getCert(),
                            fg_audit,  suggestion);
                }
            }
        });
        viewModel.caYsAddVerifySignStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only on success: the approval toast is shown, the list is requested again with
                // fixed arguments, the stored "Cert" and "Signature" values are removed, and the
                // screen closes. On failure they remain and the screen stays open.
                if ("sucess".equals(o)) {
                    if ("agree".equals(reviewType)) {
                        ToastTool.show("处方审核成功");
                    }
                    viewModel.requestYsPrescriptionList(mActivity, "01", doctorType, "", "", 10, 1);
                    RequestUtils.removeKey("Cert");
                    RequestUtils.removeKey("Signature");
                    finish();
                }
                dismissDialog();
            }
        });
        // After the reject request succeeds, a sign job is requested for the loaded drugs. Unlike
        // the approval path, no dialog is shown here first.
        viewModel.prescriptiondDisagreeAuditStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (dataDTO != null && dataDTO.getDrugs() != null && dataDTO.getDrugs().getDrugs() != null && dataDTO.getDrugs().getDrugs().size() != 0) {
                        viewModel.requestYsCaAddSignJob(mActivity, prescriptionId, dataDTO.getDrugs().getDrugs());
                    }
                }
                dismissWhiteDialog();
            }
        });
        // After the approve request succeeds, the progress dialog is shown and a sign job is
        // requested for the loaded drugs. The sign-job observer dismisses it later.
        viewModel.prescriptiondAgreeAuditStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (dataDTO != null && dataDTO.getDrugs() != null && dataDTO.getDrugs().getDrugs() != null && dataDTO.getDrugs().getDrugs().size() != 0) {
                        showDialog();
                        viewModel.requestYsCaAddSignJob(mActivity, prescriptionId, dataDTO.getDrugs().getDrugs());
                    }
                }
                dismissWhiteDialog();
            }
        });
    }

    /**
     * Builds the confirmation dialog. Rejection gets a text field for the audit opinion, and
     * approval gets a plain confirmation message. Approval clears suggestion, so text typed in an
     * earlier dialog is not sent with it.
     */
    private void setDialog(String type) {
        // Rejection gets OK and cancel buttons. Approval gets confirm-pass and reconsider buttons.
        String[] btn = type.equals("disagree") ? new String[]{getResources().getString(R.string.ok), getResources().getString(R.string.cancel_text)} :
                new String[]{getResources().getString(R.string.confirm_pass), getResources().getString(R.string.consider_text)};
        commonDialog = new CommonDialog(mActivity,
                type.equals("disagree") ? getResources().getString(R.string.input_audit_opinion) : "",
                0, 0, R.style.fullDialog, type.equals("disagree") ? true : false,
                type.equals("disagree") ? getResources().getString(R.string.audit_opinion) : getResources().getString(R.string.confirm),
                type.equals("disagree") ? "" : getResources().getString(R.string.ask_audit_opinion),
                btn, new DialogCallBack() {
            @Override
            public void run() {
                if (type.equals("disagree")) {
                    // An empty rejection opinion falls back to the
                    // R.string.prescription_reject_reason text, so the request never sends an
                    // empty reason.
                    if (TextUtils.isEmpty(suggestion))
                        suggestion = getResources().getString(R.string.prescription_reject_reason);
                    reviewType = "disagree";
                    showWhiteDialog();
                    // The audit flag passed here is 0 for rejection and 1 for approval below.
                    // These match the fg_audit values set by the buttons.
                    viewModel.requestYsPrescriptionAudit(mActivity, 0, suggestion, prescriptionId, "disagree");
                } else {
                    reviewType = "agree";
                    suggestion = "";
                    showWhiteDialog();
                    viewModel.requestYsPrescriptionAudit(mActivity, 1, suggestion, prescriptionId, "agree");
                }
                commonDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        }, new CommonDialog.DialogEditTextCallBack() {
            @Override
            public void callBack(String content) {
                // Keeps whatever text the dialog reports as the rejection opinion. The approval
                // branch ignores it and clears it.
                suggestion = content;
            }
        });
        commonDialog.show();
    }
    /**
     * Prompt shown when the current doctor has no CA certificate. It offers to open
     * SignatureManageActivity or to close.
     */
    private void setCommonDialog() {
        String[] list = new String[]{getResources().getString(R.string.ok), getResources().getString(R.string.consider_text)};
        caCommonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false,
                getResources().getString(R.string.warm_prompt), getResources().getString(R.string.signature_manage_tips), list, new DialogCallBack() {
            @Override
            public void run() {
                caCommonDialog.dismiss();
                Intent intent = new Intent(mActivity, SignatureManageActivity.class);
                startActivity(intent);
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                caCommonDialog.dismiss();
            }
        }, new CommonDialog.DialogEditTextCallBack() {
            @Override
            public void callBack(String content) {
            }
        });
        caCommonDialog.show();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by BaseActivity. Its generated binding class is the
        // ActivityYsPrescriptionDetailsBinding type parameter that `binding` refers to.
        return R.layout.activity_ys_prescription_details;
    }

    /**
     * Left empty because every observer is registered in setOnClickListener, which initView calls.
     */
    @Override
    public void initLiveDataObservable() {
    }
}
