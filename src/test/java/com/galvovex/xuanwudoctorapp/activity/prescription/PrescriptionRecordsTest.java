/*
 * Exercises the prescription records screens: the list by audit state reached from the home to-do
 * list or from Mine, revoking from the list or from a detail, amending a turned-back prescription
 * and signing it, the sheets an approved prescription was split into, and the templates screen. No
 * test shares setup: each logs in itself, and most reach the list through openFromMine. Rows are
 * tapped by index, so the tests depend on the order the backend's seeded prescriptions appear in.
 * Checks compare screen text, toasts and backend rows looked up by prescription id.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My prescriptions by audit state, revoke; one prescription's detail with the usage notes, revoke there;
 * modify a turned-back prescription and sign it again; how an approved one was split; the prescription templates screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionRecordsTest {

    /**
     * Id of the list every tab of the records screen fills; rows() and tapInItem both use it.
     */
    private static final String LIST = "rc_all_prescription_list";
    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private void openFromMine() throws Exception {
        // Row 1 of Mine's function list opens the records list, and the 1000 ms wait lets it load
        // before rows are tapped by index.
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300);
        app.tapItem("function_list", 1).waitFor(1000);
    }

    private int rows() {
        // Counts the adapter's items, so it also reflects what the list holds after a tab change
        // or a revoke.
        return ((RecyclerView) app.view(LIST)).getAdapter().getItemCount();
    }

    private JsonObject prescription(String id) {
        // Looked up by prescription_id, unlike the shared helper, which finds a prescription by
        // its consultation.
        return app.backend.state.find("prescriptions", "prescription_id", id);
    }

    @Test
    public void listsMyPrescriptionsByAuditStateAndRevokesOneWaitingForAudit() throws Exception {
        // Row 1 of the home to-do list opens the records list on its all-states tab.
        app.logIn("1000001", "Xw123456").tapItem("backlog_list", 1).waitFor(1000);
        assertEquals(PrescriptionActivity.class, app.current().getClass());
        // That tab shows one row for each backend prescription with doctor_id 101.
        assertEquals(app.backend.state.select("prescriptions", "doctor_id", "101").size(), rows());
        assertTrue(app.describe().contains("周伟 | 男 | 67岁, 2024-05-25 10:20:00, 主诊断：, 脑梗死, 西药, 待审方"));

        // On the 未通过 tab 周伟's row is gone; withdrawing there first asks for a CA certificate, and
        // 再想想 closes the prompt without revoking.
        app.tapText("未通过").waitFor(1000);
        assertTrue(app.describe().contains("吴敏 | 女 | 35岁"));
        assertFalse(app.describe().contains("周伟"));
        app.tapInItem(LIST, 0, "btn_withdraw_prescription");
        assertTrue(app.describe().contains("您还未下载CA证书"));
        app.tapText("再想想");

        app.tapText("待审核").waitFor(1000);
        // The count is taken before revoking so the list can be checked to shrink by exactly one
        // row.
        int waiting = rows();
        // Row 1 of the 待审核 tab is prescription 6106; after confirming, its Chinese patent status
        // in the backend becomes 13.
        app.tapInItem(LIST, 1, "btn_withdraw_prescription").tapText("确定").waitFor(1000);
        assertEquals("撤销成功", AppDriver.toast());
        assertEquals("13", prescription("6106").get("cn_status").getAsString());
        assertEquals(waiting - 1, rows());
    }

    @Test
    public void showsAPrescriptionWithItsUsageNotesAndRevokesItThere() throws Exception {
        openFromMine();
        // Tapping a row's rl_zhongchengyao area opens the prescription's detail, which shows both
        // its western and its Chinese patent drugs.
        app.tapInItem(LIST, 0, "rl_zhongchengyao").waitFor(1000);
        assertEquals(PrescriptionDetailsActivity.class, app.current().getClass());
        String screen = app.describe();
        assertTrue(screen.contains("阿司匹林肠溶片, 100mg*30片, 15.80元 *1盒, 口服, 30天, 每日一次, 100mg/次"));
        assertTrue(screen.contains("天麻钩藤颗粒"));
        assertTrue(screen.contains("2. 药师审核前可撤回处方"));

        // On this detail modify_btn revokes: after 确定 both status fields become 13, the list
        // screen returns and the row reads 已撤回.
        app.tap("modify_btn").tapText("确定").waitFor(1000);
        assertEquals("处方撤销成功", AppDriver.toast());
        assertEquals(PrescriptionActivity.class, app.current().getClass());
        assertEquals("13", prescription("6101").get("wes_status").getAsString());
        assertEquals("13", prescription("6101").get("cn_status").getAsString());
        assertTrue(app.describe().contains("周伟 | 男 | 67岁, 2024-05-25 10:20:00, 主诊断：, 脑梗死, 西药, 已撤回"));
    }

    @Test
    public void modifiesATurnedBackPrescriptionAndSignsItAgain() throws Exception {
        openFromMine();
        // Row 4 is prescription 6104; its western detail shows the pharmacist's note on the dose,
        // and modify_btn opens the form filled with its diagnosis.
        app.tapInItem(LIST, 4, "rl_xiyao").waitFor(1000);
        assertTrue(app.describe().contains("2mg/次, 单次剂量过大"));
        app.tap("modify_btn");
        assertEquals(PrescribeMedicineActivity.class, app.current().getClass());
        assertTrue(app.describe().contains("主诊断, 失眠"));

        // An empty chief complaint is rejected before the CA gate is reached.
        app.type("et_chief_complaint", "").tap("btn_prescription_submit");
        assertEquals("主诉不能为空！", AppDriver.toast());
        // With a complaint the CA gate stops the submission, so the backend status is still 11.
        app.type("et_chief_complaint", "入睡困难一月，减量后复诊").tap("btn_prescription_submit");
        assertTrue(app.describe().contains("您还未下载CA证书"));
        assertEquals("11", prescription("6104").get("wes_status").getAsString());

        app.tapText("确定").waitForLoading().tap("ll_certificate_download");
        Prescribing.download(app, "135790");
        // After the certificate download a second submit saves the amended complaint and clears
        // wes_status, even before any PIN is entered.
        app.back().tap("btn_prescription_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        JsonObject amended = prescription("6104");
        assertEquals("入睡困难一月，减量后复诊", amended.get("major_said").getAsString());
        assertEquals("", amended.get("wes_status").getAsString());

        // The same object is read again after signing without a new lookup, and by then wes_status
        // is 10.
        app.typeInDialog("135790").tapText("确定").waitUntil(() -> app.current() instanceof PrescriptionActivity);
        assertEquals("10", amended.get("wes_status").getAsString());
        // The sign job is found through the sign_data_id the prescription row carries.
        assertEquals("signed", app.backend.state.find("ca_sign_jobs", "sign_data_id",
                amended.get("sign_data_id").getAsString()).get("status").getAsString());
        // The amended prescription now appears as row 2 of the 待审核 tab.
        app.tapText("待审核").waitFor(1000).tapInItem(LIST, 2, "rl_xiyao").waitFor(1000);
        assertTrue(app.describe().contains("西药处方, 待审方, 丙类药, 艾司唑仑片"));
    }

    @Test
    public void showsTheSheetsAnApprovedPrescriptionWasSplitInto() throws Exception {
        openFromMine();
        // Row 3 has been approved; tapping it opens the sheet list, with two western sheets and
        // one Chinese patent sheet.
        app.tapInItem(LIST, 3, "rl_xiyao").waitFor(1000);
        assertEquals(PrescriptionPassListActivity.class, app.current().getClass());
        assertTrue(app.describe().contains("西药处方, [2张], 西药处方1, ›, 西药处方2, ›, 中成药处方, [1张], 中成药处方1"));

        // Row 1 is the second western sheet; it holds 甲钴胺片 but not 阿司匹林, so the drugs are spread
        // over the sheets.
        app.tapInItem("xy_rl_prescription_drugs_list", 1, "ll_prescription_list_name").waitFor(1000);
        assertEquals(PrescriptionPassDetailsActivity.class, app.current().getClass());
        String sheet = app.describe();
        assertTrue(sheet.contains("已通过, 姓名：赵强"));
        assertTrue(sheet.contains("副诊断：, 原发性高血压，高脂血症, Rp, 非适应症, 甲钴胺片, 规格：0.5mg*20片*3盒"));
        assertTrue(sheet.contains("医生：张明, 审核药师：王芳, 备注：低盐低脂饮食"));
        assertFalse(sheet.contains("阿司匹林"));
    }

    @Test
    public void templatesScreenIsOnlyReachedByItsIntent() throws Exception {
        app.logIn("1000001", "Xw123456");
        // The home's common tools list has two entries, and the test reaches the templates screen
        // only by starting its activity directly.
        assertEquals(2, ((RecyclerView) app.view("common_tools_list")).getAdapter().getItemCount());
        app.current().startActivity(new Intent(app.current(), PrescriptionTemplateActivity.class));
        // Lets the started activity come up before its views are looked up.
        app.settle();
        assertEquals(0, ((RecyclerView) app.view("rc_prescription_template_list")).getAdapter().getItemCount());
        app.tap("tv_add_prescription_template");
        assertEquals(PrescribeMedicineActivity.class, app.current().getClass());
        app.tap("btn_prescription_submit");
        // The form opened to add a template still requires a main diagnosis before submitting.
        assertEquals("临床诊断(主)不能为空！", AppDriver.toast());
        app.tap("line_back");
        assertEquals(PrescriptionTemplateActivity.class, app.current().getClass());
    }
}
