/*
 * Drives the app under Robolectric from the doctor's chat into the prescription form and checks
 * drug search, adding drugs up to the limit, dosage entry with the quick count, frequency search
 * and the drug line the backend stores once signed. Before each test a new AppDriver logs in,
 * opens the chat with the patient and passes the CA gate through the shared Prescribing steps.
 * Every test therefore starts on the form with a certificate downloaded under PIN 135790, and
 * stops the driver afterwards. Assertions read screen texts, toasts or rows in the driver's
 * backend state.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription;

import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.addDrug;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.dosage;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.mainDiagnosis;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.openChat;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.openForm;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.prescription;
import static com.galvovex.xuanwudoctorapp.activity.prescription.Prescribing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search and add western and Chinese patent drugs, a drug's dosage and usage with its quantity. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionDoseTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own driver and backend
     * state and nothing carries over between tests.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void openTheForm() throws Exception {
        // The order matters: openForm taps the chat's menu, so the chat must already be open, and
        // the gate it passes sets the PIN 135790 that the signing test types later.
        openChat(app);
        openForm(app);
    }

    @After
    public void stop() {
        // Runs after every test, including one whose assertion threw, so the driver is always
        // stopped.
        app.stop();
    }

    /**
     * Returns the texts AppDriver.texts collects under the view with this id, in the order given;
     * tests compare whole lists, prefixes or containment.
     */
    private List<String> shown(String id) {
        return AppDriver.texts(app.view(id));
    }

    @Test
    public void searchesDrugsOfEachKindAndAddsThemUpToTheLimit() {
        // The western drug search finds nothing for 颗粒, while the same keyword under the Chinese
        // patent button finds two drugs, so the drug type button decides which catalogue is
        // searched.
        app.tap("btn_prescription_medicine").type("et_search", "颗粒").pressAction("et_search").waitFor(300);
        assertEquals(View.VISIBLE, app.view("ll_empty").getVisibility());
        app.type("et_search", "阿司匹林").pressAction("et_search").waitFor(300);
        // Both rows carry the same name, and the list keeps both; the signing test later uses row
        // 1 and row 0 of this search as two different stock cases.
        assertEquals(List.of("阿司匹林肠溶片", "阿司匹林肠溶片"), shown("rc_drug_list"));
        app.back().tap("btn_prescription_cn_medicine").type("et_search", "颗粒").pressAction("et_search").waitFor(300);
        assertEquals(List.of("天麻钩藤颗粒", "养血清脑颗粒"), shown("rc_drug_list"));
        app.back();

        // Row 1 of the 颗粒 search is 养血清脑颗粒, added with frequency row 2, route row 2 and 7 days;
        // the next call adds row 0, 天麻钩藤颗粒, which raises the prompt checked below.
        addDrug(app, "102", "颗粒", 1, 2, 2, "7");
        addDrug(app, "102", "颗粒", 0, 1, 0, "5");
        assertTrue(app.describe().contains("天麻钩藤颗粒为丙类药品，医保不予支付，是否继续开具？"));
        // Confirming the prompt keeps the drug on the prescription, marked with the 丙类药 label.
        app.tapText("确定").waitFor(300);
        assertTrue(shown("cnSlidButtonView").containsAll(List.of("养血清脑颗粒", "天麻钩藤颗粒", "丙类药", "32.00元*1盒")));
        // With two Chinese patent drugs on the form the add button is hidden, and deleting one
        // brings it back.
        assertEquals(View.GONE, app.view("btn_prescription_cn_medicine").getVisibility());
        // Row 0 is 养血清脑颗粒, the first one added, so after deleting it the list starts with 天麻钩藤颗粒's
        // label and name.
        app.tapInItem("cnSlidButtonView", 0, "tv_drug_delete");
        assertEquals(List.of("丙类药", "天麻钩藤颗粒"), shown("cnSlidButtonView").subList(0, 2));
        assertEquals(View.VISIBLE, app.view("btn_prescription_cn_medicine").getVisibility());
    }

    @Test
    public void setsUnitsFrequencyRouteAndDaysAndCountsTheQuantity() {
        app.tap("btn_prescription_cn_medicine").type("et_search", "养血").pressAction("et_search").waitFor(300);
        app.tapItem("rc_drug_list", 0).waitFor(300);
        assertEquals("4g*15袋", text(app, "tv_drug_specifications"));
        // The quick count refuses to run before a frequency is chosen and only shows a toast.
        app.tap("btn_quick_count");
        assertEquals("请选择用药频率", AppDriver.toast());
        // With the package unit switched to 袋 the specification shows one bag's 4g instead of the
        // whole pack.
        app.tap("ll_drug_pkgunit").tapText("袋");
        assertEquals("4g", text(app, "tv_drug_specifications"));
        app.tap("ll_dose_unit").tapText("袋");
        app.type("et_once_dose", "1");
        // Frequency row 2 is 每日三次, so 1 袋 per dose, three times a day for 7 days gives 1 × 3 × 7 =
        // 21.
        app.tap("ll_drug_frequency").waitFor(300).tapItem("rc_frequency_list", 2).waitFor(100);
        app.type("et_drug_day", "7").tap("btn_quick_count").waitFor(300);
        assertEquals("21", text(app, "et_drug_count"));
        // Submitting with no route chosen is rejected, so the drug stays on its dosage screen.
        app.tap("btn_submit");
        assertEquals("请选择用药途径！", AppDriver.toast());
        // Typing 冲 into the route list's search narrows it to the one matching route, which is
        // then tapped as row 0.
        app.tap("tv_drug_way").waitFor(300).type("et_search", "冲").waitFor(300);
        assertEquals(List.of("冲服"), shown("rc_frequency_list"));
        app.tapItem("rc_frequency_list", 0).waitFor(100).tap("btn_submit").waitFor(300);
        // The added line shows the counted 21 bags at their unit price, together with route, days,
        // frequency and dose.
        assertTrue(shown("cnSlidButtonView").containsAll(List.of("1.95元*21袋", "冲服", "7天", "每日三次", "1袋/次")));

        app.tap("btn_prescription_medicine").type("et_search", "氯吡格雷").pressAction("et_search").waitFor(300);
        app.tapItem("rc_drug_list", 0).waitFor(300);
        // For 氯吡格雷 with frequency row 0, route row 0 and 10 days the quick count gives 2.
        dosage(app, 0, 0, "10");
        assertEquals("2", text(app, "et_drug_count"));
        app.tap("btn_submit").waitFor(300);
        assertTrue(app.describe().contains("限急性冠脉综合征、缺血性脑卒中患者或不能耐受阿司匹林的患者"));
        // Choosing 适应症 on the drug's restriction prompt adds it, and the western list shows that
        // label before the drug's name.
        app.tapText("适应症").waitFor(300);
        assertEquals(List.of("适应症", "氯吡格雷片"), shown("westSlidButtonView").subList(0, 2));
    }

    // The doctor adds aspirin (catalogue route 口服), picks the route 冲服 instead and signs the prescription: the drug
    // line the backend receives names the base unit 片 and the chosen route 冲服 with its code.
    @Test
    public void theSignedDrugLineNamesItsBaseUnitAndTheChosenRoute() {
        // A main diagnosis and a chief complaint are filled first, because submitting without them
        // is rejected.
        mainDiagnosis(app, "高血压");
        app.type("et_chief_complaint", "头晕两周");
        addDrug(app, "101", "阿司匹林", 0, 2, 2, "14");
        // Submitting opens the PIN dialog; the right PIN signs and returns to the chat, which is
        // what the wait checks.
        app.tap("btn_prescription_submit").waitUntil(() -> app.describe().contains("请输入PIN码"));
        app.typeInDialog("135790").tapText("确定").waitUntil(() -> app.current() instanceof ChatActivity);
        // The backend row is found by this test's consultation, and its first western drug is the
        // aspirin just added.
        JsonObject line = prescription(app).getAsJsonObject("western_drugs").getAsJsonArray("drugs").get(0).getAsJsonObject();
        // The three fields are joined into one string so a single assertion shows all of them when
        // it fails.
        assertEquals("片|03|冲服", line.get("name_unit_pkgbase").getAsString() + "|" + line.get("code_routedes").getAsString()
                + "|" + line.get("name_routedes").getAsString());
    }

    // On a drug's dosage screen the doctor searches the frequency list for "每日": it shows the daily frequencies, and
    // the one tapped becomes the drug's frequency.
    @Test
    public void searchingTheFrequencyListShowsMatchingFrequencies() {
        app.tap("btn_prescription_cn_medicine").type("et_search", "养血").pressAction("et_search").waitFor(300);
        app.tapItem("rc_drug_list", 0).waitFor(300);
        // Typing 每日 filters the frequency list to its daily entries; tapping row 1 then sets 每日两次
        // on the dosage screen.
        app.tap("ll_drug_frequency").waitFor(300).type("et_search", "每日").waitFor(300);
        assertEquals(List.of("每日一次", "每日两次", "每日三次", "每日四次"), shown("rc_frequency_list"));
        app.tapItem("rc_frequency_list", 1).waitFor(100);
        assertEquals("每日两次", text(app, "tv_drug_frequency"));
    }
}
