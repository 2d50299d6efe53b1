/*
 * UI tests of the pharmacist's prescription audit, logged in as 1000003 before each test. rows
 * reads each row's patient name by scrolling the row into view. dates sets the two DatePickers in
 * the filter dialog. download obtains a CA certificate through the SMS code, and signWith answers
 * the PIN prompt. Outcomes are checked in the backend's prescriptions and audits tables, and,
 * after logging in as the prescribing doctor, in the chat notices the audits leave. A certificate
 * must be downloaded before annotating or signing, so the tests that do either download one first.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionDetailsActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionPassListActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.pharmacist.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The audit lists by tab and date, approving or rejecting with the CA signature (whose notices the prescribing
 * doctor taps in the chat), annotating a drug line.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionAuditTest {

    /**
     * This is the PIN the certificate is downloaded with, and the one that signs successfully.
     */
    private static final String PIN = "135790";
    /** The Chinese patent medicine groups of all doctors' prescriptions, newest first. */
    private static final String ALL = "周伟 郑军 吴敏 赵强 周伟 赵强 孙丽 吴敏";
    private final AppDriver app = new AppDriver();

    @Before
    public void logIn() throws Exception {
        app.logIn("1000003", "Xw323456");
    }

    @After
    public void stop() {
        app.stop();
    }

    private String text(String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    /** The patients of the shown list's rows, or "" when the list is hidden. */
    private String rows() {
        RecyclerView list = (RecyclerView) app.view("rc_all_prescription_list");
        StringBuilder out = new StringBuilder();
        // When the list is hidden, the loop never runs and the method returns "". Each position is
        // scrolled to first, because findViewHolderForAdapterPosition gives null for rows that are
        // not bound.
        for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.waitFor(50);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The first space-separated token of the patient info is the patient's name. The
            // trailing space is trimmed on return.
            out.append(((TextView) row.findViewById(R.id.tv_patient_info)).getText().toString().split(" ")[0]).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Depth-first search in child order, so the start-date picker is found before the end-date
     * picker.
     */
    private static void pickers(View v, List<DatePicker> out) {
        if (v instanceof DatePicker) {
            out.add((DatePicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Filters by the days of May 2024 in the two-date dialog. */
    private void dates(int from, int to) {
        app.tap("tv_start_time_check");
        List<DatePicker> found = new ArrayList<>();
        pickers(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        // DatePicker months are zero-based, so month 4 is May.
        found.get(0).updateDate(2024, 4, from);
        found.get(1).updateDate(2024, 4, to);
        app.tapText("确定").waitFor(500);
    }

    private JsonObject prescription(String id) {
        return app.backend.state.find("prescriptions", "prescription_id", id);
    }

    private JsonObject drug(String id, int line) {
        // Returns the given line of the prescription's Chinese-medicine drug array.
        return prescription(id).getAsJsonObject("cn_drugs").getAsJsonArray("drugs").get(line).getAsJsonObject();
    }

    /** On signature management: downloads the pharmacist's certificate as the app asks for it, then goes back. */
    private void downloadCertificate() {
        app.waitForLoading().tap("ll_certificate_download");
        download(PIN);
        // Going back returns to the screen that opened signature management.
        app.back();
    }

    /** On the download screen: the certificate with this PIN, back on signature management. */
    private void download(String pin) {
        // The pharmacist's phone number, used both to request the code and to find it in
        // verify_codes.
        app.type("et_doctor_phone", "13800000201").tap("btn_get_verification_code").waitFor(300);
        String code = app.backend.state.find("verify_codes", "phone", "13800000201").get("code").getAsString();
        app.type("et_verification_code", code).tap("btn_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog(pin).tapText("确定").waitUntil(() -> app.current() instanceof SignatureManageActivity);
    }

    private void signWith(String pin) {
        // The 800 ms wait after confirming leaves time for the signing result to arrive.
        app.waitUntil(() -> app.describe().contains("请输入PIN码")).typeInDialog(pin).tapText("确定").waitFor(800);
    }

    @Test
    public void listsThePharmacistsKindByTabAndDateAndOpensOne() {
        // The badge's 4 matches the four rows of the default tab.
        assertEquals("4", text("message_number"));
        app.tap("ll_pharmacist_audit").waitFor(500);
        assertEquals("周伟 郑军 周伟 赵强", rows());
        app.tapText("未通过").waitFor(500);
        assertEquals("吴敏 孙丽", rows());
        // Rejected rows show the pharmacist's reason.
        assertEquals("药师审核意见：用法用量不适宜", text("tv_xy_reject_reason"));
        app.tapText("全部").waitFor(500);
        assertEquals(ALL, rows());

        // The range 19–20 May keeps two rows, and 1–2 May keeps none. 清除 then restores the "历史数据"
        // label and the full list.
        dates(19, 20);
        assertEquals("2024.05.19-2024.05.20", text("tv_select_data"));
        assertEquals("赵强 孙丽", rows());
        dates(1, 2);
        assertEquals("", rows());
        app.tap("tv_start_time_check").tapText("清除").waitFor(500);
        assertEquals("历史数据", text("tv_select_data"));
        assertEquals(ALL, rows());

        // Row 7 is the oldest entry. It is already approved, so ll_view stays hidden.
        app.tapItem("rc_all_prescription_list", 7).waitFor(500);
        assertEquals(YsPrescriptionDetailsActivity.class, app.current().getClass());
        assertEquals("中成药电子处方笺|已通过|姓名：吴敏|心律失常|医生：李华|审方药师：王芳", text("tv_title") + "|" + text("tv_status")
                + "|" + text("tv_patient_name") + "|" + text("tv_primary_diagnosis") + "|" + text("tv_doctor_name") + "|" + text("tv_audit_doctor_name"));
        assertEquals(View.GONE, app.view("ll_view").getVisibility());
    }

    @Test
    public void annotatesADrugLineOnceTheCertificateIsThereAndDeletesIt() {
        // Row 3 of the default tab is prescription 6001. Annotating without a certificate prompts
        // first, and 确定 leads to signature management.
        app.tap("ll_pharmacist_audit").waitFor(500).tapItem("rc_all_prescription_list", 3).waitFor(500);
        app.tapText("批注");
        assertTrue(app.describe().contains("您还未下载CA证书，请先到签章管理下载证书"));
        app.tapText("确定");
        assertEquals(SignatureManageActivity.class, app.current().getClass());
        downloadCertificate();

        // Confirming with no option checked is refused.
        app.tapText("批注").waitUntil(() -> app.describe().contains("用法用量不适宜")).tapText("确定");
        assertEquals("选项不能为空", AppDriver.toast());
        RecyclerView options = (RecyclerView) app.view("rl_disagree_reason");
        // Options 0 and 4 are stored joined with ";" as annotate_content, and the typed text is
        // stored as other_annotate.
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        options.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.check_box).performClick();
        app.type("edit_text", "与天麻钩藤颗粒功效重复").tapText("确定").waitFor(500);
        assertEquals("用法用量不适宜;其他原因|与天麻钩藤颗粒功效重复",
                drug("6001", 0).get("annotate_content").getAsString() + "|" + drug("6001", 0).get("other_annotate").getAsString());
        // The second drug line stays unannotated.
        assertEquals("", drug("6001", 1).get("annotate_content").getAsString());

        app.back().waitFor(500).tapItem("rc_all_prescription_list", 3).waitFor(500);
        assertEquals("用法用量不适宜;其他原因", text("tv_reason"));
        // Approval is blocked while an annotation exists, so the status stays at 10.
        app.tap("btn_agree").tapText("确认通过").waitFor(500);
        assertEquals("请先删除批注后再审核通过", AppDriver.toast());
        assertEquals("10", prescription("6001").get("cn_status").getAsString());

        // Deleting empties both fields, which the concatenation shows as "|".
        app.tapText("删除").waitFor(500);
        assertEquals("|", drug("6001", 0).get("annotate_content").getAsString() + "|" + drug("6001", 0).get("other_annotate").getAsString());
        assertEquals(View.GONE, app.view("ll_pizhu_view").getVisibility());
    }

    // The pharmacist annotates the first drug line, then opens 批注 on the second and confirms without picking an
    // option: the app asks for an option and the second line stays unannotated.
    @Test
    public void confirmingAnEmptyAnnotationOfTheNextLineSendsNothing() {
        // This opens signature management directly from the home screen.
        app.tap("ll_pharmacist_qianzhang");
        downloadCertificate();
        app.tap("ll_pharmacist_audit").waitFor(500).tapItem("rc_all_prescription_list", 3).waitFor(500);
        app.tapInItem("drugs_list", 0, "btn_pizhu").waitUntil(() -> app.describe().contains("用法用量不适宜"));
        ((RecyclerView) app.view("rl_disagree_reason")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        app.tapText("确定").waitFor(500);
        app.tapInItem("drugs_list", 1, "btn_pizhu").waitFor(500).tapText("确定").waitFor(500);
        assertEquals("选项不能为空", AppDriver.toast());
        assertEquals("用法用量不适宜|", drug("6001", 0).get("annotate_content").getAsString() + "|" + drug("6001", 1).get("annotate_content").getAsString());
    }

    @Test
    public void approvesAndRejectsSignedWithTheCertificate() {
        app.tap("ll_pharmacist_qianzhang");
        downloadCertificate();
        app.tap("ll_pharmacist_audit").waitFor(500).tapItem("rc_all_prescription_list", 0).waitFor(500);
        app.tap("btn_agree").tapText("确认通过");
        signWith("000000");
        // The wrong-PIN toast carries a "Ca:" prefix, and the prescription is left at status 10.
        assertEquals("Ca:PIN码错误", AppDriver.toast());
        assertEquals("10", prescription("6101").get("cn_status").getAsString());

        app.tap("btn_agree").tapText("确认通过");
        signWith(PIN);
        assertEquals(PrescriptionActivity.class, app.current().getClass());
        assertEquals("处方审核成功", AppDriver.toast());
        // With the correct PIN, the app returns to the list, and 6101 becomes 12 with the status
        // name 已通过.
        assertEquals("12|已通过", prescription("6101").get("cn_status").getAsString() + "|" + prescription("6101").get("cn_status_name").getAsString());
        JsonObject audit = app.backend.state.select("audits", "prescription_id", "6101").get(0);
        // The audit row records approval (fg_audit 1) with its signature job marked signed.
        assertEquals("1|signed", audit.get("fg_audit").getAsString() + "|" + audit.get("status").getAsString());
        // The approved prescription leaves the pending tab, so four rows become three.
        assertEquals("郑军 周伟 赵强", rows());

        app.tapItem("rc_all_prescription_list", 2).waitFor(500).tap("btn_disagree").typeInDialog("剂量偏大").tapText("确定");
        signWith(PIN);
        // Rejection sets cn_status to 11 and stores the reason as cn_drugs.suggestion. wes_status
        // stays at 10.
        assertEquals("11|剂量偏大|10", prescription("6001").get("cn_status").getAsString() + "|"
                + prescription("6001").getAsJsonObject("cn_drugs").get("suggestion").getAsString() + "|" + prescription("6001").get("wes_status").getAsString());
        assertEquals("郑军 周伟", rows());
        app.tapText("未通过").waitFor(500);
        // The rejected prescription now appears among the failed ones.
        assertEquals("吴敏 赵强 孙丽", rows());

        // The prescribing doctor taps the audits' notices in the patients' chats: the approved group opens its split
        // sheets, the turned-back one the prescription.
        app.back().waitFor(500);
        // Back home, the badge counts the two prescriptions still waiting.
        assertEquals(HomeActivity.class, app.current().getClass());
        // The badge drops from 4 to 2: one prescription was approved and one rejected.
        assertEquals("2", text("message_number"));
        app.tap("img_logout").waitUntil(() -> app.current() instanceof LoginActivity);
        // The doctor logs in, tapping "agree" before the credentials.
        app.tap("agree").type("et_doctor_sn", "1000001").type("et_password", "Xw123456").tap("login_btn").waitUntil(() -> app.current() instanceof MainActivity);
        app.tap("item_bottomnav_zixun").waitFor(500).tapText("周伟").waitUntil(() -> app.current() instanceof ChatActivity);
        // The approval notice opens the passed-prescription list.
        app.waitUntil(() -> app.describe().contains("中成药处方审核通过，点击去查看")).tapText("中成药处方审核通过，点击去查看").waitFor(1000);
        assertEquals(PrescriptionPassListActivity.class, app.current().getClass());
        assertTrue(app.describe().contains("中成药处方, [1张], 中成药处方1"));
        app.back().back().tapText("赵强").waitUntil(() -> app.current() instanceof ChatActivity);
        // The rejection notice opens the prescription details, marked 未通过.
        app.waitUntil(() -> app.describe().contains("中成药处方审核未通过，点击去修改")).tapText("中成药处方审核未通过，点击去修改").waitFor(1000);
        assertEquals(PrescriptionDetailsActivity.class, app.current().getClass());
        assertTrue(app.describe().contains("甲磺酸倍他司汀片, 6mg*30片, 23.50元 *1盒"));
        assertTrue(app.describe().contains("中成药处方, 未通过"));
    }

    @Test
    public void aPinStoredBeforeThePinWasResetDoesNotSign() {
        app.tap("ll_pharmacist_qianzhang");
        downloadCertificate();
        // Enables password-free signing for 7 days with the original PIN.
        app.tap("ll_pharmacist_qianzhang").tap("ssh_automatic_signature_toggle").tapText("7天内").type("et_password", PIN).tap("tv_ok")
                .waitUntil(() -> text("tv_remain_day").length() > 0);
        // Resetting the PIN downloads a new certificate with a different PIN.
        app.tap("ll_reset_certificate_password").tapText("立即下载");
        download("246801");
        app.back().tap("ll_pharmacist_audit").waitFor(500).tapItem("rc_all_prescription_list", 2).waitFor(500);
        // No PIN is typed at this point. The stored original PIN is refused, so the app stays on
        // the details and 6003 remains at status 10.
        app.tap("btn_agree").tapText("确认通过").waitFor(1500);
        assertEquals("CaPIN码错误", AppDriver.toast());
        assertEquals(YsPrescriptionDetailsActivity.class, app.current().getClass());
        assertEquals("10", prescription("6003").get("cn_status").getAsString());
    }

}
