/*
 * Maps Android layout resource ids to the data binding classes that bind them, so a caller holding
 * an inflated root view and its layout id gets back the matching ViewDataBinding. A resource id is
 * first turned into a dense internal number from 1 to 111 through a static SparseIntArray. That
 * number picks one of three switch methods, each holding at most fifty cases, and the chosen case
 * checks the root view's tag before constructing the binding. Two lazily built holder classes
 * answer the reverse questions: which layout id a tag string names, and which name a small
 * property id stands for. Every table is filled in a static initializer and only read afterwards
 * within this class.
 */
package com.galvovex.xuanwudoctorapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.databinding.ActivityAboutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityAddSpeekyReplyBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityAppGuideBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityChatBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationRecordsDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationRecordsListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationSettingBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDocotorSayBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDoctorInfoDetilsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityDownloadCertificateBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterInfoDetailBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityHelpCenterNormalListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityLunchBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityModifyPasswordBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityMyEvaluateListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityNoticeBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPharmacistInfoDetilsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescribeMedicineBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionDoseBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionHistoryListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionPassDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionPassListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityPrescriptionTemplateBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityQueryDrugDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityQueryDrugListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectDiagnosticsMainBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectDrugListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectFrequencyListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySelectViceDiagnosticsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityServiceFeedbackDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityServiceFeedbackListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySignatureManageBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySpeekyReplyBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionSubmitHistoryBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionSubmitHistoryDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityWorkloadAccountBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ActivityYsPrescriptionDetailsBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.AgreementDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.BacklogFunctionListItemViewImpl;
import com.galvovex.xuanwudoctorapp.databinding.BottomDialogItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.BottomDoseUnitDialogItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.BottomTimeSelectDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ChatImageViewDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ChatListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.CommonDialogListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.CommonToolsItemViewImpl;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationFragmentLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ConsultationSettingListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ConsultingRecordsDetailsMessageItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ConsultingRecordsListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.DialogListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAllPrescriptionListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAppGuideBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentFortyEightHoursBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentImageAndTextConsultationBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentServiceFeedbackUntreatedBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.FragmentWaitReceptionBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.HelpAllQuestionListItemBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.HelpNormalListItemBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.HomeFragmentLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImFreeReplyMessageItemTextLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageDoctorImageItemLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemCaseItemLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorAudioLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemDoctorTextLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientAudioLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemPatientTextLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemSystemTextLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessageItemWithdrawLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessagePatientImageItemLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImMessagePrescriptionItemLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ImPopupwindowLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.LoginActivityDataBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.MainActivityDataBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.MedicalRecordsListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.MineFragmentLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.MineFunctionListItemViewImpl;
import com.galvovex.xuanwudoctorapp.databinding.MyEvaluateListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PharmacistHomeActivityLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionHostoryListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionListDetailsDrugsItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionMedicineDrugsItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionPassDetailsItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionTemplateListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.PrescriptionsPassListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ProgressBarDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ProgressBarWhiteBgDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.QueryDrugDetailsListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.QueryDrugListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ReportDetailBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ReportListBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ReportListItemLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.SelectDiagnosticsListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SelectDrugListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SelectViceDiagnosticsListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.ServiceFeedbackBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.ServiceFeedbackListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SpeekyReplyListItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontFunctionItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontSubmitHistotyImageItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontSubmitHistotyItemImpl;
import com.galvovex.xuanwudoctorapp.databinding.TimeSelectDialogLayoutBindingImpl;
import com.galvovex.xuanwudoctorapp.databinding.WorkLoadAccountFunctionListItemViewImpl;
import com.galvovex.xuanwudoctorapp.databinding.YsPrescriptionListItemImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The DataBinderMapper for this module, answering only for the 111 layouts listed in its tables
 * and returning null from getDataBinder for any other layout id. Four places must agree for each
 * layout: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with the tag
 * string, and its InnerLayoutIdLookup entry. A layout added to only some of them is either never
 * reached or has a tag that getLayoutId cannot resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 upward in the alphabetical order of the layout file names, and
   * none is 0, because SparseIntArray.get returns 0 for a key it does not hold and getDataBinder
   * reads that 0 as not one of this module's layouts. The value also picks the switch method,
   * since getDataBinder divides (id - 1) by 50. For this id, (1 - 1) / 50 is 0, so the layout is
   * handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDSPEEKYREPLY = 2;

  private static final int LAYOUT_ACTIVITYAPPGUIDE = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCONSULTATIONRECORDSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCONSULTATIONRECORDSLIST = 6;

  private static final int LAYOUT_ACTIVITYCONSULTATIONRECORDSLISTITEM = 7;

  private static final int LAYOUT_ACTIVITYCONSULTATIONSETTING = 8;

  /**
   * The file name activity_docotor_say sorts before activity_doctor_info_detils because "doco"
   * precedes "doct", which is why it takes the lower number 9. The position of every entry in this
   * numbering follows the exact spelling of its file name.
   */
  private static final int LAYOUT_ACTIVITYDOCOTORSAY = 9;

  private static final int LAYOUT_ACTIVITYDOCTORINFODETILS = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADCERTIFICATE = 11;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 12;

  private static final int LAYOUT_ACTIVITYHELPCENTERINFODETAIL = 13;

  private static final int LAYOUT_ACTIVITYHELPCENTERNORMALLIST = 14;

  /**
   * Case 15 builds LoginActivityDataBindingImpl, a class whose name does not follow the layout
   * name activity_login, so the binding class for this layout cannot be found by searching for the
   * layout name.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLUNCH = 16;

  /**
   * Like id 15, this layout is bound by a class named after the screen rather than the file: case
   * 17 builds MainActivityDataBindingImpl for activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYMYEVALUATELIST = 19;

  private static final int LAYOUT_ACTIVITYMYEVALUATELISTITEM = 20;

  private static final int LAYOUT_ACTIVITYNOTICE = 21;

  private static final int LAYOUT_ACTIVITYPHARMACISTINFODETILS = 22;

  private static final int LAYOUT_ACTIVITYPRESCRIBEMEDICINE = 23;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 24;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILSDRUGSITEM = 25;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDOSE = 26;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLIST = 27;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLISTITEM = 28;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 29;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEDRUGSITEM = 30;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILSITEM = 32;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONPASSITEM = 33;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONPASSLIST = 34;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE = 35;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATELISTITEM = 36;

  /**
   * This file name begins activity_pt, so it sorts after every activity_prescription_ entry and
   * gets 37. Case 37 builds PrescriptionListItemImpl, a class name that does not contain the
   * layout's own spelling.
   */
  private static final int LAYOUT_ACTIVITYPTESCRIPTIONLISTITEM = 37;

  private static final int LAYOUT_ACTIVITYQUERYDRUGDETAILS = 38;

  private static final int LAYOUT_ACTIVITYQUERYDRUGDETAILSLISTITEM = 39;

  private static final int LAYOUT_ACTIVITYQUERYDRUGLIST = 40;

  private static final int LAYOUT_ACTIVITYQUERYDRUGLISTITEM = 41;

  private static final int LAYOUT_ACTIVITYSELECTDIAGNOSTICSLISTITEM = 42;

  private static final int LAYOUT_ACTIVITYSELECTDIAGNOSTICSMAIN = 43;

  private static final int LAYOUT_ACTIVITYSELECTDRUGLIST = 44;

  private static final int LAYOUT_ACTIVITYSELECTDRUGLISTITEM = 45;

  private static final int LAYOUT_ACTIVITYSELECTFREQUENCYLIST = 46;

  private static final int LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICS = 47;

  private static final int LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICSLISTITEM = 48;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACKDETAILS = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 is 0, so activity_service_feedback_list is handled
   * by internalGetViewDataBinding0. A case for any id above 50 placed in that method would never
   * be reached through getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACKLIST = 50;

  /**
   * First id of the second group: (51 - 1) / 50 is exactly 1, so this layout's case sits at the
   * top of internalGetViewDataBinding1 even though it is the list item of the layout numbered 50.
   */
  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACKLISTITEM = 51;

  private static final int LAYOUT_ACTIVITYSIGNATUREMANAGE = 52;

  private static final int LAYOUT_ACTIVITYSPEEKYREPLY = 53;

  private static final int LAYOUT_ACTIVITYSPEEKYREPLYLISTITEM = 54;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 55;

  private static final int LAYOUT_ACTIVITYSUGGESTIONFUNCTIONITEM = 56;

  private static final int LAYOUT_ACTIVITYSUGGESTIONITEM = 57;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORY = 58;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYIMAGEITEM = 60;

  private static final int LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYITEM = 61;

  private static final int LAYOUT_ACTIVITYWORKLOADACCOUNT = 62;

  private static final int LAYOUT_ACTIVITYYSPRESCRIPTIONDETAILS = 63;

  /**
   * activity_ys_ptescription_list_item sorts last among the activity_ layouts and is bound by
   * YsPrescriptionListItemImpl. As with id 37, the class name and the file name are spelled
   * differently, and the tag string follows the file name.
   */
  private static final int LAYOUT_ACTIVITYYSPTESCRIPTIONLISTITEM = 64;

  private static final int LAYOUT_AGREEMENTDIALOGLAYOUT = 65;

  private static final int LAYOUT_BOTTOMTIMESELECTDIALOGLAYOUT = 66;

  /**
   * Ids 67 and 68 are the two buttom_ layouts; their cases build BottomDoseUnitDialogItemImpl and
   * BottomDialogItemImpl. The tag strings keep the buttom_ spelling of the files, which is what
   * the inflated views carry, while the classes use a different spelling.
   */
  private static final int LAYOUT_BUTTOMDIALOGDOSEUNITITEM = 67;

  private static final int LAYOUT_BUTTOMDIALOGITEM = 68;

  private static final int LAYOUT_CHATIMAGEVIEWDIALOGLAYOUT = 69;

  private static final int LAYOUT_COMMONDIALOGLISTITEM = 70;

  private static final int LAYOUT_CONSULTATIONFRAGMENTLAYOUT = 71;

  private static final int LAYOUT_CONSULTATIONLISTITEM = 72;

  private static final int LAYOUT_CONSULTATIONRECORDSDETAILSMESSAGEITEM = 73;

  private static final int LAYOUT_CONSULTATIONSETTINGLISTITEM = 74;

  private static final int LAYOUT_DIALOGLISTITEM = 75;

  private static final int LAYOUT_FRAGMENTALLPRESCRIPTIONLIST = 76;

  private static final int LAYOUT_FRAGMENTAPPGUIDE = 77;

  private static final int LAYOUT_FRAGMENTCHATLISTITEM = 78;

  private static final int LAYOUT_FRAGMENTFORTYEIGHTHOURS = 79;

  private static final int LAYOUT_FRAGMENTIMAGEANDTEXTCONSULTATION = 80;

  private static final int LAYOUT_FRAGMENTSERVICEFEEDBACKUNTREATED = 81;

  private static final int LAYOUT_FRAGMENTWAITRECEPTION = 82;

  private static final int LAYOUT_HELPALLQUESTIONLISTITEM = 83;

  private static final int LAYOUT_HELPNORMALLISTITEM = 84;

  /**
   * Ids 85 and 86 are bound by BacklogFunctionListItemViewImpl and CommonToolsItemViewImpl, whose
   * names drop the home_ prefix of their layout files, so the prefix cannot be used to find these
   * classes.
   */
  private static final int LAYOUT_HOMEBACKLOGFUNCTIONLISTITEM = 85;

  private static final int LAYOUT_HOMECOMMONTOOLSLISTITEM = 86;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 87;

  /**
   * Ids 88 through 99 are the twelve layouts whose names begin with im_. They all fall between 51
   * and 100, so every one of their bindings is built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IMFREEREPLYMESSAGEITEMTEXTLAYOUT = 88;

  private static final int LAYOUT_IMMESSAGEDOCTORIMAGEITEMLAYOUT = 89;

  private static final int LAYOUT_IMMESSAGEITEMCASEITEMLAYOUT = 90;

  private static final int LAYOUT_IMMESSAGEITEMDOCTORAUDIOLAYOUT = 91;

  private static final int LAYOUT_IMMESSAGEITEMDOCTORTEXTLAYOUT = 92;

  private static final int LAYOUT_IMMESSAGEITEMPATIENTAUDIOLAYOUT = 93;

  private static final int LAYOUT_IMMESSAGEITEMPATIENTTEXTLAYOUT = 94;

  private static final int LAYOUT_IMMESSAGEITEMSYSTEMTEXTLAYOUT = 95;

  private static final int LAYOUT_IMMESSAGEITEMWITHDRAWLAYOUT = 96;

  private static final int LAYOUT_IMMESSAGEPATIENTIMAGEITEMLAYOUT = 97;

  private static final int LAYOUT_IMMESSAGEPRESCRIPTIONITEMLAYOUT = 98;

  private static final int LAYOUT_IMPOPUPWINDOWLAYOUT = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 is 1. The next id, 101, starts the third group.
   */
  private static final int LAYOUT_MEDICALRECORDSLIST = 100;

  /**
   * First id of the third group, since (101 - 1) / 50 is 2. internalGetViewDataBinding2 therefore
   * starts with this layout's case.
   */
  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 101;

  private static final int LAYOUT_MINEFUNCTIONLISTITEM = 102;

  private static final int LAYOUT_PHARMACISTHOMEACTIVITYLAYOUT = 103;

  private static final int LAYOUT_PROGRESSBARDIALOGLAYOUT = 104;

  private static final int LAYOUT_PROGRESSBARWHITEBGDIALOGLAYOUT = 105;

  private static final int LAYOUT_REPORTDETAIL = 106;

  private static final int LAYOUT_REPORTLIST = 107;

  private static final int LAYOUT_REPORTLISTITEMLAYOUT = 108;

  private static final int LAYOUT_SERVICEFEEDBACKMESSAGEITEMLAYOUT = 109;

  private static final int LAYOUT_TIMESELECTDIALOGLAYOUT = 110;

  /**
   * The highest internal id; (111 - 1) / 50 is 2, so the third group holds only ids 101 to 111,
   * eleven layouts. An id of 151 or above would compute group 3, which getDataBinder has no case
   * for, so it would get null back.
   */
  private static final int LAYOUT_WORKLOADACCOUNTFUNCTIONLISTITEM = 111;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 111 matches the number of put calls below. Any resource id not put here reads back as
   * SparseIntArray's default of 0, and getDataBinder relies on that value to reject layouts from
   * other modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once when the class is initialised, before any instance method can read the table. Each
    // put pairs a resource id with its constant. Putting the same resource id twice would keep
    // only the later value. A layout left out here makes getDataBinder return null for it even
    // though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_speeky_reply, LAYOUT_ACTIVITYADDSPEEKYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_records_details, LAYOUT_ACTIVITYCONSULTATIONRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_records_list, LAYOUT_ACTIVITYCONSULTATIONRECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_records_list_item, LAYOUT_ACTIVITYCONSULTATIONRECORDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_setting, LAYOUT_ACTIVITYCONSULTATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_docotor_say, LAYOUT_ACTIVITYDOCOTORSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_info_detils, LAYOUT_ACTIVITYDOCTORINFODETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_certificate, LAYOUT_ACTIVITYDOWNLOADCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_info_detail, LAYOUT_ACTIVITYHELPCENTERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_normal_list, LAYOUT_ACTIVITYHELPCENTERNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunch, LAYOUT_ACTIVITYLUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_evaluate_list, LAYOUT_ACTIVITYMYEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_evaluate_list_item, LAYOUT_ACTIVITYMYEVALUATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pharmacist_info_detils, LAYOUT_ACTIVITYPHARMACISTINFODETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescribe_medicine, LAYOUT_ACTIVITYPRESCRIBEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details_drugs_item, LAYOUT_ACTIVITYPRESCRIPTIONDETAILSDRUGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_dose, LAYOUT_ACTIVITYPRESCRIPTIONDOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_history_list, LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_history_list_item, LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_list, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_medicine_drugs_item, LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEDRUGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_pass_details, LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_pass_details_item, LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_pass_item, LAYOUT_ACTIVITYPRESCRIPTIONPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_pass_list, LAYOUT_ACTIVITYPRESCRIPTIONPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_template, LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_template_list_item, LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptescription_list_item, LAYOUT_ACTIVITYPTESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_drug_details, LAYOUT_ACTIVITYQUERYDRUGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_drug_details_list_item, LAYOUT_ACTIVITYQUERYDRUGDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_drug_list, LAYOUT_ACTIVITYQUERYDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_drug_list_item, LAYOUT_ACTIVITYQUERYDRUGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_diagnostics_list_item, LAYOUT_ACTIVITYSELECTDIAGNOSTICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_diagnostics_main, LAYOUT_ACTIVITYSELECTDIAGNOSTICSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_drug_list, LAYOUT_ACTIVITYSELECTDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_drug_list_item, LAYOUT_ACTIVITYSELECTDRUGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_frequency_list, LAYOUT_ACTIVITYSELECTFREQUENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_vice_diagnostics, LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_vice_diagnostics_list_item, LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_feedback_details, LAYOUT_ACTIVITYSERVICEFEEDBACKDETAILS);
    // Id 50, the last entry that resolves to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_feedback_list, LAYOUT_ACTIVITYSERVICEFEEDBACKLIST);
    // Id 51, the first entry that resolves to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_feedback_list_item, LAYOUT_ACTIVITYSERVICEFEEDBACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_manage, LAYOUT_ACTIVITYSIGNATUREMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speeky_reply, LAYOUT_ACTIVITYSPEEKYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speeky_reply_list_item, LAYOUT_ACTIVITYSPEEKYREPLYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_function_item, LAYOUT_ACTIVITYSUGGESTIONFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_item, LAYOUT_ACTIVITYSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_submit_history, LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_submit_history_details, LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_submit_history_image_item, LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_submit_history_item, LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workload_account, LAYOUT_ACTIVITYWORKLOADACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_prescription_details, LAYOUT_ACTIVITYYSPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_ptescription_list_item, LAYOUT_ACTIVITYYSPTESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog_layout, LAYOUT_AGREEMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_time_select_dialog_layout, LAYOUT_BOTTOMTIMESELECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttom_dialog_dose_unit_item, LAYOUT_BUTTOMDIALOGDOSEUNITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttom_dialog_item, LAYOUT_BUTTOMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_image_view_dialog_layout, LAYOUT_CHATIMAGEVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list_item, LAYOUT_COMMONDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_fragment_layout, LAYOUT_CONSULTATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_list_item, LAYOUT_CONSULTATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_records_details_message_item, LAYOUT_CONSULTATIONRECORDSDETAILSMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_setting_list_item, LAYOUT_CONSULTATIONSETTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_prescription_list, LAYOUT_FRAGMENTALLPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_guide, LAYOUT_FRAGMENTAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list_item, LAYOUT_FRAGMENTCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forty_eight_hours, LAYOUT_FRAGMENTFORTYEIGHTHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_and_text_consultation, LAYOUT_FRAGMENTIMAGEANDTEXTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_feedback_untreated, LAYOUT_FRAGMENTSERVICEFEEDBACKUNTREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_reception, LAYOUT_FRAGMENTWAITRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_all_question_list_item, LAYOUT_HELPALLQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_normal_list_item, LAYOUT_HELPNORMALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_backlog_function_list_item, LAYOUT_HOMEBACKLOGFUNCTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_common_tools_list_item, LAYOUT_HOMECOMMONTOOLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_free_reply_message_item_text_layout, LAYOUT_IMFREEREPLYMESSAGEITEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_doctor_image_item_layout, LAYOUT_IMMESSAGEDOCTORIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_case_item_layout, LAYOUT_IMMESSAGEITEMCASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_doctor_audio_layout, LAYOUT_IMMESSAGEITEMDOCTORAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_doctor_text_layout, LAYOUT_IMMESSAGEITEMDOCTORTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_patient_audio_layout, LAYOUT_IMMESSAGEITEMPATIENTAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_patient_text_layout, LAYOUT_IMMESSAGEITEMPATIENTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_system_text_layout, LAYOUT_IMMESSAGEITEMSYSTEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_item_withdraw_layout, LAYOUT_IMMESSAGEITEMWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_patient_image_item_layout, LAYOUT_IMMESSAGEPATIENTIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_prescription_item_layout, LAYOUT_IMMESSAGEPRESCRIPTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_popupwindow_layout, LAYOUT_IMPOPUPWINDOWLAYOUT);
    // Id 100, the last entry of the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_records_list, LAYOUT_MEDICALRECORDSLIST);
    // Id 101, the first entry that resolves to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_function_list_item, LAYOUT_MINEFUNCTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacist_home_activity_layout, LAYOUT_PHARMACISTHOMEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_dialog_layout, LAYOUT_PROGRESSBARDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_white_bg_dialog_layout, LAYOUT_PROGRESSBARWHITEBGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_detail, LAYOUT_REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list, LAYOUT_REPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_list_item_layout, LAYOUT_REPORTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_feedback_message_item_layout, LAYOUT_SERVICEFEEDBACKMESSAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_select_dialog_layout, LAYOUT_TIMESELECTDIALOGLAYOUT);
    // Last of the 111 entries. SparseIntArray keeps its keys sorted and searches them by binary
    // search, so the order of these put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workload_account_function_list_item, LAYOUT_WORKLOADACCOUNTFUNCTIONLISTITEM);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId holds one of the LAYOUT_ constants. Only the constants from 1 to 50 appear as
    // cases in this switch, matching the group arithmetic in getDataBinder.
    switch(internalId) {
      // Worked path for the pattern every case follows: getDataBinder receives
      // R.layout.activity_about, the lookup yields 1, (1 - 1) / 50 is 0, and this case runs. A
      // root tag equal to "layout/activity_about_0" constructs ActivityAboutBindingImpl with the
      // given component and view; any other tag throws.
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so the test works for a tag of any type. A
        // tag that is not a String, or that carries a suffix other than _0, fails the test and
        // falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached only when the tag differs from the expected string. The message includes the
        // received tag's string form, so the layout the view actually came from can be read from
        // the error.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSPEEKYREPLY: {
        if ("layout/activity_add_speeky_reply_0".equals(tag)) {
          return new ActivityAddSpeekyReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_speeky_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPGUIDE: {
        if ("layout/activity_app_guide_0".equals(tag)) {
          return new ActivityAppGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONRECORDSDETAILS: {
        if ("layout/activity_consultation_records_details_0".equals(tag)) {
          return new ActivityConsultationRecordsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_records_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONRECORDSLIST: {
        if ("layout/activity_consultation_records_list_0".equals(tag)) {
          return new ActivityConsultationRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_records_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONRECORDSLISTITEM: {
        if ("layout/activity_consultation_records_list_item_0".equals(tag)) {
          // activity_consultation_records_list_item is bound by ConsultingRecordsListItemImpl. The
          // class name starts with Consulting while the file name starts with
          // activity_consultation, so a search by layout name misses this class.
          return new ConsultingRecordsListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_records_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONSETTING: {
        if ("layout/activity_consultation_setting_0".equals(tag)) {
          return new ActivityConsultationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCOTORSAY: {
        if ("layout/activity_docotor_say_0".equals(tag)) {
          return new ActivityDocotorSayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_docotor_say is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORINFODETILS: {
        if ("layout/activity_doctor_info_detils_0".equals(tag)) {
          return new ActivityDoctorInfoDetilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_info_detils is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADCERTIFICATE: {
        if ("layout/activity_download_certificate_0".equals(tag)) {
          return new ActivityDownloadCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTERINFODETAIL: {
        if ("layout/activity_help_center_info_detail_0".equals(tag)) {
          return new ActivityHelpCenterInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTERNORMALLIST: {
        if ("layout/activity_help_center_normal_list_0".equals(tag)) {
          return new ActivityHelpCenterNormalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_normal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login is bound by LoginActivityDataBindingImpl, not by a class derived from
          // the file name.
          return new LoginActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUNCH: {
        if ("layout/activity_lunch_0".equals(tag)) {
          return new ActivityLunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is bound by MainActivityDataBindingImpl, following the same naming as
          // the login binding above.
          return new MainActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEVALUATELIST: {
        if ("layout/activity_my_evaluate_list_0".equals(tag)) {
          return new ActivityMyEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_evaluate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEVALUATELISTITEM: {
        if ("layout/activity_my_evaluate_list_item_0".equals(tag)) {
          // The list item layout for activity_my_evaluate_list is bound by MyEvaluateListItemImpl,
          // without the activity prefix that its list screen's ActivityMyEvaluateListBindingImpl
          // carries.
          return new MyEvaluateListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_evaluate_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHARMACISTINFODETILS: {
        if ("layout/activity_pharmacist_info_detils_0".equals(tag)) {
          return new ActivityPharmacistInfoDetilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pharmacist_info_detils is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIBEMEDICINE: {
        if ("layout/activity_prescribe_medicine_0".equals(tag)) {
          return new ActivityPrescribeMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescribe_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
        if ("layout/activity_prescription_details_0".equals(tag)) {
          return new ActivityPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILSDRUGSITEM: {
        if ("layout/activity_prescription_details_drugs_item_0".equals(tag)) {
          // activity_prescription_details_drugs_item is bound by
          // PrescriptionListDetailsDrugsItemImpl, whose name adds List and drops activity, so the
          // file and the class do not share a common search term beyond DrugsItem.
          return new PrescriptionListDetailsDrugsItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_details_drugs_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDOSE: {
        if ("layout/activity_prescription_dose_0".equals(tag)) {
          return new ActivityPrescriptionDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_dose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLIST: {
        if ("layout/activity_prescription_history_list_0".equals(tag)) {
          return new ActivityPrescriptionHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONHISTORYLISTITEM: {
        if ("layout/activity_prescription_history_list_item_0".equals(tag)) {
          // The history list item is bound by PrescriptionHostoryListItemImpl. The tag string
          // follows the file spelling history, and only that string decides which views this case
          // accepts.
          return new PrescriptionHostoryListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONLIST: {
        if ("layout/activity_prescription_list_0".equals(tag)) {
          return new ActivityPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEDRUGSITEM: {
        if ("layout/activity_prescription_medicine_drugs_item_0".equals(tag)) {
          return new PrescriptionMedicineDrugsItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_medicine_drugs_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILS: {
        if ("layout/activity_prescription_pass_details_0".equals(tag)) {
          return new ActivityPrescriptionPassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_pass_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONPASSDETAILSITEM: {
        if ("layout/activity_prescription_pass_details_item_0".equals(tag)) {
          return new PrescriptionPassDetailsItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_pass_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONPASSITEM: {
        if ("layout/activity_prescription_pass_item_0".equals(tag)) {
          // activity_prescription_pass_item is bound by PrescriptionsPassListItemImpl, with a
          // plural Prescriptions and an added List. The neighbouring pass details item uses the
          // singular PrescriptionPassDetailsItemImpl.
          return new PrescriptionsPassListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_pass_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONPASSLIST: {
        if ("layout/activity_prescription_pass_list_0".equals(tag)) {
          return new ActivityPrescriptionPassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_pass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATE: {
        if ("layout/activity_prescription_template_0".equals(tag)) {
          return new ActivityPrescriptionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONTEMPLATELISTITEM: {
        if ("layout/activity_prescription_template_list_item_0".equals(tag)) {
          return new PrescriptionTemplateListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_template_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPTESCRIPTIONLISTITEM: {
        if ("layout/activity_ptescription_list_item_0".equals(tag)) {
          // activity_ptescription_list_item is bound by PrescriptionListItemImpl. Case 29,
          // activity_prescription_list, is a different layout with its own
          // ActivityPrescriptionListBindingImpl.
          return new PrescriptionListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ptescription_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYDRUGDETAILS: {
        if ("layout/activity_query_drug_details_0".equals(tag)) {
          return new ActivityQueryDrugDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_drug_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYDRUGDETAILSLISTITEM: {
        if ("layout/activity_query_drug_details_list_item_0".equals(tag)) {
          return new QueryDrugDetailsListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_drug_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYDRUGLIST: {
        if ("layout/activity_query_drug_list_0".equals(tag)) {
          return new ActivityQueryDrugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_drug_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYDRUGLISTITEM: {
        if ("layout/activity_query_drug_list_item_0".equals(tag)) {
          return new QueryDrugListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_drug_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDIAGNOSTICSLISTITEM: {
        if ("layout/activity_select_diagnostics_list_item_0".equals(tag)) {
          return new SelectDiagnosticsListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_diagnostics_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDIAGNOSTICSMAIN: {
        if ("layout/activity_select_diagnostics_main_0".equals(tag)) {
          return new ActivitySelectDiagnosticsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_diagnostics_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDRUGLIST: {
        if ("layout/activity_select_drug_list_0".equals(tag)) {
          return new ActivitySelectDrugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_drug_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDRUGLISTITEM: {
        if ("layout/activity_select_drug_list_item_0".equals(tag)) {
          return new SelectDrugListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_drug_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFREQUENCYLIST: {
        if ("layout/activity_select_frequency_list_0".equals(tag)) {
          return new ActivitySelectFrequencyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_frequency_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICS: {
        if ("layout/activity_select_vice_diagnostics_0".equals(tag)) {
          return new ActivitySelectViceDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vice_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVICEDIAGNOSTICSLISTITEM: {
        if ("layout/activity_select_vice_diagnostics_list_item_0".equals(tag)) {
          return new SelectViceDiagnosticsListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vice_diagnostics_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEEDBACKDETAILS: {
        if ("layout/activity_service_feedback_details_0".equals(tag)) {
          return new ActivityServiceFeedbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback_details is invalid. Received: " + tag);
      }
      // Internal id 50, the final case of this group: (50 - 1) / 50 is 0. The matching list item
      // layout, id 51, is handled by internalGetViewDataBinding1, so the two closely related
      // layouts live in different methods.
      case  LAYOUT_ACTIVITYSERVICEFEEDBACKLIST: {
        if ("layout/activity_service_feedback_list_0".equals(tag)) {
          return new ActivityServiceFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each of them has a case above that either
    // returns a binding or throws, so this null is not reached through getDataBinder.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, with the same tag rule as the first group.
   * Worked path: activity_signature_manage has id 52, (52 - 1) / 50 is 1, so getDataBinder calls
   * this method, and the view needs the tag "layout/activity_signature_manage_0" to get an
   * ActivitySignatureManageBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the constants from 51 to 100 appear as cases in this switch.
    switch(internalId) {
      // First case of this group; (51 - 1) / 50 is 1, so id 51 lands here rather than in the first
      // method.
      case  LAYOUT_ACTIVITYSERVICEFEEDBACKLISTITEM: {
        if ("layout/activity_service_feedback_list_item_0".equals(tag)) {
          // The list item for activity_service_feedback_list is bound by
          // ServiceFeedbackListItemImpl. Id 109, service_feedback_message_item_layout, is bound by
          // the similarly named ServiceFeedbackBindingImpl, so the two classes are easy to
          // confuse.
          return new ServiceFeedbackListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATUREMANAGE: {
        if ("layout/activity_signature_manage_0".equals(tag)) {
          return new ActivitySignatureManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEEKYREPLY: {
        if ("layout/activity_speeky_reply_0".equals(tag)) {
          return new ActivitySpeekyReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speeky_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEEKYREPLYLISTITEM: {
        if ("layout/activity_speeky_reply_list_item_0".equals(tag)) {
          return new SpeekyReplyListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speeky_reply_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      // This layout and the image and history item layouts at ids 57, 60 and 61 are bound by
      // classes whose names begin with Suggestiont, not Suggestion. Their tag strings still use
      // the file names, so only the constructor names differ from the layouts.
      case  LAYOUT_ACTIVITYSUGGESTIONFUNCTIONITEM: {
        if ("layout/activity_suggestion_function_item_0".equals(tag)) {
          return new SuggestiontFunctionItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_function_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONITEM: {
        if ("layout/activity_suggestion_item_0".equals(tag)) {
          return new SuggestiontItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORY: {
        if ("layout/activity_suggestion_submit_history_0".equals(tag)) {
          return new ActivitySuggestionSubmitHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_submit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYDETAILS: {
        if ("layout/activity_suggestion_submit_history_details_0".equals(tag)) {
          return new ActivitySuggestionSubmitHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_submit_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYIMAGEITEM: {
        if ("layout/activity_suggestion_submit_history_image_item_0".equals(tag)) {
          return new SuggestiontSubmitHistotyImageItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_submit_history_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONSUBMITHISTORYITEM: {
        if ("layout/activity_suggestion_submit_history_item_0".equals(tag)) {
          return new SuggestiontSubmitHistotyItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_submit_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKLOADACCOUNT: {
        if ("layout/activity_workload_account_0".equals(tag)) {
          return new ActivityWorkloadAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workload_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYSPRESCRIPTIONDETAILS: {
        if ("layout/activity_ys_prescription_details_0".equals(tag)) {
          return new ActivityYsPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_prescription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYSPTESCRIPTIONLISTITEM: {
        if ("layout/activity_ys_ptescription_list_item_0".equals(tag)) {
          // Id 64 is bound by YsPrescriptionListItemImpl. The detail screen at id 63 uses
          // ActivityYsPrescriptionDetailsBindingImpl, so the two ys layouts use differently named
          // binding classes.
          return new YsPrescriptionListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ys_ptescription_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTDIALOGLAYOUT: {
        if ("layout/agreement_dialog_layout_0".equals(tag)) {
          return new AgreementDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTIMESELECTDIALOGLAYOUT: {
        if ("layout/bottom_time_select_dialog_layout_0".equals(tag)) {
          return new BottomTimeSelectDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_time_select_dialog_layout is invalid. Received: " + tag);
      }
      // The tag keeps the buttom_ spelling of the layout file, while the class built is
      // BottomDoseUnitDialogItemImpl. Renaming only one of the two would not change which views
      // this case accepts.
      case  LAYOUT_BUTTOMDIALOGDOSEUNITITEM: {
        if ("layout/buttom_dialog_dose_unit_item_0".equals(tag)) {
          return new BottomDoseUnitDialogItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buttom_dialog_dose_unit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTOMDIALOGITEM: {
        if ("layout/buttom_dialog_item_0".equals(tag)) {
          return new BottomDialogItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buttom_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATIMAGEVIEWDIALOGLAYOUT: {
        if ("layout/chat_image_view_dialog_layout_0".equals(tag)) {
          return new ChatImageViewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_image_view_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLISTITEM: {
        if ("layout/common_dialog_list_item_0".equals(tag)) {
          return new CommonDialogListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTATIONFRAGMENTLAYOUT: {
        if ("layout/consultation_fragment_layout_0".equals(tag)) {
          return new ConsultationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTATIONLISTITEM: {
        if ("layout/consultation_list_item_0".equals(tag)) {
          return new ConsultationListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTATIONRECORDSDETAILSMESSAGEITEM: {
        if ("layout/consultation_records_details_message_item_0".equals(tag)) {
          return new ConsultingRecordsDetailsMessageItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_records_details_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTATIONSETTINGLISTITEM: {
        if ("layout/consultation_setting_list_item_0".equals(tag)) {
          return new ConsultationSettingListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_setting_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTITEM: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          return new DialogListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPRESCRIPTIONLIST: {
        if ("layout/fragment_all_prescription_list_0".equals(tag)) {
          return new FragmentAllPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_prescription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPGUIDE: {
        if ("layout/fragment_app_guide_0".equals(tag)) {
          return new FragmentAppGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLISTITEM: {
        if ("layout/fragment_chat_list_item_0".equals(tag)) {
          // fragment_chat_list_item is bound by ChatListItemImpl, without the fragment prefix.
          return new ChatListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTYEIGHTHOURS: {
        if ("layout/fragment_forty_eight_hours_0".equals(tag)) {
          return new FragmentFortyEightHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forty_eight_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEANDTEXTCONSULTATION: {
        if ("layout/fragment_image_and_text_consultation_0".equals(tag)) {
          return new FragmentImageAndTextConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_and_text_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEFEEDBACKUNTREATED: {
        if ("layout/fragment_service_feedback_untreated_0".equals(tag)) {
          return new FragmentServiceFeedbackUntreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_feedback_untreated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITRECEPTION: {
        if ("layout/fragment_wait_reception_0".equals(tag)) {
          return new FragmentWaitReceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_reception is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPALLQUESTIONLISTITEM: {
        if ("layout/help_all_question_list_item_0".equals(tag)) {
          return new HelpAllQuestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_all_question_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPNORMALLISTITEM: {
        if ("layout/help_normal_list_item_0".equals(tag)) {
          return new HelpNormalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_normal_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBACKLOGFUNCTIONLISTITEM: {
        if ("layout/home_backlog_function_list_item_0".equals(tag)) {
          // home_backlog_function_list_item is bound by BacklogFunctionListItemViewImpl, whose
          // name ends in ViewImpl and drops the home_ prefix.
          return new BacklogFunctionListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_backlog_function_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOMMONTOOLSLISTITEM: {
        if ("layout/home_common_tools_list_item_0".equals(tag)) {
          // home_common_tools_list_item is bound by CommonToolsItemViewImpl, which drops both the
          // home_ prefix and the List part of the file name.
          return new CommonToolsItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_common_tools_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTLAYOUT: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      // From here to id 99 the cases cover the twelve im_ layouts. Each of them has its own tag
      // and its own binding class, and a view tagged for one of them is rejected by every other
      // case.
      case  LAYOUT_IMFREEREPLYMESSAGEITEMTEXTLAYOUT: {
        if ("layout/im_free_reply_message_item_text_layout_0".equals(tag)) {
          return new ImFreeReplyMessageItemTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_free_reply_message_item_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEDOCTORIMAGEITEMLAYOUT: {
        if ("layout/im_message_doctor_image_item_layout_0".equals(tag)) {
          return new ImMessageDoctorImageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_doctor_image_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMCASEITEMLAYOUT: {
        if ("layout/im_message_item_case_item_layout_0".equals(tag)) {
          return new ImMessageItemCaseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_case_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMDOCTORAUDIOLAYOUT: {
        if ("layout/im_message_item_doctor_audio_layout_0".equals(tag)) {
          return new ImMessageItemDoctorAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_doctor_audio_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMDOCTORTEXTLAYOUT: {
        if ("layout/im_message_item_doctor_text_layout_0".equals(tag)) {
          return new ImMessageItemDoctorTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_doctor_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMPATIENTAUDIOLAYOUT: {
        if ("layout/im_message_item_patient_audio_layout_0".equals(tag)) {
          return new ImMessageItemPatientAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_patient_audio_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMPATIENTTEXTLAYOUT: {
        if ("layout/im_message_item_patient_text_layout_0".equals(tag)) {
          return new ImMessageItemPatientTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_patient_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMSYSTEMTEXTLAYOUT: {
        if ("layout/im_message_item_system_text_layout_0".equals(tag)) {
          return new ImMessageItemSystemTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_system_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEITEMWITHDRAWLAYOUT: {
        if ("layout/im_message_item_withdraw_layout_0".equals(tag)) {
          return new ImMessageItemWithdrawLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_withdraw_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEPATIENTIMAGEITEMLAYOUT: {
        if ("layout/im_message_patient_image_item_layout_0".equals(tag)) {
          return new ImMessagePatientImageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_patient_image_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMESSAGEPRESCRIPTIONITEMLAYOUT: {
        if ("layout/im_message_prescription_item_layout_0".equals(tag)) {
          return new ImMessagePrescriptionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_prescription_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPOPUPWINDOWLAYOUT: {
        if ("layout/im_popupwindow_layout_0".equals(tag)) {
          return new ImPopupwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_popupwindow_layout is invalid. Received: " + tag);
      }
      // Internal id 100, the last case of this group: (100 - 1) / 50 is 1. Id 101 moves to
      // internalGetViewDataBinding2.
      case  LAYOUT_MEDICALRECORDSLIST: {
        if ("layout/medical_records_list_0".equals(tag)) {
          return new MedicalRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_records_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here, and each has a case that returns or throws, so
    // this null is not reached through it.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 111, the eleven layouts left after two full
   * groups of fifty. The tag rule matches the other two methods. Worked path: (111 - 1) / 50 is 2,
   * so workload_account_function_list_item reaches the last case here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third group, reached through (101 - 1) / 50 = 2.
      case  LAYOUT_MINEFRAGMENTLAYOUT: {
        if ("layout/mine_fragment_layout_0".equals(tag)) {
          return new MineFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFUNCTIONLISTITEM: {
        if ("layout/mine_function_list_item_0".equals(tag)) {
          // mine_function_list_item is bound by MineFunctionListItemViewImpl, whose name ends in
          // ViewImpl rather than BindingImpl.
          return new MineFunctionListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_function_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACISTHOMEACTIVITYLAYOUT: {
        if ("layout/pharmacist_home_activity_layout_0".equals(tag)) {
          return new PharmacistHomeActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacist_home_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARDIALOGLAYOUT: {
        if ("layout/progress_bar_dialog_layout_0".equals(tag)) {
          return new ProgressBarDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARWHITEBGDIALOGLAYOUT: {
        if ("layout/progress_bar_white_bg_dialog_layout_0".equals(tag)) {
          return new ProgressBarWhiteBgDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_white_bg_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDETAIL: {
        if ("layout/report_detail_0".equals(tag)) {
          return new ReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTLIST: {
        if ("layout/report_list_0".equals(tag)) {
          return new ReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTLISTITEMLAYOUT: {
        if ("layout/report_list_item_layout_0".equals(tag)) {
          return new ReportListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEFEEDBACKMESSAGEITEMLAYOUT: {
        if ("layout/service_feedback_message_item_layout_0".equals(tag)) {
          // service_feedback_message_item_layout is bound by ServiceFeedbackBindingImpl. The class
          // name keeps neither message nor item, so the tag string is the reliable link between
          // this layout and its binding.
          return new ServiceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_feedback_message_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESELECTDIALOGLAYOUT: {
        if ("layout/time_select_dialog_layout_0".equals(tag)) {
          return new TimeSelectDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_select_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKLOADACCOUNTFUNCTIONLISTITEM: {
        if ("layout/workload_account_function_list_item_0".equals(tag)) {
          // workload_account_function_list_item is bound by
          // WorkLoadAccountFunctionListItemViewImpl, with a capital L in WorkLoad.
          return new WorkLoadAccountFunctionListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workload_account_function_list_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 111 here, and each has a case, so this null is not
    // reached through it.
    return null;
  }

  /**
   * Translates the resource id, requires the root view to carry a tag, and hands off to the switch
   * method for the id's group of fifty. Outcomes: a new binding when the id is known and the tag
   * matches; null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; RuntimeException when
   * the view has no tag; IllegalArgumentException from the group method when the tag names another
   * layout. Each successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, the SparseIntArray default, which is why no LAYOUT_
    // constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module skips every check below and returns null without
    // reading the view at all.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method and its case compare the same
      // object that was null-checked here.
      final Object tag = view.getTag();
      // Every case needs the tag to confirm which layout the root came from, so an untagged view
      // fails here with RuntimeException before any group method is chosen.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // With integer division, ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 111 give 2. For
        // example, id 50 gives 49 / 50 = 0 while id 51 gives 50 / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, such as 52 for activity_signature_manage.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 111, the final eleven layouts.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts this class does not list. Every listed id maps to one of the three
    // cases above, and each group method either returns a binding or throws for its own ids.
    return null;
  }

  /**
   * Variant for a root made of several views. It returns null for a null or empty array and, as
   * the code stands, for every layout id as well. When the id belongs to this module, it only
   * checks that the first view has a tag, throwing RuntimeException if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below cannot throw for a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means a layout this module does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a tagged first view also ends here
    // with null.
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag such as "layout/activity_about_0" to
   * R.layout.activity_about. Returns 0 for a null tag or an unknown one, the same not-found value
   * that INTERNAL_LAYOUT_ID_LOOKUP yields. The first call initialises InnerLayoutIdLookup and
   * fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for a null tag. HashMap.get(null) would also return null here, so the result
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. Unboxing a missing entry's null would throw
    // NullPointerException, so the result is tested before it is returned as an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name: 0 gives "_all", 1 gives "mainActivityViewModel" and 2
   * gives "viewModel". Any other id returns null, SparseArray's default for a missing key, and
   * callers must allow for that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that class's static initialiser, so the three
    // names are stored only when this method is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new instance of the mapper from
   * androidx.databinding.library.baseAdapters each time it is called; the list is sized for that
   * single entry. This is the only dependency this mapper names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because that class shares the simple name DataBinderMapperImpl
    // with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initialises a nested class only on its first active use, so this
   * SparseArray is built when convertBrIdToString first reads sKeys, not when the outer class
   * loads. The capacity of 3 equals the number of entries put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids run densely from 0 to 2, and convertBrIdToString returns these strings exactly as
      // written here.
      sKeys.put(0, "_all");
      sKeys.put(1, "mainActivityViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used only by getLayoutId and, like InnerBrLookup, is initialised
   * on its first use. Its keys are exactly the tag strings tested in the three switch methods, so
   * any tag accepted there also resolves here. Changing a spelling in one place but not the other
   * breaks that pairing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are full R.layout resource ids, not the internal numbers 1 to 111, so a result from
     * getLayoutId can be passed straight to getDataBinder as its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key ends in "_0", the same suffix the switch cases expect. A key added here for a
      // layout missing from INTERNAL_LAYOUT_ID_LOOKUP would still resolve through getLayoutId,
      // while getDataBinder would return null for the id it yields.
      sKeys.put("layout/activity_about_0", com.galvovex.xuanwudoctorapp.R.layout.activity_about);
      sKeys.put("layout/activity_add_speeky_reply_0", com.galvovex.xuanwudoctorapp.R.layout.activity_add_speeky_reply);
      sKeys.put("layout/activity_app_guide_0", com.galvovex.xuanwudoctorapp.R.layout.activity_app_guide);
      sKeys.put("layout/activity_chat_0", com.galvovex.xuanwudoctorapp.R.layout.activity_chat);
      sKeys.put("layout/activity_consultation_records_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_consultation_records_details);
      sKeys.put("layout/activity_consultation_records_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_consultation_records_list);
      sKeys.put("layout/activity_consultation_records_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_consultation_records_list_item);
      sKeys.put("layout/activity_consultation_setting_0", com.galvovex.xuanwudoctorapp.R.layout.activity_consultation_setting);
      sKeys.put("layout/activity_docotor_say_0", com.galvovex.xuanwudoctorapp.R.layout.activity_docotor_say);
      sKeys.put("layout/activity_doctor_info_detils_0", com.galvovex.xuanwudoctorapp.R.layout.activity_doctor_info_detils);
      sKeys.put("layout/activity_download_certificate_0", com.galvovex.xuanwudoctorapp.R.layout.activity_download_certificate);
      sKeys.put("layout/activity_help_center_0", com.galvovex.xuanwudoctorapp.R.layout.activity_help_center);
      sKeys.put("layout/activity_help_center_info_detail_0", com.galvovex.xuanwudoctorapp.R.layout.activity_help_center_info_detail);
      sKeys.put("layout/activity_help_center_normal_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_help_center_normal_list);
      // Resolves the login tag to activity_login; passing that id to getDataBinder leads to case
      // 15 and LoginActivityDataBindingImpl.
      sKeys.put("layout/activity_login_0", com.galvovex.xuanwudoctorapp.R.layout.activity_login);
      sKeys.put("layout/activity_lunch_0", com.galvovex.xuanwudoctorapp.R.layout.activity_lunch);
      sKeys.put("layout/activity_main_0", com.galvovex.xuanwudoctorapp.R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", com.galvovex.xuanwudoctorapp.R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_evaluate_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_my_evaluate_list);
      sKeys.put("layout/activity_my_evaluate_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_my_evaluate_list_item);
      sKeys.put("layout/activity_notice_0", com.galvovex.xuanwudoctorapp.R.layout.activity_notice);
      sKeys.put("layout/activity_pharmacist_info_detils_0", com.galvovex.xuanwudoctorapp.R.layout.activity_pharmacist_info_detils);
      sKeys.put("layout/activity_prescribe_medicine_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescribe_medicine);
      sKeys.put("layout/activity_prescription_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_details);
      sKeys.put("layout/activity_prescription_details_drugs_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_details_drugs_item);
      sKeys.put("layout/activity_prescription_dose_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_dose);
      sKeys.put("layout/activity_prescription_history_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_history_list);
      sKeys.put("layout/activity_prescription_history_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_history_list_item);
      sKeys.put("layout/activity_prescription_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_list);
      sKeys.put("layout/activity_prescription_medicine_drugs_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_medicine_drugs_item);
      sKeys.put("layout/activity_prescription_pass_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_pass_details);
      sKeys.put("layout/activity_prescription_pass_details_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_pass_details_item);
      sKeys.put("layout/activity_prescription_pass_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_pass_item);
      sKeys.put("layout/activity_prescription_pass_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_pass_list);
      sKeys.put("layout/activity_prescription_template_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_template);
      sKeys.put("layout/activity_prescription_template_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_prescription_template_list_item);
      sKeys.put("layout/activity_ptescription_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_ptescription_list_item);
      sKeys.put("layout/activity_query_drug_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_query_drug_details);
      sKeys.put("layout/activity_query_drug_details_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_query_drug_details_list_item);
      sKeys.put("layout/activity_query_drug_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_query_drug_list);
      sKeys.put("layout/activity_query_drug_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_query_drug_list_item);
      sKeys.put("layout/activity_select_diagnostics_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_diagnostics_list_item);
      sKeys.put("layout/activity_select_diagnostics_main_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_diagnostics_main);
      sKeys.put("layout/activity_select_drug_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_drug_list);
      sKeys.put("layout/activity_select_drug_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_drug_list_item);
      sKeys.put("layout/activity_select_frequency_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_frequency_list);
      sKeys.put("layout/activity_select_vice_diagnostics_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_vice_diagnostics);
      sKeys.put("layout/activity_select_vice_diagnostics_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_select_vice_diagnostics_list_item);
      sKeys.put("layout/activity_service_feedback_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_service_feedback_details);
      sKeys.put("layout/activity_service_feedback_list_0", com.galvovex.xuanwudoctorapp.R.layout.activity_service_feedback_list);
      sKeys.put("layout/activity_service_feedback_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_service_feedback_list_item);
      sKeys.put("layout/activity_signature_manage_0", com.galvovex.xuanwudoctorapp.R.layout.activity_signature_manage);
      sKeys.put("layout/activity_speeky_reply_0", com.galvovex.xuanwudoctorapp.R.layout.activity_speeky_reply);
      sKeys.put("layout/activity_speeky_reply_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_speeky_reply_list_item);
      sKeys.put("layout/activity_suggestion_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion);
      sKeys.put("layout/activity_suggestion_function_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_function_item);
      sKeys.put("layout/activity_suggestion_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_item);
      sKeys.put("layout/activity_suggestion_submit_history_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_submit_history);
      sKeys.put("layout/activity_suggestion_submit_history_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_submit_history_details);
      sKeys.put("layout/activity_suggestion_submit_history_image_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_submit_history_image_item);
      sKeys.put("layout/activity_suggestion_submit_history_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_suggestion_submit_history_item);
      sKeys.put("layout/activity_workload_account_0", com.galvovex.xuanwudoctorapp.R.layout.activity_workload_account);
      sKeys.put("layout/activity_ys_prescription_details_0", com.galvovex.xuanwudoctorapp.R.layout.activity_ys_prescription_details);
      sKeys.put("layout/activity_ys_ptescription_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.activity_ys_ptescription_list_item);
      sKeys.put("layout/agreement_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.agreement_dialog_layout);
      sKeys.put("layout/bottom_time_select_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.bottom_time_select_dialog_layout);
      sKeys.put("layout/buttom_dialog_dose_unit_item_0", com.galvovex.xuanwudoctorapp.R.layout.buttom_dialog_dose_unit_item);
      sKeys.put("layout/buttom_dialog_item_0", com.galvovex.xuanwudoctorapp.R.layout.buttom_dialog_item);
      sKeys.put("layout/chat_image_view_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.chat_image_view_dialog_layout);
      sKeys.put("layout/common_dialog_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.common_dialog_list_item);
      sKeys.put("layout/consultation_fragment_layout_0", com.galvovex.xuanwudoctorapp.R.layout.consultation_fragment_layout);
      sKeys.put("layout/consultation_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.consultation_list_item);
      sKeys.put("layout/consultation_records_details_message_item_0", com.galvovex.xuanwudoctorapp.R.layout.consultation_records_details_message_item);
      sKeys.put("layout/consultation_setting_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.consultation_setting_list_item);
      sKeys.put("layout/dialog_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.dialog_list_item);
      sKeys.put("layout/fragment_all_prescription_list_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_all_prescription_list);
      sKeys.put("layout/fragment_app_guide_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_app_guide);
      sKeys.put("layout/fragment_chat_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_chat_list_item);
      sKeys.put("layout/fragment_forty_eight_hours_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_forty_eight_hours);
      sKeys.put("layout/fragment_image_and_text_consultation_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_image_and_text_consultation);
      sKeys.put("layout/fragment_service_feedback_untreated_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_service_feedback_untreated);
      sKeys.put("layout/fragment_wait_reception_0", com.galvovex.xuanwudoctorapp.R.layout.fragment_wait_reception);
      sKeys.put("layout/help_all_question_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.help_all_question_list_item);
      sKeys.put("layout/help_normal_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.help_normal_list_item);
      sKeys.put("layout/home_backlog_function_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.home_backlog_function_list_item);
      sKeys.put("layout/home_common_tools_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.home_common_tools_list_item);
      sKeys.put("layout/home_fragment_layout_0", com.galvovex.xuanwudoctorapp.R.layout.home_fragment_layout);
      sKeys.put("layout/im_free_reply_message_item_text_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_free_reply_message_item_text_layout);
      sKeys.put("layout/im_message_doctor_image_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_doctor_image_item_layout);
      sKeys.put("layout/im_message_item_case_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_case_item_layout);
      sKeys.put("layout/im_message_item_doctor_audio_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_doctor_audio_layout);
      sKeys.put("layout/im_message_item_doctor_text_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_doctor_text_layout);
      sKeys.put("layout/im_message_item_patient_audio_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_patient_audio_layout);
      sKeys.put("layout/im_message_item_patient_text_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_patient_text_layout);
      sKeys.put("layout/im_message_item_system_text_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_system_text_layout);
      sKeys.put("layout/im_message_item_withdraw_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_item_withdraw_layout);
      sKeys.put("layout/im_message_patient_image_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_patient_image_item_layout);
      sKeys.put("layout/im_message_prescription_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_message_prescription_item_layout);
      sKeys.put("layout/im_popupwindow_layout_0", com.galvovex.xuanwudoctorapp.R.layout.im_popupwindow_layout);
      sKeys.put("layout/medical_records_list_0", com.galvovex.xuanwudoctorapp.R.layout.medical_records_list);
      sKeys.put("layout/mine_fragment_layout_0", com.galvovex.xuanwudoctorapp.R.layout.mine_fragment_layout);
      sKeys.put("layout/mine_function_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.mine_function_list_item);
      sKeys.put("layout/pharmacist_home_activity_layout_0", com.galvovex.xuanwudoctorapp.R.layout.pharmacist_home_activity_layout);
      sKeys.put("layout/progress_bar_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.progress_bar_dialog_layout);
      sKeys.put("layout/progress_bar_white_bg_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.progress_bar_white_bg_dialog_layout);
      sKeys.put("layout/report_detail_0", com.galvovex.xuanwudoctorapp.R.layout.report_detail);
      sKeys.put("layout/report_list_0", com.galvovex.xuanwudoctorapp.R.layout.report_list);
      sKeys.put("layout/report_list_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.report_list_item_layout);
      sKeys.put("layout/service_feedback_message_item_layout_0", com.galvovex.xuanwudoctorapp.R.layout.service_feedback_message_item_layout);
      sKeys.put("layout/time_select_dialog_layout_0", com.galvovex.xuanwudoctorapp.R.layout.time_select_dialog_layout);
      // Last of the 111 entries. A repeated key here would silently keep only the later value, and
      // getLayoutId would then return that one layout for the tag.
      sKeys.put("layout/workload_account_function_list_item_0", com.galvovex.xuanwudoctorapp.R.layout.workload_account_function_list_item);
    }
  }
}
