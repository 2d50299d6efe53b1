/*
 * Tests submitting a new prescription from the chat once password-free signing is on. passwordFree
 * downloads the certificate through Mine's signature management and turns on signing without a PIN
 * for 7 days. form then returns home, opens the patient's chat and fills in a prescription. The
 * tests check that a drug out of stock creates no prescription, that a signed one reaches the
 * backend with a signed job, and that a PIN stored before a certificate reset leaves the job
 * waiting.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.addDrug;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.download;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.mainDiagnosis;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.prescription;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Submit a new prescription and sign it with the CA certificate (create, sign job, SDK signature, verify). */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionSignTest {

    /**
     * The notice the chat shows once the prescription is signed; tapping it opens that
     * prescription's detail.
     */
    private static final String NOTICE = "处方已开具，等待药师审核，点击去查看";
    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /** Signature management from Mine: the certificate with PIN 135790 and password-free signing for 7 days. */
    private void passwordFree() throws Exception {
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300);
        // Row 3 of Mine's other functions opens signature management; the wait for loading comes
        // before the download entry is tapped.
        app.tapItem("other_function_list", 3).waitFor(500).waitForLoading().tap("ll_certificate_download");
        download(app, "135790");
        // Waits until the remaining days are shown, which happens once password-free signing is
        // on.
        app.tap("ssh_automatic_signature_toggle").tapText("7天内").type("et_password", "135790").tap("tv_ok")
                .waitUntil(() -> text(app, "tv_remain_day").length() > 0);
    }

    /** To the patient's chat and a form with a main diagnosis, a chief complaint and one western drug. */
    private void form(int drugRow) {
        // Leaves signature management first, because chat() starts by tapping the home's bottom
        // navigation.
        app.back();
        Prescribing.chat(app);
        // No CA gate follows, since the certificate was downloaded in passwordFree.
        app.tap("show_menu_iv").tapText("开处方").waitFor(300);
        mainDiagnosis(app, "眩晕");
        app.type("et_chief_complaint", "反复眩晕三天");
        // drugRow picks one of the two aspirin rows: row 1 is rejected for stock and row 0 goes
        // through.
        addDrug(app, "101", "阿司匹林", drugRow, 0, 0, "7");
    }

    private JsonObject job(JsonObject row) {
        // Finds the sign job through the sign_data_id stored on the prescription row.
        return app.backend.state.find("ca_sign_jobs", "sign_data_id", row.get("sign_data_id").getAsString());
    }

    @Test
    public void signsPasswordFreeOnceTheDrugsAreInStock() throws Exception {
        passwordFree();
        form(1);
        app.tap("btn_prescription_submit").waitFor(500);
        assertTrue(app.describe().contains("阿司匹林肠溶片库存不足"));
        // A stock rejection leaves no prescription row for the consultation in the backend.
        assertNull(prescription(app));
        // The dialog is dismissed and the form's western drugs are cleared, so the in-stock row 0
        // is the only drug submitted.
        app.tapText("知道了").tap("btn_clean_prescription_medicine");
        addDrug(app, "101", "阿司匹林", 0, 0, 0, "7");

        // No PIN dialog appears: with password-free signing the submit goes straight through
        // signing back to the chat.
        app.tap("btn_prescription_submit").waitUntil(() -> app.current() instanceof ChatActivity);
        assertEquals("处方开具成功", AppDriver.toast());
        JsonObject row = prescription(app);
        assertEquals("signed", job(row).get("status").getAsString());
        assertTrue(job(row).get("data").getAsString().contains("反复眩晕三天"));
        assertEquals("待审方", row.get("wes_status_name").getAsString());
        // With no Chinese patent drugs on the prescription its cn_status stays empty.
        assertEquals("", row.get("cn_status").getAsString());

        // The chat's notice of the signed prescription opens its detail.
        app.waitUntil(() -> app.describe().contains(NOTICE)).tapText(NOTICE).waitFor(1000);
        assertEquals(PrescriptionDetailsActivity.class, app.current().getClass());
        assertTrue(app.describe().contains("西药处方, 待审方, 阿司匹林肠溶片"));
    }

    @Test
    public void aPinStoredBeforeThePinWasResetDoesNotSign() throws Exception {
        passwordFree();
        // Resetting downloads the certificate again under PIN 246801, while password-free signing
        // still holds 135790.
        app.tap("ll_reset_certificate_password").tapText("立即下载");
        download(app, "246801");
        form(0);

        // The prescription row and its sign job are created, but signing fails with the old PIN:
        // the job waits, wes_status stays empty and the form stays open.
        app.tap("btn_prescription_submit").waitFor(1500);
        assertEquals("CaPIN码错误", AppDriver.toast());
        assertTrue(app.current() instanceof PrescribeMedicineActivity);
        JsonObject row = prescription(app);
        assertEquals("wait", job(row).get("status").getAsString());
        assertEquals("", row.get("wes_status").getAsString());
        assertFalse(app.describe().contains("处方开具成功"));
    }
}
