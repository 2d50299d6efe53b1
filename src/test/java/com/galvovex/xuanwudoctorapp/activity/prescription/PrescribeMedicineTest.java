/*
 * Covers the prescription form opened from a patient chat, using the shared Prescribing helpers.
 * It checks the CA certificate prompt that guards the form, the order in which submit validates
 * fields, and main-diagnosis search by name or code with a search history. It also checks
 * secondary diagnoses that are picked, dropped and carried into the next pick, and a draft that is
 * saved, resumed and discarded. The draft is stored in the request map under
 * Prescribing.CONSULTATION. After signing with the PIN, the created prescription is read back from
 * the backend and checked field by field.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.addDrug;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.mainDiagnosis;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.openChat;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.openForm;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The prescription form from the chat behind the CA gate, main diagnosis, secondary diagnoses, drafts. */
@RunWith(RobolectricTestRunner.class)
public class PrescribeMedicineTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private int rows(String list) {
        return ((RecyclerView) app.view(list)).getAdapter().getItemCount();
    }

    @Test
    public void fillsTheFormFromTheChatAndSignsIt() throws Exception {
        openChat(app);
        app.tap("show_menu_iv").tapText("开处方");
        // Without a certificate, the menu entry only raises the CA prompt and does not open the
        // form.
        assertTrue(app.describe().contains("您还未下载CA证书，请先到签章管理下载证书"));
        // Choosing "think again" dismisses the prompt, and the entry is tapped again so passGate
        // can get past it.
        app.tapText("再想想").tapText("开处方");
        Prescribing.passGate(app);
        assertTrue(app.current() instanceof PrescribeMedicineActivity);

        // Submit validates in this order: main diagnosis, then chief complaint, then drugs; each
        // toast is checked while the next field is still empty.
        app.tap("btn_prescription_submit");
        assertEquals("临床诊断(主)不能为空！", AppDriver.toast());
        mainDiagnosis(app, "高血压");
        // The search runs on the keyboard action, so the search box gets pressAction after typing.
        app.tap("btn_select_diagnostics").type("et_vice_search", "眩晕").pressAction("et_vice_search").waitFor(300);
        app.tapInItem("rc_vice_diagnose_list", 0, "ll_text").tapInItem("rc_vice_diagnose_list", 1, "ll_text").tap("btn_ok");
        app.tap("btn_prescription_submit");
        assertEquals("主诉不能为空！", AppDriver.toast());
        app.type("et_chief_complaint", "头晕两周，早上血压偏高").type("et_history_disease", "高血压五年").tap("btn_prescription_submit");
        assertEquals("药品不能为空！", AppDriver.toast());
        addDrug(app, "101", "阿司匹林", 0, 2, 0, "14");
        addDrug(app, "102", "颗粒", 1, 2, 2, "7");
        // The form shows the main diagnosis, both secondary diagnoses joined by a comma, each
        // drug's price times its box count, and a dose.
        assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).containsAll(List.of(
                "原发性高血压", "眩晕,良性阵发性位置性眩晕", "15.80元*2盒", "28.50元*2盒", "4g/次")));

        // A complete form asks for the PIN, and the correct PIN returns to the chat with a success
        // toast.
        app.tap("btn_prescription_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog("135790").tapText("确定").waitUntil(() -> app.current() instanceof ChatActivity);
        assertEquals("处方开具成功", AppDriver.toast());
        JsonObject row = Prescribing.prescription(app);
        // The stored row keeps the main diagnosis as an object, the two secondary diagnoses as an
        // array, and the history text in past_hi.
        assertEquals("原发性高血压", row.getAsJsonObject("primary_diagnosis").get("diagnosis_name").getAsString());
        assertEquals(2, row.getAsJsonArray("deputy_diagnosis").size());
        assertEquals("高血压五年", row.get("past_hi").getAsString());
        // Western and Chinese drugs go into separate drug lists; the first Chinese drug's quantity
        // is stored as "2".
        assertEquals("X0001", row.getAsJsonObject("western_drugs").getAsJsonArray("drugs").get(0).getAsJsonObject().get("drug_code").getAsString());
        assertEquals("2", row.getAsJsonObject("cn_drugs").getAsJsonArray("drugs").get(0).getAsJsonObject().get("drug_qty").getAsString());
        assertEquals("10", row.get("wes_status").getAsString());
    }

    @Test
    public void mainDiagnosisIsSearchedByNameOrCodeAndAgainFromHistory() throws Exception {
        openChat(app);
        openForm(app);
        app.tap("btn_select_main_diagnostics").type("et_search", "肺炎").pressAction("et_search").waitFor(300);
        // A term with no match shows the empty view.
        assertEquals(View.VISIBLE, app.view("ll_empty").getVisibility());
        app.type("et_search", "头痛").pressAction("et_search").waitFor(300);
        assertEquals(2, rows("rc_diagnose_list"));
        // A diagnosis code works as a search term too, and tapping the first result sets it as the
        // main diagnosis.
        app.type("et_search", "G43").pressAction("et_search").waitFor(300);
        app.tapItem("rc_diagnose_list", 0).waitFor(200);
        assertEquals("偏头痛", text(app, "btn_select_main_diagnostics"));

        app.tap("btn_select_main_diagnostics");
        // Reopening the picker lists the earlier searches in the order they were typed, and
        // tapping one runs that search again.
        assertTrue(AppDriver.texts(app.view("ll_diagnose_list")).equals(List.of("肺炎", "头痛", "G43")));
        app.tapText("头痛").waitFor(300).tapItem("rc_diagnose_list", 1).waitFor(200);
        assertEquals("紧张型头痛", text(app, "btn_select_main_diagnostics"));
    }

    @Test
    public void secondaryDiagnosesArePickedDroppedAndKeptForTheNextPick() throws Exception {
        openChat(app);
        openForm(app);
        app.tap("btn_select_diagnostics").type("et_vice_search", "高血压").pressAction("et_vice_search").waitFor(300);
        app.tapInItem("rc_vice_diagnose_list", 0, "ll_text").tapInItem("rc_vice_diagnose_list", 1, "ll_text");
        // The counter follows the picks, and tapping an item in the selected list drops it.
        assertEquals("2项", text(app, "tv_select_count"));
        app.tapInItem("rc_select_vice_diagnose_list", 0, "ll_text");
        assertEquals("1项", text(app, "tv_select_count"));
        app.tap("btn_ok");
        // Only the pick that remains shows on the button.
        assertEquals("高血压性心脏病", text(app, "btn_select_diagnostics"));

        app.tap("btn_select_diagnostics");
        // Reopening keeps the earlier pick, and the diagnosis already picked is left out of the
        // new results.
        assertEquals("1项", text(app, "tv_select_count"));
        app.type("et_vice_search", "高血压").pressAction("et_vice_search").waitFor(300);
        assertEquals(List.of("原发性高血压"), AppDriver.texts(app.view("rc_vice_diagnose_list")));
        app.tapInItem("rc_vice_diagnose_list", 0, "ll_text").tap("btn_ok");
        // Picks are joined by a comma in the order they were made.
        assertEquals("高血压性心脏病,原发性高血压", text(app, "btn_select_diagnostics"));
    }

    @Test
    public void aDraftIsSavedThenResumedThenDiscarded() throws Exception {
        openChat(app);
        openForm(app);
        mainDiagnosis(app, "眩晕");
        app.type("et_chief_complaint", "反复眩晕三天");
        addDrug(app, "101", "阿司匹林", 0, 0, 0, "7");
        // Going back and choosing save returns to the chat and stores the draft in the request map
        // under the consultation key.
        app.tap("line_back").tapText("保存");
        assertTrue(app.current() instanceof ChatActivity);
        assertTrue(RequestUtils.getMapValue(Prescribing.CONSULTATION).contains("反复眩晕三天"));

        // Reopening offers to continue the draft, which restores the main diagnosis, the complaint
        // and the drug.
        app.tapText("开处方").tapText("继续编辑").waitFor(300);
        assertEquals("眩晕", text(app, "btn_select_main_diagnostics"));
        assertEquals("反复眩晕三天", text(app, "et_chief_complaint"));
        assertEquals("阿司匹林肠溶片", text(app, "tv_drugs_name"));
        app.tap("line_back").tapText("保存");

        // Choosing re-edit starts a blank form and removes the stored draft at once.
        app.tapText("开处方").tapText("重新编辑").waitFor(300);
        assertEquals("", text(app, "et_chief_complaint"));
        assertNull(RequestUtils.getMapValue(Prescribing.CONSULTATION));
        // Going back from the blank form and choosing discard means the next open skips the draft
        // prompt and goes straight to the form.
        app.tap("line_back").tapText("放弃");
        app.tapText("开处方").waitFor(300);
        assertTrue(app.current() instanceof PrescribeMedicineActivity);
    }
}
