/*
 * Tests the introduction screen, which is the third entry (index 2) of the "mine" tab's
 * other_function_list, for two seeded doctors. The assertions compare the screen's text, the
 * toasts and the stored readme field of doctor 101, which is the doctor of login 1000001. readme()
 * reads that field from the backend's doctors table while holding the state's lock. Each test logs
 * in first because each test runs with a new driver.
 */
package com.galvovex.xuanwudoctorapp.activity.doctorSay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Doctor says": the saved self-introduction shows (none: an empty field), is changed and saved; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSayTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private String readme() {
        // Holds the backend state's lock, as the other direct reads and writes in these tests do,
        // so the read does not interleave with a backend update.
        synchronized (app.backend.state) {
            return app.backend.state.find("doctors", "doctor_id", "101").get("readme").getAsString();
        }
    }

    @Test
    public void theIntroductionIsChangedAndSaved() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 2)
                .waitUntil(() -> app.describe().contains("各位患者好，我主要看脑血管病和头痛"));
        app.type("tv_edit_text", "周三下午出诊，头痛患者请带既往检查。");
        // The typed text is 18 characters and the counter shows 282 left, so the limit is 300 (18
        // + 282).
        assertTrue(app.describe().contains("剩余282字"));
        // A successful save returns to MainActivity, and then the toast and the stored readme are
        // checked.
        app.tap("submit_btn").waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals("周三下午出诊，头痛患者请带既往检查。", readme());
        app.tapItem("other_function_list", 2).waitUntil(() -> app.describe().contains("周三下午出诊"));
    }

    @Test
    public void anEmptyIntroductionIsNotSaved() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 2).waitUntil(() -> app.describe().contains("各位患者好"));
        // An empty text is refused with a toast, the screen stays open, and the stored readme
        // keeps its seeded beginning.
        app.type("tv_edit_text", "").tap("submit_btn");
        assertEquals("请填写维护内容", AppDriver.toast());
        assertEquals(DoctorSayActivity.class, app.current().getClass());
        assertTrue(readme().startsWith("各位患者好"));
    }

    @Test
    public void aDoctorWithoutAnIntroductionGetsAnEmptyField() throws Exception {
        app.logIn("1000002", "Xw223456");
        // A fixed 1500 ms wait is used because there is no loaded text to wait for when the doctor
        // has no introduction.
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 2).waitFor(1500);
        assertEquals(DoctorSayActivity.class, app.current().getClass());
        assertEquals("", ((EditText) app.view("tv_edit_text")).getText().toString());
        // A null toast means no message appeared for the missing introduction.
        assertNull(AppDriver.toast());
    }
}
