/*
 * Edits the dose details of one drug on a prescription and then hands the finished drug back to
 * the prescribing screen. initData reads the drug from the launching Intent, fills the form and
 * asks the view model for the dose units and package units of its drug code. setOnClickListener
 * wires the pickers, the quick-count request and the submit button, and registers the LiveData
 * observers that copy view-model results into this activity's fields. On submit, a drug-judge
 * request runs first. Its returned code decides whether setData runs at once or only after a
 * CommonDialog choice. setData turns the current fields into JSON, stores it in a RequestUtils
 * array, notifies PrescribeMedicineActivity over RxBus and returns to it.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.SelectDiagnosticsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.ButtomDoseUnitDialog;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionDoseBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DoseUnitEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugJudgeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionDoseActivity extends BaseActivity<ActivityPrescriptionDoseBinding, SelectDiagnosticsViewModel> {

    /**
     * Dose units that the dose-unit dialog offers. This list is empty until doseUnitStatus reports
     * "sucess", and a dialog opened before then shows no choices.
     */
    private List<DoseUnitEntiy.DataDTO> doseUnitList = new ArrayList<>();
    /**
     * Both dialogs are kept in fields so that their own cancel and item callbacks can close them.
     */
    private ButtomDoseUnitDialog buttomDoseUnitDialog;
    private ButtomDoseUnitDialog drugPkgunitDialog;
    public static int DRUG_INFO = 100;
    private DrugInfoEntity drugData;
    /**
     * Working copies of the stored drug arrays. setData fills them from RequestUtils, appends the
     * new drug's JSON and writes them back.
     */
    private List<String> westDrugInfoList = new ArrayList();
    private List<String> cnDrugInfoList = new ArrayList();
    private String drugSpec = "";//药品规格
    private String drugCode = "";//药品编码
    private String nameUnitMed = "";//单位描述
    private String codeUnitMed = "";
    /**
     * Request codes for the two startActivityForResult calls. Both calls open
     * SelectFrequencyListActivity, so onActivityResult can only tell the two results apart by
     * these values.
     */
    public static int SELECT_FREQUENCY_CODE = 0;
    public static int DRUG_WAY_CODE = 1;
    private String drugFrequency = "";//用药频率
    private String drugFrequencyCode = "";//用药频率编码
    private String drugTakeWay = "";//用药途径
    private String drugTakeWayCode = "";//用药途径code
    private String codeRoutedes = "";//用药途径code
    private String nameRoutedes = "";//用药途径
    private String drugform = "";//剂型
    /**
     * Mirrors the trimmed text of etDrugCount through its watcher. An empty value or exactly "0"
     * blocks submit.
     */
    private String drugCount = "";//请求计算后的开药量
    private String drugType = "";
    /**
     * Mirrors the trimmed text of etOnceDose. Quick count and submit read this field rather than
     * the view.
     */
    private String onceDose = "";
    private String unitPrice = "";
    /**
     * Needed by submit, which returns silently when it is empty. setData also uses it as the key
     * for RequestUtils.getMapValue.
     */
    private String consultationId = "";
    private String chatId = "";

    /**
     * Read from the Intent. When it is "modify", setData always posts the DoseModify message.
     */
    private String type = "";

    /**
     * Filled from the drug-judge response and from the dialog choices. setData copies them onto
     * the saved drug, and which ones it copies depends on the response code.
     */
    private String eu_hpsrvctrtp = "";
    private String fg_selfpay = "";
    private String sd_hpsrvtp = "";
    private String indiction_tag = "";
    private String c_tag = "";
    private CommonDialog commonDialog;


    /**
     * The current package-unit choice. It is seeded from drugData, overwritten automatically when
     * exactly one package unit comes back, and otherwise set by the package-unit dialog.
     */
    private String code_mmpkgutp = "";
    private String code_unit_pkgsp = "";
    private String name_unit_pkgsp = "";
    public List<DrugPkgunitListEntity.DataDTO> drugPkgunitList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_dose;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        initData();
        setOnClickListener();
    }


    /**
     * Copies every editable value from the passed DrugInfoEntity into fields and views, then
     * starts the two unit requests. With no bundle or no drugInfo extra, all fields stay "" and
     * the pickers show hint text.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            drugData = (DrugInfoEntity) bundle.getSerializable("drugInfo");
            type = bundle.getString("type");
            consultationId = bundle.getString("consultationId");
            chatId = bundle.getString("chatId");
            drugType = bundle.getString("drugType");
        }
        // Takes the layout's initial quantity text. When drugData is present, its drug_qty
        // replaces this value further down.
        drugCount = binding.etDrugCount.getText().toString();
        Log.e("药品信息页面---", drugData + "\n" + drugType + "\n" + consultationId + "---type---" + type);
        if (drugData != null) {
            onceDose = drugData.getBolus_dose();
            drugCode = drugData.getDrug_code();
            nameUnitMed = drugData.getName_unit_med();
            codeUnitMed = drugData.getCode_unit_med();
            code_unit_pkgsp = drugData.getCode_unit_pkgsp();
            name_unit_pkgsp = drugData.getName_unit_pkgsp();
            code_mmpkgutp = drugData.getCode_mmpkgutp();
            drugSpec = drugData.getDrug_spec();
            drugform = drugData.getDrug_form();
            unitPrice = drugData.getUnit_price();
            drugFrequency = drugData.getFrequency_name();//用药频率
            drugFrequencyCode = drugData.getFrequency_code();//用药频率编码
            drugTakeWay = drugData.getUsage_way_name();//用药途径
            drugTakeWayCode = drugData.getUsage_way_code();//用药途径code

            codeRoutedes = drugData.getCode_routedes();//用药途径code
            nameRoutedes = drugData.getName_routedes();//用药途径

            binding.tvDrugName.setText(TextUtils.isEmpty(drugData.getDrug_name()) ? "" : drugData.getDrug_name());
            binding.etOnceDose.setText(onceDose);
            binding.etDrugDay.setText(TextUtils.isEmpty(drugData.getDays()) ? "" : drugData.getDays());
            binding.tvDoseUnit.setText(TextUtils.isEmpty(drugData.getName_unit_med()) ? "" : drugData.getName_unit_med());
            binding.tvDrugFrequency.setText(TextUtils.isEmpty(drugData.getFrequency_name()) ? "" : drugData.getFrequency_name());
            binding.tvDrugWay.setText(TextUtils.isEmpty(drugData.getUsage_way_name()) ? "" : drugData.getUsage_way_name());
            binding.etDrugCount.setText(TextUtils.isEmpty(drugData.getDrug_qty()) ? "" : drugData.getDrug_qty());
            binding.etTwentyText.setText(TextUtils.isEmpty(drugData.getEntrust()) ? "" : drugData.getEntrust());
            binding.tvDrugSpecifications.setText(drugSpec);//药品规格
            binding.tvDosageType.setText(drugform);//剂型
            binding.tvDrugCountUnit.setText(TextUtils.isEmpty(name_unit_pkgsp) ? "" : name_unit_pkgsp);
            // Set directly because the count watcher is not attached yet. An empty drug_qty gives
            // "", which submit rejects.
            drugCount = TextUtils.isEmpty(drugData.getDrug_qty()) ? "" : drugData.getDrug_qty();
            binding.tvDrugPkgunit.setText(TextUtils.isEmpty(name_unit_pkgsp) ? "" : name_unit_pkgsp);

        }
        // Hint text is shown only when no unit name came with the drug; otherwise the name is
        // written as real text.
        if (!TextUtils.isEmpty(nameUnitMed)) {
            binding.tvDoseUnit.setText(nameUnitMed);
        } else {
            SpannableString ss = new SpannableString("请选择剂量单位");
            binding.tvDoseUnit.setHint(new SpannedString(ss));
        }

        if (!TextUtils.isEmpty(drugFrequency)) {
            binding.tvDrugFrequency.setText(drugFrequency);//用药频率
        } else {
            SpannableString ss = new SpannableString("请选择用药频率");
            binding.tvDrugFrequency.setHint(new SpannedString(ss));
        }

        if (!TextUtils.isEmpty(drugTakeWay)) {
            binding.tvDrugWay.setText(drugTakeWay);//用药途径
        } else {
            SpannableString ss = new SpannableString("请选择用药途径");
            binding.tvDrugWay.setHint(new SpannedString(ss));
        }

        // Without a drug code neither unit request can run. Returning before showDialog keeps a
        // loading dialog from opening with nothing to dismiss it.
        if (TextUtils.isEmpty(drugCode)) {
            ToastTool.show("drugCode 为空");
            return;
        }
        // One loading dialog covers both requests. The doseUnitStatus and drugPkgunitStatus
        // observers each call dismissDialog whatever the result.
        showDialog();
        viewModel.requestDoseUnit(mActivity, drugCode);
        viewModel.requestDrugPkgunit(mActivity, drugCode);
    }


    private void setOnClickListener() {
        binding.lineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //剂量单位选择
        binding.llDoseUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap so that it receives the current doseUnitList.
                // That list is only replaced once the dose-unit request succeeds.
                buttomDoseUnitDialog = new ButtomDoseUnitDialog(mActivity, "DoseUnit", R.style.fullDialog, new ButtomDoseUnitDialog.cancelCallBack() {
                    @Override
                    public void onCancelClick() {
                        buttomDoseUnitDialog.cancel();
                    }
                }, new ButtomDoseUnitDialog.setDoseOnItemClickListener() {
                    @Override
                    public void onItemClick(DoseUnitEntiy.DataDTO name) {
                        // Name and code are updated together. Quick count needs codeUnitMed, while
                        // submit checks only the shown name.
                        binding.tvDoseUnit.setText(name.getName_unit_med());
                        nameUnitMed = name.getName_unit_med();
                        codeUnitMed = name.getCode_unit_med();
                        buttomDoseUnitDialog.cancel();
                    }
                }, doseUnitList);
                buttomDoseUnitDialog.show();
            }
        });
        //用药频率选择
        binding.llDrugFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "name" extra carries the title string for the list screen. The chosen
                // frequency comes back in onActivityResult under SELECT_FREQUENCY_CODE.
                Intent intent = new Intent(mActivity, SelectFrequencyListActivity.class);
                intent.putExtra("name", mActivity.getResources().getString(R.string.input_frequency_text));
                startActivityForResult(intent, SELECT_FREQUENCY_CODE);
            }
        });

        //用药途径
        binding.tvDrugWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SelectFrequencyListActivity.class);
                intent.putExtra("name", mActivity.getResources().getString(R.string.input_medication_ways_text));
                startActivityForResult(intent, DRUG_WAY_CODE);
            }
        });
        // 开药量单位
        binding.llDrugPkgunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is given drugPkgunitList. The callback receives a list and the tapped
                // position, and the fields below read that position.
                drugPkgunitDialog = new ButtomDoseUnitDialog(mActivity, "DrugPkgunit", R.style.fullDialog, new ButtomDoseUnitDialog.cancelCallBack() {
                    @Override
                    public void onCancelClick() {
                        drugPkgunitDialog.cancel();
                    }
                }, new ButtomDoseUnitDialog.OnDrugPkgunitItemClickListener() {
                    @Override
                    public void onItemClick(List<DrugPkgunitListEntity.DataDTO> name, int position) {
                        Log.e("包装单位选择---", name.toString());
                        if (name != null) {
                            // With several package units, choosing one clears etDrugCount, and its
                            // watcher then empties drugCount. Submit then refuses until a quantity
                            // is typed again or recomputed by quick count.
                            if (name.size() > 1) {
                                binding.etDrugCount.setText("");
                            }
                            // Each value becomes "" when the selected entry has none, so later
                            // isEmpty checks treat a missing spec or unit code as unselected.
                            drugSpec = TextUtils.isEmpty(drugPkgunitList.get(position).getDrug_spec()) ? "" : drugPkgunitList.get(position).getDrug_spec();
                            binding.tvDrugSpecifications.setText(drugSpec);
                            binding.tvDrugPkgunit.setText(TextUtils.isEmpty(name.get(position).getName_unit_pkgsp()) ? "" : name.get(position).getName_unit_pkgsp());

                            code_mmpkgutp = TextUtils.isEmpty(name.get(position).getCode_mmpkgutp()) ? "" : drugPkgunitList.get(position).getCode_mmpkgutp();
                            code_unit_pkgsp = TextUtils.isEmpty(name.get(position).getCode_unit_pkgsp()) ? "" : drugPkgunitList.get(position).getCode_unit_pkgsp();
                            name_unit_pkgsp = TextUtils.isEmpty(name.get(position).getName_unit_pkgsp()) ? "" : drugPkgunitList.get(position).getName_unit_pkgsp();
                            unitPrice = TextUtils.isEmpty(name.get(position).getUnit_price()) ? "" : drugPkgunitList.get(position).getUnit_price();
                            // The unit label beside the quantity follows the package unit, so the
                            // count is read in that unit.
                            binding.tvDrugCountUnit.setText(name_unit_pkgsp);

                        }
                        drugPkgunitDialog.cancel();
                    }
                }, drugPkgunitList);
                drugPkgunitDialog.show();
            }
        });

        //输入单次剂量
        binding.etOnceDose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that input made only of spaces counts as empty for the quick-count
                // and submit checks.
                onceDose = s.toString().trim();
            }
        });

        //快速计量
        binding.btnQuickCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first gap with a toast. Required are the
                // drug code, dose unit code, frequency name and code, dose, days, and package unit
                // name and code. code_mmpkgutp is not checked and may be sent as "".
                if (TextUtils.isEmpty(drugData.getDrug_code())) {
                    ToastTool.show("药品编码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codeUnitMed)) {
                    ToastTool.show("计量单位编码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(drugFrequencyCode) || TextUtils.isEmpty(drugFrequency)) {
                    ToastTool.show("请选择用药频率");
                    return;
                }
                if (TextUtils.isEmpty(onceDose)) {
                    ToastTool.show("请填写单次剂量");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDrugDay.getText().toString())) {
                    ToastTool.show("请填写用药天数");
                    return;
                }
                if (TextUtils.isEmpty(name_unit_pkgsp)) {
                    ToastTool.show("请选择包装单位");
                    return;
                }
                if (TextUtils.isEmpty(code_unit_pkgsp)) {
                    ToastTool.show("包装单位编码不能为空");
                    return;
                }
                // The loading dialog is closed by the drugCountStatus observer. The computed
                // quantity arrives there rather than as a return value.
                showDialog();
                viewModel.requestCalcuDose(mActivity, drugCode, drugFrequencyCode, onceDose, binding.etDrugDay.getText().toString(),
                        codeUnitMed, code_mmpkgutp, code_unit_pkgsp);
            }
        });

        //输入开药量
        binding.etDrugCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the count field keeps drugCount current, including after quick count
                // writes its result into the field.
                drugCount = s.toString().trim();
            }
        });

        // The list is swapped only on "sucess". The log above it prints the previous list, because
        // the assignment comes afterwards.
        viewModel.doseUnitStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    Log.e("剂量单位选择--", doseUnitList.toString());
                    doseUnitList = viewModel.name;
                }
                dismissDialog();
            }
        });

        viewModel.drugCountStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    Log.e("药品数量----", viewModel.drugCount);
                    // Writing the result into etDrugCount also runs the count watcher, which
                    // stores the same trimmed value back into drugCount.
                    drugCount = viewModel.drugCount;
                    binding.etDrugCount.setText(drugCount);
                }
                dismissDialog();
            }
        });

        // If exactly one package unit comes back, it is applied without asking. With two or more,
        // the values from drugData stay until the user picks one. A null or empty list changes
        // nothing.
        viewModel.drugPkgunitStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    if (viewModel.drugPkgunitList != null && viewModel.drugPkgunitList.size() != 0) {
                        drugPkgunitList = viewModel.drugPkgunitList;
                        if (drugPkgunitList.size() == 1) {
                            drugSpec = TextUtils.isEmpty(drugPkgunitList.get(0).getDrug_spec()) ? "" : drugPkgunitList.get(0).getDrug_spec();
                            binding.tvDrugSpecifications.setText(drugSpec);
                            binding.tvDrugPkgunit.setText(TextUtils.isEmpty(drugPkgunitList.get(0).getName_unit_pkgsp()) ? "" : drugPkgunitList.get(0).getName_unit_pkgsp());

                            code_mmpkgutp = TextUtils.isEmpty(drugPkgunitList.get(0).getCode_mmpkgutp()) ? "" : drugPkgunitList.get(0).getCode_mmpkgutp();
                            code_unit_pkgsp = TextUtils.isEmpty(drugPkgunitList.get(0).getCode_unit_pkgsp()) ? "" : drugPkgunitList.get(0).getCode_unit_pkgsp();
                            name_unit_pkgsp = TextUtils.isEmpty(drugPkgunitList.get(0).getName_unit_pkgsp()) ? "" : drugPkgunitList.get(0).getName_unit_pkgsp();
                            unitPrice = TextUtils.isEmpty(drugPkgunitList.get(0).getUnit_price()) ? "" : drugPkgunitList.get(0).getUnit_price();
                            binding.tvDrugCountUnit.setText(name_unit_pkgsp);
                        }
                        Log.e("包装单位---", viewModel.drugPkgunitList.toString());
                    }
                }
                dismissDialog();
            }
        });

        //确认
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(drugSpec)) {
                    ToastTool.show("药品规格不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(onceDose)) {
                    ToastTool.show("请填写单次剂量！");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvDoseUnit.getText().toString())) {
                    ToastTool.show("请选择计量单位！");
                    return;
                }
                if (TextUtils.isEmpty(drugFrequency)) {
                    ToastTool.show("请选择用药频率！");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDrugDay.getText().toString())) {
                    ToastTool.show("请输入用药天数！");
                    return;
                }
                if (TextUtils.isEmpty(drugform)) {
                    ToastTool.show("剂型不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(drugTakeWay)) {
                    ToastTool.show("请选择用药途径！");
                    return;
                }
                if (TextUtils.isEmpty(drugCount) || "0".equals(drugCount)) {
                    ToastTool.show("开药量不能为空！");
                    return;
                }


                Log.e("医保适应症、丙类药----", "consultationId--" + consultationId + "---drug_code--" + drugData.getDrug_code());
                // Returns without a message when the consultation id or the drug code is missing.
                // In that case nothing is saved and the screen stays open.
                if (TextUtils.isEmpty(consultationId) || TextUtils.isEmpty(drugData.getDrug_code())) {
                    return;
                }
                // No loading dialog is shown for this request. Its outcome arrives in the
                // drugJudgeStatus observer.
                viewModel.requestDrugJudge(mActivity, consultationId, drugData.getDrug_code());
            }
        });


        // "sucess" saves straight away. Any other status is handled by response code. 1004 copies
        // three fields and saves without asking. 1002 and 1003 each build a CommonDialog, and the
        // drug is saved only from its callbacks.
        viewModel.drugJudgeStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    setData(viewModel.drugJudge);
                } else {
                    if (viewModel.drugJudge != null) {
                        Log.e("医保适应证000----", viewModel.drugJudge.toString());
                        if (viewModel.drugJudge.getCode() == 1004) {
                            //直接带回医保判断字段并保存
                            if (viewModel.drugJudge.getData() != null) {
                                eu_hpsrvctrtp = viewModel.drugJudge.getData().getEu_hpsrvctrtp();
                                sd_hpsrvtp = viewModel.drugJudge.getData().getSd_hpsrvtp();
                                fg_selfpay = viewModel.drugJudge.getData().getFg_selfpay();
                                setData(viewModel.drugJudge);
                            }
                        } else {
                            String leftText = null;
                            String ratioTxt = null;
                            String[] buttom = null;
                            // For 1002 the buttons depend on eu_hpsrvctrtp. "21" gives two
                            // buttons. "12" with fg_selfpay "Y" gives one button and presets
                            // indiction_tag "0" and fg_selfpay "Y". "12" with any other non-empty
                            // fg_selfpay gives two buttons. Any other value leaves buttom null.
                            if (viewModel.drugJudge.getCode() == 1002) {
                                leftText = getResources().getString(R.string.medicare_adaptation_disease);
                                ratioTxt = viewModel.drugJudge.getMessage();
                                if (!TextUtils.isEmpty(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                    if ("21".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                        buttom = new String[]{getResources().getString(R.string.not_adaptation_disease), getResources().getString(R.string.adaptation_disease)};
                                    } else if ("12".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp()) && !TextUtils.isEmpty(viewModel.drugJudge.getData().getFg_selfpay())) {
                                        fg_selfpay = viewModel.drugJudge.getData().getFg_selfpay();
                                        if ("Y".equalsIgnoreCase(viewModel.drugJudge.getData().getFg_selfpay())) {
                                            buttom = new String[]{getResources().getString(R.string.known)};
                                            indiction_tag = "0";
                                            fg_selfpay = "Y";
                                        } else {
                                            buttom = new String[]{getResources().getString(R.string.not_adaptation_disease), getResources().getString(R.string.adaptation_disease)};
                                        }
                                    }
                                }
                                // Stored for every 1002 response, whichever button set was chosen
                                // above.
                                eu_hpsrvctrtp = viewModel.drugJudge.getData().getEu_hpsrvctrtp();
                                sd_hpsrvtp = viewModel.drugJudge.getData().getSd_hpsrvtp();

                            } else if (viewModel.drugJudge.getCode() == 1003) {
                                // For 1003 the dialog offers cancel and ok, and the three judge
                                // fields are copied before the user answers.
                                leftText = getResources().getString(R.string.drug_type);
                                buttom = new String[]{getResources().getString(R.string.cancel_text), getResources().getString(R.string.ok)};
                                ratioTxt = viewModel.drugJudge.getMessage();
                                eu_hpsrvctrtp = viewModel.drugJudge.getData().getEu_hpsrvctrtp();
                                sd_hpsrvtp = viewModel.drugJudge.getData().getSd_hpsrvtp();
                                fg_selfpay = viewModel.drugJudge.getData().getFg_selfpay();
                            }

                            // Two DialogCallBack instances are passed. The first sets
                            // indiction_tag "0" and fg_selfpay "Y", and the second sets "1" and
                            // "N". Example: code 1002 with eu_hpsrvctrtp "21" saves as "0"/"Y"
                            // from the first and "1"/"N" from the second.
                            commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog,
                                    false, leftText, ratioTxt, buttom, new DialogCallBack() {
                                @Override
                                public void run() {
                                    // Only a 1002 response is saved from this callback. For 1003
                                    // it just closes the dialog, so nothing is stored and the
                                    // screen stays open.
                                    if (viewModel.drugJudge.getCode() == 1002) {
                                        if (!TextUtils.isEmpty(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                            // For "12" the values change only when fg_selfpay is
                                            // "N", ignoring case. A "Y" response keeps the values
                                            // preset when the dialog was built.
                                            if ("21".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                                indiction_tag = "0";
                                                fg_selfpay = "Y";
                                            } else if ("12".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp()) && !TextUtils.isEmpty(viewModel.drugJudge.getData().getFg_selfpay())) {
                                                if ("N".equalsIgnoreCase(viewModel.drugJudge.getData().getFg_selfpay())) {
                                                    indiction_tag = "0";
                                                    fg_selfpay = "Y";
                                                }
                                            }
                                        }
                                        setData(viewModel.drugJudge);
                                    }

                                    // This comes after setData, which has already called finish.
                                    commonDialog.dismiss();
                                }
                            }, new DialogCallBack() {
                                @Override
                                public void run() {
                                    // Unlike the first callback, this one saves for any response
                                    // code. For 1003 it first copies c_tag from the response.
                                    if (viewModel.drugJudge.getCode() == 1002) {
                                        if (!TextUtils.isEmpty(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                            if ("21".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp())) {
                                                indiction_tag = "1";
                                                fg_selfpay = "N";
                                            } else if ("12".equals(viewModel.drugJudge.getData().getEu_hpsrvctrtp()) && !TextUtils.isEmpty(viewModel.drugJudge.getData().getFg_selfpay())) {
                                                if ("N".equalsIgnoreCase(viewModel.drugJudge.getData().getFg_selfpay())) {
                                                    indiction_tag = "1";
                                                    fg_selfpay = "N";
                                                }
                                            }
                                        }
                                    } else if (viewModel.drugJudge.getCode() == 1003) {
                                        c_tag = viewModel.drugJudge.getData().getC_tag();
                                    }
                                    setData(viewModel.drugJudge);
                                    commonDialog.dismiss();
                                }
                            }, new CommonDialog.DialogEditTextCallBack() {
                                @Override
                                public void callBack(String content) {

                                }
                            });
                            commonDialog.show();
                        }
                    }
                }
            }
        });

    }


    /**
     * Runs once the drug judgement is settled. It builds a new DrugInfoEntity from drugData and
     * the current fields, so values not edited on this screen, such as the package base unit, come
     * from drugData. It then stores the entity and returns to PrescribeMedicineActivity.
     */
    public void setData(DrugJudgeEntity data) {
        // Stored entries are copied into the working list before the new one is appended. Example:
        // on the first call, two stored west entries and drugType "101" give three entries written
        // back.
        if (RequestUtils.getArray("westDrugInfoArray") != null && RequestUtils.getArray("westDrugInfoArray").size() != 0) {
            Log.e("西药存储的数据---", RequestUtils.getArray("westDrugInfoArray").toString());
            for (int i = 0; i < RequestUtils.getArray("westDrugInfoArray").size(); i++) {
                westDrugInfoList.add(RequestUtils.getArray("westDrugInfoArray").get(i));
            }

        }

        if (RequestUtils.getArray("cnDrugInfoArray") != null && RequestUtils.getArray("cnDrugInfoArray").size() != 0) {
            Log.e("中药存储的数据---", RequestUtils.getArray("cnDrugInfoArray").toString());
            for (int j = 0; j < RequestUtils.getArray("cnDrugInfoArray").size(); j++) {
                cnDrugInfoList.add(RequestUtils.getArray("cnDrugInfoArray").get(j));
            }
        }
        DrugInfoEntity info = new DrugInfoEntity();
        info.setDrug_code(drugData.getDrug_code());
        info.setDrug_name(drugData.getDrug_name());
        info.setCode_hpgb(drugData.getCode_hpgb());
        info.setName_hpgb(drugData.getName_hpgb());
        // drugType "101" gets the 西药 label and is stored under westDrugInfoArray further down. Any
        // other value gets 中成药 and is stored under cnDrugInfoArray.
        if (drugType.equals("101")) {
            info.setDrug_cate_name("西药");
        } else {
            info.setDrug_cate_name("中成药");
        }
        info.setDrug_cate(drugType);
        info.setDrug_form(drugform);
        info.setDays(binding.etDrugDay.getText().toString());
        info.setDrug_spec(drugSpec);
        info.setBolus_dose(onceDose);
        info.setUnit_price(unitPrice);
        info.setCode_unit_med(codeUnitMed);
        info.setName_unit_med(nameUnitMed);

        info.setName_unit_pkgsp(name_unit_pkgsp);
        info.setCode_unit_pkgsp(code_unit_pkgsp);
        info.setCode_mmpkgutp(code_mmpkgutp);

        info.setFrequency_name(drugFrequency);//用药频率
        info.setFrequency_code(drugFrequencyCode);//用药频率

        info.setUsage_way_name(drugTakeWay);
        info.setUsage_way_code(drugTakeWayCode);

        info.setCode_routedes(codeRoutedes);
        info.setName_routedes(nameRoutedes);

        info.setCode_unit_pkgbase(drugData.getCode_unit_pkgbase());
        info.setName_unit_pkgbase(drugData.getName_unit_pkgbase());

        // drugCount is the watched field value, so it is the quick-count result or whatever is
        // currently typed.
        info.setDrug_qty(drugCount);

        //联网判断字段

        if (data != null) {
            if (data.getCode() == 1002) {
                info.setIndiction_tag(indiction_tag);
                info.setEu_hpsrvctrtp(eu_hpsrvctrtp);
                info.setFg_selfpay(fg_selfpay);
                info.setSd_hpsrvtp(sd_hpsrvtp);
            }
            if (data.getCode() == 1004) {
                info.setEu_hpsrvctrtp(eu_hpsrvctrtp);
                info.setSd_hpsrvtp(sd_hpsrvtp);
                info.setFg_selfpay(fg_selfpay);
            } else if (data.getCode() == 1003) {
                info.setC_tag(c_tag);
                info.setEu_hpsrvctrtp(eu_hpsrvctrtp);
                info.setSd_hpsrvtp(sd_hpsrvtp);
                info.setFg_selfpay(fg_selfpay);
            }
        }

        // The entrust text is read from the view at save time; it has no field of its own.
        info.setEntrust(binding.etTwentyText.getText().toString());//嘱托

        Log.e("药品保存信息----", info.toString() + "------" + type);
        // Each saved drug becomes one JSON string element of the stored array.
        String json = UtilsTools.toJson(info);
        if (drugType.equals("101")) {
            westDrugInfoList.add(json);
            RequestUtils.setArray("westDrugInfoArray", westDrugInfoList);
        } else {
            cnDrugInfoList.add(json);
            RequestUtils.setArray("cnDrugInfoArray", cnDrugInfoList);
        }
        // Stores an empty value under the ViceDiagnosis key before leaving.
        RequestUtils.saveMap("ViceDiagnosis", "");
        Intent intent = new Intent(mActivity, PrescribeMedicineActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing PrescribeMedicineActivity back to the
        // front, closing the activities above it, and hands it the Intent instead of creating a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A "modify" launch always posts code 11 with DoseModify. Otherwise, code 101 is posted
        // when RequestUtils has no value for consultationId, and code 11 with DoseModify when it
        // has one.
        if (type.equals("modify")) {
            RxBus.getInstance().post("PrescribeMedicineActivity",
                    new MessageSocket(11, "DoseModify", null, null));
        } else {
            if (TextUtils.isEmpty(RequestUtils.getMapValue(consultationId))) {
                RxBus.getInstance().post("PrescribeMedicineActivity",
                        new MessageSocket(101, null, null, null));
            } else {
                RxBus.getInstance().post("PrescribeMedicineActivity",
                        new MessageSocket(11, "DoseModify", null, null));
            }
        }
        // The message is posted before navigating, and finish removes this screen.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            if (requestCode == SELECT_FREQUENCY_CODE) {
                FrenquencyEntiy.DataDTO drugFrenquency = (FrenquencyEntiy.DataDTO) data.getSerializableExtra("DrugFrenquency");
                // Name and code are replaced together, so quick count and submit see a consistent
                // pair.
                drugFrequency = drugFrenquency.getFrequencyName();
                drugFrequencyCode = drugFrenquency.getFrequencyCode();
                binding.tvDrugFrequency.setText(TextUtils.isEmpty(drugFrenquency.getFrequencyName()) ? "" : drugFrenquency.getFrequencyName());
                Log.e("用药频率----", data.getSerializableExtra("DrugFrenquency").toString());

            } else if (requestCode == DRUG_WAY_CODE) {
                Log.e("用药途径---", data.getSerializableExtra("DrugTakeWay").toString());
                DrugTakeWayEntity.DataDTO drugTakeWay = (DrugTakeWayEntity.DataDTO) data.getSerializableExtra("DrugTakeWay");
                // The chosen way fills both the usage_way pair and the routedes pair with the same
                // values. So after a pick, codeRoutedes always equals drugTakeWayCode.
                this.drugTakeWay = drugTakeWay.getUsageWayName();//用药途径
                drugTakeWayCode = drugTakeWay.getUsageWayCode();//用药途径code
                codeRoutedes = drugTakeWay.getUsageWayCode();//用药途径code
                nameRoutedes = drugTakeWay.getUsageWayName();//用药途径
                binding.tvDrugWay.setText(TextUtils.isEmpty(drugTakeWay.getUsageWayName()) ? "" : drugTakeWay.getUsageWayName());
            }
        }
    }
}
