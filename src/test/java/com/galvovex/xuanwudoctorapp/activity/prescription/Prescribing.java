package com.galvovex.xuanwudoctorapp.activity.prescription;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

/** The steps the prescribing tests share: doctor 1000001's chat with 周建国 (consultation 3101), the certificate, a drug. */
class Prescribing {

    static final String CONSULTATION = "3101";

    /** Logs in and opens the patient's chat from the consultation tab's message list. */
    static void openChat(AppDriver app) throws Exception {
        app.logIn("1000001", "Xw123456");
        chat(app);
    }

    /** From the home screen to the patient's chat. */
    static void chat(AppDriver app) {
        app.tap("item_bottomnav_zixun").waitUntil(() -> ((RecyclerView) app.view("rc_chat_list")).getAdapter().getItemCount() > 0);
        RecyclerView rows = (RecyclerView) app.view("rc_chat_list");
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        app.waitFor(100).tapText("周建国");
        app.waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
    }

    /** On signature management: downloads the doctor's certificate with an SMS code, setting its PIN. */
    static void download(AppDriver app, String pin) {
        app.type("et_doctor_phone", "13800000101").tap("btn_get_verification_code").waitFor(300);
        String code = app.backend.state.find("verify_codes", "phone", "13800000101").get("code").getAsString();
        app.type("et_verification_code", code).tap("btn_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog(pin).tapText("确定").waitUntil(() -> app.current() instanceof SignatureManageActivity);
    }

    /** From the chat, past the CA gate (which sends the doctor to download a certificate) to the prescription form. */
    static void openForm(AppDriver app) {
        app.tap("show_menu_iv").tapText("开处方");
        passGate(app);
    }

    /** From the CA gate's prompt: to signature management, the certificate with PIN 135790, back and again 开处方. */
    static void passGate(AppDriver app) {
        app.tapText("确定").waitForLoading().tap("ll_certificate_download");
        download(app, "135790");
        app.back().tapText("开处方").waitFor(300);
    }

    /** Picks the first diagnosis found for the keyword as the main diagnosis. */
    static void mainDiagnosis(AppDriver app, String keyword) {
        app.tap("btn_select_main_diagnostics").type("et_search", keyword).pressAction("et_search").waitFor(300);
        app.tapItem("rc_diagnose_list", 0).waitFor(200);
    }

    /**
     * Adds a drug (type "101" western, else Chinese patent): the found row, then frequency and route by their
     * rows, the days, the quick count, and confirm.
     */
    static void addDrug(AppDriver app, String type, String keyword, int row, int frequency, int route, String days) {
        app.tap("101".equals(type) ? "btn_prescription_medicine" : "btn_prescription_cn_medicine");
        app.type("et_search", keyword).pressAction("et_search").waitFor(300);
        app.tapItem("rc_drug_list", row).waitFor(300);
        dosage(app, frequency, route, days);
        app.tap("btn_submit").waitFor(300);
    }

    static void dosage(AppDriver app, int frequency, int route, String days) {
        app.tap("ll_drug_frequency").waitFor(300).tapItem("rc_frequency_list", frequency).waitFor(100);
        app.tap("tv_drug_way").waitFor(300).tapItem("rc_frequency_list", route).waitFor(100);
        app.type("et_drug_day", days).tap("btn_quick_count").waitFor(300);
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    static JsonObject prescription(AppDriver app) {
        return app.backend.state.find("prescriptions", "consultation_id", CONSULTATION);
    }
}
