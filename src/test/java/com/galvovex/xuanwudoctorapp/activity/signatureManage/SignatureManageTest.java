/*
 * Robolectric UI tests of the signature management screen, driven through AppDriver against an
 * in-process backend whose state tables the tests read and seed directly. Before each test, the
 * doctor 1000001 logs in and the screen opens from the Mine tab. After each test, the driver
 * stops. The download helper walks the SMS-code flow: it reads the issued code from the backend's
 * verify_codes table, answers the PIN prompt, and waits to be back on SignatureManageActivity.
 * Each test must download a certificate before it can toggle password-free signing or sign a job.
 */
package com.galvovex.xuanwudoctorapp.activity.signatureManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.repository.entity.SignatureManageBackcMessageEntity;
import com.galvovex.xuanwudoctorapp.utils.CaSignatureManage;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.CaApi;

/**
 * Download the CA certificate (SMS code, auth code, the SDK's PIN keyboard); password-free signing for N
 * days and closing it; and the signing the prescription and audit screens build on.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureManageTest {

    /**
     * PHONE is typed into the form and is also the key for the verify_codes lookup. CA_USER is the
     * coss_user_id that certificate rows and seeded sign jobs are matched on.
     */
    private static final String PHONE = "13800000101";
    private static final String CA_USER = "XWCA0000101";
    private final AppDriver app = new AppDriver();

    @Before
    public void openSignatureManage() throws Exception {
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300);
        // Entry 3 of the other-functions list opens signature management. waitForLoading lets the
        // certificate status load before tv_download is read.
        app.tapItem("other_function_list", 3).waitFor(500).waitForLoading();
    }

    @After
    public void stop() {
        app.stop();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private List<JsonObject> certs(String status) {
        // Selects the certificate rows that match both this CA user and the given status, such as
        // "valid" or "superseded".
        return app.backend.state.select("ca_certs", "coss_user_id", CA_USER, "status", status);
    }

    /** From the certificate row (or the reset dialog's button) to back on signature management with the PIN set. */
    private void download(String pin) {
        app.type("et_doctor_phone", PHONE).tap("btn_get_verification_code").waitFor(300);
        // The code is taken from the backend's record instead of being typed blind, because a
        // wrong code only toasts and creates no auth code.
        String code = app.backend.state.find("verify_codes", "phone", PHONE).get("code").getAsString();
        // The wait ends only once the PIN keyboard's prompt text is on screen.
        app.type("et_verification_code", code).tap("btn_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog(pin).tapText("确定").waitUntil(() -> app.current() instanceof SignatureManageActivity);
    }

    @Test
    public void downloadsTheCertificateWithTheSmsCodeAndAgainToResetThePin() {
        assertEquals("未下载", text("tv_download"));
        app.tap("ll_certificate_download").type("et_doctor_phone", PHONE).tap("btn_get_verification_code").waitFor(300);
        // 000000 is expected to differ from the issued code, so the submit is rejected.
        app.type("et_verification_code", "000000").tap("btn_submit").waitFor(300);
        assertEquals("验证码错误", AppDriver.toast());
        // A rejected code must leave the ca_auth_codes table empty.
        assertTrue(app.backend.state.table("ca_auth_codes").isEmpty());

        download("135790");
        assertEquals("已下载", text("tv_download"));
        // The stored value is the string "101" followed by the CA user id.
        assertEquals("101" + CA_USER, RequestUtils.getMapValue("checkCurrentDocotrCa"));
        assertEquals(1, certs("valid").size());

        // Resetting the PIN runs the same download flow a second time.
        app.tap("ll_reset_certificate_password").tapText("立即下载");
        download("246801");
        assertEquals("已下载", text("tv_download"));
        assertEquals(1, certs("valid").size());
        // Afterwards there is still one valid certificate, and the earlier one is marked
        // superseded rather than removed.
        assertEquals(1, certs("superseded").size());
    }

    @Test
    public void turnsOnPasswordFreeSigningForSevenDaysAndClosesIt() {
        app.tap("ssh_automatic_signature_toggle");
        // Before any download, the toggle only shows a toast.
        assertEquals("您还未下载签章证书", AppDriver.toast());
        app.tap("ll_certificate_download");
        download("135790");

        app.tap("ssh_automatic_signature_toggle").tap("tv_ok");
        // Confirming without picking a number of days is refused.
        assertEquals("请选择时间", AppDriver.toast());
        app.tapText("7天内").type("et_password", "111111").tap("tv_ok").waitFor(500);
        // A wrong PIN is refused and records no grant in ca_no_password.
        assertEquals("CaPIN码错误", AppDriver.toast());
        assertTrue(app.backend.state.table("ca_no_password").isEmpty());

        // The wait ends once the remaining-day label has been filled in.
        app.type("et_password", "135790").tap("tv_ok").waitUntil(() -> text("tv_remain_day").length() > 0);
        assertEquals("剩余7天", text("tv_remain_day"));
        JsonObject grant = app.backend.state.table("ca_no_password").get(0);
        assertEquals("7", grant.get("days").getAsString());
        // The granted PIN is kept among the stored request values.
        assertEquals("135790", RequestUtils.getMapValue("pin"));

        // Closing clears both the label and the stored "day" value, each to an empty string.
        app.tap("ssh_automatic_signature_toggle").tapText("关闭");
        assertEquals("", text("tv_remain_day"));
        assertEquals("", RequestUtils.getMapValue("day"));
    }

    @Test
    public void signsASignJobWithThePinAndTheBackendVerifiesIt() {
        app.tap("ll_certificate_download");
        download("135790");
        // Two sign jobs are seeded for the same CA user, and each call returns its sign_data_id.
        String job = CaApi.addSignJob(app.backend.state, CA_USER, "{\"prescription_id\":\"6001\"}");
        String other = CaApi.addSignJob(app.backend.state, CA_USER, "{\"prescription_id\":\"6002\"}");

        SingleLiveEvent<Object> signed = new SingleLiveEvent<>();
        // This call prompts for the PIN through the dialog and posts the signing result to the
        // SingleLiveEvent.
        CaSignatureManage.signature(app.current(), job, signed);
        app.waitUntil(() -> app.describe().contains("请输入PIN码")).typeInDialog("135790").tapText("确定");
        app.waitUntil(() -> signed.getValue() != null);
        SignatureManageBackcMessageEntity result = (SignatureManageBackcMessageEntity) signed.getValue();
        // verifySign returns null when the signature matches and a message when it does not.
        assertNull(CaApi.verifySign(app.backend.state, job, result.getSignature(), result.getCert()));
        assertEquals("signed", app.backend.state.find("ca_sign_jobs", "sign_data_id", job).get("status").getAsString());
        // A signature made for one job does not verify against the other job.
        assertEquals("签名验证失败", CaApi.verifySign(app.backend.state, other, result.getSignature(), result.getCert()));

        SingleLiveEvent<Object> wrongPin = new SingleLiveEvent<>();
        // signaturePin takes the PIN as an argument, with no dialog. On a wrong PIN it posts the
        // error text, and the job stays in "wait".
        CaSignatureManage.signaturePin(app.current(), other, "000000", wrongPin);
        app.waitUntil(() -> wrongPin.getValue() != null);
        assertEquals("PIN码错误", wrongPin.getValue());
        assertEquals("wait", app.backend.state.find("ca_sign_jobs", "sign_data_id", other).get("status").getAsString());
    }
}
