/*
 * Covers the historical-prescription list opened from a patient chat: its row count and times, the
 * detail screen, and prescribing again from a past prescription through the CA certificate and PIN
 * step. It also covers narrowing the list by a date range. openFromChat does the shared setup, and
 * the Prescribing helper downloads the certificate. The new prescription is then looked up in the
 * backend state, and its summary line must appear on the my-prescriptions screen.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A patient's historical prescriptions from the chat menu, filtered by dates, and prescribing again from one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPrescriptionTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /** Logs in as doctor 1000001, opens the patient's chat from the consultation tab and taps a menu entry. */
    private void openFromChat(String patient, String entry) throws Exception {
        app.logIn("1000001", "Xw123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the patient's name appears in the conversation list before tapping it.
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts().contains(patient));
        app.tapText(patient).waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
        app.tap("show_menu_iv").tapText(entry).waitFor(800);
    }

    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    private int rows() {
        return ((RecyclerView) app.view("rc_prescription_template_list")).getAdapter().getItemCount();
    }

    @Test
    public void prescribesAgainFromAPastPrescription() throws Exception {
        openFromChat("赵强", "历史处方");
        assertEquals(HistoryPrescriptionListActivity.class, app.current().getClass());
        // The patient has three past prescriptions.
        assertEquals(3, rows());
        // The text right after the doctor-and-department label is the newest prescription's time.
        assertEquals("2025-05-09 09:05:00", texts().get(texts().indexOf("张明-神经内科") + 1));

        // Opens the western-drug prescription's details; the re-prescribe button's text shows the
        // screen has loaded.
        app.tap("ll_west").waitUntil(() -> texts().contains("再次开方"));
        assertEquals(PrescriptionDetailsActivity.class, app.current().getClass());
        assertTrue(texts().containsAll(List.of("姓名：赵强", "2025-02-18 15:40:00", "氯吡格雷片", "阿司匹林肠溶片", "天麻钩藤颗粒")));

        // The re-prescribe button opens the form prefilled from the past prescription.
        app.tap("modify_btn").waitFor(500);
        assertEquals(PrescribeMedicineActivity.class, app.current().getClass());
        assertTrue(texts().containsAll(List.of("原发性高血压", "血压控制不佳", "青霉素过敏", "氯吡格雷片", "天麻钩藤颗粒")));
        // With the chief complaint emptied, submit is refused with the empty-complaint toast
        // before any certificate check.
        app.type("et_chief_complaint", "").tap("btn_prescription_submit");
        assertEquals("主诉不能为空！", AppDriver.toast());
        // With the form complete, submitting asks first for the doctor's CA certificate.
        app.type("et_chief_complaint", "血压仍偏高").tap("btn_prescription_submit");
        assertTrue(app.describe().contains("您还未下载CA证书，请先到签章管理下载证书"));

        // With the certificate, the past prescription's drugs (of the catalogue) make a new prescription, signed, in my prescriptions.
        app.tapText("确定").waitForLoading().tap("ll_certificate_download");
        // The PIN set during the download is the one typed to sign below.
        Prescribing.download(app, "135790");
        // Going back to the form and submitting again now asks for the PIN.
        app.back().tap("btn_prescription_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog("135790").tapText("确定").waitUntil(() -> app.current() instanceof PrescriptionActivity);
        // The new prescription is found by the chief complaint typed above.
        JsonObject created = app.backend.state.find("prescriptions", "major_said", "血压仍偏高");
        // The consultation id and both status fields are compared as one joined string, so a
        // failure shows all three values.
        assertEquals("3001|10|10", created.get("consultation_id").getAsString() + "|" + created.get("wes_status").getAsString()
                + "|" + created.get("cn_status").getAsString());
        // The expected row uses the created row's create_date, because that value is only known
        // after creation.
        String row = "赵强 | 男 | 56岁, " + created.get("create_date").getAsString() + ", 主诊断：, 原发性高血压, 西药, 待审方, 氯吡格雷片、阿司匹林肠溶片";
        // Polls until the row appears, then asserts on the same description.
        assertTrue(app.waitUntil(() -> app.describe().contains(row)).describe().contains(row));
    }

    @Test
    public void datesNarrowTheList() throws Exception {
        openFromChat("赵强", "历史处方");
        // The chosen range narrows the list to a single prescription.
        app.tap("tv_select_data").date(0, "2025-01-01").date(1, "2025-03-31").tapText("确定").waitFor(800);
        assertEquals("2025.01.01-2025.03.31", ((TextView) app.view("tv_date")).getText().toString());
        assertEquals(1, rows());
        assertTrue(texts().contains("2025-02-18 15:40:00"));

        app.tap("tv_select_data").date(0, "2023-01-01").date(1, "2023-12-31").tapText("确定").waitFor(800);
        // A range with no prescriptions shows the no-data message.
        assertTrue(texts().contains("未查询到相关数据"));

        app.tap("tv_select_data").tapText("清除").waitFor(800);
        // Clearing restores the all-history label and all three rows.
        assertEquals("历史数据", ((TextView) app.view("tv_date")).getText().toString());
        assertEquals(3, rows());
        assertFalse(texts().contains("未查询到相关数据"));
    }
}
