/*
 * Shows the details of one prescription. It reads a prescription id and an entry type from the
 * launching intent, then asks the view model for either the ordinary or the historical detail,
 * plus a prompt text. When the view model's status LiveData reports "sucess", it fills in the
 * patient fields, the diagnoses and the two drug lists. The type field drives both the request
 * choice and the bottom button: in "historyPrescriptionDetails" mode a click opens
 * PrescribeMedicineActivity, and otherwise getDrugsStatus picks withdraw, modify or hidden from
 * the two status codes. Withdrawing goes through a confirmation dialog and a revoke request, and
 * success finishes the screen.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionDetailsXyDrugsAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.adapter.PrescriptionDetailsZyDrugsAdapter;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionDetailsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionDetailsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

/**
 * The generic parameters tie the screen to its data-binding class and to the view model whose
 * LiveData fields the observers below read.
 */
public class PrescriptionDetailsActivity extends BaseActivity<ActivityPrescriptionDetailsBinding, PrescriptionDetailsViewModel> {

    private PrescriptionDetailsXyDrugsAdapter xyPrescriptionDetailsDrugsAdapter;
    private PrescriptionDetailsZyDrugsAdapter zyPrescriptionDetailsDrugsAdapter;
    /**
     * Stays null until the first "sucess" callback with non-null view-model data. The button
     * handler reads it to forward the prescription or its id.
     */
    private PrescriptionDetailEntity.DataDTO data;
    /**
     * Rebuilt on every button click outside history mode. The revoke observer dismisses whichever
     * instance was built last.
     */
    private CommonDialog commonDialog;
    /**
     * type decides the mode throughout the class. consultationId and chatId are read from the
     * intent, and forwarded, only when type is "historyPrescriptionDetails".
     */
    private String type, consultationId, chatId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Left empty because every observer is registered in initData, which initView calls.
     */
    @Override
    public void initLiveDataObservable() {

    }


    /**
     * Each RecyclerView gets its own LinearLayoutManager, since a layout manager can be attached
     * to only one RecyclerView. The adapters are created here but attached only once drug data
     * arrives.
     */
    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rlXyPrescriptionDrugs.setLayoutManager(linearLayoutManager);
        binding.rlXyPrescriptionDrugs.setItemAnimator(new DefaultItemAnimator());
        xyPrescriptionDetailsDrugsAdapter = new PrescriptionDetailsXyDrugsAdapter(mActivity);

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(mActivity);
        binding.rlZyPrescriptionDrugs.setLayoutManager(linearLayoutManagers);
        binding.rlZyPrescriptionDrugs.setItemAnimator(new DefaultItemAnimator());
        zyPrescriptionDetailsDrugsAdapter = new PrescriptionDetailsZyDrugsAdapter(mActivity);

        // Must run after both adapters exist, because the detail observer calls setXyData and
        // setZyData on them.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String prescription_id = intent.getStringExtra("prescription_id");
        type = intent.getStringExtra("type");
        Log.e("医生处方id---", prescription_id + "----" + type);
        // With an empty id no detail request is sent and no loading dialog is shown. The observers
        // and the prompt request below are still set up.
        if (!TextUtils.isEmpty(prescription_id)) {
            // Closed again at the end of the detail observer, whatever status value it receives.
            showWhiteDialog();
            // History mode uses a separate request and also captures the consultation and chat ids
            // for the button handler.
            if (!TextUtils.isEmpty(type) && type.equals("historyPrescriptionDetails")) {
                consultationId = intent.getStringExtra("consultation_id");
                chatId = intent.getStringExtra("chat_id");
                Log.e("历史处方跳转参数-----", consultationId + "-----" + chatId);
                viewModel.requestHistoryPrescriptionDetails(mActivity, prescription_id);
            } else {
                viewModel.requestPrescriptionDetails(mActivity, prescription_id);
            }
        }

        // The prompt text is requested on every launch, independent of the prescription id. The
        // key string is passed as it stands.
        viewModel.requestPromptContent(mActivity, "kiiajX");

        viewModel.prescriptionDetailsStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the exact value "sucess" fills the screen. Any other value just falls
                // through to closing the loading dialog.
                if ("sucess".equals(o)) {
                    if (viewModel.data != null) {
                        data = viewModel.data;
                        Log.e("医生处方详情数据--", viewModel.data.toString());
                        // Each text gets its label prefix only when the value is non-empty.
                        // Otherwise the view is cleared, so a missing field never shows the label
                        // alone.
                        binding.tvPatientName.setText(!TextUtils.isEmpty(data.getPatient_name()) ? "姓名：" + data.getPatient_name() : "");
                        binding.tvPatientSex.setText(!TextUtils.isEmpty(data.getPatient_sex()) ? "性别：" + data.getPatient_sex() : "");
                        binding.tvPatientAge.setText(!TextUtils.isEmpty(data.getPatient_age()) ? "年龄：" + data.getPatient_age() : "");
                        binding.tvPatientIdNo.setText(!TextUtils.isEmpty(data.getCode_pat()) ? data.getCode_pat() : "");
                        binding.tvPatientDeptname.setText(!TextUtils.isEmpty(data.getPres_dept_name()) ? data.getPres_dept_name() : "");
                        binding.tvCreateDate.setText(!TextUtils.isEmpty(data.getCreate_date()) ? data.getCreate_date() : "");

                        // Joins the deputy diagnosis names with commas, e.g. names "A" and "B"
                        // give "A,B". A null or empty list gives "".
                        String diagnosisName = getDeputyDiagnosis(data.getDeputy_diagnosis());
                        binding.tvDeputyDiagnosis.setText(TextUtils.isEmpty(diagnosisName) ? "" : diagnosisName);
                        // An empty primary diagnosis name is shown as "无" rather than left blank.
                        binding.tvPrimaryDiagnosis.setText(!TextUtils.isEmpty(data.getPrimary_diagnosis().getDiagnosis_name()) ? data.getPrimary_diagnosis().getDiagnosis_name() : "无");

                        // Sets the status views' visibility and backgrounds, and the button's
                        // state. The status texts themselves are written right after.
                        getDrugsStatus(data);

                        binding.tvXyDrugsStatus.setText(!TextUtils.isEmpty(data.getWes_status_name()) ? data.getWes_status_name() : "");
                        binding.tvZyDrugsStatus.setText(!TextUtils.isEmpty(data.getCn_status_name()) ? data.getCn_status_name() : "");

                        // Each section's audit-opinion box is shown only when that section exists
                        // and carries a non-empty suggestion.
                        if (data.getCn_drugs() != null && !TextUtils.isEmpty(data.getCn_drugs().getSuggestion())) {
                            binding.zyLlAuditOpinion.setVisibility(View.VISIBLE);
                            binding.zyTvOpinion.setText(data.getCn_drugs().getSuggestion());
                        } else {
                            binding.zyLlAuditOpinion.setVisibility(View.GONE);
                        }

                        if (data.getWestern_drugs() != null && !TextUtils.isEmpty(data.getWestern_drugs().getSuggestion())) {
                            binding.xyLlAuditOpinion.setVisibility(View.VISIBLE);
                            binding.xyTvOpinion.setText(data.getWestern_drugs().getSuggestion());
                        } else {
                            binding.xyLlAuditOpinion.setVisibility(View.GONE);
                        }

                        // A non-empty drug list gets its data and adapter, along with the type, so
                        // the adapter can render per mode. An empty section hides its whole
                        // container instead, and its RecyclerView never receives an adapter.
                        if (data.getCn_drugs() != null && data.getCn_drugs().getDrugs().size() != 0) {
                            zyPrescriptionDetailsDrugsAdapter.setZyData(data.getCn_drugs().getDrugs(), type);
                            binding.rlZyPrescriptionDrugs.setAdapter(zyPrescriptionDetailsDrugsAdapter);
                        } else {
                            binding.zyRelativeLayout.setVisibility(View.GONE);
                        }

                        if (data.getWestern_drugs() != null && data.getWestern_drugs().getDrugs().size() != 0) {
                            xyPrescriptionDetailsDrugsAdapter.setXyData(data.getWestern_drugs().getDrugs(), type);
                            binding.rlXyPrescriptionDrugs.setAdapter(xyPrescriptionDetailsDrugsAdapter);
                        } else {
                            binding.xyRelativeLayout.setVisibility(View.GONE);
                        }

                    }
                }
                // Runs for every status value, so the loading dialog shown in initData closes even
                // when loading fails.
                dismissWhiteDialog();
            }
        });

        binding.modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History mode clears the "ViceDiagnosis" map entry, then opens
                // PrescribeMedicineActivity in modify mode. It passes the loaded data, the entry
                // type, and the consultation and chat ids.
                if (!TextUtils.isEmpty(type) && type.equals("historyPrescriptionDetails")) {
                    RequestUtils.saveMap("ViceDiagnosis", "");
                    Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "modify");
                    bundle.putString("into", "details");
                    bundle.putString("entrance", type);
                    bundle.putSerializable("prescribeData", data);
                    bundle.putSerializable("consultation_id", consultationId);
                    bundle.putSerializable("chat_id", chatId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The cancel callback only dismisses the dialog. The confirm callback sends a
                    // revoke request for the loaded prescription id, and the text callback does
                    // nothing.
                    String[] btName = {getResources().getString(R.string.cancel_text), getResources().getString(R.string.ok)};
                    commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.prescription_revoke), btName, new DialogCallBack() {
                        @Override
                        public void run() {
                            commonDialog.dismiss();
                        }
                    }, new DialogCallBack() {
                        @Override
                        public void run() {
                            // The dialog stays open here. It is dismissed by the revoke observer
                            // once the request reports "sucess".
                            viewModel.requestPrescriptionRevoke(mActivity, data.getPrescription_id());
                        }
                    }, new CommonDialog.DialogEditTextCallBack() {
                        @Override
                        public void callBack(String data) {

                        }
                    });

                    // The action follows the button's current text, which getDrugsStatus set. The
                    // modify path matches the history one, but passes entrance "prescription" and
                    // no consultation or chat ids. Any other text makes the click do nothing.
                    if (binding.modifyBtn.getText().equals(mActivity.getString(R.string.modify_prescription))) {
                        RequestUtils.saveMap("ViceDiagnosis", "");
                        Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "modify");
                        bundle.putString("into", "details");
                        bundle.putSerializable("prescribeData", data);
                        bundle.putString("entrance", "prescription");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (binding.modifyBtn.getText().equals(mActivity.getString(R.string.withdraw_prescription))) {
                        commonDialog.show();
                    }
                }
            }
        });

        // A successful revoke closes the dialog, shows a toast and finishes the activity. Other
        // values leave the dialog open.
        viewModel.prescriptionRevokeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o.equals("sucess")) {
                    commonDialog.dismiss();
                    ToastTool.show("处方撤销成功");
                    finish();
                }
            }
        });

        // The prompt text goes through UtilsTools.deleteHtml before display. An empty or missing
        // prompt clears the view.
        viewModel.promptContentStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (viewModel.promptContentData != null) {
                        binding.tvPromptContent.setText(!TextUtils.isEmpty(viewModel.promptContentData.getPrompt_content()) ? UtilsTools.deleteHtml(viewModel.promptContentData.getPrompt_content()) : "");
                    }
                }
            }
        });
    }

    /**
     * Sets the visibility of the status labels and tips, and the status backgrounds. It also sets
     * the bottom button's visibility, text, background and text colour, using the type field and
     * the two status codes of the loaded detail.
     */
    private void getDrugsStatus(PrescriptionDetailEntity.DataDTO data) {
        // History mode ignores the status codes entirely. It hides both labels and the tips, and
        // always shows the button with the again-issued text.
        if (!TextUtils.isEmpty(type) && type.equals("historyPrescriptionDetails")) {
            binding.tvXyDrugsStatus.setVisibility(View.GONE);
            binding.tvZyDrugsStatus.setVisibility(View.GONE);
            binding.llTips.setVisibility(View.GONE);
            binding.modifyBtn.setVisibility(View.VISIBLE);
            binding.modifyBtn.setText(getResources().getString(R.string.again_issued_prescription));
        } else {
            binding.tvXyDrugsStatus.setVisibility(View.VISIBLE);
            binding.tvZyDrugsStatus.setVisibility(View.VISIBLE);
            binding.llTips.setVisibility(View.VISIBLE);
            // Picks a background per status code: "10" uses ic_daishenfang, "11" ic_bingleiyao,
            // "12" ic_tonggup and "08" ic_zidongchehui. Any other code keeps the label's existing
            // background.
            if (!TextUtils.isEmpty(data.getWes_status())) {
                if (data.getWes_status().equals("10")) {
                    binding.tvXyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_daishenfang));
                } else if (data.getWes_status().equals("11")) {
                    binding.tvXyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                } else if (data.getWes_status().equals("12")) {
                    binding.tvXyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_tonggup));
                } else if (data.getWes_status().equals("08")) {
                    binding.tvXyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_zidongchehui));
                }
            }

            if (!TextUtils.isEmpty(data.getCn_status())) {
                if (data.getCn_status().equals("10")) {
                    binding.tvZyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_daishenfang));
                } else if (data.getCn_status().equals("11")) {
                    binding.tvZyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_bingleiyao));
                } else if (data.getCn_status().equals("12")) {
                    binding.tvZyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_tonggup));
                } else if (data.getCn_status().equals("08")) {
                    binding.tvZyDrugsStatus.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_zidongchehui));
                }
            }

            // Branches on which drug lists are non-empty, but each branch applies the same rule. A
            // "10" in either status gives the gray withdraw button. Otherwise "11", "08" or "09"
            // in either status gives the blue modify button, and anything else hides it. Example:
            // western "12" with Chinese "10" gives withdraw, and with Chinese "09" gives modify.
            // Both at "12" hide the button even though each has a badge.
            if (data.getCn_drugs() != null && data.getCn_drugs().getDrugs().size() != 0) {
                if (data.getWestern_drugs() != null && data.getWestern_drugs().getDrugs().size() != 0) {
                    // When both lists exist but either status is empty, nothing here changes the
                    // button, so it keeps its layout state.
                    if (!TextUtils.isEmpty(data.getWes_status()) && !TextUtils.isEmpty(data.getCn_status())) {
                        if ((data.getWes_status().equals("10"))
                                || (data.getCn_status().equals("10"))) {
                            binding.modifyBtn.setVisibility(View.VISIBLE);
                            binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_side_solid_60));
                            binding.modifyBtn.setText(mActivity.getString(R.string.withdraw_prescription));
                            binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.text_black));
                        } else if (data.getCn_status().equals("11")
                                || data.getWes_status().equals("11")
                                || (data.getCn_status().equals("08")
                                || data.getWes_status().equals("08"))
                                || (data.getCn_status().equals("09")
                                || data.getWes_status().equals("09"))) {
                            binding.modifyBtn.setVisibility(View.VISIBLE);
                            binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));

                            binding.modifyBtn.setText(mActivity.getString(R.string.modify_prescription));
                            binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else {
                            binding.modifyBtn.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Reached when only the western list is non-empty. The western status is
                    // compared through the constant, so a null western status simply fails each
                    // test.
                    if (("10".equals(data.getWes_status()))
                            || (data.getCn_status().equals("10"))) {
                        binding.modifyBtn.setVisibility(View.VISIBLE);
                        binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_side_solid_60));

                        binding.modifyBtn.setText(mActivity.getString(R.string.withdraw_prescription));
                        binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.text_black));
                    } else if (data.getCn_status().equals("11")
                            || "11".equals(data.getWes_status())
                            || ("08".equals(data.getWes_status())
                            || data.getCn_status().equals("08"))
                            || ("09".equals(data.getWes_status())
                            || data.getCn_status().equals("09"))) {
                        binding.modifyBtn.setVisibility(View.VISIBLE);
                        binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));

                        binding.modifyBtn.setText(mActivity.getString(R.string.modify_prescription));
                        binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.white));
                    } else {
                        binding.modifyBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                // Reached whenever the Chinese list is null or empty, whether or not western drugs
                // exist. Here the western status is the receiver of the comparisons.
                if ((data.getWes_status().equals("10"))
                        || ("10".equals(data.getCn_status()))) {
                    binding.modifyBtn.setVisibility(View.VISIBLE);
                    binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_side_solid_60));

                    binding.modifyBtn.setText(mActivity.getString(R.string.withdraw_prescription));
                    binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.text_black));
                }else if ("11".equals(data.getCn_status())
                        || (data.getWes_status().equals("11"))
                        || (data.getWes_status().equals("08")
                        || "08".equals(data.getCn_status()))
                        || (data.getWes_status().equals("09")
                        || "09".equals(data.getCn_status()))) {
                    binding.modifyBtn.setVisibility(View.VISIBLE);
                    binding.modifyBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));


                    binding.modifyBtn.setText(mActivity.getString(R.string.modify_prescription));
                    binding.modifyBtn.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    binding.modifyBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Concatenates each entry's name followed by a comma, then trims the last comma. For one entry
     * "A" the loop builds "A," and the result is "A".
     */
    private String getDeputyDiagnosis(List<PrescriptionDetailEntity.DataDTO.DeputyDiagnosisDTO> modifyDeputyDiagnos) {
        String deputyDiagnosisName = "";
        if (modifyDeputyDiagnos != null && modifyDeputyDiagnos.size() != 0) {
            for (int i = 0; i < modifyDeputyDiagnos.size(); i++) {
                deputyDiagnosisName = deputyDiagnosisName + modifyDeputyDiagnos.get(i).getDiagnosis_name() + ",";
            }

            // Only reached after the loop has run at least once, so the string has at least one
            // trailing comma to remove.
            deputyDiagnosisName = deputyDiagnosisName.substring(0, deputyDiagnosisName.length() - 1);
        }
        return deputyDiagnosisName;
    }

}
